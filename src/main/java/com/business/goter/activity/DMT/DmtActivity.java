/*
 * Looks up a customer by mobile number and leaves the handling of the reply to separate listener
 * objects. onCreate reads the logged-in user id from SessionManager and makes this activity the
 * click handler for the back and search buttons. onClick checks that a number was typed and that a
 * connection exists, then posts userId and number as JSON to the customer-details endpoint through
 * the shared Volley queue. CustomerDetailsResponseListener and DmtErrorListener receive this
 * activity instance, so they can reach its public fields such as mobile and progD.
 */
package com.business.goter.activity.DMT;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import app.util.ScreenUtils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import app.dmt.CustomerDetailsResponseListener;
import app.dmt.DmtErrorListener;
import app.dmt.DmtRequest;
import app.databinding.SearchFormBaseBinding;

import app.network.ApiUrls;
import app.network.ConnectionChecker;
import app.network.VolleySingleton;
import app.session.SessionManager;
import app.util.InputUtils;

import com.tndigital.pay.R;

import java.util.Map;

import org.json.JSONObject;

public class DmtActivity extends AppCompatActivity implements View.OnClickListener {
    public SessionManager sessionManager;
    public ConnectionChecker connectionChecker;
    public ProgressDialog progD;
    public SearchFormBaseBinding binding;

    /**
     * userId is read once in onCreate. mobile is overwritten on every valid search tap, so it
     * always holds the last number submitted, even while that request is still pending.
     */
    public String userId, mobile;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(DmtActivity.this, R.layout.activity_dmt);

        ScreenUtils.resizeForKeyboard(this);
        progD = new ProgressDialog(this);
        connectionChecker = new ConnectionChecker(this);

        sessionManager = new SessionManager(DmtActivity.this);
        userId = sessionManager.getUserId();

        binding.backButton.setOnClickListener(this);
        binding.searchButton.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Both buttons share this handler and are told apart by view id, so a changed id in the
        // layout has to be changed in these case labels too.
        switch (v.getId()) {
            case R.id.backIv:
                onBackPressed();
                break;
            case R.id.submitBtn:
                mobile = InputUtils.getText(binding.searchField);
                // A blank field only flags the input and sends nothing. With no connection the tap
                // is also dropped, with no message shown.
                if (mobile.equals("")) {
                    binding.searchField.requestFocus();
                    binding.searchField.setError("Mobile number should not be blank");
                } else {
                    if (connectionChecker.isConnected()) {
                        ScreenUtils.hideKeyboard(this, v);
                        progD.setMessage("please wait...");
                        // params starts from whatever InputUtils.createParams returns for the
                        // progress dialog. The puts below replace any entries with the same keys.
                        Map<String, String> params = InputUtils.createParams(progD);
                        params.put("userId", userId);
                        params.put("number", mobile);
                        Log.e("cusdetails--", "" + new JSONObject(params));
                        Request jsonObjectRequest = new DmtRequest(DmtActivity.this, ApiUrls.CUSTOMER_DETAILS_URL, new JSONObject(params), new CustomerDetailsResponseListener(DmtActivity.this), new DmtErrorListener(DmtActivity.this));
                        // The initial timeout is 0 ms, with Volley's default retry count and
                        // backoff multiplier. Every request in these screens uses this same
                        // policy.
                        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                        // From here the reply is handled only by the two listeners passed to
                        // DmtRequest; this method returns right after queuing.
                        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);

                    }
                }
                break;
        }

    }
}
