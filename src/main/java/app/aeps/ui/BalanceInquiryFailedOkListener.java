/*
 * Alert button handler for the balance inquiry screen: a click dismisses the calling alert and
 * changes nothing else.
 */
package app.aeps.ui;

import android.content.DialogInterface;

import org.briradex.aepslib.aeps.BalanceInquiryActivity;

public class BalanceInquiryFailedOkListener implements DialogInterface.OnClickListener {

    public BalanceInquiryFailedOkListener(BalanceInquiryActivity balanceInquiryActivity) {

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
