package app.flow;

import android.view.View;

import com.business.goter.activity.RechargeActivity;

public class RechargeOfferErrorListener implements c.a.b.q.a_2 {
   public final RechargeActivity activity;

   public RechargeOfferErrorListener(final RechargeActivity activity) {
      this.activity = activity;
   }


   /**
    * Hides the progress bar on any failure; no message is shown.
    */
   @Override
   public void a(final c.a.b.u error) {
      this.activity.progressBar.setVisibility(View.GONE);
   }
}
