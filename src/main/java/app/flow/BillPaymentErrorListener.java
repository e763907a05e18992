/*
 * Volley error handler for a bill payment request: on any error it dismisses the activity's
 * progressDialog and does nothing else, so the user sees no error text.
 */
package app.flow;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.business.goter.activity.BillPaymentActivity;

public class BillPaymentErrorListener implements Response.ErrorListener {
    public final BillPaymentActivity activity;

    public BillPaymentErrorListener(BillPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
    }
}
