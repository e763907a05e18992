package app.fragments;

import org.json.JSONObject;

public class UserDataRequest extends c.a.b.w.g_2 {

    public UserDataRequest(AccountFragment accountFragment, String url, JSONObject jsonRequest, c.a.b.q.b_2 listener, c.a.b.q.a_2 errorListener) {
        // The fragment is not stored; only URL, body and listeners reach the superclass.
        super(url, jsonRequest, listener, errorListener);
    }

    @Override
    public String j() {
        return "application/json; charset=utf-8";
    }
}
