package app.fragments;

import android.util.Log;

import org.json.JSONObject;

public class AddFundResponseListener implements com.android.volley.Response.Listener {

    public final BalanceRequestFragment fragment;

    public AddFundResponseListener(BalanceRequestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object response) {
        JSONObject originalResponse = (JSONObject) response;

        try {
            JSONObject jsonObject = new JSONObject(String.valueOf(originalResponse));
            // This runs before the status check, so any parsed reply ends the wait.
            fragment.progressDialog.dismiss();
            Log.d("TAG", "addfund_response: " + originalResponse);

            if (jsonObject.optString("Status").equalsIgnoreCase("1")) {
                // Message is read before any field is cleared. A missing Message on success throws
                // and leaves the form filled.
                String msgC = jsonObject.getString("Message");
                fragment.binding.amountEt.setText("");
                fragment.binding.bankEt.setText("");
                fragment.binding.paymentModeEt.setText("");
                fragment.binding.utrEt.setText("");
                fragment.binding.remarksEt.setText("");
                fragment.binding.amountEt.setHint("Enter Amount minimum 500");
                fragment.binding.bankEt.setHint("Select Bank");
                fragment.binding.paymentModeEt.setHint("Select Payment Mode");
                fragment.binding.utrEt.setHint("Enter UTR/Ref No.");
                fragment.binding.remarksEt.setHint("Remarks");
                fragment.binding.amountEt.setCursorVisible(false);
                fragment.binding.utrEt.setCursorVisible(false);
                fragment.binding.remarksEt.setCursorVisible(false);
                b.u.t.F(msgC, fragment.u());
            } else {
                // optString passes "" for a missing Message instead of throwing.
                b.u.t.H(jsonObject.optString("Message"), fragment.u());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
