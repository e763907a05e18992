/*
 * Handles the ATM-transfer choice in the payment-mode dialog by closing the dialog and recording a
 * fixed mode string in the fragment.
 */
package app.fragments;

import android.view.View;

public class AtmModeListener implements View.OnClickListener {
    public final BalanceRequestFragment fragment;
    public final androidx.appcompat.app.AlertDialog dialog;

    public AtmModeListener(BalanceRequestFragment balanceRequestFragment, androidx.appcompat.app.AlertDialog dialog) {
        this.fragment=balanceRequestFragment;
        this.dialog=dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
        fragment.paymentMode = "BY ATM TRANSFER";
        // Submit re-reads this field, so the text shown here is what gets sent as pmode.
        fragment.binding.paymentModeEditText.setText(fragment.paymentMode);
        }
}
