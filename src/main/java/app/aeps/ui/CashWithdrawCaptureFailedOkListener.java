/*
 * Alert button handler for the cash withdraw screen: a click only dismisses the alert that invoked
 * it, with no other effect.
 */
package app.aeps.ui;

import android.content.DialogInterface;

import org.briradex.aepslib.aeps.CashWithdrawActivity;

public class CashWithdrawCaptureFailedOkListener implements DialogInterface.OnClickListener {

    public CashWithdrawCaptureFailedOkListener(CashWithdrawActivity activity) {

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();


    }
}
