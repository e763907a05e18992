package app.fragments;

import org.json.JSONObject;

public class BalanceRequest extends com.android.volley.toolbox.JsonObjectRequest {

    public BalanceRequest(HomeFragment homeFragment, String url, JSONObject jsonRequest, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        // The fragment is not stored; url is passed on as the request URL.
        super(url, jsonRequest, listener, errorListener);
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }
}
