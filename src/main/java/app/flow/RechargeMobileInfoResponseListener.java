/*
 * Volley success callback for a mobile-number lookup. It closes the progress dialog, and when
 * Status is "1" it stores the operator and circle codes and names on the activity and shows both
 * names.
 */
package app.flow;

import android.util.Log;

import com.business.goter.activity.RechargeActivity;

import org.json.JSONObject;

public class RechargeMobileInfoResponseListener implements com.android.volley.Response.Listener {
   public final RechargeActivity activity;

   @Override
   public void onResponse(final Object result) {
      final JSONObject response = (JSONObject) result;
      try {
         final JSONObject jObj = new JSONObject(String.valueOf(response));
         activity.progressDialog.dismiss();
         Log.d("TAG", "mobileinfo_response: " + response);
         // A failed status does nothing further and shows no message.
         if (jObj.optString("Status").equalsIgnoreCase("1")) {

            // The fields are set one by one before any view changes. If "CircleName" is missing,
            // operatorCode, operatorName and circleCode are already updated, but the labels still
            // show the old values.
            activity.operatorCode = jObj.getString("OperatorCode");
            activity.operatorName = jObj.getString("OperatorName");
            activity.circleCode = jObj.getString("CircleCode");
            activity.circleName = jObj.getString("CircleName");
            // "Mobile" must also be present; otherwise the exception skips both label updates.
            jObj.getString("Mobile");

            activity.binding.operatorField.setText(activity.operatorName);
            activity.binding.circleField.setText(activity.circleName);
         }

      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   public RechargeMobileInfoResponseListener(final RechargeActivity activity) {this.activity = activity;}
}
