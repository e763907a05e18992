/*
 * Listens for a view click and dismisses the bottom sheet it was built with; the activity argument
 * is accepted but not stored.
 */
package app.aeps.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.briradex.aepslib.aeps.iciciAeps.IciciCashWithdrawActivity;

public class IciciCashDismissSheetListener implements View.OnClickListener
{
    public final BottomSheetDialog dialog;

    public IciciCashDismissSheetListener(IciciCashWithdrawActivity activity, BottomSheetDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view)
    {
        dialog.dismiss();
    }
}
