/*
 * Cancels the bank-choice dialog when its close icon is tapped, leaving the bank field and the
 * form unchanged.
 */
package app.fragments;

import android.view.View;

public class BankDialogCloseListener implements View.OnClickListener {
    public final androidx.appcompat.app.AlertDialog dialog;

    public BankDialogCloseListener(BalanceRequestFragment balanceRequestFragment, androidx.appcompat.app.AlertDialog dialog) {
        this.dialog=dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
        }
}
