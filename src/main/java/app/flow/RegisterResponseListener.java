/*
 * Handles the registration reply. onResponse reparses it and dismisses the progress dialog. On
 * Status "1" (any case), it shows the server's Message and saves the entered email, mobile number
 * and name into the session's preferences. It then opens LoginActivity and finishes the register
 * screen, so back does not return to it. Other statuses show the reply's Message as an error.
 */
package app.flow;

import android.content.Intent;
import android.util.Log;

import com.android.volley.Response;
import com.business.goter.activity.LoginActivity;
import com.business.goter.activity.RegisterActivity;

import org.json.JSONObject;

import app.session.SessionManager;
import app.util.ScreenUtils;

public class RegisterResponseListener implements Response.Listener {

    public final RegisterActivity activity;

    public RegisterResponseListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        JSONObject json = (JSONObject) response;

        try {
            JSONObject jsonObject = new JSONObject(String.valueOf(json));
            activity.progressDialog.dismiss();

            Log.d("TAG", "register_response: " + json);
            if (jsonObject.optString("Status").equalsIgnoreCase("1")) {
                // getString throws if Message is missing. That skips saving and navigation and
                // lands in the catch.
                String meassage = jsonObject.getString("Message");
                ScreenUtils.showSuccess(meassage, activity.getApplicationContext());
                // store the registered user's details
                SessionManager session = activity.session;
                (session.editor = session.preferences.edit()).putString("email", activity.email);
                // The editor created on the line above is kept on the session and reused for these
                // puts. commit writes all three synchronously before navigation.
                session.editor.putString("mobileNo", activity.mobile);
                session.editor.putString("name", activity.name);
                session.editor.commit();
                Intent intent = new Intent(activity.getApplicationContext(), LoginActivity.class);
                activity.startActivity(intent);
                activity.finish();

            } else {

                String meassage = jsonObject.optString("Message");
                ScreenUtils.showError(meassage, activity.getApplicationContext());


            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
