/*
 * Handles a failed add-beneficiary request by closing the activity's progress dialog. No message
 * is shown, and the form stays as it was.
 */
package app.dmt;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.business.goter.activity.DMT.DmtAddBeneficiaryActivity;

public class AddBeneficiaryErrorListener implements Response.ErrorListener {
    public final DmtAddBeneficiaryActivity activity;

    public AddBeneficiaryErrorListener(DmtAddBeneficiaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progD.dismiss();
    }
}
