/*
 * Alert button handler for the device change screen. Using cancel() rather than dismiss() also
 * runs any OnCancelListener set on that alert.
 */
package app.aeps.ui;

import android.content.DialogInterface;

import org.briradex.aepslib.aeps.ChangeDeviceRegisterActivity;

public class ChangeDeviceFailedOkListener implements DialogInterface.OnClickListener
{
    public ChangeDeviceFailedOkListener(ChangeDeviceRegisterActivity activity)
    {
    }

    @Override
    public void onClick(android.content.DialogInterface dialogInterface, int i)
    {
        dialogInterface.cancel();
    }
}
