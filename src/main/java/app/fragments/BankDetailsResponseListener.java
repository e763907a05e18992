/*
 * Turns the bank-list response into BankAccount entries in the fragment's shared banks list, then
 * swaps in a new recycler adapter. The progress bar is hidden and the list cleared before the
 * status is checked, so a status other than "1" ends with an empty list and an error message.
 */
package app.fragments;

import android.util.Log;
import android.view.View;

import app.adapter.BankListAdapter;
import app.model.BankAccount;
import app.util.ScreenUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fills banks from the bank-list response, attaches a new adapter and updates the empty state.
 */
public class BankDetailsResponseListener implements com.android.volley.Response.Listener {
    public final BankListFragment fragment;

    public BankDetailsResponseListener(BankListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object response) {
        try {
            // A null response becomes "null", which JSONObject rejects, so the catch runs with the
            // progress bar still showing.
            JSONObject jsonObject = new JSONObject(String.valueOf(response));
            fragment.binding.myprogressbar.setVisibility(View.GONE);
            // Cleared before the status check, so a failed status also empties the list.
            fragment.banks.clear();
            Log.d("TAG", "banklist_response: " + response);
            if (jsonObject.optString("Status").equalsIgnoreCase("1")) {
                // getJSONArray and each getString throw on a missing key; a failure part-way keeps
                // the entries added so far but skips the new adapter and updateEmptyState.
                JSONArray dataArray = jsonObject.getJSONArray("data");
                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject dataObj = dataArray.getJSONObject(i);
                    BankAccount bankAccount = new BankAccount();
                    bankAccount.bankName = dataObj.getString("bankName");
                    bankAccount.accountName = dataObj.getString("accountName");
                    bankAccount.accountNumber = dataObj.getString("accountNumber");
                    bankAccount.ifscCode = dataObj.getString("ifscCode");
                    bankAccount.branchName = dataObj.getString("branchName");
                    fragment.banks.add(bankAccount);
                }
                // A fresh adapter is built on every success instead of reusing the old one.
                fragment.adapter = new BankListAdapter(fragment.banks, fragment.getContext(), fragment.listener);
                fragment.binding.recyclerView.setAdapter(fragment.adapter);
                fragment.adapter.notifyDataSetChanged();
            } else {
                ScreenUtils.showError(jsonObject.optString("Message"), fragment.getContext());
            }
            // Runs in both branches, but not when parsing throws.
            fragment.updateEmptyState();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
