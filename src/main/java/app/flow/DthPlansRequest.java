/*
 * Volley JSON-object request that sends jsonRequest to url and declares the body as UTF-8 JSON.
 */
package app.flow;

import com.business.goter.activity.DthRechargeActivity;

import org.json.JSONObject;

public class DthPlansRequest extends com.android.volley.toolbox.JsonObjectRequest {
    public DthPlansRequest(DthRechargeActivity activity, String url, JSONObject jsonRequest, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        // Volley's four-argument constructor uses POST when jsonRequest is non-null and GET when
        // it is null.
        super(url, jsonRequest, listener, errorListener);
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }
}
