/*
 * Click handler that only cancels the given dialog and does not keep the activity it receives.
 */
package app.flow;

import android.view.View;

import com.business.goter.activity.RechargeActivity;

public class RechargeCancelClickListener implements View.OnClickListener {
   public final androidx.appcompat.app.AlertDialog dialog;

   public RechargeCancelClickListener(final RechargeActivity activity, final androidx.appcompat.app.AlertDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public void onClick(View v) {
      dialog.cancel();
   }
}
