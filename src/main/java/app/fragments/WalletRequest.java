package app.fragments;

import org.json.JSONObject;

public class WalletRequest extends c.a.b.w.g_2 {

    public WalletRequest(HomeFragment homeFragment, String walletUrl, JSONObject jsonRequest, c.a.b.q.b_2 listener, c.a.b.q.a_2 errorListener) {
        // The fragment is not stored; walletUrl is passed on as the request URL.
        super(walletUrl, jsonRequest, listener, errorListener);
    }

    @Override
    public String j() {
        return "application/json; charset=utf-8";
    }
}
