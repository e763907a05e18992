/*
 * Alert button handler for the ICICI balance inquiry screen: a click only dismisses the alert that
 * invoked it, with no other effect.
 */
package app.aeps.ui;

import android.content.DialogInterface;

import org.briradex.aepslib.aeps.iciciAeps.IciciBalanceInquiryActivity;

public class IciciBalanceCaptureFailedOkListener implements DialogInterface.OnClickListener
{
    public IciciBalanceCaptureFailedOkListener(IciciBalanceInquiryActivity activity)
    {
    }

    @Override
    public void onClick(android.content.DialogInterface dialogInterface, int i)
    {
        dialogInterface.dismiss();
    }
}
