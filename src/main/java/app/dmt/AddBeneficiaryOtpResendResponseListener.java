/*
 * Handles the reply to a beneficiary OTP resend. It closes the activity's progD dialog and checks
 * Status without regard to case. On SUCCESS it starts a ResendCodeTimer with 60000L and 1000L and
 * passes resText to showSuccess; any other Status, including a missing one, sends resText to
 * showError.
 */
package app.dmt;

import android.util.Log;

import com.business.goter.activity.DMT.DmtAddBeneficiaryActivity;

import org.json.JSONObject;

import app.util.ScreenUtils;

public class AddBeneficiaryOtpResendResponseListener implements com.android.volley.Response.Listener {
	public final DmtAddBeneficiaryActivity activity;

	public AddBeneficiaryOtpResendResponseListener(DmtAddBeneficiaryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(Object responseObj) {
		JSONObject response = (JSONObject)responseObj;
		try {
			JSONObject jsonResponse = new JSONObject(String.valueOf(response));
			activity.progD.dismiss();
			Log.d("TAG", "beneficiaryotp_resend_response: "+response);

			if(jsonResponse.optString("Status").equalsIgnoreCase("SUCCESS")){
				String resText = jsonResponse.getString("resText");

				// Runs only if resText was present, since getString above throws first and the
				// catch skips the timer and the message.
				new ResendCodeTimer(activity, 60000L, 1000L).start();

				ScreenUtils.showSuccess(resText, activity.getApplicationContext());
			}else{
				String resText = jsonResponse.optString("resText");
				ScreenUtils.showError(resText, activity.getApplicationContext());
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
