/*
 * A dialog button handler that just dismisses the dialog. The activity argument is discarded.
 */
package app.aeps.ui;

import android.content.DialogInterface;

import org.briradex.aepslib.aeps.kotakAeps.KotakBalanceInquiryActivity;

public class KotakBalanceDismissListener implements DialogInterface.OnClickListener {

    public KotakBalanceDismissListener(KotakBalanceInquiryActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();

    }
}
