/*
 * Alert button handler for the ICICI balance inquiry screen: a click only dismisses the alert that
 * invoked it, leaving the screen unchanged.
 */
package app.aeps.ui;

import android.content.DialogInterface;

import org.briradex.aepslib.aeps.iciciAeps.IciciBalanceInquiryActivity;

public class IciciBalanceInstallCancelListener implements DialogInterface.OnClickListener {

        public IciciBalanceInstallCancelListener(IciciBalanceInquiryActivity iciciBalanceInquiryActivity) {
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }
