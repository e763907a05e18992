/*
 * Handles the password reset reply. It dismisses the progress dialog and hides both result labels.
 * On Status "1" it clears the mobile field and shows the success label; otherwise it shows the
 * failure label.
 */
package app.flow;

import android.util.Log;
import android.view.View;

import com.business.goter.activity.ForgotPasswordActivity;

import org.json.JSONObject;

public class ForgotPasswordResponseListener implements com.android.volley.Response.Listener {
    public final ForgotPasswordActivity activity;

    public ForgotPasswordResponseListener(ForgotPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        JSONObject json = (JSONObject) response;
        String message;
        try {
            // If the copy fails to parse, the dialog stays up and the labels keep their previous
            // state.
            JSONObject object = new JSONObject(String.valueOf(json));

            activity.progressDialog.dismiss();
            Log.d("TAG", "password_reset_response: " + json);
            // Each reply shows only its own message.
            activity.binding.passwordSuccess.setVisibility(View.GONE);
            activity.binding.passwordFail.setVisibility(View.GONE);

            if (object.optString("Status").equalsIgnoreCase("1")) {
                // A missing Message throws here after both labels were hidden, so neither label
                // shows; the failure branch never reads Message.
                message = object.getString("Message");
                activity.binding.mobileNumberEt.setText("");
                activity.binding.mobileNumberEt.setHint("Mobile");
                activity.binding.passwordSuccess.setVisibility(View.VISIBLE);
            }else { activity.binding.passwordFail.setVisibility(View.VISIBLE); }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
}
