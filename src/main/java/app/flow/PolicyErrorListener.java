/*
 * Volley error handler for the policy request: it prints the error's stack trace and hides the
 * progress bar, without loading anything into the web view or showing a message.
 */
package app.flow;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.business.goter.activity.PolicyActivity;

public class PolicyErrorListener  implements Response.ErrorListener {

    public final PolicyActivity activity;

    public PolicyErrorListener(PolicyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();

        activity.binding.progressBar.setVisibility(View.GONE);
    }
}
