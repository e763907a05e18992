/*
 * Volley error callback for the recharge screen that only hides the progress bar; the error is not
 * shown and the operator list keeps its contents.
 */
package app.flow;

import android.view.View;

import com.business.goter.activity.RechargeActivity;

public class RechargeErrorListener implements com.android.volley.Response.ErrorListener {
    public final RechargeActivity activity;

    public RechargeErrorListener(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        activity.progressBar.setVisibility(View.GONE);
    }
}
