/*
 * Click listener for a bottom sheet's confirm button. It dismisses the sheet first, then calls the
 * activity's static onConfirmed with the stored activity, so that work starts with the sheet
 * already closed.
 */
package app.aeps.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import org.briradex.aepslib.aeps.iciciAeps.IciciCashWithdrawActivity;

public class IciciCashWithdrawConfirmListener implements View.OnClickListener {
    public final IciciCashWithdrawActivity activity;
    public final BottomSheetDialog dialog;

    public IciciCashWithdrawConfirmListener(IciciCashWithdrawActivity activity, BottomSheetDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        IciciCashWithdrawActivity.onConfirmed(activity);
    }

}
