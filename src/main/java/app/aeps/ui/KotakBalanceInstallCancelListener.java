/*
 * Alert button handler for the Kotak balance inquiry screen: a click only dismisses the alert that
 * invoked it, leaving the screen unchanged.
 */
package app.aeps.ui;

import android.content.DialogInterface;

import org.briradex.aepslib.aeps.kotakAeps.KotakBalanceInquiryActivity;

public class KotakBalanceInstallCancelListener implements DialogInterface.OnClickListener {
    public KotakBalanceInstallCancelListener(KotakBalanceInquiryActivity kotakBalanceInquiryActivity) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
