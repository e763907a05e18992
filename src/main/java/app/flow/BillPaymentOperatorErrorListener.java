/*
 * Volley error callback that only hides the activity's operatorProgress indicator when the request
 * fails, with no message shown to the user.
 */
package app.flow;

import android.view.View;

import com.business.goter.activity.BillPaymentActivity;

public class BillPaymentOperatorErrorListener implements com.android.volley.Response.ErrorListener {
   public final BillPaymentActivity activity;

   public BillPaymentOperatorErrorListener(final BillPaymentActivity activity) {
      this.activity = activity;
   }


   @Override
   public void onErrorResponse(final com.android.volley.VolleyError error) {
      this.activity.operatorProgress.setVisibility(View.GONE);
   }
}
