package app.aeps.ui;

import android.content.DialogInterface;

import org.briradex.aepslib.aeps.kotakAeps.KotakCashWithdrawActivity;

/**
 * Closes the dialog whichever button was pressed. The activity argument is ignored.
 */
public class KotakCashDismissListener implements DialogInterface.OnClickListener
{
    public KotakCashDismissListener(KotakCashWithdrawActivity activity)
    {
    }

    @Override
    public void onClick(android.content.DialogInterface dialogInterface, int i)
    {
        dialogInterface.dismiss();
    }
}
