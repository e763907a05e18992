/*
 * Shows the policy page returned by the server. onResponse parses the reply text as JSON. When
 * Status is "1" (any case), it hides the progress bar and loads the HTML string in data into
 * webView on a white background; otherwise it shows a fixed error message.
 */
package app.flow;

import android.util.Log;
import android.view.View;

import com.android.volley.Response;
import com.business.goter.activity.PolicyActivity;
import com.tndigital.pay.R;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.ScreenUtils;

public class PolicyResponseListener  implements Response.Listener {

    public final PolicyActivity activity;

    public PolicyResponseListener(PolicyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        try {
            // The reply arrives as raw text, so it is parsed into JSON here rather than by Volley.
            String responseText = (String) response;
            JSONObject jsonObject = new JSONObject(responseText);
            Log.d("", "onResponse_privacy_Policy: "+responseText);
            if (jsonObject.optString("Status").equalsIgnoreCase("1")) {

                activity.binding.progressBar.setVisibility(View.GONE);
                String data = jsonObject.getString("data");
                activity.binding.webView.setVerticalScrollBarEnabled(true);
                // The HTML comes straight from the reply's data field, decoded as UTF-8, with
                // empty base and history URLs.
                activity.binding.webView.loadDataWithBaseURL("", data, "text/html", "UTF-8", "");
                activity.binding.webView.setBackgroundColor(activity.getResources().getColor(R.color.white));

            } else {


                ScreenUtils.showError("Some technical problem", activity.getApplicationContext());

            }



        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
