/*
 * Dialog button listener that cancels its dialog. Unlike dismiss, cancel also runs any
 * OnCancelListener set on it. The activity argument is ignored.
 */
package app.aeps.ui;

import android.content.DialogInterface;

import org.briradex.aepslib.aeps.ChangeDeviceRegisterActivity;

public class ChangeDeviceCancelListener implements DialogInterface.OnClickListener {

    public ChangeDeviceCancelListener(ChangeDeviceRegisterActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
