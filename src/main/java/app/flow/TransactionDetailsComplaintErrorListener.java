/*
 * Closes the activity's progress dialog when the complaint request fails, so it does not stay on
 * screen; no message is shown and nothing is retried.
 */
package app.flow;

import com.business.goter.activity.TransactionDetailsActivity;

public class TransactionDetailsComplaintErrorListener implements com.android.volley.Response.ErrorListener {
   /**
    * Kept only to reach progressDialog.
    */
   public final TransactionDetailsActivity activity;

   /**
    * Dismisses the progress dialog on any failure without reading the error.
    */
   @Override
   public void onErrorResponse(final com.android.volley.VolleyError error) {
      this.activity.progressDialog.dismiss();
   }

   public TransactionDetailsComplaintErrorListener(final TransactionDetailsActivity activity) {
      this.activity = activity;
   }
}
