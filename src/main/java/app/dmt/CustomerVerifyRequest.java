package app.dmt;

import com.business.goter.activity.DMT.DmtRegistrationActivity;

import org.json.JSONObject;

/**
 * Passes url, body and both listeners to JsonObjectRequest; activity is not kept.
 */
public class CustomerVerifyRequest extends com.android.volley.toolbox.JsonObjectRequest {
	public CustomerVerifyRequest(DmtRegistrationActivity activity, String url, JSONObject json, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
		super(url, json, listener, errorListener);
	}

	@Override
	public String getBodyContentType() {
		return "application/json; charset=utf-8";
	}
}
