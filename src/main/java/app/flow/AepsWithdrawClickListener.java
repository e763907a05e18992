/*
 * Handles the confirm tap of the AEPS withdraw dialog. It reads the typed amount into the activity
 * and rejects a blank one on the field. When the device is online, it sends a withdraw request
 * whose reply goes to AepsWithdrawResponseListener and whose failure goes to AepsErrorListener.
 * The dialog is cancelled whichever branch runs.
 */
package app.flow;

import android.util.Log;
import android.view.View;
import android.widget.EditText;

import app.network.ApiUrls;
import app.network.VolleySingleton;

import com.android.volley.DefaultRetryPolicy;
import com.business.goter.activity.AepsPaymentActivity;

import java.util.HashMap;

import org.json.JSONObject;

public class AepsWithdrawClickListener implements View.OnClickListener {

    public final AepsPaymentActivity activity;
    public final EditText amountField;
    public final androidx.appcompat.app.AlertDialog dialog;

    public AepsWithdrawClickListener(AepsPaymentActivity activity, EditText amountField, androidx.appcompat.app.AlertDialog dialog) {
        this.activity = activity;
        this.amountField = amountField;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // withdrawAmount is stored on the activity, so it stays set even when no request is sent.
        activity.withdrawAmount = app.util.InputUtils.getText(amountField);
        Log.d("TAG", app.util.InputUtils.newBuilder("amount: ").append(activity.withdrawAmount).toString());

        // Only an empty string is rejected here; any other text is passed on unchecked.
        if (activity.withdrawAmount.equals("")) {
            amountField.requestFocus();
            amountField.setError("Amount should not be blank");
        } else {
            // When offline, nothing is sent and no message is shown, but the dialog still closes.
            if (activity.networkUtils.isConnected()) {
                String amount = activity.withdrawAmount;
                activity.progressDialog.setMessage("please wait...");

                HashMap params = app.util.InputUtils.createParams(activity.progressDialog);
                // The body carries userId, taken from sessionUserId, and the amount as typed.
                params.put("userId", activity.sessionUserId);
                params.put("amount", amount);

                Log.e("aepsWithdraw--", "" + new JSONObject(params));

                com.android.volley.Request request = new AepsRequest(activity, ApiUrls.AEPS_WITHDRAW, new JSONObject(params), new AepsWithdrawResponseListener(activity), new AepsErrorListener(activity));
                // Initial timeout of 0 ms with Volley's default retry count and backoff
                // multiplier.
                request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                VolleySingleton.getInstance(activity.getApplicationContext()).addToRequestQueue(request);
            }
        }
        dialog.cancel();
    }
}
