/*
 * Volley success callback for a password change. It closes the progress dialog and checks the
 * reply's Status. On success it clears and unfocuses all three password fields and shows the
 * message; otherwise it shows the server's message as an error.
 */
package app.flow;

import android.util.Log;

import com.business.goter.activity.ChangePasswordActivity;

import org.json.JSONObject;

import app.util.ScreenUtils;

public class ChangePasswordResponseListener implements com.android.volley.Response.Listener {
   public final ChangePasswordActivity activity;

   @Override
   public void onResponse(final Object result) {
      final JSONObject response = (JSONObject) result;
      try {
         final JSONObject jObj = new JSONObject(String.valueOf(response));
         activity.progressDialog.dismiss();
         Log.d("TAG", "changePass_response: " + response);
         // A missing Status gives "" and lands in the error branch, and only the string "1" counts
         // as success.
         if (jObj.optString("Status").equalsIgnoreCase("1")) {
            // getString throws if Message is missing, so the fields stay filled and no toast is
            // shown; the catch only prints the error.
            String Message = jObj.getString("Message");
            // The fields are cleared only after a confirmed success, so a rejected change keeps
            // the typed passwords for correction.
            activity.binding.confirmPasswordEdit.setText("");
            activity.binding.newPasswordEdit.setText("");
            activity.binding.oldPasswordEdit.setText("");
            activity.binding.confirmPasswordEdit.setCursorVisible(false);
            activity.binding.newPasswordEdit.setCursorVisible(false);
            activity.binding.oldPasswordEdit.setCursorVisible(false);
            ScreenUtils.showSuccess(Message, activity.getApplicationContext());
         } else {
            ScreenUtils.showError(jObj.optString("Message"), activity.getApplicationContext());
         }

      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   public ChangePasswordResponseListener(final ChangePasswordActivity activity) {this.activity = activity;}
}
