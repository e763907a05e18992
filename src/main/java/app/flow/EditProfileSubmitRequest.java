package app.flow;

import com.business.goter.activity.EditProfileActivity;

import org.json.JSONObject;

public class EditProfileSubmitRequest extends c.a.b.w.g_2 {
   public EditProfileSubmitRequest(final EditProfileActivity activity, final String url, final JSONObject jsonRequest, final c.a.b.q.b_2 listener, final c.a.b.q.a_2 errorListener) {
      super(url, jsonRequest, listener, errorListener);
   }

   /**
    * Returns the JSON media type with UTF-8; each request class here returns this same string.
    */
   @Override
   public String j() {
      return "application/json; charset=utf-8";
   }
}
