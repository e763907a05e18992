/*
 * Volley JSON request built by two fragments; each constructor ignores its fragment and hands url,
 * body and listeners to JsonObjectRequest, which sends POST when the body is non-null and GET
 * otherwise. The body is labelled UTF-8 JSON.
 */
package app.fragments;

import org.json.JSONObject;

public class BankListRequest extends com.android.volley.toolbox.JsonObjectRequest {

    public BankListRequest(BalanceRequestFragment balanceRequestFragment, String url, JSONObject jsonRequest, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        // The fragment is not stored; url is passed on as the request URL.
        super(url, jsonRequest, listener, errorListener);
    }

    /**
     * Same as the other constructor; this overload only lets BankListFragment call it.
     */
    public BankListRequest(BankListFragment bankListFragment, String url, JSONObject jsonRequest, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        super(url, jsonRequest, listener, errorListener);
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }
}
