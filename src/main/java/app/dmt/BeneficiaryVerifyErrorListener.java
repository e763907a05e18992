/*
 * Handles a failed beneficiary verify request by closing the add-beneficiary activity's progD
 * dialog only, leaving the activity open and silent.
 */
package app.dmt;

import com.business.goter.activity.DMT.DmtAddBeneficiaryActivity;

public class BeneficiaryVerifyErrorListener implements com.android.volley.Response.ErrorListener {
	public final DmtAddBeneficiaryActivity activity;

	public BeneficiaryVerifyErrorListener(DmtAddBeneficiaryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(com.android.volley.VolleyError err) {
		activity.progD.dismiss();
	}
}
