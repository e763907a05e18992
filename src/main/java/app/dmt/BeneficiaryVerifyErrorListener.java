package app.dmt;

import com.business.goter.activity.DMT.DmtAddBeneficiaryActivity;

/**
 * Only dismisses the progress dialog; the error is neither shown nor logged.
 */
public class BeneficiaryVerifyErrorListener implements c.a.b.q.a_2 {
	public final DmtAddBeneficiaryActivity activity;

	public BeneficiaryVerifyErrorListener(DmtAddBeneficiaryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(c.a.b.u err) {
		activity.progressDialog.dismiss();
	}
}
