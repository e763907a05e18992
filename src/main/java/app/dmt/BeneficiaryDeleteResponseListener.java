package app.dmt;

import android.util.Log;

import com.business.goter.activity.DMT.DmtBeneficiaryListActivity;

import org.json.JSONObject;

import app.util.ScreenUtils;

/**
 * Handles the delete-beneficiary reply. The id is fixed at construction, so a new listener is
 * needed for each delete.
 */
public class BeneficiaryDeleteResponseListener implements com.android.volley.Response.Listener {
	public final DmtBeneficiaryListActivity activity;
	public final String beneficiaryId;

	public BeneficiaryDeleteResponseListener(DmtBeneficiaryListActivity activity, String beneficiaryId) {
		this.activity = activity;
		this.beneficiaryId = beneficiaryId;
	}

	@Override
	public void onResponse(Object responseObj) {
		JSONObject response = (JSONObject)responseObj;
		try {
			JSONObject jsonResponse = new JSONObject(String.valueOf(response));
			activity.progressDialog.dismiss();
			Log.d("TAG", "deletebeneficiary_response: "+response);

			if(jsonResponse.optString("Status").equalsIgnoreCase("SUCCESS")){
				String resText = jsonResponse.getString("resText");

				// The server has sent the delete OTP: its dialog opens before resText goes to F.
				// Both are skipped if resText is missing, because getString throws first.
				activity.showDeleteDialog(beneficiaryId);

				ScreenUtils.showSuccess(resText, activity.getApplicationContext());
			}else{
				// Failure leaves the list untouched and passes resText, or "", to H.
				String resText = jsonResponse.optString("resText");
				ScreenUtils.showError(resText, activity.getApplicationContext());
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
