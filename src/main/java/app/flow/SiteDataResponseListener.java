/*
 * Handles the site data reply for the AEPS screen. On Status "1" it stores the reply's value field
 * in supportPhone; any other reply leaves it unchanged. It shows nothing and touches no progress
 * indicator.
 */
package app.flow;

import android.util.Log;

import com.business.goter.activity.AepsPaymentActivity;

import org.json.JSONObject;

public class SiteDataResponseListener implements com.android.volley.Response.Listener {

    public final AepsPaymentActivity activity;

    public SiteDataResponseListener(AepsPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        JSONObject json = (JSONObject) response;
        try {
            JSONObject object = new JSONObject(String.valueOf(json));

            Log.d("TAG", "SiteData_response: " + json);

            if (object.optString("Status").equalsIgnoreCase("1")) {
                // A missing value key throws into the catch, so supportPhone keeps its old value.
                activity.supportPhone = object.getString("value");
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
}
