package app.fragments;

import org.json.JSONObject;

public class SiteRequest extends c.a.b.w.g_2 {

    public SiteRequest(HomeFragment homeFragment, String siteUrl, JSONObject jsonRequest, c.a.b.q.b_2 listener, c.a.b.q.a_2 errorListener) {
        // The fragment is not stored; siteUrl is passed on as the request URL.
        super(siteUrl, jsonRequest, listener, errorListener);
    }

    @Override
    public String j() {
        return "application/json; charset=utf-8";
    }
}
