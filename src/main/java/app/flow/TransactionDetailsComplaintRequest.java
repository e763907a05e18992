package app.flow;

import com.business.goter.activity.TransactionDetailsActivity;

import org.json.JSONObject;

public class TransactionDetailsComplaintRequest extends c.a.b.w.g_2 {
   public TransactionDetailsComplaintRequest(final TransactionDetailsActivity activity, final String url, final JSONObject jsonRequest, final c.a.b.q.b_2 listener, final c.a.b.q.a_2 errorListener) {
      super(url, jsonRequest, listener, errorListener);
   }

   /**
    * Returns the JSON media type with UTF-8 charset; all request classes in this package return
    * it.
    */
   @Override
   public String j() {
      return "application/json; charset=utf-8";
   }
}
