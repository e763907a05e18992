/*
 * Handles a failed beneficiary delete request by closing the list activity's progressDialog; the
 * VolleyError is ignored and no message is shown.
 */
package app.dmt;

import com.business.goter.activity.DMT.DmtBeneficiaryListActivity;

public class BeneficiaryDeleteErrorListener implements com.android.volley.Response.ErrorListener {
	public final DmtBeneficiaryListActivity activity;

	public BeneficiaryDeleteErrorListener(DmtBeneficiaryListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(com.android.volley.VolleyError err) {
		activity.progressDialog.dismiss();
	}
}
