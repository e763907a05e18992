/*
 * Handles the complaint submission reply. It dismisses the progress dialog. On Status "1" it
 * empties the transaction id and message fields, restores their hints and shows the server message
 * as a success; any other Status shows Message as an error.
 */
package app.flow;

import android.util.Log;

import com.business.goter.activity.HelpSupportActivity;

import org.json.JSONObject;

import app.util.ScreenUtils;

public class HelpSupportComplaintResponseListener implements com.android.volley.Response.Listener {
    public final HelpSupportActivity activity;

    public HelpSupportComplaintResponseListener(HelpSupportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        JSONObject json = (JSONObject) response;
        String message;
        try {
            JSONObject object = new JSONObject(String.valueOf(json));

            activity.progressDialog.dismiss();
            Log.d("TAG", "complaint_response: " + json);

            if (object.optString("Status").equalsIgnoreCase("1")) {
                // Message is read with getString, so a success reply without it skips the form
                // reset and the success message.
                message = object.getString("Message");

                activity.binding.txnIdEditText.setText("");
                activity.binding.messageEditText.setText("");
                activity.binding.txnIdEditText.setHint("Enter your transaction Id");
                activity.binding.messageEditText.setHint("Enter message here");
                activity.binding.txnIdEditText.setCursorVisible(false);
                activity.binding.messageEditText.setCursorVisible(false);
                ScreenUtils.showSuccess(message, activity.getApplicationContext());
            } else {
                // optString gives an empty message when the key is absent.
                ScreenUtils.showError(object.optString("Message"), activity.getApplicationContext());
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
}
