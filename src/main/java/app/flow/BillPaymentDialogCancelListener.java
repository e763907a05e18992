package app.flow;

import android.view.View;

import com.business.goter.activity.BillPaymentActivity;

import b.b.k.g_2;

/**
 * The cancel button only closes the given dialog, and nothing on the activity changes.
 */
public class BillPaymentDialogCancelListener implements View.OnClickListener {

    public final g_2 dialog;

    public BillPaymentDialogCancelListener(BillPaymentActivity activity, g_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.cancel();
    }
}
