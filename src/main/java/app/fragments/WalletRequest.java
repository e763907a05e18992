package app.fragments;

import org.json.JSONObject;

public class WalletRequest extends com.android.volley.toolbox.JsonObjectRequest {

    public WalletRequest(HomeFragment homeFragment, String walletUrl, JSONObject jsonRequest, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        // The fragment is not stored; walletUrl is passed on as the request URL.
        super(walletUrl, jsonRequest, listener, errorListener);
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }
}
