package app.flow;

import android.util.Log;
import android.view.View;

import com.android.volley.Response;
import com.business.goter.activity.TransactionDetailsActivity;
import com.tndigital.pay.R;

import org.json.JSONObject;

import app.util.ScreenUtils;

/**
 * Fills the transaction details screen and keeps txnId, Details and Disputed on the activity for
 * the copy and dispute buttons.
 */
public class TransactionDetailsResponseListener implements Response.Listener {

    public final TransactionDetailsActivity activity;

    public TransactionDetailsResponseListener(TransactionDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        JSONObject response2 = (JSONObject) response;
        try {
            JSONObject jsonObject = new JSONObject(String.valueOf(response2));
            // The dialog is dismissed before the status check, so it closes on both outcomes.
            activity.progressDialog.dismiss();

            Log.d("TAG", "transaction_details_response: " + response2);
            String meassage = "";
            if (jsonObject.optString("Status").equalsIgnoreCase("1")) {
                meassage = jsonObject.getString("Message");
                JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                // Most fields use optString, so a missing key gives "" instead of throwing, while
                // "Message" and "data" are required and throw when absent.
                String date = jsonObject1.optString("txnDate");
                // transactionId holds the transaction id, and the copy and dispute listeners read
                // it from here.
                activity.transactionId = jsonObject1.optString("txnId");
                String type = jsonObject1.optString("type");
                String Operator = jsonObject1.optString("Operator");
                String Circle = jsonObject1.optString("Circle");
                String Number = jsonObject1.optString("Number");
                String Amount = jsonObject1.optString("Amount");
                String Profit = jsonObject1.optString("Profit");
                String optId = jsonObject1.optString("optID");
                String rstatus = jsonObject1.optString("RStatus");
                // details holds Details, which the dispute sends as its message, and
                // disputed holds Disputed, where "1" blocks another dispute.
                activity.details = jsonObject1.optString("Details");
                activity.disputed = jsonObject1.optString("Disputed");
                String pmode = jsonObject1.optString("Pmode");
                String billamount = jsonObject1.optString("BillAmount");

                activity.binding.txnIdTv.setText(activity.transactionId);
                activity.binding.mobileTv.setText(Number);
                // Values are shown as sent after the rupee sign, so Amount "150" appears as "₹
                // 150".
                activity.binding.commissionTv.setText("₹ "+Profit);
                activity.binding.amountTv.setText("₹ "+Amount);
                activity.binding.dateTv.setText(ScreenUtils.formatDate(date));
                // Type matches ignore case, and an unlisted type leaves the title and icon as they
                // were.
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
                // An empty RStatus hides the status row, and any other value is shown as sent.
                if (rstatus.equalsIgnoreCase("")){
                    activity.binding.statusLayout.setVisibility(View.GONE);
                }else {
                    activity.binding.statusText.setText(rstatus);
                }
                // Only "SUCCESS" (any case) is green, and every other status, empty included,
                // turns red and hides the success layout.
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


                // An empty optID hides the operator-id row.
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
            e.printStackTrace();
        }
    }
}
