/*
 * Handles the customer verify reply: it closes progD, and on a Status of SUCCESS shows resText,
 * opens DmtActivity and finishes the registration screen, so Back does not return to it. Any other
 * Status shows resText as an error and keeps the screen open.
 */
package app.dmt;

import android.content.Intent;
import android.util.Log;

import com.business.goter.activity.DMT.DmtActivity;
import com.business.goter.activity.DMT.DmtRegistrationActivity;

import org.json.JSONObject;

import app.util.ScreenUtils;

public class CustomerVerifyResponseListener implements com.android.volley.Response.Listener {
	public final DmtRegistrationActivity activity;

	public CustomerVerifyResponseListener(DmtRegistrationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(Object responseObj) {
		JSONObject response = (JSONObject)responseObj;
		try {
			JSONObject jsonResponse = new JSONObject(String.valueOf(response));
			activity.progD.dismiss();
			Log.d("TAG", "customerverify_response: "+response);

			if(jsonResponse.optString("Status").equalsIgnoreCase("SUCCESS")){
				// userName, Mobile and resText are all required here; if any is missing getString
				// throws and neither the message nor the switch to DmtActivity happens.
				String userName = jsonResponse.getString("userName");
				String mobileNo = jsonResponse.getString("Mobile");
				String resText = jsonResponse.getString("resText");

				ScreenUtils.showSuccess(resText, activity.getApplicationContext());
				Intent intent = new Intent(activity.getApplicationContext(), DmtActivity.class);
				activity.startActivity(intent);
				activity.finish();

			}else{
				String resText = jsonResponse.optString("resText");
				ScreenUtils.showError(resText, activity.getApplicationContext());
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
