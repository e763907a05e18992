/*
 * Handles a failed OTP resend request by closing the add-beneficiary activity's progD dialog; no
 * ResendCodeTimer starts and no message is shown.
 */
package app.dmt;

import com.business.goter.activity.DMT.DmtAddBeneficiaryActivity;

public class BeneficiaryOtpResendErrorListener implements com.android.volley.Response.ErrorListener {
	public final DmtAddBeneficiaryActivity activity;

	public BeneficiaryOtpResendErrorListener(DmtAddBeneficiaryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(com.android.volley.VolleyError err) {
		activity.progD.dismiss();
	}
}
