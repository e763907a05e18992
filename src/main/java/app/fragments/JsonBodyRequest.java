package app.fragments;

import org.json.JSONObject;

/**
 * Request used for the add-fund submit. The fragment argument is accepted but never stored.
 */
public class JsonBodyRequest extends com.android.volley.toolbox.JsonObjectRequest {
    public JsonBodyRequest(BalanceRequestFragment balanceRequestFragment, String balanceCheck, JSONObject jsonObject, com.android.volley.Response.Listener balanceResponseListener, com.android.volley.Response.ErrorListener balanceErrorListener) {
        super(balanceCheck,jsonObject,balanceResponseListener,balanceErrorListener);
    }

    /**
     * Every request built with this class declares a JSON body in UTF-8.
     */
    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }
}
