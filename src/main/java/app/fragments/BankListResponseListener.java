/*
 * Turns the bank-list response into BankAccount rows for the open bank dialog. When Status is "1"
 * it rebuilds the fragment's shared list from the data array and attaches a new adapter wired to
 * the fragment's bank-select listener; otherwise it shows the server's Message.
 */
package app.fragments;

import android.util.Log;
import android.view.View;

import app.adapter.BankListAdapter;
import app.model.BankAccount;
import app.util.ScreenUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class BankListResponseListener implements com.android.volley.Response.Listener {
    public final BalanceRequestFragment fragment;

    @Override
    public void onResponse(Object response) {
        JSONObject responseObject= (JSONObject) response;
        try
        {
            // Re-parses the response's text into a separate JSONObject; the original object is
            // only used for logging.
            JSONObject jsonObject = new JSONObject(String.valueOf(responseObject));
            fragment.bankProgressBar.setVisibility(View.GONE);
            // Cleared before the status check, so a failed response also leaves the list empty.
            fragment.bankList.clear();
            Log.d("TAG", "banklist_response: "+responseObject);
            // Compared ignoring case; a missing Status reads as empty and takes the error branch.
            if (jsonObject.optString("Status").equalsIgnoreCase("1"))
            {
                JSONArray dataArray = jsonObject.getJSONArray("data");

                for (int i = 0; i < dataArray.length() ; i++) {
                    JSONObject dataObj = dataArray.getJSONObject(i);
                    BankAccount bankAccount = new BankAccount();
                    // getString throws when any of the five fields is missing; the catch below
                    // then ends the loop, keeping rows already added but skipping the adapter
                    // setup.
                    String bankName = dataObj.getString("bankName");
                    String accountName=dataObj.getString("accountName");
                    String accountNumber=dataObj.getString("accountNumber");
                    String ifscCode=dataObj.getString("ifscCode");
                    String branchName=dataObj.getString("branchName");
                    bankAccount.bankName = bankName;
                    bankAccount.accountName = accountName;
                    bankAccount.accountNumber = accountNumber;
                    bankAccount.ifscCode = ifscCode;
                    bankAccount.branchName = branchName;
                    fragment.bankList.add(bankAccount);
                }
                // A new adapter per response, given bankSelectListener, which the fragment set
                // before queuing this request.
                fragment.bankListAdapter = new BankListAdapter(fragment.bankList,fragment.getContext(),fragment.bankSelectListener);
                fragment.bankRecyclerView.setAdapter(fragment.bankListAdapter);
                fragment.bankListAdapter.notifyDataSetChanged();
            }
            else
            {
                ScreenUtils.showError(jsonObject.optString("Message"),fragment.getContext());
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
     }

    public BankListResponseListener(BalanceRequestFragment balanceRequestFragment) {
        this.fragment=balanceRequestFragment;
     }
}
