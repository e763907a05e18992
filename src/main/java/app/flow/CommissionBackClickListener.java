/*
 * Click handler that sends the commission activity back by calling its onBackPressed, as the
 * system back key would.
 */
package app.flow;

import android.view.View;

import com.business.goter.activity.CommissionActivity;

public class CommissionBackClickListener implements View.OnClickListener {

   public final CommissionActivity activity;

   @Override
   public void onClick(View view) {
      activity.onBackPressed();
   }

   public CommissionBackClickListener(final CommissionActivity activity) {
      this.activity = activity;
   }
}
