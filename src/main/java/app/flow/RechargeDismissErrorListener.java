/*
 * Volley error callback that only closes the recharge activity's progress dialog when a request
 * fails.
 */
package app.flow;

import com.business.goter.activity.RechargeActivity;

public class RechargeDismissErrorListener implements com.android.volley.Response.ErrorListener {
   public final RechargeActivity activity;

   @Override
   public void onErrorResponse(final com.android.volley.VolleyError error) {
      this.activity.progressDialog.dismiss();
   }

   public RechargeDismissErrorListener(final RechargeActivity activity) {
      this.activity = activity;
   }
}
