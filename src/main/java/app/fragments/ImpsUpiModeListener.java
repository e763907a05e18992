package app.fragments;

import android.view.View;

/**
 * Sets the mode to IMPS/UPI. Submit rereads the text field, so the text written here is the value
 * that gets sent.
 */
public class ImpsUpiModeListener implements View.OnClickListener {
    public final BalanceRequestFragment fragment;
    public final b.b.k.g_2 dialog;

    public ImpsUpiModeListener(BalanceRequestFragment balanceRequestFragment, b.b.k.g_2 dialog) {
        this.fragment=balanceRequestFragment;
        this.dialog=dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
        fragment.paymentMode = "BY IMPS/UPI";
        fragment.binding.paymentModeEditText.setText(fragment.paymentMode);
        }
}
