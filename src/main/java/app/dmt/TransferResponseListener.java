/*
 * Turns a transfer reply into the activity's result dialog, passing resText and status in both the
 * success and failure branches.
 */
package app.dmt;

import android.util.Log;

import com.android.volley.Response;
import com.business.goter.activity.DMT.DmtBeneficiaryListActivity;

import org.json.JSONObject;

public class TransferResponseListener implements Response.Listener {
    public final DmtBeneficiaryListActivity activity;

    public TransferResponseListener(DmtBeneficiaryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        JSONObject jsonObject = (JSONObject) response;
        try {
            JSONObject headObj = new JSONObject(String.valueOf(jsonObject));
            activity.progressDialog.dismiss();
            Log.d("TAG", "transfer_response: " + jsonObject);

            // This reply uses a lower-case status key, unlike the other DMT replies here. A
            // missing key reads as empty and goes to the else branch.
            if (headObj.optString("status").equalsIgnoreCase("SUCCESS")) {
                // On success every listed field is read with getString, so if any one is absent
                // the exception skips the result dialog and ends in the catch.
                String txnId = headObj.getString("TxnId");
                String status = headObj.getString("status");
                String accountName = headObj.getString("AccountName");
                String accountNo = headObj.getString("AccountNumber");
                String amount = headObj.getString("amount");
                String transferId = headObj.getString("TransId");
                String mobileNo = headObj.getString("mobileNo");
                String fees = headObj.getString("Fees");
                String balance = headObj.getString("bal");
                String resText = headObj.getString("resText");
                String billAmount = headObj.getString("billAmount");

                   activity.showResultDialog(resText, status);
            }else {
                // optString turns absent keys into empty strings, so the dialog is still shown,
                // with blank text.
                String resText = headObj.optString("resText");
                String status = headObj.optString("status");
                activity.showResultDialog(resText, status);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
