/*
 * Shows the policy screen: it sets up a WebView with JavaScript on and a back button, then, if
 * online, fetches the policy URL as a string with a GET request. The response and error listeners
 * receive the activity to fill in the page or report failure.
 */
package com.business.goter.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import app.util.ScreenUtils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import app.flow.PolicyBackClickListener;
import app.flow.PolicyErrorListener;
import app.flow.PolicyResponseListener;
import app.databinding.WebViewBaseBinding;
import app.network.ApiUrls;
import app.network.ConnectionChecker;

import com.tndigital.pay.R;

public class PolicyActivity extends AppCompatActivity {

    public ConnectionChecker connectionChecker;
    public WebViewBaseBinding binding;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this, R.layout.activity_policy);
        ScreenUtils.resizeForKeyboard(this);
        connectionChecker=new ConnectionChecker(this);



        binding.webView.setClickable(true);
        binding.webView.setFocusableInTouchMode(true );
        // JavaScript is turned on for whatever content the response listener loads into this view.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.backButton.setOnClickListener(new PolicyBackClickListener(PolicyActivity.this));
        // When offline, the progress bar keeps its layout visibility and no request is sent.
        if (connectionChecker.isConnected()) {
            binding.progressBar.setVisibility(View.VISIBLE);
            // A new request queue is created on each onCreate, separate from the VolleySingleton
            // queue that sign-in uses.
            RequestQueue requestQueue= Volley.newRequestQueue(getApplicationContext());
            StringRequest policyRequest = new StringRequest(Request.Method.GET, ApiUrls.policyUrl, new PolicyResponseListener(PolicyActivity.this), new PolicyErrorListener(PolicyActivity.this));
            // Worked example: with Volley's defaults of one retry and a backoff multiplier of 1,
            // the first attempt waits 30000 ms and the retry waits 30000 + 30000 × 1 = 60000 ms.
            policyRequest.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            requestQueue.add(policyRequest);
        }

    }
}
