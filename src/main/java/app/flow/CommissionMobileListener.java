/*
 * Picks Mobile in the commission type dialog. It closes the dialog, sets commissionType and the
 * service label to "Mobile", then fetches Mobile commissions if the network is up.
 */
package app.flow;

import android.view.View;

import com.business.goter.activity.CommissionActivity;

public class CommissionMobileListener implements View.OnClickListener {

    public final CommissionActivity activity;
    public final androidx.appcompat.app.AlertDialog dialog;

    public CommissionMobileListener(CommissionActivity activity, androidx.appcompat.app.AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
        activity.commissionType = "Mobile";
        activity.binding.serviceTypeText.setText("Mobile");

        // Without a connection the new type is kept and shown, but nothing is loaded.
        if (activity.networkChecker.isConnected()) {
            activity.fetchCommissions(activity.commissionType);
        }
    }
}
