package app.aeps.ui;

import android.content.DialogInterface;

import org.briradex.aepslib.aeps.kotakAeps.KotakCashWithdrawActivity;

/**
 * Activity is unused; a button click only dismisses, with no cancel listener fired.
 */
public class KotakCashWithdrawDismissListener3 implements DialogInterface.OnClickListener {
    public KotakCashWithdrawDismissListener3(KotakCashWithdrawActivity kotakCashWithdrawActivity) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
