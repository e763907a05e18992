/*
 * Handles the beneficiary verify reply: after closing progD it checks Status without regard to
 * case. On SUCCESS it shows resText through showSuccess and finishes the add-beneficiary activity;
 * otherwise resText goes to showError and the activity stays open.
 */
package app.dmt;

import android.util.Log;

import com.business.goter.activity.DMT.DmtAddBeneficiaryActivity;

import org.json.JSONObject;

import app.util.ScreenUtils;

public class BeneficiaryVerifyResponseListener implements com.android.volley.Response.Listener {
	public final DmtAddBeneficiaryActivity activity;

	public BeneficiaryVerifyResponseListener(DmtAddBeneficiaryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(Object responseObj) {
		JSONObject response = (JSONObject)responseObj;
		try {
			JSONObject jsonResponse = new JSONObject(String.valueOf(response));
			activity.progD.dismiss();
			Log.d("TAG", "beneficiaryverifiy_response: "+response);

			if(jsonResponse.optString("Status").equalsIgnoreCase("SUCCESS")){
				// Both userName and resText must be present, or getString throws, the catch only
				// prints it, and the activity is not finished.
				String userName = jsonResponse.getString("userName");
				String resText = jsonResponse.getString("resText");

				ScreenUtils.showSuccess(resText, activity.getApplicationContext());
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
