/*
 * Handles the AEPS withdraw reply. It dismisses the progress dialog, and on Status "1" refreshes
 * the AEPS status through checkAepsStatus and shows the server message as a success. Any other
 * Status shows Message as an error.
 */
package app.flow;

import android.util.Log;

import com.business.goter.activity.AepsPaymentActivity;

import org.json.JSONObject;

import app.util.ScreenUtils;

public class AepsWithdrawResponseListener implements com.android.volley.Response.Listener {
    public final AepsPaymentActivity activity;

    public AepsWithdrawResponseListener(AepsPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        JSONObject json = (JSONObject) response;
        String name_string;
        String message_string;
        String balance_string;
        try {
            // Parsing the copy happens before the dismiss, so a reply that fails to parse leaves
            // the dialog showing.
            JSONObject object = new JSONObject(String.valueOf(json));

            activity.progressDialog.dismiss();
            Log.d("TAG", "aepsWithdraw_response: " + json);

            if (object.optString("Status").equalsIgnoreCase("1")) {
                // Name, Message and Balance must all be present; a missing one throws into the
                // catch, so neither checkAepsStatus nor the success message runs.
                name_string = object.getString("Name");
                message_string = object.getString("Message");
                balance_string = object.getString("Balance");
                activity.checkAepsStatus();
                ScreenUtils.showSuccess(message_string, activity.getApplicationContext());
            }else {
                ScreenUtils.showError(object.optString("Message"), activity.getApplicationContext());
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
}
