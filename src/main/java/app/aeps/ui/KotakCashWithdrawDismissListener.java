/*
 * Dialog button listener whose only effect is to dismiss its dialog; the activity given to the
 * constructor is never kept.
 */
package app.aeps.ui;

import android.content.DialogInterface;

import org.briradex.aepslib.aeps.kotakAeps.KotakCashWithdrawActivity;

public class KotakCashWithdrawDismissListener implements DialogInterface.OnClickListener {

    public KotakCashWithdrawDismissListener(KotakCashWithdrawActivity kotakCashWithdrawActivity) {

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
