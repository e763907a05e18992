/*
 * Volley error callback that only closes the transaction-details progress dialog on a failed
 * request, with no message shown to the user.
 */
package app.flow;

import com.business.goter.activity.TransactionDetailsActivity;

public class TransactionDetailsErrorListener implements com.android.volley.Response.ErrorListener {
   public final TransactionDetailsActivity activity;

   @Override
   public void onErrorResponse(final com.android.volley.VolleyError error) {
      this.activity.progressDialog.dismiss();
   }

   public TransactionDetailsErrorListener(final TransactionDetailsActivity activity) {
      this.activity = activity;
   }
}
