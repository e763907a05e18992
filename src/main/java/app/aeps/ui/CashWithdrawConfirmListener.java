package app.aeps.ui;

import android.view.View;

import org.briradex.aepslib.aeps.CashWithdrawActivity;

/**
 * Click listener that dismisses the dialog and proceeds with the cash withdrawal
 */
public class CashWithdrawConfirmListener implements View.OnClickListener {

    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;
    public final CashWithdrawActivity activity;

    /**
     * @param dialog dialog dismissed on click
     */
    public CashWithdrawConfirmListener(CashWithdrawActivity activity, com.google.android.material.bottomsheet.BottomSheetDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }


    @Override
    public void onClick(View view) {
        // Dismissed first, so the dialog is already closed while proceedCashWithdraw runs, even if
        // that call throws.
        dialog.dismiss();
        CashWithdrawActivity.proceedCashWithdraw(activity);
    }
}
