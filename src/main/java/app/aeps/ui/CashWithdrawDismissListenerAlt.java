package app.aeps.ui;

import android.content.DialogInterface;

import org.briradex.aepslib.aeps.CashWithdrawActivity;

/**
 * Closes the dialog whichever button was pressed. The activity argument is ignored.
 */
public class CashWithdrawDismissListenerAlt implements DialogInterface.OnClickListener
{
    public CashWithdrawDismissListenerAlt(CashWithdrawActivity activity)
    {
    }

    @Override
    public void onClick(android.content.DialogInterface dialogInterface, int i)
    {
        dialogInterface.dismiss();
    }
}
