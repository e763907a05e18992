/*
 * Volley JSON request that passes URL, body and listeners to JsonObjectRequest, which sends POST
 * when the body is non-null and GET when it is null, labelled as UTF-8 JSON.
 */
package app.flow;

import com.business.goter.activity.EditProfileActivity;

import org.json.JSONObject;

public class EditProfileRequest extends com.android.volley.toolbox.JsonObjectRequest {
   public EditProfileRequest(final EditProfileActivity activity, final String url, final JSONObject jsonRequest, final com.android.volley.Response.Listener listener, final com.android.volley.Response.ErrorListener errorListener) {
      super(url, jsonRequest, listener, errorListener);
   }

   @Override
   public String getBodyContentType() {
      return "application/json; charset=utf-8";
   }
}
