/*
 * Volley success callback for recharge offers. It hides the progress bar and empties the
 * activity's offers list. When "STATUS" is "1", it turns each "RDATA" item into a RechargeOffer
 * that holds only its price and offer text, then installs a fresh adapter. Otherwise it shows the
 * server message.
 */
package app.flow;

import android.util.Log;
import android.view.View;

import app.adapter.RechargePlanAdapter;
import app.model.RechargeOffer;
import app.util.ScreenUtils;

import com.business.goter.activity.RechargeActivity;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Rebuilds offers from the offer response and installs a new RechargePlanAdapter over it.
 */
public class RechargeOfferResponseListener implements com.android.volley.Response.Listener {
   public final RechargeActivity activity;

   @Override
   public void onResponse(final Object result) {
      final JSONObject response = (JSONObject) result;
      try {
         final JSONObject jObj = new JSONObject(String.valueOf(response));
         activity.progressBar.setVisibility(View.GONE);
         // The list is emptied before the status check, so a failed or broken reply leaves it
         // empty.
         activity.offers.clear();
         Log.d("TAG", "get_Roffer_response: " + response);
         // This reply uses the upper-case keys "STATUS" and "RDATA", unlike the other responses,
         // which use "Status" and "data".
         if (jObj.optString("STATUS").equalsIgnoreCase("1")) {

            final JSONArray DATA = jObj.getJSONArray("RDATA");
            for (int i = 0; i < DATA.length(); i++) {
               final JSONObject tjobj = DATA.getJSONObject(i);

               final RechargeOffer RO = new RechargeOffer();

               // All five keys are required for each item. One missing key stops the loop with the
               // earlier offers already added, and the exception skips installing the adapter.
               final String price = tjobj.getString("price");
               String commissionUnit = tjobj.getString("commissionUnit");
               final String offerdesc = tjobj.getString("ofrtext");
               String logdesc = tjobj.getString("logdesc");
               String commissionAmount = tjobj.getString("commissionAmount");

               // Only "price" and "ofrtext" are copied into the offer.
               RO.price = price;
               RO.offerText = offerdesc;

               activity.offers.add(RO);
            }

            // The adapter wraps the same offers list that RechargeOfferSelectListener
            // indexes by position.
            activity.plansAdapter = new RechargePlanAdapter(activity.offers, activity.getApplicationContext(), activity.itemClickListener);
            // The new adapter replaces any previous one on the list view.
            activity.recyclerView.setAdapter(activity.plansAdapter);
            // tell the adapter's observers that the data changed
            activity.plansAdapter.notifyDataSetChanged();
         } else {
            ScreenUtils.showError(jObj.optString("Message"), activity.getApplicationContext());
         }

      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   public RechargeOfferResponseListener(final RechargeActivity activity) {this.activity = activity;}
}
