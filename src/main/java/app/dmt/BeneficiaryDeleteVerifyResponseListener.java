package app.dmt;

import android.util.Log;

import com.business.goter.activity.DMT.DmtBeneficiaryListActivity;

import org.json.JSONObject;

import app.util.ScreenUtils;

/**
 * Handles the delete-verify reply. It only passes resText on, to F on a case-insensitive "SUCCESS"
 * and to H otherwise. A success also reloads the list.
 */
public class BeneficiaryDeleteVerifyResponseListener implements com.android.volley.Response.Listener {
	public final DmtBeneficiaryListActivity activity;

	public BeneficiaryDeleteVerifyResponseListener(DmtBeneficiaryListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(Object responseObj) {
		JSONObject response = (JSONObject)responseObj;
		try {
			JSONObject jsonResponse = new JSONObject(String.valueOf(response));
			activity.progressDialog.dismiss();
			Log.d("TAG", "deletebeneficiaryverifiy_response: "+response);

			if(jsonResponse.optString("Status").equalsIgnoreCase("SUCCESS")){
				String resText = jsonResponse.getString("resText");
				activity.fetchBeneficiaries();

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
