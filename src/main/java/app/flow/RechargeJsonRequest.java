/*
 * Volley JSON request for recharge calls. The body given to the constructor makes the superclass
 * send a POST carrying it.
 */
package app.flow;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.business.goter.activity.RechargeActivity;

import org.json.JSONObject;

public class RechargeJsonRequest extends JsonObjectRequest {
    public RechargeJsonRequest(RechargeActivity rechargeActivity, String url, JSONObject params, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(url, params, listener, errorListener);
    }

    @Override
    public String getBodyContentType() {
        // Declares that body as UTF-8 JSON.
        return "application/json; charset=utf-8";
    }
}
