/*
 * Checked-change handler for the recharge switch. It sets the activity's rechargeType and shows or
 * hides the operator, circle and offers sections to match.
 */
package app.flow;

import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import com.business.goter.activity.RechargeActivity;

public class RechargeSwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
   public final RechargeActivity activity;

   @Override
   public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
      // Logs every switch change at verbose level.
      Log.v("Switch State=", "" + isChecked);

      // the switch selects recharge type "4" (fields hidden) or "1" (fields shown)
      if (isChecked) {
         // All three sections are hidden together, so none of them can show while type "4" is
         // selected.
         activity.rechargeType = "4";
         activity.binding.operatorLayout.setVisibility(View.GONE);
         activity.binding.circleLayout.setVisibility(View.GONE);
         activity.binding.offersLayout.setVisibility(View.GONE);
      } else {
         activity.binding.operatorLayout.setVisibility(View.VISIBLE);
         activity.binding.circleLayout.setVisibility(View.VISIBLE);
         activity.binding.offersLayout.setVisibility(View.VISIBLE);
         // Turning the switch off always brings the type back to "1", whatever it was before.
         activity.rechargeType = "1";
      }

   }

   public RechargeSwitchCheckedListener(final RechargeActivity activity) {this.activity = activity;}
}
