/*
 * Volley error handler for the DTH operator request: it only hides the activity's progressBar, so
 * a failed load leaves the operator list as it was.
 */
package app.flow;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.business.goter.activity.DthRechargeActivity;

public class DthOperatorErrorListener  implements Response.ErrorListener {

    public final DthRechargeActivity activity;

    public DthOperatorErrorListener(DthRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressBar.setVisibility(View.GONE);
    }
}
