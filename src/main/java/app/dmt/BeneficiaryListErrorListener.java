/*
 * On a failed beneficiary-list request, closes the list activity's shared progress dialog and
 * nothing else. No error text reaches the user from here.
 */
package app.dmt;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.business.goter.activity.DMT.DmtBeneficiaryListActivity;

public class BeneficiaryListErrorListener implements Response.ErrorListener {
    public final DmtBeneficiaryListActivity activity;

    public BeneficiaryListErrorListener(DmtBeneficiaryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
    }
}
