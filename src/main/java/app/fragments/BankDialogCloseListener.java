package app.fragments;

import android.view.View;

/**
 * Close button of the bank-list dialog. It only cancels the dialog and leaves the chosen bank as
 * it was.
 */
public class BankDialogCloseListener implements View.OnClickListener {
    public final b.b.k.g_2 dialog;

    public BankDialogCloseListener(BalanceRequestFragment balanceRequestFragment, b.b.k.g_2 dialog) {
        this.dialog=dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
        }
}
