/*
 * Volley error callback for the DTH screen that hides the inline progress bar rather than the
 * progress dialog; the error is not reported to the user.
 */
package app.flow;

import android.view.View;

import com.business.goter.activity.DthRechargeActivity;

public class DthErrorListener  implements com.android.volley.Response.ErrorListener {

    public final DthRechargeActivity activity;

    public DthErrorListener(DthRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        activity.progressBar.setVisibility(View.GONE);
    }
}
