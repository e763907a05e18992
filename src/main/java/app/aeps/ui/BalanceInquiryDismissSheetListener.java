/*
 * View click handler that closes the bottom sheet given at construction, whatever view it is
 * attached to.
 */
package app.aeps.ui;

import android.view.View;

import org.briradex.aepslib.aeps.BalanceInquiryActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class BalanceInquiryDismissSheetListener implements View.OnClickListener {
    /**
     * The sheet this listener closes. It is set once in the constructor, so each click dismisses
     * this same sheet.
     */
    public final BottomSheetDialog dialog;

    public BalanceInquiryDismissSheetListener(BalanceInquiryActivity balanceInquiryActivity, BottomSheetDialog bottomSheetDialog) {
        this.dialog = bottomSheetDialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
