/*
 * Volley error callback that only closes the bill-payment activity's progress dialog when a
 * request fails, without showing any error text.
 */
package app.flow;

import com.business.goter.activity.BillPaymentActivity;

public class BillPaymentProgressErrorListener implements com.android.volley.Response.ErrorListener {
   public final BillPaymentActivity activity;

   @Override
   public void onErrorResponse(final com.android.volley.VolleyError error) {
      this.activity.progressDialog.dismiss();
   }

   public BillPaymentProgressErrorListener(final BillPaymentActivity activity) {
      this.activity = activity;
   }
}
