/*
 * Opens a commission category picker when online. It builds a dialog from a layout with a close
 * icon and four rows. Each row gets a listener that receives both the activity and the dialog.
 */
package app.flow;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.business.goter.activity.CommissionActivity;
import com.tndigital.pay.R;

public class CommissionClickListener implements View.OnClickListener {
    public final CommissionActivity activity;

    public CommissionClickListener(CommissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Offline taps do nothing and show no message.
        if (activity.networkChecker.isConnected()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            View view = activity.getLayoutInflater().inflate(R.layout.commission_dialogs, null);
            ImageView closeIv = view.findViewById(R.id.close_iv);
            LinearLayout mobileLayout = view.findViewById(R.id.Mobile);
            LinearLayout postPaidLayout = view.findViewById(R.id.postPaid);
            LinearLayout dthLayout = view.findViewById(R.id.dth);
            LinearLayout bbpsLayout = view.findViewById(R.id.bbps);
            builder.setView(view);
            AlertDialog dialog = builder.create();
            // The window animation style is set before show, so it applies to the opening
            // transition.
            dialog.getWindow().getAttributes().windowAnimations = R.style.animationdialog;
            // Every handler gets the same dialog instance, so each holds a reference that can
            // close it.
            closeIv.setOnClickListener(new DialogCancelListener(activity, dialog));
            mobileLayout.setOnClickListener(new CommissionMobileListener(activity, dialog));
            postPaidLayout.setOnClickListener(new CommissionPostPaidListener(activity, dialog));
            dthLayout.setOnClickListener(new CommissionDthListener(activity, dialog));
            bbpsLayout.setOnClickListener(new CommissionBbpsListener(activity, dialog));
            dialog.show();
        }
    }
}
