/*
 * Submits a money transfer from the amount dialog. It copies the typed amount onto the activity
 * and rejects an empty value. When online, it posts the user id, mobile, amount and beneficiary id
 * through the shared Volley queue with the transfer reply and error listeners.
 */
package app.dmt;

import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.business.goter.activity.DMT.DmtBeneficiaryListActivity;

import java.util.HashMap;

import org.json.JSONObject;

import app.network.ApiUrls;
import app.network.VolleySingleton;
import app.util.ScreenUtils;

public class TransferClickListener implements View.OnClickListener {
    public final DmtBeneficiaryListActivity activity;
    public final androidx.appcompat.app.AlertDialog dialog;
    public final EditText amountField;
    public final String beneficiaryId;

    public TransferClickListener(DmtBeneficiaryListActivity activity, EditText amountField, String beneficiaryId, androidx.appcompat.app.AlertDialog dialog) {
        this.activity = activity;
        this.amountField = amountField;
        this.beneficiaryId = beneficiaryId;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The amount is stored on the activity before validation, so even an empty entry
        // overwrites the previous value.
        activity.amount = amountField.getText().toString();
        Log.d("TAG", "amount: " + activity.amount);
        // Only a completely empty string is rejected. Spaces or non-numeric text pass through to
        // the request.
        if (activity.amount.equals("")) {
            amountField.requestFocus();
            amountField.setError("Amount should not be blank");
        } else {
            // With no connection nothing is sent and no message appears, but the dialog still
            // closes below.
            if (activity.connectionChecker.isConnected()) {
                ScreenUtils.hideKeyboard(activity, v);
                // This local copy, taken after the blank check, is the value that goes into the
                // body.
                String amount = activity.amount;
                activity.progressDialog.setMessage("please wait...");
                activity.progressDialog.show();
                HashMap<String, String> map = new HashMap<>();
                map.put("userId", activity.userId);
                map.put("number", activity.mobile);
                map.put("amount", amount);
                map.put("beneficiaryid", beneficiaryId);
                Log.e("transfer--", "" + new JSONObject(map));
                Request<JSONObject> request = new TransferRequest(activity, ApiUrls.WS_TRANSFER, new JSONObject(map), new TransferResponseListener(activity), new TransferErrorListener(activity));
                request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                VolleySingleton.getInstance(activity.getApplicationContext()).addToRequestQueue(request);
            }
        }
        // Runs on every path, so the dialog closes even when the blank-amount error was just set
        // on its field.
        dialog.cancel();
    }
}
