/*
 * Loads one transaction's details as soon as the screen is created. The transaction id comes from
 * the launching intent's extras and is sent together with the session's user id. The response and
 * error listeners receive the activity, so they can work with its binding, progress dialog and
 * fields. The back, copy and dispute views get their listeners whether or not the request was
 * sent.
 */
package com.business.goter.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.util.ScreenUtils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;

import app.databinding.TransactionDetailsBase;
import app.flow.TransactionBackClickListener;
import app.flow.TransactionCopyClickListener;
import app.flow.TransactionDetailsErrorListener;
import app.flow.TransactionDetailsRequest;
import app.flow.TransactionDetailsResponseListener;
import app.flow.TransactionDisputeClickListener;
import app.network.ApiUrls;
import app.network.ConnectionChecker;
import app.network.VolleySingleton;
import app.session.SessionManager;

import com.tndigital.pay.R;

import java.util.HashMap;
import java.util.Objects;

import org.json.JSONObject;

public class TransactionDetailsActivity extends AppCompatActivity {
    public TransactionDetailsBase binding;
    public SessionManager session;
    public ConnectionChecker networkHelper;
    public ProgressDialog progressDialog;
    public String userId;
    public String disputed;
    public String details;
    public String transactionId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_transaction_details);
        ScreenUtils.resizeForKeyboard(this);
        networkHelper = new ConnectionChecker(this);
        session = new SessionManager(this);
        userId = session.getUserId();
        Bundle extras = getIntent().getExtras();
        // requireNonNull throws if the activity was started without extras. A missing "txnId" key
        // instead yields null, which is still put into the request.
        String txnId = Objects.requireNonNull(extras).getString("txnId");

        // When offline, no request is made and no progress dialog is created, so progressDialog
        // stays null.
        if (networkHelper.isConnected()) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("please wait...");
            progressDialog.show();
            HashMap<String, String> params = new HashMap<>();
            params.put("userId", userId);
            params.put("txnId", txnId);

            Log.e("transaction_details--", "" + new JSONObject(params));
            Request request = new TransactionDetailsRequest(this, ApiUrls.transactionDetailsUrl, new JSONObject(params),
                    new TransactionDetailsResponseListener(this), new TransactionDetailsErrorListener(this));
            request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(request);
        }

        // These listeners are attached after the request is queued, but before any response can
        // arrive on the main thread.
        binding.backIcon.setOnClickListener(new TransactionBackClickListener(this));
        binding.copyIcon.setOnClickListener(new TransactionCopyClickListener(this));
        binding.complainedLayout.setOnClickListener(new TransactionDisputeClickListener(this));
    }
}
