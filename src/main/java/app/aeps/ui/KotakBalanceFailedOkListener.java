/*
 * Alert button handler for the Kotak balance inquiry screen: a click dismisses the calling alert
 * and nothing else runs.
 */
package app.aeps.ui;

import android.content.DialogInterface;

import org.briradex.aepslib.aeps.kotakAeps.KotakBalanceInquiryActivity;

public class KotakBalanceFailedOkListener implements DialogInterface.OnClickListener {

    public KotakBalanceFailedOkListener(KotakBalanceInquiryActivity balanceInquiryActivity) {

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
