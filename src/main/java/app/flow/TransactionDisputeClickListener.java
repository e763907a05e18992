/*
 * Submits a complaint about the shown transaction when the dispute control is clicked. onClick
 * refuses if the transaction is already disputed. Otherwise it builds a parameter map from
 * InputUtils.createParams and adds userId, txnId and the transaction's details as the message. It
 * then queues a TransactionDetailsComplaintRequest to ApiUrls.complaint through the shared Volley
 * queue, with the complaint response and error listeners reporting back to the activity.
 */
package app.flow;

import android.app.ProgressDialog;
import android.util.Log;
import android.view.View;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.business.goter.activity.TransactionDetailsActivity;

import java.util.HashMap;

import org.json.JSONObject;

import app.network.ApiUrls;
import app.network.VolleySingleton;
import app.util.ScreenUtils;

public class TransactionDisputeClickListener  implements View.OnClickListener {

    public final TransactionDetailsActivity activity;

    public TransactionDisputeClickListener(TransactionDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // disputed holds the reply's "Disputed" value, and "1" (any case) blocks a second
        // dispute.
        if(activity.disputed.equalsIgnoreCase("1")){
           ScreenUtils.showError("Dispute already submitted for this transaction",activity.getApplicationContext());
        }else {
            // txnId and message come from transactionId and details, which the details reply
            // fills from txnId and Details.
            String txnId = activity.transactionId;
            String message = activity.details;
            if (activity == null) {
                throw null;
            }
            (activity.progressDialog = new ProgressDialog(activity)).setMessage("please wait...");
            // The new progress dialog was stored on the activity on the line above, so later code
            // reading activity.progressDialog sees the same instance that createParams receives.
            HashMap map = app.util.InputUtils.createParams(activity.progressDialog);
            map.put("userId", activity.userId);
            map.put("txnId", txnId);
            map.put("message", message);
            Log.e("complaint--", "" + new JSONObject(map));
            Request request = new TransactionDetailsComplaintRequest(activity, ApiUrls.complaint, new JSONObject(map), new TransactionDetailsComplaintResponseListener(activity), new TransactionDetailsComplaintErrorListener(activity));
            // An initial timeout of 0 ms is passed, together with Volley's default retry count and
            // backoff multiplier.
            request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            VolleySingleton.getInstance(activity.getApplicationContext()).addToRequestQueue(request);
        }
    }
}
