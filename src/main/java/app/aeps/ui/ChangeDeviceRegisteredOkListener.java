/*
 * Alert button handler for the device change screen. Using cancel() instead of dismiss() also
 * fires any OnCancelListener on the alert.
 */
package app.aeps.ui;

import android.content.DialogInterface;

import org.briradex.aepslib.aeps.ChangeDeviceRegisterActivity;

public class ChangeDeviceRegisteredOkListener implements DialogInterface.OnClickListener {

    public ChangeDeviceRegisteredOkListener(ChangeDeviceRegisterActivity activity) {

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
