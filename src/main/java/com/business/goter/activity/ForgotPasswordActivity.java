/*
 * Sets up the forgot-password screen: it binds the layout, creates a connection checker, and hands
 * the send-password button to ForgotPasswordClickListener.
 */
package com.business.goter.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.util.ScreenUtils;

import app.databinding.ForgotPasswordBinding;
import app.flow.ForgotPasswordClickListener;
import app.network.ConnectionChecker;
import com.tndigital.pay.R;

public class ForgotPasswordActivity extends AppCompatActivity {

    // Data Binding
    public ForgotPasswordBinding binding;

    // Widgets
    public ProgressDialog progressDialog;

    // Variables
    public ConnectionChecker networkChecker;
    public String mobileNumber;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password);

        ScreenUtils.resizeForKeyboard(this);

        networkChecker = new ConnectionChecker(this);
        getSharedPreferences("Goter", Context.MODE_PRIVATE).edit();

        // The listener receives this activity. Everything the tap does lives in that class, and
        // this class only exposes binding, networkChecker, mobileNumber and progressDialog as
        // public fields.
        binding.btnSendPassword.setOnClickListener(new ForgotPasswordClickListener(this));
    }
}
