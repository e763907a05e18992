/*
 * Volley JSON request that forwards URL, body and listeners to JsonObjectRequest, which sends POST
 * when the body is non-null and GET when it is null, with a UTF-8 JSON content type.
 */
package app.flow;

import com.business.goter.activity.TransactionDetailsActivity;

import org.json.JSONObject;

public class TransactionDetailsComplaintRequest extends com.android.volley.toolbox.JsonObjectRequest {
   public TransactionDetailsComplaintRequest(final TransactionDetailsActivity activity, final String url, final JSONObject jsonRequest, final com.android.volley.Response.Listener listener, final com.android.volley.Response.ErrorListener errorListener) {
      super(url, jsonRequest, listener, errorListener);
   }

   @Override
   public String getBodyContentType() {
      return "application/json; charset=utf-8";
   }
}
