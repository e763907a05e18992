/*
 * JSON-body Volley request used by the DMT entry activity. The inherited constructor makes it a
 * POST because a body is given.
 */
package app.dmt;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.business.goter.activity.DMT.DmtActivity;

import org.json.JSONObject;

public class DmtRequest extends JsonObjectRequest {
    public DmtRequest(DmtActivity activity, String url, JSONObject params, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(url, params, listener, errorListener);
    }

    @Override
    public String getBodyContentType() {
        // Content type sent with that body.
        return "application/json; charset=utf-8";
    }
}
