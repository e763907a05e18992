package app.aeps.ui;

import android.content.DialogInterface;

import org.briradex.aepslib.aeps.CashWithdrawActivity;

/**
 * The activity is ignored; the button just dismisses, without cancel callbacks.
 */
public class CashWithdrawDismissListener3 implements DialogInterface.OnClickListener {
    public CashWithdrawDismissListener3(CashWithdrawActivity cashWithdrawActivity) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
