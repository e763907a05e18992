/*
 * Collects name, email, mobile and password, checks them locally and posts them as JSON to the
 * registration URL. The request's success and error listeners receive the activity so they can
 * react to the outcome. The sign-in button instead opens LoginActivity and finishes this screen.
 */
package com.business.goter.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.util.ScreenUtils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;

import app.databinding.FormBaseBinding;
import app.flow.RegisterErrorListener;
import app.flow.RegisterRequest;
import app.flow.RegisterResponseListener;
import app.network.ApiUrls;
import app.network.ConnectionChecker;
import app.network.VolleySingleton;
import app.session.SessionManager;

import com.tndigital.pay.R;

import java.util.HashMap;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class RegisterActivity extends AppCompatActivity implements View.OnClickListener {
    public FormBaseBinding binding;
    public ProgressDialog progressDialog;
    public ConnectionChecker networkHelper;
    public SessionManager session;
    public String name;
    public String email;
    public String mobile;
    public String password;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Finishing here removes the registration screen, so Back from login does not return
            // to it.
            case R.id.btnSignIn:
                Intent intent = new Intent(this, LoginActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.btnSignUp:
                // Starts true and is cleared by the first failing check. Because of the else-if
                // chain, only one field error is shown per tap.
                boolean validate = true;
                name = binding.nameField.getText().toString();
                email = binding.emailField.getText().toString();
                mobile = binding.mobileField.getText().toString();
                // Only the password is trimmed, so a name or mobile made only of spaces passes the
                // blank check.
                password = binding.passwordField.getText().toString().trim();
                if (name
                        .equals("")) {
                    binding.nameField.requestFocus();
                    binding.nameField.setError("Name should not be blank");
                    validate = false;
                } else if (email
                        .equals("")) {
                    binding.emailField.requestFocus();
                    binding.emailField.setError("Email should not be blank");
                    validate = false;
                } else {
                    Pattern pattern = Pattern.compile("^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$", Pattern.CASE_INSENSITIVE);
                    if (!pattern.matcher(email).matches()) {
                        binding.emailField.requestFocus();
                        binding.emailField.setError("Enter valid email id");
                        validate = false;
                    } else if
                    (mobile
                            .equals("")) {
                        binding.mobileField.requestFocus();
                        binding.mobileField.setError("Mobile number should not be blank");
                        validate = false;
                    } else if
                    (password.equals("")) {
                        binding.passwordField.requestFocus();
                        binding.passwordField.setError("Password should not be blank");
                        validate = false;
                    }
                }
                // The request is built only when every check passed and the device reports a
                // connection. When offline, the tap does nothing further.
                if (validate) {
                    if (networkHelper.isConnected()) {
                        ScreenUtils.hideKeyboard(this, view);
                        progressDialog = new ProgressDialog(this);
                        progressDialog.setMessage("please wait...");
                        progressDialog.show();
                        HashMap<String, String> params = new HashMap<>();
                        params.put("name", name);
                        params.put("email", email);
                        params.put("mobile", mobile);
                        params.put("password", password);
                        // Logs only the key names, so the entered values, including the password,
                        // do not appear in the log.
                        Log.e("register--", params.keySet() + "");
                        Request request = new RegisterRequest(this, ApiUrls.registerUrl,
                                new JSONObject(params), new RegisterResponseListener(this), new RegisterErrorListener(this));
                        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(request);
                    }
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        ScreenUtils.resizeForKeyboard(this);
        networkHelper = new ConnectionChecker(this);
        session = new SessionManager(this);
        binding.signInButton.setOnClickListener(this);
        binding.signUpButton.setOnClickListener(this);
    }
}
