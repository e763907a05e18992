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

            // Success is checked on "Status" but read from lowercase "status" and "message". JSON
            // keys are case-sensitive, so both must exist or the reset is skipped.
            if (object.optString("Status").equalsIgnoreCase("SUCCESS")) {
                status_string = object.getString("status");
                message_string = object.getString("message");

                activity.binding.operatorInput.setText("");
                activity.binding.consumerNumberInput.setText("");
                activity.binding.amountInput.setText("");
                activity.binding.operatorInput.setHint("Select Operator");
                activity.binding.consumerNumberInput.setCursorVisible(false);
                activity.binding.mobileNumberInput.setCursorVisible(false);
                activity.binding.amountInput.setCursorVisible(false);

                // Returns the screen to its pre-fetch layout: details and the pay button hidden,
                // only the fetch button shown.
                activity.binding.billDetailsLayout.setVisibility(View.GONE);
                activity.binding.payButton.setVisibility(View.GONE);
                activity.binding.customerDetailsLayout.setVisibility(View.GONE);
                activity.binding.billAmountLayout.setVisibility(View.GONE);
                activity.binding.fetchBillButton.setVisibility(View.VISIBLE);

                activity.showResultDialog(message_string, status_string);

            } else {

                activity.binding.amountInput.setCursorVisible(false);
                activity.binding.mobileNumberInput.setCursorVisible(false);

                // Failure uses optString, so missing keys give empty text rather than an
                // exception.
                activity.showResultDialog(object.optString("Message"), object.optString("Status"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
