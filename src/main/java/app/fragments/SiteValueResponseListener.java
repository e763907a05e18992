/*
 * Puts the site-data value from a reply with Status "1" into HomeFragment's note text. Other
 * statuses leave the text as it was, and errors are only printed.
 */
package app.fragments;

import android.util.Log;

import org.json.JSONObject;

public class SiteValueResponseListener implements com.android.volley.Response.Listener {

    public final HomeFragment fragment;

    public SiteValueResponseListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object response) {
        JSONObject originalResponse = (JSONObject) response;

        try {
            JSONObject jsonObject = new JSONObject(String.valueOf(originalResponse));
            Log.d("TAG", "SiteData_response: " + originalResponse);

            if (jsonObject.optString("Status").equalsIgnoreCase("1")) {
                String value = jsonObject.getString("value");
                fragment.binding.noteTv.setText(value);
                // Selecting the TextView lets marquee scrolling run when the layout sets marquee
                // ellipsizing.
                fragment.binding.noteTv.setSelected(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
