/*
 * JSON object request that posts the user id for AccountFragment's profile load, with the body
 * declared as UTF-8 JSON; the fragment argument is dropped.
 */
package app.fragments;

import org.json.JSONObject;

public class UserDataRequest extends com.android.volley.toolbox.JsonObjectRequest {

    public UserDataRequest(AccountFragment accountFragment, String url, JSONObject jsonRequest, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        super(url, jsonRequest, listener, errorListener);
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }
}
