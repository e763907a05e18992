/*
 * Handles the DTH recharge reply. It dismisses the progress dialog, then on a Status of "SUCCESS"
 * in any letter case clears the subscriber, operator and amount fields and restores their hints
 * before showing the result dialog. Any other Status shows the server's Message and Status. Every
 * parsing error ends in the catch, which only prints the trace.
 */
package app.flow;

import android.util.Log;

import com.business.goter.activity.DthRechargeActivity;

import org.json.JSONObject;

public class DthRechargeResponseListener implements com.android.volley.Response.Listener {
    public final DthRechargeActivity activity;

    public DthRechargeResponseListener(DthRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        JSONObject json = (JSONObject) response;
        String status_string;
        String message_string;
        String orderId_string;
        String mobileNumber_string;
        String optID_string;
        String optName_string;
        String optCode_string;
        String txnId_string;
        String profit_string;
        String amount_string;

        try {
            JSONObject object = new JSONObject(String.valueOf(json));

            activity.progressDialog.dismiss();
            Log.d("TAG", "recharge_dth_response: " + json);

            if (object.optString("Status").equalsIgnoreCase("SUCCESS")) {
                // All ten keys, including mobileNumbe spelled as it stands, are read with
                // getString, so each must be present. If any is missing, the catch is reached
                // before the fields are cleared or a dialog is shown.
                status_string = object.getString("Status");
                message_string = object.getString("Message");
                orderId_string = object.getString("orderId");
                mobileNumber_string = object.getString("mobileNumbe");
                optID_string = object.getString("optId");
                optName_string = object.getString("optName");
                optCode_string = object.getString("optCode");
                txnId_string = object.getString("txnId");
                profit_string = object.getString("Profit");
                amount_string = object.getString("Amount");

                activity.binding.edtPhoneNumber.setText("");
                activity.binding.edtOperator.setText("");
                activity.binding.amountInput.setText("");
                activity.binding.edtPhoneNumber.setHint("Enter Subscriber ID");
                activity.binding.edtOperator.setHint("Select Operator");
                activity.binding.amountInput.setHint("Amount");
                activity.binding.edtPhoneNumber.setCursorVisible(false);
                activity.binding.edtOperator.setCursorVisible(false);
                activity.binding.amountInput.setCursorVisible(false);

                activity.showResultDialog(message_string, status_string);

            } else {
                // Here Message and Status are read with getString, so a failure reply lacking
                // either shows no dialog at all.
                message_string = object.getString("Message");
                status_string = object.getString("Status");
                activity.showResultDialog(message_string, status_string);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
