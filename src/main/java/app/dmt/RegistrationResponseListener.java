/*
 * Applies the customer registration reply. On SUCCESS it reveals the OTP layout and verify button,
 * hides the register button, hides the cursor in the name and mobile fields, and shows resText.
 * Otherwise it shows the Message field as an error.
 */
package app.dmt;

import android.util.Log;
import android.view.View;

import com.android.volley.Response;
import com.business.goter.activity.DMT.DmtRegistrationActivity;

import org.json.JSONObject;

import app.util.ScreenUtils;

public class RegistrationResponseListener implements Response.Listener {
    public final DmtRegistrationActivity activity;

    public RegistrationResponseListener(DmtRegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        JSONObject jsonObject = (JSONObject) response;
        try {
            JSONObject headObj = new JSONObject(String.valueOf(jsonObject));
            activity.progD.dismiss();
            Log.d("TAG", "cusregistration_response: " + jsonObject);

            if (headObj.optString("Status").equalsIgnoreCase("SUCCESS")) {
                // Three getString calls run before any view change, so a reply missing any of
                // these keys leaves the form untouched and ends in the catch.
                String userName = headObj.getString("userName");
                String mobile = headObj.getString("Mobile");
                String resText = headObj.getString("resText");

                activity.binding.otpLayout.setVisibility(View.VISIBLE);
                activity.binding.verifyBtn.setVisibility(View.VISIBLE);
                activity.binding.registerBtn.setVisibility(View.GONE);

                // Hiding the cursor leaves the fields editable.
                activity.binding.nameEt.setCursorVisible(false);
                activity.binding.mobileEt.setCursorVisible(false);

                ScreenUtils.showSuccess(resText, activity.getApplicationContext());
            } else {
                // Failure text comes from Message, not resText, and is empty when that key is
                // absent.
                ScreenUtils.showError(headObj.optString("Message"), activity.getApplicationContext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
