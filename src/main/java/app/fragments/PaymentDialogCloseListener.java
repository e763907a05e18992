package app.fragments;

import android.view.View;

/**
 * Close button of the payment-mode dialog. It only cancels the dialog and leaves paymentMode as it
 * was.
 */
public class PaymentDialogCloseListener implements View.OnClickListener {
    public final b.b.k.g_2 dialog;

    public PaymentDialogCloseListener(BalanceRequestFragment balanceRequestFragment, b.b.k.g_2 dialog) {
        this.dialog=dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
        }
}
