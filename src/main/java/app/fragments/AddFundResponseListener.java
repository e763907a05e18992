/*
 * Handles the add-fund reply for BalanceRequestFragment. It dismisses the fragment's progress
 * dialog. When Status is "1", it clears and re-hints the form fields and shows the server message
 * as a success; otherwise it shows the message as an error.
 */
package app.fragments;

import android.util.Log;

import org.json.JSONObject;

import app.util.ScreenUtils;

public class AddFundResponseListener implements com.android.volley.Response.Listener {

    public final BalanceRequestFragment fragment;

    public AddFundResponseListener(BalanceRequestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object response) {
        // Volley's JSON object request delivers a JSONObject, so the raw listener argument is cast
        // back, and the object is then reparsed from its string form.
        JSONObject originalResponse = (JSONObject) response;

        try {
            JSONObject jsonObject = new JSONObject(String.valueOf(originalResponse));
            fragment.progressDialog.dismiss();
            Log.d("TAG", "addfund_response: " + originalResponse);

            // optString gives an empty string when Status is missing, which fails the "1" check;
            // the error branch then shows an empty message if Message is missing too.
            if (jsonObject.optString("Status").equalsIgnoreCase("1")) {
                String message = jsonObject.getString("Message");
                fragment.binding.amountEditText.setText("");
                fragment.binding.bankChooseEditText.setText("");
                fragment.binding.paymentModeEditText.setText("");
                fragment.binding.referenceNoEditText.setText("");
                fragment.binding.remarksEt.setText("");
                fragment.binding.amountEditText.setHint("Enter Amount minimum 500");
                fragment.binding.bankChooseEditText.setHint("Select Bank");
                fragment.binding.paymentModeEditText.setHint("Select Payment Mode");
                fragment.binding.referenceNoEditText.setHint("Enter UTR/Ref No.");
                fragment.binding.remarksEt.setHint("Remarks");
                // Hiding the cursor on the three typed fields leaves the cleared form idle after a
                // successful submit.
                fragment.binding.amountEditText.setCursorVisible(false);
                fragment.binding.referenceNoEditText.setCursorVisible(false);
                fragment.binding.remarksEt.setCursorVisible(false);
                ScreenUtils.showSuccess(message, fragment.getContext());
            } else {
                ScreenUtils.showError(jsonObject.optString("Message"), fragment.getContext());
            }

        } catch (Exception e) {
            // Failures here are only printed to the stack trace; the user sees no message.
            e.printStackTrace();
        }
    }
}
