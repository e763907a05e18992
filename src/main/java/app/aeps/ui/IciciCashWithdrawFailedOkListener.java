/*
 * Alert button handler for the ICICI cash withdraw screen: a click dismisses the calling alert and
 * leaves the screen as it was.
 */
package app.aeps.ui;

import android.content.DialogInterface;

import org.briradex.aepslib.aeps.iciciAeps.IciciCashWithdrawActivity;

public class IciciCashWithdrawFailedOkListener implements DialogInterface.OnClickListener {
    public IciciCashWithdrawFailedOkListener(IciciCashWithdrawActivity iciciCashWithdrawActivity) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
