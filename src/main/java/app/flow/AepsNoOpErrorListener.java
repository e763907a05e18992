/*
 * Volley error callback that does nothing, so a failed request leaves the screen as it was, with
 * no dialog or message change.
 */
package app.flow;

import com.business.goter.activity.AepsPaymentActivity;

public class AepsNoOpErrorListener implements com.android.volley.Response.ErrorListener {

    public AepsNoOpErrorListener(AepsPaymentActivity activity) {
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        // Intentionally empty - error ignored
    }
}
