/*
 * Reacts to the add-beneficiary reply. On a SUCCESS status it stores the returned beneficiary id
 * on the activity, reveals the OTP entry and verify button, and hides the add button. It also
 * hides the cursors on the four detail fields and starts a 60-second resend countdown. Any other
 * status shows the server's Message text as an error.
 */
package app.dmt;

import android.util.Log;
import android.view.View;

import com.android.volley.Response;
import com.business.goter.activity.DMT.DmtAddBeneficiaryActivity;

import org.json.JSONObject;

import app.util.ScreenUtils;

public class AddBeneficiaryResponseListener implements Response.Listener {
    public final DmtAddBeneficiaryActivity activity;

    public AddBeneficiaryResponseListener(DmtAddBeneficiaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        JSONObject jsonObject = (JSONObject) response;
        try {
            // The reply is re-parsed from its string form. The dismissal comes after this, so a
            // parse failure skips straight to the catch with the dialog still showing.
            JSONObject headObj = new JSONObject(String.valueOf(jsonObject));
            activity.progD.dismiss();
            Log.d("TAG", "addbeneficiary_response: " + jsonObject);

            // optString yields an empty string when Status is absent, which compares unequal and
            // falls to the error branch. The match ignores case, so "success" also passes.
            if (headObj.optString("Status").equalsIgnoreCase("SUCCESS")) {
                // getString throws when beneficiaryId or resText is missing, ending the handler in
                // the catch before any view changes.
                activity.beneficiaryId = headObj.getString("beneficiaryId");
                String success = headObj.getString("resText");

                // Show the OTP step and lock the entered details
                activity.binding.otpLayout.setVisibility(View.VISIBLE);
                activity.binding.verifyBtn.setVisibility(View.VISIBLE);
                activity.binding.addButton.setVisibility(View.GONE);

                activity.binding.beneficiaryNameEt.setCursorVisible(false);
                activity.binding.accountNumberEt.setCursorVisible(false);
                activity.binding.ifscEt.setCursorVisible(false);
                activity.binding.beneficiaryMobileEt.setCursorVisible(false);
                // 60000 ms total with 1000 ms ticks, so the timer label counts down once per
                // second before the resend link returns.
                new ResendCodeTimer(activity, 60000L, 1000L).start();

                ScreenUtils.showSuccess(success, activity.getApplicationContext());
            } else {
                ScreenUtils.showError(headObj.optString("Message"), activity.getApplicationContext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
