/*
 * Volley error callback for the DTH screen that only dismisses the progress dialog, so a failed
 * request ends without a result dialog.
 */
package app.flow;

import com.business.goter.activity.DthRechargeActivity;

public class DthErrorDismissListener  implements com.android.volley.Response.ErrorListener {
    public final DthRechargeActivity activity;

    public DthErrorDismissListener(DthRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        activity.progressDialog.dismiss();
    }
}
