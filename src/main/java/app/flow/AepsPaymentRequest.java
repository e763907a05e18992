/*
 * Volley JSON request for the AEPS payment screen; with a non-null body Volley sends it as POST,
 * and the parsed JSONObject reply goes to the given listener.
 */
package app.flow;

import com.business.goter.activity.AepsPaymentActivity;

import org.json.JSONObject;

public class AepsPaymentRequest extends com.android.volley.toolbox.JsonObjectRequest {

    public AepsPaymentRequest(AepsPaymentActivity activity, String url, JSONObject jsonRequest, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        super(url, jsonRequest, listener, errorListener);
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }
}
