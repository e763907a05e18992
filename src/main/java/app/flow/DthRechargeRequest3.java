package app.flow;

import com.business.goter.activity.DthRechargeActivity;

import org.json.JSONObject;

public class DthRechargeRequest3 extends c.a.b.w.g_2 {
   public DthRechargeRequest3(final DthRechargeActivity activity, final String url, final JSONObject jsonRequest, final c.a.b.q.b_2 listener, final c.a.b.q.a_2 errorListener) {
      super(url, jsonRequest, listener, errorListener);
   }

   /**
    * Returns a fixed JSON media type with UTF-8; every request class here returns this same
    * string.
    */
   @Override
   public String j() {
      return "application/json; charset=utf-8";
   }
}
