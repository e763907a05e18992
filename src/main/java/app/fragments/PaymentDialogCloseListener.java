/*
 * Cancels the payment-mode dialog from its close icon, leaving paymentMode and the payment-mode
 * field as they were.
 */
package app.fragments;

import android.view.View;

public class PaymentDialogCloseListener implements View.OnClickListener {
    public final androidx.appcompat.app.AlertDialog dialog;

    public PaymentDialogCloseListener(BalanceRequestFragment balanceRequestFragment, androidx.appcompat.app.AlertDialog dialog) {
        this.dialog=dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
        }
}
