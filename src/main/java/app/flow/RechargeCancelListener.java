package app.flow;

import android.view.View;

import com.business.goter.activity.RechargeActivity;

/**
 * Closes the given dialog on click. The activity argument is not kept.
 */
public class RechargeCancelListener implements View.OnClickListener {
    public final b.b.k.g_2 dialog;

    public RechargeCancelListener(RechargeActivity activity, b.b.k.g_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
