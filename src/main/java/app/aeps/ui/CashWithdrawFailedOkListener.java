/*
 * Alert button handler for the cash withdraw screen: a click dismisses the calling alert and
 * leaves the screen unchanged.
 */
package app.aeps.ui;

import android.content.DialogInterface;

import org.briradex.aepslib.aeps.CashWithdrawActivity;

public class CashWithdrawFailedOkListener implements DialogInterface.OnClickListener {
    public CashWithdrawFailedOkListener(CashWithdrawActivity cashWithdrawActivity) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
