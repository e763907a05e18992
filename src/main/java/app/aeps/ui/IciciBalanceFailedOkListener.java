/*
 * Alert button handler for the ICICI balance inquiry screen: a click dismisses the calling alert
 * and nothing else.
 */
package app.aeps.ui;

import android.content.DialogInterface;

import org.briradex.aepslib.aeps.iciciAeps.IciciBalanceInquiryActivity;

public class IciciBalanceFailedOkListener implements DialogInterface.OnClickListener {

    public IciciBalanceFailedOkListener(IciciBalanceInquiryActivity activity) {

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();

    }

}
