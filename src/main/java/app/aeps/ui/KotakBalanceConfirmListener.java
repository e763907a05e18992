/*
 * Click listener for a bottom sheet's confirm button. It closes the sheet and then passes the
 * stored activity to that activity's static onConfirmed, so the follow-up work begins after the
 * sheet is gone.
 */
package app.aeps.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import org.briradex.aepslib.aeps.kotakAeps.KotakBalanceInquiryActivity;

public class KotakBalanceConfirmListener implements View.OnClickListener {
    public final KotakBalanceInquiryActivity activity;
    public final BottomSheetDialog dialog;

    public KotakBalanceConfirmListener(KotakBalanceInquiryActivity activity, BottomSheetDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        KotakBalanceInquiryActivity.onConfirmed(activity);
    }

}
