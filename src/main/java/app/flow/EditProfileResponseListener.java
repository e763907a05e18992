/*
 * Volley success callback for a profile save. It closes the progress dialog, then shows the
 * reply's Message as a success toast when Status is "1", or as an error otherwise.
 */
package app.flow;

import android.util.Log;

import com.business.goter.activity.EditProfileActivity;

import org.json.JSONObject;

import app.util.ScreenUtils;

public class EditProfileResponseListener implements com.android.volley.Response.Listener {
   public final EditProfileActivity activity;

   @Override
   public void onResponse(final Object result) {
      final JSONObject response = (JSONObject) result;
      try {
         final JSONObject jObj = new JSONObject(String.valueOf(response));
         activity.progressDialog.dismiss();
         Log.d("TAG", "editUser_response: " + response);
         // A missing Status becomes "", which goes to the error branch; a missing Message on
         // success throws, and the catch only prints it.
         if (jObj.optString("Status").equalsIgnoreCase("1")) {
            String Message = jObj.getString("Message");
            ScreenUtils.showSuccess(Message, activity.getApplicationContext());
         } else {
            ScreenUtils.showError(jObj.optString("Message"), activity.getApplicationContext());
         }

      } catch (Exception e) {
         e.printStackTrace();
      }
   }


   public EditProfileResponseListener(final EditProfileActivity activity) {this.activity = activity;}
}
