package app.flow;

import com.business.goter.activity.TransactionDetailsActivity;

import org.json.JSONObject;

public class TransactionDetailsRequest extends c.a.b.w.g_2 {
   public TransactionDetailsRequest(final TransactionDetailsActivity activity, final String url, final JSONObject jsonRequest, final c.a.b.q.b_2 listener, final c.a.b.q.a_2 errorListener) {
      super(url, jsonRequest, listener, errorListener);
   }

   /**
    * Always returns the JSON media type with UTF-8; keep it in step with the other request
    * classes.
    */
   @Override
   public String j() {
      return "application/json; charset=utf-8";
   }
}
