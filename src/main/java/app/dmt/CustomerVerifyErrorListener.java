/*
 * Handles a failed customer verify request by closing the registration activity's progD dialog;
 * the error itself is not shown.
 */
package app.dmt;

import com.business.goter.activity.DMT.DmtRegistrationActivity;

public class CustomerVerifyErrorListener implements com.android.volley.Response.ErrorListener {
	public final DmtRegistrationActivity activity;

	public CustomerVerifyErrorListener(DmtRegistrationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(com.android.volley.VolleyError err) {
		activity.progD.dismiss();
	}
}
