/*
 * Handles the reply to a beneficiary OTP resend on the list screen. It closes the progress dialog
 * and shows the server's resText as a success or error message, depending on Status.
 */
package app.dmt;

import android.util.Log;

import com.android.volley.Response;
import com.business.goter.activity.DMT.DmtBeneficiaryListActivity;

import org.json.JSONObject;

import app.util.ScreenUtils;

public class BeneficiaryOtpResendResponseListener implements Response.Listener {
    public final DmtBeneficiaryListActivity activity;

    public BeneficiaryOtpResendResponseListener(DmtBeneficiaryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        JSONObject jsonObject = (JSONObject) response;
        try {
            JSONObject headObj = new JSONObject(String.valueOf(jsonObject));
            activity.progressDialog.dismiss();
            Log.d("TAG", "beneficiaryotp_resend_response: " + jsonObject);

            // A missing Status reads as an empty string and takes the error branch. There, a
            // missing resText also becomes empty, while the success branch's getString throws into
            // the catch instead.
            if (headObj.optString("Status").equalsIgnoreCase("SUCCESS")) {
                String success = headObj.getString("resText");
                ScreenUtils.showSuccess(success, activity.getApplicationContext());
            } else {
                ScreenUtils.showError(headObj.optString("resText"), activity.getApplicationContext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
