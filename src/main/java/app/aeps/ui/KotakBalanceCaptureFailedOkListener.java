/*
 * Alert button handler for the Kotak balance inquiry screen: a click only dismisses the alert that
 * invoked it, with no other effect.
 */
package app.aeps.ui;

import android.content.DialogInterface;

import org.briradex.aepslib.aeps.kotakAeps.KotakBalanceInquiryActivity;

public class KotakBalanceCaptureFailedOkListener implements DialogInterface.OnClickListener {
    public KotakBalanceCaptureFailedOkListener(KotakBalanceInquiryActivity kotakBalanceInquiryActivity) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
