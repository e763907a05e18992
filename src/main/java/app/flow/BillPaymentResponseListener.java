/*
 * Handles the bill payment reply. After dismissing the progress dialog, it compares Status
 * case-insensitively against "SUCCESS". On success it clears the form, hides the bill details,
 * submit, customer name and amount sections, and shows the fetch button again; on failure it keeps
 * the entered data. Both branches end in showResultDialog with the server's Message and Status.
 */
package app.flow;

import android.util.Log;
import android.view.View;

import com.business.goter.activity.BillPaymentActivity;

import org.json.JSONObject;

public class BillPaymentResponseListener implements com.android.volley.Response.Listener {

    public final BillPaymentActivity activity;

    public BillPaymentResponseListener(BillPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        JSONObject json = (JSONObject) response;
        String status_string;
        String message_string;
        try {
            JSONObject object = new JSONObject(String.valueOf(json));

            activity.progressDialog.dismiss();
            Log.d("TAG", "billpay_response: " + json);

            // Success is checked on "Status" and read from "Status" and "Message", the keys the
            // failure branch reads too.
            if (object.optString("Status").equalsIgnoreCase("SUCCESS")) {
                // getString throws if Message is missing, and the catch then skips both the form
                // reset and the result dialog.
                status_string = object.getString("Status");
                message_string = object.getString("Message");

                activity.binding.operatorEdit.setText("");
                activity.binding.consumerEdit.setText("");
                activity.binding.amountEdit.setText("");
                activity.binding.operatorEdit.setHint("Select Operator");
                activity.binding.consumerEdit.setCursorVisible(false);
                activity.binding.optionalEdit.setCursorVisible(false);
                activity.binding.amountEdit.setCursorVisible(false);

                activity.binding.billDetailsLayout.setVisibility(View.GONE);
                activity.binding.submitButton.setVisibility(View.GONE);
                activity.binding.customerNameLayout.setVisibility(View.GONE);
                activity.binding.amountLayout.setVisibility(View.GONE);
                activity.binding.fetchBillButton.setVisibility(View.VISIBLE);

                activity.showResultDialog(message_string, status_string);

            } else {

                // On failure the typed operator, consumer and amount stay in place; only the
                // cursors are hidden.
                activity.binding.amountEdit.setCursorVisible(false);
                activity.binding.optionalEdit.setCursorVisible(false);

                // optString passes empty strings to the dialog when Message or Status is absent.
                activity.showResultDialog(object.optString("Message"), object.optString("Status"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
