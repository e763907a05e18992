/*
 * View click handler that closes the bottom sheet given at construction, whatever view it is
 * attached to.
 */
package app.aeps.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.briradex.aepslib.aeps.iciciAeps.IciciBalanceInquiryActivity;

public class IciciBalanceDismissSheetListener implements View.OnClickListener
{
    /**
     * The sheet this listener closes. It is set once in the constructor, so every click targets
     * the same sheet.
     */
    public final BottomSheetDialog dialog;

    public IciciBalanceDismissSheetListener(IciciBalanceInquiryActivity activity, BottomSheetDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view)
    {
        dialog.dismiss();
    }
}
