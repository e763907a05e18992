package app.aeps.ui;

import android.content.DialogInterface;

import org.briradex.aepslib.aeps.ChangeDeviceRegisterActivity;

/**
 * The activity argument is ignored.
 */
public class ChangeDeviceCancelListener4 implements DialogInterface.OnClickListener {
    public ChangeDeviceCancelListener4(ChangeDeviceRegisterActivity changeDeviceRegisterActivity) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Cancel also fires any cancel listener on the dialog.
        dialogInterface.cancel();
    }
}
