/*
 * Volley JSON object request for HomeFragment's site-data lookups, with its body declared as UTF-8
 * JSON; the fragment argument is not kept.
 */
package app.fragments;

import org.json.JSONObject;

public class SiteRequest extends com.android.volley.toolbox.JsonObjectRequest {

    public SiteRequest(HomeFragment homeFragment, String siteUrl, JSONObject jsonRequest, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        super(siteUrl, jsonRequest, listener, errorListener);
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }
}
