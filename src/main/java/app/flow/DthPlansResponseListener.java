/*
 * Volley success callback for the DTH plan list. It hides the progress bar and empties the
 * activity's plans list. When Status is "1", it turns each item of "data" into a DthPlan and shows
 * the list through a new adapter that uses the activity's itemClickListener; otherwise it shows
 * the server message.
 */
package app.flow;

import android.util.Log;
import android.view.View;

import app.adapter.DthPlanAdapter;
import app.model.DthPlan;
import app.util.ScreenUtils;

import com.business.goter.activity.DthRechargeActivity;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fills plans from the DTH plan response and installs a new adapter over it.
 */
public class DthPlansResponseListener implements com.android.volley.Response.Listener {
   public final DthRechargeActivity activity;

   @Override
   public void onResponse(final Object result) {
      final JSONObject response = (JSONObject) result;
      try {
         final JSONObject jObj = new JSONObject(String.valueOf(response));
         activity.progressBar.setVisibility(View.GONE);
         // The list is emptied before the status is checked, so after a failed status it stays
         // empty.
         activity.plans.clear();
         Log.d("TAG", "get_plan_DTH_response: " + response);
         if (jObj.optString("Status").equalsIgnoreCase("1")) {

            // getJSONArray throws if "data" is missing, so no adapter is installed and the list
            // stays empty.
            final JSONArray DATA = jObj.getJSONArray("data");
            for (int i = 0; i < DATA.length(); i++) {
               final JSONObject tjobj = DATA.getJSONObject(i);

               final DthPlan plan = new DthPlan();

               // All four keys are required for each item. If the third item lacks "Validity",
               // plans keeps the first two, the exception skips the adapter step, and the error is
               // only printed.
               final String planName = tjobj.getString("PlanName");
               final String amount = tjobj.getString("Amount");
               final String detail = tjobj.getString("Detail");
               final String validity = tjobj.getString("Validity");

               plan.planName = planName;
               plan.amount = amount;
               plan.detail = detail;
               plan.validity = validity;

               activity.plans.add(plan);
            }

            // A new adapter is built on every successful reply, so the click listener is passed in
            // again each time.
            activity.planAdapter = new DthPlanAdapter(
               activity.plans, activity.getApplicationContext(), activity.itemClickListener
            );
            activity.recyclerView.setAdapter(activity.planAdapter);
            // tell the adapter's observers that the data changed
            activity.planAdapter.notifyDataSetChanged();
         } else {
            ScreenUtils.showError(jObj.optString("Message"), activity.getApplicationContext());
         }

      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   public DthPlansResponseListener(final DthRechargeActivity activity) {this.activity = activity;}
}
