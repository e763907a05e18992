/*
 * Password change screen. A tap on the change button reads the three password fields, trimmed, and
 * checks them. If the network is up, it posts the user id with the old and new passwords.
 * ChangePasswordResponseListener and ChangePasswordErrorListener are built with this activity and
 * handle the reply. The back icon calls onBackPressed.
 */
package com.business.goter.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import app.util.ScreenUtils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;

import app.databinding.ChangePasswordBinding;
import app.flow.ChangePasswordErrorListener;
import app.flow.ChangePasswordRequest;
import app.flow.ChangePasswordResponseListener;
import app.network.ApiUrls;
import app.network.ConnectionChecker;
import app.network.VolleySingleton;
import app.session.SessionManager;
import com.tndigital.pay.R;

import java.util.HashMap;

import org.json.JSONObject;

public class ChangePasswordActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Created on each valid submit rather than in onCreate, so it is null until the first request
     * is sent.
     */
    public ProgressDialog progressDialog;
    /**
     * The password strings start as "" and are overwritten on every tap; userId is read once from
     * the session in onCreate.
     */
    public String oldPassword = "", newPassword = "", confirmPassword = "", userId;
    public SessionManager sessionManager;
    public ConnectionChecker networkUtils;
    public ChangePasswordBinding binding;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_password);
        ScreenUtils.resizeForKeyboard(this);

        networkUtils = new ConnectionChecker(ChangePasswordActivity.this);
        sessionManager = new SessionManager(ChangePasswordActivity.this);
        userId = sessionManager.getUserId();

        binding.backButton.setOnClickListener(this);
        binding.changePasswordButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The switch has no default, so taps from views with any other id do nothing.
        switch (view.getId()) {
            case R.id.btnchangePass:
                // Trimming means a field of only spaces counts as blank, and spaces around a
                // password are dropped before sending; for example, "  abc " is sent as "abc".
                oldPassword = binding.oldPasswordEdit.getText().toString().trim();
                newPassword = binding.newPasswordEdit.getText().toString().trim();
                confirmPassword = binding.confirmPasswordEdit.getText().toString().trim();

                // Checks stop at the first blank field, in order old, new, confirm, then at a
                // confirm that differs from the new password; focus and the error go to that field.
                if (oldPassword.equals(""))
                {
                    binding.oldPasswordEdit.requestFocus();
                    binding.oldPasswordEdit.setError("Old password should not be blank");
                }
                else if (newPassword.equals(""))
                {
                    binding.newPasswordEdit.requestFocus();
                    binding.newPasswordEdit.setError("New password should not be blank");
                }
                else if (confirmPassword.equals(""))
                {
                    binding.confirmPasswordEdit.requestFocus();
                    binding.confirmPasswordEdit.setError("Confirm password should not be blank");
                }
                else if (!confirmPassword.equals(newPassword))
                {
                    binding.confirmPasswordEdit.requestFocus();
                    binding.confirmPasswordEdit.setError("Confirm password does not match");
                }
                else
                {
                    // With no connection, the tap does nothing further and shows no message.
                    if (networkUtils.isConnected())
                    {
                        ScreenUtils.hideKeyboard(ChangePasswordActivity.this, view);
                        progressDialog = new ProgressDialog(this);
                        progressDialog.setMessage("please wait...");
                        progressDialog.show();

                        // Only the old and new passwords go into the request; confirmPassword is
                        // used only for the blank and match checks.
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put("userId", userId);
                        hashMap.put("oldPass", oldPassword);
                        hashMap.put("newPass", newPassword);
                        JSONObject changePassJsonData = new JSONObject(hashMap);
                        // Each valid tap queues a new request, so repeated taps can send repeated
                        // requests while the progress dialog is shown.
                        Request jsonObjectRequest = new ChangePasswordRequest(ChangePasswordActivity.this, ApiUrls.changePasswordUrl, changePassJsonData, new ChangePasswordResponseListener(ChangePasswordActivity.this), new ChangePasswordErrorListener(ChangePasswordActivity.this));
                        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);
                    }

                }

                break;
            case R.id.backIv:
                onBackPressed();
                break;
        }

    }


}
