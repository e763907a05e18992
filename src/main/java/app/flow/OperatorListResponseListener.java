/*
 * Fills the recharge operator list from the server reply. It hides the progress bar and empties
 * activity.operatorItems. On Status "1" it adds one OperatorItem per entry of the data array, then
 * installs a fresh OperatorAdapter over that list with the activity's itemClickListener. Any other
 * Status shows Message as an error.
 */
package app.flow;

import android.util.Log;
import android.view.View;

import com.business.goter.activity.RechargeActivity;

import app.adapter.OperatorAdapter;
import app.model.OperatorItem;
import app.util.ScreenUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class OperatorListResponseListener implements com.android.volley.Response.Listener {
    public final RechargeActivity activity;

    public OperatorListResponseListener(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        JSONObject json = (JSONObject) response;
        try {
            JSONObject object = new JSONObject(String.valueOf(json));

            activity.progressBar.setVisibility(View.GONE);
            // Clearing before the status check means a failure reply leaves no operators to pick.
            activity.operatorItems.clear();
            Log.d("TAG", "get_operator_response: " + json);

            if (object.optString("Status").equalsIgnoreCase("1")) {
                JSONArray array = object.getJSONArray("data");

                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    OperatorItem model = new OperatorItem();
                    // Each entry needs OperatorName and OperatorCode. A missing one stops the loop
                    // in the catch, keeping the items added so far but installing no new adapter;
                    // data with 3 complete entries gives 3 items.
                    String key = item.getString("OperatorName");
                    String value = item.getString("OperatorCode");
                    model.name = key;
                    model.code = value;
                    activity.operatorItems.add(model);
                }
                activity.operatorsAdapter = new OperatorAdapter(activity.operatorItems, activity.getApplicationContext(), activity.itemClickListener);
                activity.recyclerView.setAdapter(activity.operatorsAdapter);
                activity.operatorsAdapter.notifyDataSetChanged();
            } else {
                ScreenUtils.showError(object.optString("Message"), activity.getApplicationContext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
