/*
 * Failure path for registration requests: the registration activity's progress dialog is closed,
 * and no error text or retry follows.
 */
package app.dmt;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.business.goter.activity.DMT.DmtRegistrationActivity;

public class RegistrationErrorListener implements Response.ErrorListener {
    public final DmtRegistrationActivity activity;

    public RegistrationErrorListener(DmtRegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progD.dismiss();
    }
}
