/*
 * Renders one transaction's details from the server reply. onResponse reparses the reply and
 * dismisses the progress dialog. On Status "1" (any case), it reads the data object with
 * optString, so missing keys become empty strings rather than errors. It stores transactionId,
 * details and disputed on the activity for the copy and dispute listeners and fills the id,
 * number, amount, profit and date views. It picks a title and icon from type; RStatus sets the
 * status text and colours, and optID fills or hides the reference row. Other statuses show the
 * reply's Message as an error.
 */
package app.flow;

import android.util.Log;
import android.view.View;

import com.android.volley.Response;
import com.business.goter.activity.TransactionDetailsActivity;
import com.tndigital.pay.R;

import org.json.JSONObject;

import app.util.ScreenUtils;

public class TransactionDetailsResponseListener implements Response.Listener {

    public final TransactionDetailsActivity activity;

    public TransactionDetailsResponseListener(TransactionDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        JSONObject json = (JSONObject) response;
        try {
            JSONObject jsonObject = new JSONObject(String.valueOf(json));
            // Dismissed before the status check, so the dialog closes on both success and error
            // replies.
            activity.progressDialog.dismiss();

            Log.d("TAG", "transaction_details_response: " + json);
            // meassage is filled from Message in both branches, but only the failure branch shows
            // it.
            String meassage = "";
            if (jsonObject.optString("Status").equalsIgnoreCase("1")) {
                // Unlike the optString reads below, getString throws when Message is missing. That
                // skips the whole rendering and ends in the catch.
                meassage = jsonObject.getString("Message");
                JSONObject data = jsonObject.getJSONObject("data");
                String date = data.optString("txnDate");
                // transactionId holds the transaction id, and the copy and dispute listeners read
                // it from here.
                activity.transactionId = data.optString("txnId");
                String type = data.optString("type");
                String Operator = data.optString("Operator");
                String Circle = data.optString("Circle");
                String Number = data.optString("Number");
                String Amount = data.optString("Amount");
                String Profit = data.optString("Profit");
                String optId = data.optString("optID");
                String rstatus = data.optString("RStatus");
                // details holds Details, which the dispute sends as its message, and
                // disputed holds Disputed, where "1" blocks another dispute.
                activity.details = data.optString("Details");
                activity.disputed = data.optString("Disputed");
                String pmode = data.optString("Pmode");
                String billamount = data.optString("BillAmount");

                activity.binding.txnIdTv.setText(activity.transactionId);
                activity.binding.mobileTv.setText(Number);
                // Profit and Amount are shown as received with a rupee prefix, with no number
                // parsing: Amount "100" displays as "₹ 100".
                activity.binding.commissionTv.setText("₹ "+Profit);
                activity.binding.amountTv.setText("₹ "+Amount);
                activity.binding.dateTv.setText(ScreenUtils.formatDate(date));
                // Types are compared ignoring case, so "mobile" matches the first branch. A type
                // not listed leaves the title and icon unchanged.
                if(type.equalsIgnoreCase("Mobile")) {
                    activity.binding.titleText.setText("Mobile recharged");
                    activity.binding.typeIcon.setImageResource(R.drawable.ic_recharge);
                }
                else if(type.equalsIgnoreCase("Imps")) {
                    activity.binding.titleText.setText("Money transfer");
                    activity.binding.typeIcon.setImageResource(R.drawable.ic_bank);
                }
                else if (type.equalsIgnoreCase("ElectriCity")) {
                    activity.binding.titleText.setText("Electricity bill paid");
                    activity.binding.typeIcon.setImageResource(R.drawable.ic_electricity);
                }
                else if (type.equalsIgnoreCase("BroadBand")) {
                    activity.binding.titleText.setText("BroadBand bill paid");
                    activity.binding.typeIcon.setImageResource(R.drawable.ic_broadband);
                }
                else if (type.equalsIgnoreCase("Insurance")) {
                    activity.binding.titleText.setText("Insurance bill paid");
                    activity.binding.typeIcon.setImageResource(R.drawable.ic_insurence);
                }
                else if(type.equalsIgnoreCase("Water")){
                    activity.binding.titleText.setText("Water bill paid");
                    activity.binding.typeIcon.setImageResource(R.drawable.ic_water);
                }
                else if(type.equalsIgnoreCase("DTH")){
                    activity.binding.titleText.setText("DTH recharged");
                    activity.binding.typeIcon.setImageResource(R.drawable.ic_dth);
                }
                // An empty RStatus hides the whole status row; any other value, such as "PENDING",
                // is shown as received.
                if (rstatus.equalsIgnoreCase("")){
                    activity.binding.statusLayout.setVisibility(View.GONE);
                }else {
                    activity.binding.statusText.setText(rstatus);
                }
                // Only "SUCCESS" (any case) gets green colours and keeps the commission row. Every
                // other status, including empty, turns the colours red and hides the commission
                // row. Details text is set in both cases.
                if (rstatus.equalsIgnoreCase("SUCCESS")){
                    activity.binding.detailsText.setText(activity.details);
                    activity.binding.statusBackground.setBackgroundColor(activity.getColor(R.color.green));
                    activity.binding.statusText.setTextColor(activity.getResources().getColor(R.color.green));
                }else {
                    activity.binding.detailsText.setText(activity.details);
                    activity.binding.statusBackground.setBackgroundColor(activity.getColor(R.color.red));
                    activity.binding.commissionLayout.setVisibility(View.GONE);
                    activity.binding.statusText.setTextColor(activity.getResources().getColor(R.color.red));
                }


                // An empty optID hides the reference row; otherwise the id is shown in
                // referenceTv.
                if(optId.equals("")){
                    activity.binding.referenceLayout.setVisibility(View.GONE);
                }else {
                    activity.binding.referenceTv.setText(optId);
                }


            } else {


                meassage = jsonObject.optString("Message");
                ScreenUtils.showError(meassage, activity.getApplicationContext());

            }


        } catch (Exception e) {
            // Exceptions are printed, and nothing is shown to the user.
            e.printStackTrace();
        }
    }
}
