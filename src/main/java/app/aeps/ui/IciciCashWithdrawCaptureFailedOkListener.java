/*
 * Alert button handler for the ICICI cash withdraw screen: a click only dismisses the alert that
 * invoked it, nothing more.
 */
package app.aeps.ui;

import android.content.DialogInterface;

import org.briradex.aepslib.aeps.iciciAeps.IciciCashWithdrawActivity;

public class IciciCashWithdrawCaptureFailedOkListener implements DialogInterface.OnClickListener {

    public IciciCashWithdrawCaptureFailedOkListener(IciciCashWithdrawActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();


    }
}
