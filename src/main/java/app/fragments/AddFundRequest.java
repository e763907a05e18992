package app.fragments;

import org.json.JSONObject;

public class AddFundRequest extends com.android.volley.toolbox.JsonObjectRequest {

    public AddFundRequest(BalanceRequestFragment balanceRequestFragment, String adfund_transaction, JSONObject jsonRequest, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        // The fragment is not stored; adfund_transaction is passed on as the request URL.
        super(adfund_transaction, jsonRequest, listener, errorListener);
    }

    public AddFundRequest(BankListFragment bankListFragment, String url, JSONObject jsonRequest, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        super(url, jsonRequest, listener, errorListener);
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }
}
