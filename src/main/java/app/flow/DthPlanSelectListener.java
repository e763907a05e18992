/*
 * Item-click handler for the DTH plan dialog. It copies the chosen plan's amount into the
 * activity's planAmount and amount input, hides the keyboard, then closes the dialog.
 */
package app.flow;

import com.business.goter.activity.DthRechargeActivity;

import app.listener.OnItemClickListener;
import app.util.ScreenUtils;

public class DthPlanSelectListener implements OnItemClickListener {
   public final DthRechargeActivity activity;
   public final androidx.appcompat.app.AlertDialog dialog;

   /**
    * position indexes plans, the list the plan adapter was built from; an out-of-range
    * position throws.
    */
   @Override
   public void onItemClick(final int position) {
      // The amount stays a string here, so it goes into the input exactly as the plan response
      // gave it.
      activity.planAmount = activity.plans.get(position).amount;

      activity.binding.amountInput.setText(activity.planAmount);
      // The keyboard is hidden before the dialog is cancelled, using whichever view holds focus at
      // that moment.
      ScreenUtils.hideKeyboard(activity, activity.getCurrentFocus());
      dialog.cancel();
   }

   public DthPlanSelectListener(final DthRechargeActivity activity, final androidx.appcompat.app.AlertDialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
   }
}
