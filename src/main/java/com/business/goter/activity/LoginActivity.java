/*
 * Handles sign-in: it checks that the mobile number and password are filled in, then posts them as
 * a JSON body through the shared Volley queue. The activity itself is passed to both the response
 * and error listeners. Two other taps open the registration and forgot-password screens.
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
import app.flow.LoginErrorListener;
import app.flow.LoginRequest;
import app.flow.LoginResponseListener;
import app.databinding.LoginBinding;
import app.network.ApiUrls;
import app.network.ConnectionChecker;
import app.network.VolleySingleton;
import app.session.SessionManager;

import com.tndigital.pay.R;

import java.util.HashMap;

import org.json.JSONObject;

/*
this class will manage the login to your phone number
if user is not register to app then you need to register first then can login
 */

public class LoginActivity extends AppCompatActivity implements View.OnClickListener {

    public LoginBinding binding;
    public ConnectionChecker connectionChecker;
    public SessionManager sessionManager;
    /**
     * Kept on the activity, which is handed to both login listeners, instead of as a local of
     * onClick.
     */
    public ProgressDialog progressDialog;
    /**
     * Overwritten from the edit fields on every sign-in tap.
     */
    public String mobileNumber,password;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this, R.layout.activity_login);
        ScreenUtils.resizeForKeyboard(this);
        // Queried on each sign-in tap before any network work.
        connectionChecker=new ConnectionChecker(this);
        sessionManager=new SessionManager(this);



        binding.signInText.setOnClickListener(this);
        binding.forgotPasswordText.setOnClickListener(this);
        binding.signUpText.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        int id=view.getId();
        switch (id){
            case R.id.signup:
                startActivity(new Intent(LoginActivity.this,RegisterActivity.class));
                break;

            case R.id.forgotpass:
                startActivity(new Intent(LoginActivity.this,ForgotPasswordActivity.class));
                break;

            case R.id.signin1:
                boolean flag=true;
                mobileNumber = binding.mobileEdit.getText().toString();
                password = binding.passwordEdit.getText().toString();

                // The mobile number is checked first, so with both fields empty only its error and
                // focus appear. The password error shows only once the number is filled in.
                if (mobileNumber.equals("")) {
                    flag = false;
                    binding.mobileEdit.requestFocus();
                    binding.mobileEdit.setError("Mobile number should not be blank");
                }else if(password.equals("")){
                    flag=false;
                    binding.passwordEdit.requestFocus();
                    binding.passwordEdit.setError("Password should not be blank");
                }

                // When offline, nothing happens and no message appears: no dialog, keyboard change
                // or request.
                if(flag) {
                    if (connectionChecker.isConnected()) {
                        ScreenUtils.hideKeyboard(LoginActivity.this, view);
                        // The progress dialog is shown before the request is queued, so it is
                        // visible while the call is in flight.
                        progressDialog = new ProgressDialog(LoginActivity.this);
                        progressDialog.setMessage("please wait...");
                        progressDialog.show();
                        // JSONObject(map) turns this into a body such as
                        // {"mobileNumber":"9876543210","password":"secret"}.
                        HashMap<String, String> map = new HashMap<>();
                        map.put("mobileNumber", mobileNumber);
                        map.put("password", password);
                        // Only the keys are logged so the password stays out of the log
                        Log.e("login--", map.keySet() + "");
                        LoginRequest loginRequest = new LoginRequest(LoginActivity.this, ApiUrls.loginUrl, new JSONObject(map), new LoginResponseListener(LoginActivity.this), new LoginErrorListener(LoginActivity.this));
                        // Sets a first-attempt timeout of 0 ms, with Volley's default retry count
                        // and backoff multiplier.
                        loginRequest.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                        // Queues the request through VolleySingleton, which is given the
                        // application context rather than the activity.
                        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(loginRequest);

                    }

                }
                break;

        }
    }
}
