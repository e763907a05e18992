/*
 * Volley error callback that only hides the recharge activity's progressBar when the offer request
 * fails.
 */
package app.flow;

import android.view.View;

import com.business.goter.activity.RechargeActivity;

public class RechargeOfferErrorListener implements com.android.volley.Response.ErrorListener {
   public final RechargeActivity activity;

   public RechargeOfferErrorListener(final RechargeActivity activity) {
      this.activity = activity;
   }


   @Override
   public void onErrorResponse(final com.android.volley.VolleyError error) {
      this.activity.progressBar.setVisibility(View.GONE);
   }
}
