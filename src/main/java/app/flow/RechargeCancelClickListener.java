package app.flow;

import android.view.View;

import com.business.goter.activity.RechargeActivity;

public class RechargeCancelClickListener implements View.OnClickListener {
   public final b.b.k.g_2 dialog;

   public RechargeCancelClickListener(final RechargeActivity activity, final b.b.k.g_2 dialog) {
      this.dialog = dialog;
   }

   /**
    * Only cancels the dialog; nothing on the activity changes.
    */
   @Override
   public void onClick(View v) {
      dialog.cancel();
   }
}
