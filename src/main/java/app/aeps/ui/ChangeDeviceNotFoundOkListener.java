/*
 * Alert button handler for the device change screen. It cancels rather than dismisses the alert,
 * so any OnCancelListener set on it also runs.
 */
package app.aeps.ui;

import android.content.DialogInterface;

import org.briradex.aepslib.aeps.ChangeDeviceRegisterActivity;

public class ChangeDeviceNotFoundOkListener implements DialogInterface.OnClickListener {
    public ChangeDeviceNotFoundOkListener(ChangeDeviceRegisterActivity changeDeviceRegisterActivity) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
