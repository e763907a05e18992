/*
 * Alert button handler for the Kotak cash withdraw screen: a click only dismisses the alert that
 * invoked it, leaving the screen unchanged.
 */
package app.aeps.ui;

import android.content.DialogInterface;

import org.briradex.aepslib.aeps.kotakAeps.KotakCashWithdrawActivity;

public class KotakCashSclInstallCancelListener implements DialogInterface.OnClickListener {
    public KotakCashSclInstallCancelListener(KotakCashWithdrawActivity kotakCashWithdrawActivity) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
