/*
 * Volley error callback that hides the recharge activity's progressBar when a request fails, with
 * no error shown to the user.
 */
package app.flow;

import android.view.View;

import com.business.goter.activity.RechargeActivity;

public class RechargeCircleErrorListener implements com.android.volley.Response.ErrorListener {
   public final RechargeActivity activity;

   public RechargeCircleErrorListener(final RechargeActivity activity) {
      this.activity = activity;
   }


   @Override
   public void onErrorResponse(final com.android.volley.VolleyError error) {
      this.activity.progressBar.setVisibility(View.GONE);
   }
}
