/*
 * Alert button handler for the cash withdraw screen: a click only dismisses the alert that invoked
 * it, and nothing else runs.
 */
package app.aeps.ui;

import android.content.DialogInterface;

import org.briradex.aepslib.aeps.CashWithdrawActivity;

public class CashWithdrawInstallCancelListener implements DialogInterface.OnClickListener
{
    public CashWithdrawInstallCancelListener(CashWithdrawActivity activity)
    {
    }

    @Override
    public void onClick(android.content.DialogInterface dialogInterface, int i)
    {
        dialogInterface.dismiss();
    }
}
