/*
 * Volley success callback for a bill fetch. It closes the progress dialog, then reads the JSON
 * reply. On a "SUCCESS" status it shows each bill field in its own row, stores refId on the
 * activity, and moves the screen from the fetch step to the pay step. On any other status it keeps
 * the fetch button and shows the server message.
 */
package app.flow;

import android.util.Log;
import android.view.View;

import com.business.goter.activity.BillPaymentActivity;

import org.json.JSONObject;

import app.util.ScreenUtils;

public class BillPaymentFetchResponseListener implements com.android.volley.Response.Listener {
   /**
    * Activity whose progressDialog, refId and binding views this listener writes.
    */
   public final BillPaymentActivity activity;

   @Override
   public void onResponse(final Object result) {
      // The reply is copied by turning it into a string and parsing it again, so jObj is a
      // separate object.
      final JSONObject response = (JSONObject) result;
      try {
         final JSONObject jObj = new JSONObject(String.valueOf(response));
         activity.progressDialog.dismiss();
         Log.d("TAG", "billfetch_response: " + response);
         // optString gives "" for a missing key, and the check ignores case, so "success" passes
         // while a reply with no status goes to the else branch.
         if (jObj.optString("status").equalsIgnoreCase("SUCCESS")) {

            jObj.getString("operator");
            final String status = jObj.getString("status");
            jObj.getString("message");

            // getString throws if a key is missing, and the catch below handles it. All six reads
            // and refId happen before any view changes, so a reply without, say, "billPeriod" only
            // closes the dialog and leaves the screen as it was.
            final String dueAmount = jObj.getString("dueAmount");
            final String dueDate = jObj.getString("dueDate");
            final String customerName = jObj.getString("customerName");
            final String billNumber = jObj.getString("billNumber");
            final String billDate = jObj.getString("billDate");
            final String billPeriod = jObj.getString("billPeriod");

            activity.refId = jObj.getString("refId");


            activity.binding.consumerEdit.setCursorVisible(false);

            // Each optional row follows the same rule: an empty string hides the row, and any
            // other value shows it with that text.
            if (customerName.equals("")) {
               activity.binding.customerNameLayout.setVisibility(View.GONE);
            } else {
               activity.binding.customerNameLayout.setVisibility(View.VISIBLE);
               activity.binding.customerNameText.setText(customerName);
            }

            if (billDate.equals("")) {
               activity.binding.billDateLayout.setVisibility(View.GONE);
            } else {
               activity.binding.billDateLayout.setVisibility(View.VISIBLE);
               activity.binding.billDateText.setText(billDate);
            }

            if (billNumber.equals("")) {
               activity.binding.billNumberLayout.setVisibility(View.GONE);
            } else {
               activity.binding.billNumberLayout.setVisibility(View.VISIBLE);
               activity.binding.billNumberText.setText(billNumber);
            }

            if (billPeriod.equals("")) {
               activity.binding.billPeriodLayout.setVisibility(View.GONE);
            } else {
               activity.binding.billPeriodLayout.setVisibility(View.VISIBLE);
               activity.binding.billPeriodText.setText(billPeriod);
            }

            if (dueAmount.equals("")) {
               activity.binding.dueAmountLayout.setVisibility(View.GONE);
            } else {
               activity.binding.dueAmountLayout.setVisibility(View.VISIBLE);
               activity.binding.dueAmountText.setText(dueAmount);
            }

            if (dueDate.equals("")) {
               activity.binding.dueDateLayout.setVisibility(View.GONE);
            } else {
               activity.binding.dueDateLayout.setVisibility(View.VISIBLE);
               activity.binding.dueDateText.setText(dueDate);
            }


            // The payable amount is filled in with the due amount, even when the due amount is
            // empty and its row is hidden.
            activity.binding.amountEdit.setText(dueAmount);
            activity.binding.billDetailsLayout.setVisibility(View.VISIBLE);

            // The fetch button is swapped for the amount field and the submit button, so the user
            // goes on to pay.
            activity.binding.fetchBillButton.setVisibility(View.GONE);

            activity.binding.amountLayout.setVisibility(View.VISIBLE);
            activity.binding.submitButton.setVisibility(View.VISIBLE);

         } else {
            // A failed fetch hides any bill details shown earlier and brings the fetch button
            // back, so the user can try again.
            activity.binding.billDetailsLayout.setVisibility(View.GONE);
            activity.binding.fetchBillButton.setVisibility(View.VISIBLE);

            ScreenUtils.showError(jObj.optString("message"), activity.getApplicationContext());
         }

      } catch (Exception e) {
         // Errors are only printed, and the user sees nothing beyond the closed dialog.
         e.printStackTrace();
      }
   }

   public BillPaymentFetchResponseListener(final BillPaymentActivity activity) {this.activity = activity;}
}
