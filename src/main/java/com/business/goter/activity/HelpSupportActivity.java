/*
 * Sends a support complaint about a transaction. onCreate binds the layout, reads the user id from
 * the session and routes back and submit taps to onClick. On submit, the transaction id and
 * message must both be non-blank. If they are and a connection is present, a progress dialog
 * appears and the user id, transaction id and message are posted as JSON.
 * HelpSupportComplaintResponseListener and HelpSupportErrorListener, both given this activity,
 * receive the outcome.
 */
package com.business.goter.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.util.ScreenUtils;

import com.android.volley.DefaultRetryPolicy;
import app.databinding.HelpSupportBinding;
import app.flow.HelpSupportComplaintResponseListener;
import app.flow.HelpSupportErrorListener;
import app.flow.HelpSupportRequest;
import app.network.ApiUrls;
import app.network.ConnectionChecker;
import app.network.VolleySingleton;
import app.session.SessionManager;
import com.tndigital.pay.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class HelpSupportActivity extends AppCompatActivity implements View.OnClickListener {

    // Data Binding
    public HelpSupportBinding binding;

    // Objects
    public SessionManager sessionManager;

    // Widgets
    public ProgressDialog progressDialog;

    // Variables
    public ConnectionChecker networkChecker;
    /**
     * Hold the text read on the latest submit tap and the session user id read once in onCreate.
     */
    public String transactionId, message, userId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_help_support);

        ScreenUtils.resizeForKeyboard(this);

        networkChecker = new ConnectionChecker(this);
        sessionManager = new SessionManager(this);
        userId = sessionManager.getUserId();


        binding.backIv.setOnClickListener(this);
        binding.btnsubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backIv:
                onBackPressed();
                break;

            case R.id.btnsubmit:

                // Both inputs are re-read on every submit, so corrections after an error are
                // picked up.
                transactionId = binding.txnIdEditText.getText().toString();
                message = binding.messageEditText.getText().toString();

                boolean validity = false;
                // The first blank field wins. With transaction id "T1" and an empty message, only
                // the message box gets focus and an error.
                if (transactionId.equals("")) {
                    binding.txnIdEditText.requestFocus();
                    binding.txnIdEditText.setError("Transaction id should not be blank");
                } else if (message.equals("")) {
                    binding.messageEditText.requestFocus();
                    binding.messageEditText.setError("Message should not be blank");
                } else {
                    validity = true;
                }

                // When the input is valid but there is no connection, nothing is sent and no
                // message is shown.
                if (validity && networkChecker.isConnected()) {
                    ScreenUtils.hideKeyboard(this, v);
                    // A new dialog is made on each submit and stored in the public field, where
                    // the listeners given this activity can reach it.
                    progressDialog = new ProgressDialog(this);
                    progressDialog.setMessage("please wait...");
                    progressDialog.show();
                    Map<String, String> params = new HashMap<>();
                    params.put("userId", userId);
                    params.put("txnId", transactionId);
                    params.put("message", message);

                    JSONObject jsonObject = new JSONObject(params);

                    Log.e("complaint--", "" + jsonObject);

                    // Volley post request
                    HelpSupportRequest request = new HelpSupportRequest(this, ApiUrls.complaintUrl, jsonObject,
                            new HelpSupportComplaintResponseListener(this), new HelpSupportErrorListener(this));
                    // Initial timeout of 0 ms, with Volley's default retry count and backoff
                    // multiplier.
                    request.setRetryPolicy(new DefaultRetryPolicy(
                            0,
                            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                    // Queued on the shared Volley instance through the application context rather
                    // than the activity.
                    VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(request);

                }
                break;
        }
    }
}
