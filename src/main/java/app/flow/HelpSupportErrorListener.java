/*
 * Volley error callback for help support requests that only dismisses the progress dialog; the
 * form keeps its text and no error is shown.
 */
package app.flow;

import com.business.goter.activity.HelpSupportActivity;

public class HelpSupportErrorListener implements com.android.volley.Response.ErrorListener {
    public final HelpSupportActivity activity;

    public HelpSupportErrorListener(HelpSupportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        activity.progressDialog.dismiss();
    }
}
