/*
 * Volley JSON request for DTH recharges. requestParameters becomes the body, sent as POST when
 * non-null, and the parsed reply goes to the given listener or error listener.
 */
package app.flow;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.business.goter.activity.DthRechargeActivity;

import org.json.JSONObject;

public class DthRechargeRequest extends JsonObjectRequest {
    public DthRechargeRequest(DthRechargeActivity activity, String url, JSONObject requestParameters, Response.Listener listener, Response.ErrorListener errorListener) {
        super(url, requestParameters, listener,errorListener);
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }
}
