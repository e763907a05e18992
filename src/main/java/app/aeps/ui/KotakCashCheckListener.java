/*
 * Keeps a button in step with a compound button. Checking it enables the button and paints it
 * blue1; unchecking disables the button and paints it bitGreen. The colours are read through the
 * activity's resources on each change.
 */
package app.aeps.ui;

import android.widget.Button;
import android.widget.CompoundButton;

import org.briradex.aepslib.R;

import org.briradex.aepslib.aeps.kotakAeps.KotakCashWithdrawActivity;

public class KotakCashCheckListener implements CompoundButton.OnCheckedChangeListener
{
    public final KotakCashWithdrawActivity activity;
    public final Button button;

    public KotakCashCheckListener(KotakCashWithdrawActivity activity, Button button)
    {
        this.activity = activity;
        this.button = button;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked)
    {
        // проверяем условие
        if (isChecked)
        {
            this.button.setEnabled(true);
            this.button.setBackgroundColor(this.activity.getResources().getColor(R.color.blue1));
        } else
        {
            // Disabling the button on each uncheck means it cannot be clicked until the box is
            // checked again.
            this.button.setEnabled(false);
            this.button.setBackgroundColor(this.activity.getResources().getColor(R.color.bitGreen));
        }
    }
}
