/*
 * Handles the login reply. After dismissing the progress dialog, Status "1" shows the server
 * message, stores user_id, mobileNo and a true session flag in the session manager's preferences,
 * and starts HomeActivity in a fresh task. Any other Status shows Message as an error and stays on
 * the login screen.
 */
package app.flow;

import android.content.Intent;
import android.util.Log;

import com.business.goter.activity.HomeActivity;
import com.business.goter.activity.LoginActivity;

import org.json.JSONObject;

import app.util.ScreenUtils;

public class LoginResponseListener implements com.android.volley.Response.Listener {
    public final LoginActivity activity;

    public LoginResponseListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        JSONObject json = (JSONObject) response;
        String message_string;
        String userid_string;

        try {
            JSONObject object = new JSONObject(String.valueOf(json));

            activity.progressDialog.dismiss();
            Log.d("TAG", "login_response: " + json);

            if (object.optString("Status").equalsIgnoreCase("1")) {
                // userID and Message must both exist; if either is missing, the catch runs,
                // nothing is saved and no navigation happens.
                userid_string = object.getString("userID");
                message_string = object.getString("Message");
                ScreenUtils.showSuccess(message_string, activity.getApplicationContext());

                // save the session
                activity.sessionManager.editor = activity.sessionManager.preferences.edit();
                activity.sessionManager.editor.putString("user_id", userid_string);
                activity.sessionManager.editor.putString("mobileNo", activity.mobileNumber);
                // This first commit writes user_id and mobileNo before the session flag is set;
                // commit writes synchronously.
                activity.sessionManager.editor.commit();
                activity.sessionManager.editor.putBoolean("session", true);
                activity.sessionManager.editor.commit();
                Intent home = new Intent(activity.getApplicationContext(), HomeActivity.class);
                // NEW_TASK with CLEAR_TASK removes the login activity from the back stack, so back
                // from home does not return here.
                home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(home);

            } else {
                ScreenUtils.showError(object.optString("Message"), activity.getApplicationContext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
