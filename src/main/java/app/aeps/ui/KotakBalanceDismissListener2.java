package app.aeps.ui;

import android.content.DialogInterface;

import org.briradex.aepslib.aeps.kotakAeps.KotakBalanceInquiryActivity;

/**
 * The activity argument is not stored; any button dismisses the dialog without firing cancel
 * listeners.
 */
public class KotakBalanceDismissListener2 implements DialogInterface.OnClickListener {
    public KotakBalanceDismissListener2(KotakBalanceInquiryActivity kotakBalanceInquiryActivity) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
