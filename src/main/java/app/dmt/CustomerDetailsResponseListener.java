/*
 * Routes the user after a customer lookup. A SUCCESS Status opens the beneficiary list with the
 * name, mobile and limit returned by the server. Any other status opens registration with the
 * mobile number the activity already holds.
 */
package app.dmt;

import android.content.Intent;
import android.util.Log;

import com.android.volley.Response;
import com.business.goter.activity.DMT.DmtActivity;
import com.business.goter.activity.DMT.DmtBeneficiaryListActivity;
import com.business.goter.activity.DMT.DmtRegistrationActivity;

import org.json.JSONObject;

public class CustomerDetailsResponseListener implements Response.Listener {
    public final DmtActivity activity;

    public CustomerDetailsResponseListener(DmtActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        JSONObject jsonObject = (JSONObject) response;
        try {
            // Parsing happens before the progress dialog is dismissed, so a failure here jumps to
            // the catch with no navigation.
            JSONObject headObj = new JSONObject(String.valueOf(jsonObject));
            activity.progD.dismiss();
            Log.d("TAG", "cusdetails_response: " + jsonObject);

            if (headObj.optString("Status").equalsIgnoreCase("SUCCESS")) {
                // Each getString throws if its key is absent, which also lands in the catch and
                // leaves the user on the current screen.
                String name = headObj.getString("userName");
                String mobile = headObj.getString("Mobile");
                String limit = headObj.getString("Limit");
                String success = headObj.getString("resText");
                Intent intent = new Intent(activity.getApplicationContext(), DmtBeneficiaryListActivity.class);
                // The extra keys match the response field names, and the list screen receives all
                // three values as strings.
                intent.putExtra("Mobile", mobile);
                intent.putExtra("userName", name);
                intent.putExtra("Limit", limit);
                activity.startActivity(intent);
            } else {
                // Unknown customer: continue with registration
                Intent intent = new Intent(activity.getApplicationContext(), DmtRegistrationActivity.class);
                intent.putExtra("Mobile", activity.mobile);
                activity.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
