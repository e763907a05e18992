/*
 * Handles a failed AEPS request by dismissing the activity's progress dialog; the error itself is
 * neither read nor shown to the user.
 */
package app.flow;

import com.business.goter.activity.AepsPaymentActivity;

public class AepsErrorListener implements com.android.volley.Response.ErrorListener {
    public final AepsPaymentActivity activity;

    public AepsErrorListener(AepsPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        activity.progressDialog.dismiss();
    }
}
