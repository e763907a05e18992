package app.flow;

import com.business.goter.activity.RechargeActivity;

import org.json.JSONObject;

public class RechargeOfferRequest extends c.a.b.w.g_2 {
   public RechargeOfferRequest(final RechargeActivity activity, final String url, final JSONObject jsonRequest, final c.a.b.q.b_2 listener, final c.a.b.q.a_2 errorListener) {
      super(url, jsonRequest, listener, errorListener);
   }

   /**
    * Returns the JSON media type with UTF-8, the same as the other request classes.
    */
   @Override
   public String j() {
      return "application/json; charset=utf-8";
   }
}
