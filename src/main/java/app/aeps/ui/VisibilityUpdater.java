/*
 * Shows the given view or sets it to GONE, so a hidden view takes no space in the layout. As a
 * Runnable it can be posted to the UI thread. The activity argument is unused.
 */
package app.aeps.ui;

import android.view.View;

import org.briradex.aepslib.aeps.AgentRegisterSecondActivity;

public class VisibilityUpdater implements Runnable
{
    public final boolean visible;
    public final View view;

    public VisibilityUpdater(AgentRegisterSecondActivity activity, boolean visible, View view)
    {
        this.visible = visible;
        this.view = view;
    }

    @Override
    public void run()
    {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
