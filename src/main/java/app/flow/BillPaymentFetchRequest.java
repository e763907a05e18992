/*
 * Volley JSON request that hands the URL, body and both listeners to JsonObjectRequest, which
 * sends POST when the body is non-null and GET when it is null, with a UTF-8 JSON content type.
 */
package app.flow;

import com.business.goter.activity.BillPaymentActivity;

import org.json.JSONObject;

public class BillPaymentFetchRequest extends com.android.volley.toolbox.JsonObjectRequest {
   public BillPaymentFetchRequest(final BillPaymentActivity activity, final String url, final JSONObject jsonRequest, final com.android.volley.Response.Listener listener, final com.android.volley.Response.ErrorListener errorListener) {
      super(url, jsonRequest, listener, errorListener);
   }

   @Override
   public String getBodyContentType() {
      return "application/json; charset=utf-8";
   }
}
