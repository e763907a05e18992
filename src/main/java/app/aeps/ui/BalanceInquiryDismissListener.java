/*
 * Dialog button listener that only dismisses the dialog it is attached to; the constructor's
 * activity argument is neither stored nor used.
 */
package app.aeps.ui;

import android.content.DialogInterface;

import org.briradex.aepslib.aeps.BalanceInquiryActivity;

public class BalanceInquiryDismissListener implements DialogInterface.OnClickListener {


    public BalanceInquiryDismissListener(BalanceInquiryActivity balanceInquiryActivity) {

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
