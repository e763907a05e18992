/*
 * Decides whether HomeFragment shows its note banner. With Status "1", a value of "0" hides the
 * note layout. Any other value shows the layout and calls HomeFragment.requestSiteData for the
 * "note" entry.
 */
package app.fragments;

import android.util.Log;
import android.view.View;

import org.json.JSONObject;

public class NoteResponseListener implements com.android.volley.Response.Listener {

    public final HomeFragment fragment;

    public NoteResponseListener(HomeFragment fragment) {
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

                // Whitespace is not trimmed, so a value of " 0" counts as non-zero and shows the
                // layout.
                if (value.equalsIgnoreCase("0")) {
                    fragment.binding.noteLayout.setVisibility(View.GONE);
                } else {
                    fragment.binding.noteLayout.setVisibility(View.VISIBLE);
                    HomeFragment.requestSiteData(fragment, "note");
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
