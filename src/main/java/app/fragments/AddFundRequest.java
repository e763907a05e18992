package app.fragments;

import org.json.JSONObject;

public class AddFundRequest extends c.a.b.w.g_2 {

    public AddFundRequest(BalanceRequestFragment balanceRequestFragment, String adfund_transaction, JSONObject jsonRequest, c.a.b.q.b_2 listener, c.a.b.q.a_2 errorListener) {
        // The fragment is not stored; adfund_transaction is passed on as the request URL.
        super(adfund_transaction, jsonRequest, listener, errorListener);
    }

    @Override
    public String j() {
        return "application/json; charset=utf-8";
    }
}
