/*
 * Alert button handler for the Kotak cash withdraw screen: a click only dismisses the alert that
 * invoked it, with no other effect.
 */
package app.aeps.ui;

import android.content.DialogInterface;

import org.briradex.aepslib.aeps.kotakAeps.KotakCashWithdrawActivity;

public class KotakCashCaptureFailedOkListener implements DialogInterface.OnClickListener
{
    public KotakCashCaptureFailedOkListener(KotakCashWithdrawActivity activity)
    {
    }

    @Override
    public void onClick(android.content.DialogInterface dialogInterface, int i)
    {
        dialogInterface.dismiss();
    }
}
