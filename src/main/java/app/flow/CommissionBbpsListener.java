package app.flow;

import android.view.View;

import com.business.goter.activity.CommissionActivity;

public class CommissionBbpsListener implements View.OnClickListener {
   public final CommissionActivity activity;
   public final androidx.appcompat.app.AlertDialog dialog;

   public CommissionBbpsListener(final CommissionActivity activity, final androidx.appcompat.app.AlertDialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
   }

   @Override
   public void onClick(View v) {
      dialog.cancel();
      activity.commissionType = "BBPS";
      activity.binding.serviceTypeText.setText("BBPS");

      // The label and commissionType are updated even offline; only the fetch is skipped when not
      // connected.
      if (activity.networkChecker.isConnected()) {
         activity.fetchCommissions(activity.commissionType);
      }

   }
}
