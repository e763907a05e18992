/*
 * Volley error callback for login that only dismisses the progress dialog, so the user stays on
 * the login screen with no message.
 */
package app.flow;

import com.business.goter.activity.LoginActivity;

public class LoginErrorListener implements com.android.volley.Response.ErrorListener {
    public final LoginActivity activity;

    public LoginErrorListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        activity.progressDialog.dismiss();
    }
}
