/*
 * When a request from the DMT entry activity fails, only its progress dialog is dismissed. The
 * user sees no message.
 */
package app.dmt;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.business.goter.activity.DMT.DmtActivity;

public class DmtErrorListener implements Response.ErrorListener {
    public final DmtActivity activity;

    public DmtErrorListener(DmtActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progD.dismiss();
    }
}
