package app.fragments;

import org.json.JSONObject;

public class BalanceRequest extends c.a.b.w.g_2 {

    public BalanceRequest(HomeFragment walletFragment, String balance_check, JSONObject jsonRequest, c.a.b.q.b_2 listener, c.a.b.q.a_2 errorListener) {
        // The fragment is not stored; balance_check is passed on as the request URL.
        super(balance_check, jsonRequest, listener, errorListener);
    }

    @Override
    public String j() {
        return "application/json; charset=utf-8";
    }
}
