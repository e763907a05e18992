package app.flow;

import com.business.goter.activity.EditProfileActivity;

import org.json.JSONObject;

public class EditProfileRequest extends c.a.b.w.g_2 {
   public EditProfileRequest(final EditProfileActivity activity, final String url, final JSONObject jsonRequest, final c.a.b.q.b_2 listener, final c.a.b.q.a_2 errorListener) {
      super(url, jsonRequest, listener, errorListener);
   }

   /**
    * Fixed JSON media type with UTF-8, as in every request class here.
    */
   @Override
   public String j() {
      return "application/json; charset=utf-8";
   }
}
