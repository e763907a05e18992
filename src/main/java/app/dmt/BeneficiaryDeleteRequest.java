package app.dmt;

import com.business.goter.activity.DMT.DmtBeneficiaryListActivity;

import org.json.JSONObject;

/**
 * Passes url, body and both listeners to g_2; activity is not kept.
 */
public class BeneficiaryDeleteRequest extends c.a.b.w.g_2 {
	public BeneficiaryDeleteRequest(DmtBeneficiaryListActivity activity, String url, JSONObject json, c.a.b.q.b_2 jSONObjectListener, c.a.b.q.a_2 errorListener) {
		super(url, json, jSONObjectListener, errorListener);
	}

	@Override
	public String j() {
		return "application/json; charset=utf-8";
	}
}
