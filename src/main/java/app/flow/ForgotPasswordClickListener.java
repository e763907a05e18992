/*
 * Starts a password reset from the entered mobile number. An empty field gets focus and an error
 * hint. Otherwise, when online, a JSON body with mobileNumber is posted with the reset reply and
 * error listeners.
 */
package app.flow;

import android.app.ProgressDialog;
import android.util.Log;
import android.view.View;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.business.goter.activity.ForgotPasswordActivity;

import java.util.HashMap;

import org.json.JSONObject;

import app.network.ApiUrls;
import app.network.VolleySingleton;

public class ForgotPasswordClickListener implements View.OnClickListener {
    public final ForgotPasswordActivity activity;

    public ForgotPasswordClickListener(ForgotPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The number is stored on the activity before the check. Only an exactly empty string is
        // rejected, with no length or digit check.
        activity.mobileNumber = activity.binding.mobileNumberEt.getText().toString();
        if (activity.mobileNumber.equals("")) {
            activity.binding.mobileNumberEt.requestFocus();
            activity.binding.mobileNumberEt.setError("Mobile number should not be blank");
        } else {
            // When offline, nothing is sent and no message appears.
            if (activity.networkChecker.isConnected()) {
                // A fresh progress dialog replaces the activity's field on each submit, so the
                // field no longer refers to any earlier instance.
                activity.progressDialog = new ProgressDialog(activity);
                activity.progressDialog.setMessage("please wait...");
                activity.progressDialog.show();
                HashMap<String, String> map = new HashMap<>();
                map.put("mobileNumber", activity.mobileNumber);
                Log.e("password_reset--", "" + new JSONObject(map));
                Request<JSONObject> request = new ForgotPasswordRequest(activity, ApiUrls.WS_FORGOT_PASSWORD, new JSONObject(map), new ForgotPasswordResponseListener(activity), new ForgotPasswordErrorListener(activity));
                // No timeout, a single attempt, so the reset is not sent twice
                request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                VolleySingleton.getInstance(activity.getApplicationContext()).addToRequestQueue(request);
            }
        }
    }
}
