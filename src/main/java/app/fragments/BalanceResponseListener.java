package app.fragments;

import android.util.Log;

import org.json.JSONObject;

public class BalanceResponseListener implements com.android.volley.Response.Listener {

    public final HomeFragment walletFragment;

    public BalanceResponseListener(HomeFragment walletFragment) {
        this.walletFragment = walletFragment;
    }

    @Override
    public void onResponse(Object response) {
        JSONObject originalResponse = (JSONObject) response;

        try {
            JSONObject jsonObject = new JSONObject(String.valueOf(originalResponse));
            // This runs before the status check, so the dialog closes whatever Status says.
            walletFragment.progressDialog.dismiss();
            Log.d("TAG", "balance_check_response: " + originalResponse);

            if (jsonObject.optString("Status").equalsIgnoreCase("1")) {
                // A Balance of "120" shows as "Wallet Bal: ₹ 120". A missing Balance throws and
                // leaves the text unchanged.
                String balC = jsonObject.getString("Balance");

                // Show the wallet balance
                walletFragment.binding.walletBalanceTv.setText("Wallet Bal: ₹ " + balC);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
