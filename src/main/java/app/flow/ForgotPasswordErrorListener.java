/*
 * Volley error callback for the password reset request that dismisses the progress dialog and
 * leaves the success and failure labels as they were.
 */
package app.flow;

import com.business.goter.activity.ForgotPasswordActivity;

public class ForgotPasswordErrorListener implements com.android.volley.Response.ErrorListener {
    public final ForgotPasswordActivity activity;
    public ForgotPasswordErrorListener(ForgotPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        activity.progressDialog.dismiss();
    }
}
