package app.aeps.ui;

import android.view.View;

import org.briradex.aepslib.aeps.BalanceInquiryActivity;

/**
 * Click listener that dismisses the dialog and proceeds with the balance inquiry
 */
public class BalanceInquiryConfirmListener implements View.OnClickListener {

    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;
    public final BalanceInquiryActivity activity;

    /**
     * @param dialog dialog dismissed on click
     */
    public BalanceInquiryConfirmListener(BalanceInquiryActivity activity, com.google.android.material.bottomsheet.BottomSheetDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }


    @Override
    public void onClick(View view) {
        // Dismissed first, so the dialog is already closed while proceedBalanceInquiry runs, even
        // if that call throws.
        dialog.dismiss();
        BalanceInquiryActivity.proceedBalanceInquiry(activity);
    }
}
