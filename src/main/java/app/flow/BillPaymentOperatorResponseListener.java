/*
 * Turns the operator list reply into the bill payment operator picker. onResponse reparses the
 * reply, hides operatorProgress and clears the shared operators list. When Status equals "1" (any
 * case), it copies seven string fields from each entry of data into an OperatorItem, then builds a
 * fresh OperatorAdapter over operators with operatorSelectListener and attaches it to
 * operatorList. Any other status shows the reply's Message as an error.
 * BillPaymentOperatorSelectListener later indexes operators by the tapped position.
 */
package app.flow;

import android.util.Log;
import android.view.View;

import com.android.volley.Response;
import com.business.goter.activity.BillPaymentActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import app.adapter.OperatorAdapter;
import app.model.OperatorItem;
import app.util.ScreenUtils;

public class BillPaymentOperatorResponseListener  implements Response.Listener {

    public final BillPaymentActivity activity;

    public BillPaymentOperatorResponseListener(BillPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        JSONObject json = (JSONObject) response;
        try {
            // Reparses the reply from its string form into a separate JSONObject; the original
            // object is used only for logging.
            JSONObject jsonObject = new JSONObject(String.valueOf(json));
            activity.operatorProgress.setVisibility(View.GONE);

            // Cleared before the status check, so a reply whose Status is not "1" leaves operators
            // empty.
            activity.operators.clear();

            Log.d("TAG", "get_operator_response: " + json);

            if (jsonObject.optString("Status").equalsIgnoreCase("1")) {

                JSONArray jsonArray = jsonObject.getJSONArray("data");
                for (int i=0; i< jsonArray.length(); i++){
                    JSONObject item = jsonArray.getJSONObject(i);
                    OperatorItem operator = new OperatorItem();

                    // getString throws JSONException when any of these keys is missing. That jumps
                    // to the catch below, leaving operators with only the entries added so far and
                    // no new adapter built.
                    String opName = item.getString("OperatorName");
                    String opCode = item.getString("OperatorCode");
                    String valueName = item.getString("ValueName");
                    String billFetch = item.getString("billfetch");
                    String optionalShow = item.getString("optionalShow");
                    String optionalName = item.getString("optionalName");
                    String optionalinput = item.getString("optionalinput");

                    operator.name = opName;
                    operator.code = opCode;
                    operator.valueName = valueName;
                    operator.billFetch = billFetch;
                    operator.optionalShow = optionalShow;
                    operator.optionalName = optionalName;
                    operator.optionalInput = optionalinput;
                    activity.operators.add(operator);

                }

                // A new adapter replaces any earlier one on each successful reply, and the search
                // watcher filters whichever adapter is current.
                activity.operatorAdapter = (new OperatorAdapter(activity.operators, activity.getApplicationContext(), activity.operatorSelectListener));
                activity.operatorList.setAdapter(activity.operatorAdapter);
                activity.operatorAdapter.notifyDataSetChanged();

            } else {


                String meassage = jsonObject.optString("Message");
                ScreenUtils.showError(meassage, activity.getApplicationContext());

            }


        } catch (Exception e) {
            // Any exception is only printed, so the user sees no message.
            e.printStackTrace();
        }
    }
}
