/*
 * A Runnable that, when run, sets one ImageView to VISIBLE or GONE. With GONE, the view also gives
 * up its layout space. The activity argument is not stored.
 */
package app.aeps.ui;

import android.view.View;
import android.widget.ImageView;

import org.briradex.aepslib.aeps.AgentRegisterSecondActivity;

public class ImageVisibilityTask implements Runnable {
    public final boolean visible;


    public final ImageView targetView;

    public ImageVisibilityTask(AgentRegisterSecondActivity activity, boolean visible, ImageView targetView) {
        this.visible = visible;

        this.targetView = targetView;
    }

    @Override
    public void run() {
        if (this.visible) {
            this.targetView.setVisibility(View.VISIBLE);
        } else {
            this.targetView.setVisibility(View.GONE);
        }
    }
}
