/*
 * Fills AccountFragment's profile views from the user-data reply and dismisses the progress
 * dialog. When Status is "1", it reads the profile fields and writes the name's first letter, the
 * name, email, mobile and rupee-prefixed balance into the bound text views.
 */
package app.fragments;

import android.util.Log;

import org.json.JSONObject;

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
            accountFragment.progressDialog.dismiss();
            Log.d("TAG", "UserData_check_response: " + originalResponse);

            if (jsonObject.optString("Status").equalsIgnoreCase("1")) {
                String balance = jsonObject.getString("Balance");
                String mobile = jsonObject.getString("mobile");
                String name = jsonObject.getString("Name");
                // These lookups use getString, so a reply missing any of these keys, even ones
                // whose values are discarded, throws before any view is set.
                jsonObject.getString("legalName");
                String email = jsonObject.getString("email");
                jsonObject.getString("extraphno");
                jsonObject.getString("address");
                jsonObject.getString("city");
                jsonObject.getString("state");
                jsonObject.getString("zip");
                jsonObject.getString("pan");
                jsonObject.getString("gst");
                jsonObject.getString("verified");

                // A name of "Owner" gives "O" for the initial badge; an empty name throws
                // StringIndexOutOfBoundsException before any setText, so the catch below leaves
                // every view unchanged.
                String firstChar = name.substring(0, 1);

                // Set the values to the TextViews using data binding
                accountFragment.binding.shortCharacterTv.setText(firstChar);
                accountFragment.binding.nameTv.setText(name);
                accountFragment.binding.emailTv.setText(email);
                accountFragment.binding.mobileTv.setText(mobile);
                accountFragment.binding.walletBalanceTv.setText("₹ " + balance);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
