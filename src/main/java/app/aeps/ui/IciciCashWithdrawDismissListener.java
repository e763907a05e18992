/*
 * Dialog button listener that only dismisses its dialog; the activity passed to the constructor is
 * discarded without being stored.
 */
package app.aeps.ui;

import android.content.DialogInterface;

import org.briradex.aepslib.aeps.iciciAeps.IciciCashWithdrawActivity;

public class IciciCashWithdrawDismissListener implements DialogInterface.OnClickListener {

    public IciciCashWithdrawDismissListener(IciciCashWithdrawActivity activity) {

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
