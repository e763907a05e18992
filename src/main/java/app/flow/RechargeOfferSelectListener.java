/*
 * Handles a tap on an offer in the dialog: the offer's price is stored on the activity, copied
 * into the amount field, then the keyboard is hidden and the dialog closed.
 */
package app.flow;

import com.business.goter.activity.RechargeActivity;

import app.listener.OnItemClickListener;
import app.util.ScreenUtils;

public class RechargeOfferSelectListener implements OnItemClickListener {
   public final RechargeActivity activity;
   public final androidx.appcompat.app.AlertDialog dialog;

   /**
    * position indexes activity.offers, the list behind plansAdapter; the chosen offer's price
    * goes into the amount field.
    */
   @Override
   public void onItemClick(final int position) {
      // offerPrice is assigned before the field is set, so both hold the same string afterwards.
      activity.offerPrice = activity.offers.get(position).price;

      activity.binding.amountField.setText(activity.offerPrice);
      ScreenUtils.hideKeyboard(activity, activity.getCurrentFocus());
      // Cancelled last, after the amount is filled in.
      dialog.cancel();
   }

   public RechargeOfferSelectListener(final RechargeActivity activity, final androidx.appcompat.app.AlertDialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
   }
}
