package com.business.goter.activity;

import android.os.Bundle;
import android.view.View;

import b.b.k.h_2;
import b.k.e_2;
import b.u.t;

import c.a.b.f_2;
import c.a.b.p;
import c.a.b.w.j;
import app.flow.PolicyBackClickListener;
import app.flow.PolicyErrorListener;
import app.flow.PolicyResponseListener;
import app.databinding2.WebViewBaseBinding;
import com.core.app.network.ApiUrls;
import com.core.app.network.ConnectionChecker;

import com.tndigital.pay.R;

public class PolicyActivity extends h_2 {

    public ConnectionChecker sessionManager;
    public WebViewBaseBinding binding;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= (WebViewBaseBinding) e_2.d(this, R.layout.activity_policy);
        t.E0(this);
        sessionManager=new ConnectionChecker(this);



        // Focus in touch mode lets the page receive taps and keyboard input.
        binding.webView.setClickable(true);
        binding.webView.setFocusableInTouchMode(true );
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.backButton.setOnClickListener(new PolicyBackClickListener(PolicyActivity.this));
        if (sessionManager.isConnected()) {
            // The progress bar is shown only when a request goes out. When offline, nothing is
            // requested and the bar keeps its layout visibility.
            binding.progressBar.setVisibility(View.VISIBLE);
            p requestQueue= t.j0(getApplicationContext());
            j policyRequest = new j(0, ApiUrls.policyUrl, new PolicyResponseListener(PolicyActivity.this), new PolicyErrorListener(PolicyActivity.this));
            policyRequest.n = new f_2(30000, 1, 1.0f);
            requestQueue.a(policyRequest);
        }

    }
}
