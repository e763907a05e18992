package app.dmt;

import com.business.goter.activity.DMT.DmtRegistrationActivity;

/**
 * Only dismisses the progress dialog; the error is not reported.
 */
public class CustomerVerifyErrorListener implements c.a.b.q.a_2 {
	public final DmtRegistrationActivity activity;

	public CustomerVerifyErrorListener(DmtRegistrationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(c.a.b.u err) {
		activity.progressDialog.dismiss();
	}
}
