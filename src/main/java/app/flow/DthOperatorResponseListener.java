/*
 * Fills the DTH operator picker from the operator list reply. onResponse reparses the reply, hides
 * progressBar and clears the shared operators list. On Status "1" (any case), it turns each data
 * entry's OperatorName and OperatorCode into an OperatorItem and shows them in recyclerView. Other
 * statuses show the reply's Message as an error. DthOperatorSelectListener then reads operators by
 * the tapped position to get the name and code.
 */
package app.flow;

import android.util.Log;
import android.view.View;

import com.android.volley.Response;
import com.business.goter.activity.DthRechargeActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import app.adapter.OperatorAdapter;
import app.model.OperatorItem;
import app.util.ScreenUtils;

public class DthOperatorResponseListener implements Response.Listener {

    public final DthRechargeActivity activity;

    public DthOperatorResponseListener(DthRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        JSONObject json = (JSONObject) response;
        try {
            JSONObject jsonObject = new JSONObject(String.valueOf(json));
            activity.progressBar.setVisibility(View.GONE);

            // Cleared before the status check, so a reply whose Status is not "1" leaves operators
            // empty.
            activity.operators.clear();

            Log.d("TAG", "get_operator_DTH_response: " + json);

            if (jsonObject.optString("Status").equalsIgnoreCase("1")) {

                JSONArray jsonArray = jsonObject.getJSONArray("data");
                for (int i=0; i< jsonArray.length(); i++){
                    JSONObject item = jsonArray.getJSONObject(i);
                    OperatorItem operator = new OperatorItem();
                    // A missing OperatorName or OperatorCode makes getString throw. That ends the
                    // loop in the catch below with only earlier entries added and no adapter set.
                    String opName = item.getString("OperatorName");
                    String opCode = item.getString("OperatorCode");
                    operator.name = opName;
                    operator.code = opCode;
                    activity.operators.add(operator);

                }

                // A new adapter is built on every successful reply, and the search watcher reads
                // operatorAdapter on each keystroke, so it filters this one.
                activity.operatorAdapter = (new OperatorAdapter(activity.operators, activity.getApplicationContext(), activity.itemClickListener));
                activity.recyclerView.setAdapter(activity.operatorAdapter);
                activity.operatorAdapter.notifyDataSetChanged();

            } else {


                String meassage = jsonObject.optString("Message");
                ScreenUtils.showError(meassage, activity.getApplicationContext());

            }


        } catch (Exception e) {
            // Failures are only printed, with nothing shown to the user.
            e.printStackTrace();
        }
    }
}
