/*
 * Loads the list of recharge circles into the recharge screen's picker. onResponse reparses the
 * reply and, on Status "1" (any case), turns each data entry's Name and Code into an OperatorItem,
 * reusing that model for circles. It then shows them in recyclerView. Other statuses show the
 * reply's Message as an error. RechargeCircleSelectListener later reads operatorItems at the
 * tapped position to get the circle.
 */
package app.flow;

import android.util.Log;
import android.view.View;

import com.android.volley.Response;
import com.business.goter.activity.RechargeActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import app.adapter.OperatorAdapter;
import app.model.OperatorItem;
import app.util.ScreenUtils;

public class RechargeCircleResponseListener  implements Response.Listener {

    public final RechargeActivity activity;

    public RechargeCircleResponseListener(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        JSONObject json = (JSONObject) response;
        try {
            JSONObject jsonObject = new JSONObject(String.valueOf(json));
            // The bar is hidden and the list cleared before the status check, so a non-"1" reply
            // leaves operatorItems empty.
            activity.progressBar.setVisibility(View.GONE);

            activity.operatorItems.clear();

            Log.d("TAG", "get_circle_response: " + json);

            if (jsonObject.optString("Status").equalsIgnoreCase("1")) {

                JSONArray jsonArray = jsonObject.getJSONArray("data");
                for (int i=0; i< jsonArray.length(); i++){
                    JSONObject item = jsonArray.getJSONObject(i);
                    OperatorItem circle = new OperatorItem();
                    // getString throws on a missing Name or Code. That jumps to the catch with
                    // only earlier circles added and no adapter set.
                    String name = item.getString("Name");
                    String code = item.getString("Code");
                    circle.name = name;
                    circle.code = code;
                    activity.operatorItems.add(circle);
                }

                // operatorsAdapter is rebuilt on every successful reply around the same
                // operatorItems list, with itemClickListener handling taps.
                activity.operatorsAdapter = (new OperatorAdapter(activity.operatorItems, activity.getApplicationContext(), activity.itemClickListener));
                activity.recyclerView.setAdapter(activity.operatorsAdapter);
                activity.operatorsAdapter.notifyDataSetChanged();

            } else {


                String meassage = jsonObject.optString("Message");
                ScreenUtils.showError(meassage, activity.getApplicationContext());

            }


        } catch (Exception e) {
            // Parse failures are only printed, with no message for the user.
            e.printStackTrace();
        }
    }
}
