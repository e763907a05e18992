/*
 * Handles a choice from a per-beneficiary option list. Index 0 opens an amount dialog whose submit
 * button hands off to TransferClickListener, and index 1 posts a delete request for the same
 * beneficiary id. The activity supplies the user id, mobile number, connection check and shared
 * progress dialog. The delete reply and error listeners both receive the activity.
 */
package app.dmt;

import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.business.goter.activity.DMT.DmtBeneficiaryListActivity;
import com.tndigital.pay.R;

import java.util.HashMap;

import org.json.JSONObject;

import app.network.ApiUrls;
import app.network.VolleySingleton;

public class BeneficiaryDialogClickListener implements DialogInterface.OnClickListener {
    public final DmtBeneficiaryListActivity activity;
    /**
     * Identifier of the beneficiary the menu was opened for. It is passed to the transfer listener
     * and also into the delete body.
     */
    public final String beneficiaryId;

    public BeneficiaryDialogClickListener(DmtBeneficiaryListActivity activity, String beneficiaryId) {
        this.activity = activity;
        this.beneficiaryId = beneficiaryId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any index other than 0 or 1 falls through the switch with no effect.
        switch (which) {
            case 0: {
                // Ask for the amount to transfer to this beneficiary
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                View view = activity.getLayoutInflater().inflate(R.layout.aeps_withdrwa_dilogs, null);
                EditText amountEt = view.findViewById(R.id.amountEt);
                TextView submitBtn = view.findViewById(R.id.btnsubmit);
                builder.setView(view);
                AlertDialog transferDialog = builder.create();
                // Sets an enter/exit animation style on this dialog's window before it is shown.
                transferDialog.getWindow().getAttributes().windowAnimations = R.style.animationdialog;
                // The listener gets the dialog itself so it can close it after reading the amount.
                submitBtn.setOnClickListener(new TransferClickListener(activity, amountEt, beneficiaryId, transferDialog));
                transferDialog.show();

                break;
            }
            case 1:
                // When offline, the delete choice does nothing and shows no message.
                if (activity.connectionChecker.isConnected()) {
                    activity.progressDialog.setMessage("please wait...");
                    activity.progressDialog.show();
                    HashMap<String, String> map = new HashMap<>();
                    map.put("userId", activity.userId);
                    map.put("number", activity.mobile);
                    // This key is all lower case, the same as in the transfer body.
                    map.put("beneficiaryid", beneficiaryId);
                    Log.e("deletebeneficiary--", "" + new JSONObject(map));
                    // The beneficiary id is also handed to the response listener along with the
                    // activity.
                    Request<JSONObject> request = new BeneficiaryDeleteRequest(activity, ApiUrls.WS_DELETE_BENEFICIARY, new JSONObject(map), new BeneficiaryDeleteResponseListener(activity, beneficiaryId), new BeneficiaryDeleteErrorListener(activity));
                    request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                    VolleySingleton.getInstance(activity.getApplicationContext()).addToRequestQueue(request);
                }
                break;
        }
    }
}
