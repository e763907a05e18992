package app.flow;

import com.business.goter.activity.RechargeActivity;

import org.json.JSONObject;

public class RechargeRequest2 extends c.a.b.w.g_2 {
   public RechargeRequest2(final RechargeActivity activity, final String url, final JSONObject jsonRequest, final c.a.b.q.b_2 listener, final c.a.b.q.a_2 errorListener) {
      super(url, jsonRequest, listener, errorListener);
   }

   /**
    * Returns the JSON media type with UTF-8 charset, identical across the request classes in this
    * package.
    */
   @Override
   public String j() {
      return "application/json; charset=utf-8";
   }
}
