package app.flow;

import com.business.goter.activity.AepsPaymentActivity;

import org.json.JSONObject;

public class AepsPaymentRequest extends c.a.b.w.g_2 {

    public AepsPaymentRequest(AepsPaymentActivity activity, String url, JSONObject jsonRequest, c.a.b.q.b_2 listener, c.a.b.q.a_2 errorListener) {
        super(url, jsonRequest, listener, errorListener);
    }

    /**
     * Returns the JSON media type with UTF-8 charset. The activity argument is not kept.
     */
    @Override
    public String j() {
        return "application/json; charset=utf-8";
    }
}
