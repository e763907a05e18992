package app.flow;

import com.business.goter.activity.ChangePasswordActivity;

import org.json.JSONObject;

public class ChangePasswordRequest extends c.a.b.w.g_2 {
   public ChangePasswordRequest(final ChangePasswordActivity activity, final String url, final JSONObject jsonRequest, final c.a.b.q.b_2 listener, final c.a.b.q.a_2 errorListener) {
      super(url, jsonRequest, listener, errorListener);
   }

   /**
    * Always the JSON media type with UTF-8; keep it consistent with the other request classes.
    */
   @Override
   public String j() {
      return "application/json; charset=utf-8";
   }
}
