/*
 * Sets an ImageView to a success or a failure drawable, chosen by the flag fixed at construction.
 * As a Runnable it can be posted to the UI thread, where view changes must happen. The activity
 * argument is unused.
 */
package app.aeps.ui;

import android.widget.ImageView;

import org.briradex.aepslib.R;

import org.briradex.aepslib.aeps.AgentRegisterSecondActivity;

public class ImageStatusUpdater implements Runnable
{
    public final ImageView imageView;
    public final boolean success;

    public ImageStatusUpdater(AgentRegisterSecondActivity activity, boolean success, ImageView imageView)
    {
        this.success = success;
        this.imageView = imageView;
    }

    @Override
    public void run()
    {
        if (this.success)
            this.imageView.setImageResource(R.drawable.hotel_booked_success);
        else
            this.imageView.setImageResource(R.drawable.icon_wrong);
    }
}
