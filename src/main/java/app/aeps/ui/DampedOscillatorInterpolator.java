/*
 * Maps animation progress t to 1 − e^(−t/damping)·cos(frequency·t), so the value starts at 0 (at
 * t=0 it is 1 − 1·1) and swings around 1 with shrinking swings.
 */
package app.aeps.ui;

import android.view.animation.Interpolator;

public class DampedOscillatorInterpolator implements Interpolator {
    public double damping = 1.0;
    public double frequency = 10.0;

    public DampedOscillatorInterpolator(double damping, double frequency) {
        this.damping = damping;
        this.frequency = frequency;
    }

    @Override
    public float getInterpolation(float t)
    {
        return (float)(-1.0 * Math.pow(Math.E, -t/damping) * Math.cos(frequency * t) + 1);
    }
}
