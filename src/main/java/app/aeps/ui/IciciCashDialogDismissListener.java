/*
 * Listens for a dialog button click and only dismisses that dialog; the ICICI cash-withdraw
 * activity passed in is ignored.
 */
package app.aeps.ui;

import android.content.DialogInterface;

import org.briradex.aepslib.aeps.iciciAeps.IciciCashWithdrawActivity;

public class IciciCashDialogDismissListener implements DialogInterface.OnClickListener
{
    public IciciCashDialogDismissListener(IciciCashWithdrawActivity activity)
    {
    }

    @Override
    public void onClick(android.content.DialogInterface dialogInterface, int i)
    {
        dialogInterface.dismiss();
    }
}
