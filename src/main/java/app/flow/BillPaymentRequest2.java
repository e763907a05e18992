package app.flow;

import com.business.goter.activity.BillPaymentActivity;

import org.json.JSONObject;

public class BillPaymentRequest2 extends c.a.b.w.g_2 {
   public BillPaymentRequest2(final BillPaymentActivity activity, final String url, final JSONObject jsonRequest, final c.a.b.q.b_2 listener, final c.a.b.q.a_2 errorListener) {
      super(url, jsonRequest, listener, errorListener);
   }

   /**
    * Fixed JSON content type with UTF-8; each request class here returns the same value.
    */
   @Override
   public String j() {
      return "application/json; charset=utf-8";
   }
}
