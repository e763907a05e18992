package app.dmt;

import com.business.goter.activity.DMT.DmtBeneficiaryListActivity;

/**
 * Only dismisses the progress dialog; the error is not reported.
 */
public class BeneficiaryDeleteErrorListener implements c.a.b.q.a_2 {
	public final DmtBeneficiaryListActivity activity;

	public BeneficiaryDeleteErrorListener(DmtBeneficiaryListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(c.a.b.u err) {
		activity.progressDialog.dismiss();
	}
}
