package app.fragments;

import org.json.JSONObject;

/**
 * Request used for the add-fund submit. The fragment argument is accepted but never stored.
 */
public class JsonBodyRequest extends c.a.b.w.g_2 {
    public JsonBodyRequest(BalanceRequestFragment balanceRequestFragment, String balanceCheck, JSONObject jsonObject, c.a.b.q.b_2 balanceResponseListener, c.a.b.q.a_2 balanceErrorListener) {
        super(balanceCheck,jsonObject,balanceResponseListener,balanceErrorListener);
    }

    /**
     * Every request built with this class declares a JSON body in UTF-8.
     */
    @Override
    public String j() {
        return "application/json; charset=utf-8";
    }
}
