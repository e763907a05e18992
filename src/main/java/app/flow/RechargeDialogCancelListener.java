package app.flow;

import android.view.View;

import com.business.goter.activity.RechargeActivity;

import b.b.k.g_2;

/**
 * The cancel button only closes the given dialog, and nothing on the activity changes.
 */
public class RechargeDialogCancelListener implements View.OnClickListener {

    public final g_2 dialog;

    public RechargeDialogCancelListener(RechargeActivity activity, g_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.cancel();
    }
}
