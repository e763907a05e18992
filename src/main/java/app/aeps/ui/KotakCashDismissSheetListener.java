/*
 * View click handler that closes the bottom sheet passed in, whatever view it is attached to.
 */
package app.aeps.ui;

import android.view.View;

import org.briradex.aepslib.aeps.kotakAeps.KotakCashWithdrawActivity;

/**
 * Click listener that dismisses the dialog
 */
public class KotakCashDismissSheetListener implements View.OnClickListener {

    /**
     * The sheet to close. It is set once in the constructor, so every click dismisses this same
     * sheet.
     */
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;


    public KotakCashDismissSheetListener(KotakCashWithdrawActivity activity, com.google.android.material.bottomsheet.BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();

    }
}
