/*
 * Click handler that cancels the recharge screen's dialog without changing anything on the
 * activity.
 */
package app.flow;

import android.view.View;

import com.business.goter.activity.RechargeActivity;

public class RechargeCancelListener implements View.OnClickListener {
    public final androidx.appcompat.app.AlertDialog dialog;

    public RechargeCancelListener(RechargeActivity activity, androidx.appcompat.app.AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
