/*
 * Handles the tap that closes a receipt dialog: it dismisses the dialog, opens the dashboard
 * marked as coming from a receipt, and then finishes the calling activity.
 */
package app.aeps.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import org.briradex.aepslib.R;
import org.briradex.aepslib.DashboardActivity;
import org.briradex.aepslib.aeps.OtpTestingActivity;

public class ReceiptDoneClickListener implements View.OnClickListener {
    public final OtpTestingActivity activity;
    public final Dialog dialog;

    public ReceiptDoneClickListener(OtpTestingActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        Intent intent = new Intent(this.activity.context, DashboardActivity.class);
        intent.putExtra("fromReceipt", true);
        // FLAG_ACTIVITY_FORWARD_RESULT makes the dashboard pass any result back to whoever started
        // this activity, since this activity finishes right after.
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        this.activity.startActivity(intent);
        this.activity.finish();
        // Called after finish so that the slide animation replaces the default exit transition.
        this.activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }
}
