package app.fragments;

import android.util.Log;

import org.json.JSONObject;

/**
 * Fills the account header from the profile reply to AccountFragment's request.
 */
public class UserDataResponseListener implements com.android.volley.Response.Listener {

    public final AccountFragment accountFragment;

    public UserDataResponseListener(AccountFragment accountFragment) {
        this.accountFragment = accountFragment;
    }

    @Override
    public void onResponse(Object response) {
        JSONObject originalResponse = (JSONObject) response;

        try {
            JSONObject jsonObject = new JSONObject(String.valueOf(originalResponse));
            // This runs before the status check, so any parsed reply closes the dialog.
            accountFragment.progressDialog.dismiss();
            Log.d("TAG", "UserData_check_response: " + originalResponse);

            // optString gives "" for a missing Status, which also skips the update.
            if (jsonObject.optString("Status").equalsIgnoreCase("1")) {
                String balC = jsonObject.getString("Balance");
                String phoneC = jsonObject.getString("mobile");
                String nameC = jsonObject.getString("Name");
                // Each getString throws if its key is absent. That jumps to the catch before any
                // text is set.
                jsonObject.getString("legalName");
                String emailC = jsonObject.getString("email");
                jsonObject.getString("extraphno");
                jsonObject.getString("address");
                jsonObject.getString("city");
                jsonObject.getString("state");
                jsonObject.getString("zip");
                jsonObject.getString("pan");
                jsonObject.getString("gst");
                jsonObject.getString("verified");

                // An empty Name throws here, so no field is filled.
                String firstChar = nameC.substring(0, 1);

                // Set the values to the TextViews using data binding
                accountFragment.binding.shortCharacterTv.setText(firstChar);
                accountFragment.binding.nameTv.setText(nameC);
                accountFragment.binding.emailTv.setText(emailC);
                accountFragment.binding.mobileTv.setText(phoneC);
                // A Balance of "250.00" shows as "₹ 250.00".
                accountFragment.binding.walletBalanceTv.setText("₹ " + balC);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
