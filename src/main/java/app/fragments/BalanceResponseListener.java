/*
 * Reads the wallet balance reply for HomeFragment and dismisses its progress dialog. When Status
 * is "1", it writes the Balance value into the wallet label with a rupee-sign prefix.
 */
package app.fragments;

import android.util.Log;

import org.json.JSONObject;

public class BalanceResponseListener implements com.android.volley.Response.Listener {

    public final HomeFragment homeFragment;

    public BalanceResponseListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onResponse(Object response) {
        JSONObject originalResponse = (JSONObject) response;

        try {
            JSONObject jsonObject = new JSONObject(String.valueOf(originalResponse));
            homeFragment.progressDialog.dismiss();
            Log.d("TAG", "balance_check_response: " + originalResponse);

            // Any other status leaves the label unchanged; a missing Balance key throws
            // JSONException, which the catch below only prints.
            if (jsonObject.optString("Status").equalsIgnoreCase("1")) {
                String balance = jsonObject.getString("Balance");

                // Show the wallet balance
                homeFragment.binding.walletBalanceTv.setText("Wallet Bal: ₹ " + balance);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
