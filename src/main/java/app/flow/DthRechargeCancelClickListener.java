/*
 * Click handler that only cancels the given dialog; the activity passed to the constructor is not
 * kept.
 */
package app.flow;

import android.view.View;

import com.business.goter.activity.DthRechargeActivity;

public class DthRechargeCancelClickListener implements View.OnClickListener {
   public final androidx.appcompat.app.AlertDialog dialog;

   public DthRechargeCancelClickListener(final DthRechargeActivity activity, final androidx.appcompat.app.AlertDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public void onClick(View v) {
      dialog.cancel();
   }
}
