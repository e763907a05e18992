package app.dmt;

import com.business.goter.activity.DMT.DmtAddBeneficiaryActivity;

/**
 * Only dismisses the progress dialog; the error is not reported.
 */
public class BeneficiaryOtpResendErrorListener implements c.a.b.q.a_2 {
	public final DmtAddBeneficiaryActivity activity;

	public BeneficiaryOtpResendErrorListener(DmtAddBeneficiaryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(c.a.b.u err) {
		activity.progressDialog.dismiss();
	}
}
