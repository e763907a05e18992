/*
 * Posts a JSON body to the add-fund URL through Volley's JSON object request and declares that
 * body as UTF-8 JSON; the fragment argument is accepted but not kept.
 */
package app.fragments;

import org.json.JSONObject;

public class AddFundRequest extends com.android.volley.toolbox.JsonObjectRequest {
    public AddFundRequest(BalanceRequestFragment balanceRequestFragment, String url, JSONObject jsonRequest, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        super(url,jsonRequest,listener,errorListener);
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }
}
