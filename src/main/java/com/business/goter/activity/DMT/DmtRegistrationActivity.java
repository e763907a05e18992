/*
 * Registers a customer under the logged-in user and then confirms the registration with a six-box
 * OTP. onCreate fills the mobile field from the required "Mobile" extra and attaches a watcher to
 * each OTP box. The register tap validates mobile and name and sends both to the registration
 * endpoint. The verify tap joins the six boxes and sends them with the mobile to the verify
 * endpoint. The replies go to listener classes built with this activity.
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
import app.dmt.RegistrationOtpFocusWatcher0;
import app.dmt.RegistrationOtpFocusWatcher1;
import app.dmt.RegistrationOtpFocusWatcher2;
import app.dmt.RegistrationOtpFocusWatcher3;
import app.dmt.RegistrationOtpFocusWatcher4;
import app.dmt.RegistrationOtpFocusWatcher5;
import app.dmt.RegistrationResponseListener;
import app.dmt.RegistrationErrorListener;
import app.dmt.CustomerVerifyRequest;
import app.dmt.CustomerVerifyResponseListener;
import app.dmt.CustomerVerifyErrorListener;
import app.dmt.CustomerRegistrationRequest;
import app.databinding.OtpRegisterBase;
import app.network.ApiUrls;
import app.network.ConnectionChecker;
import app.network.VolleySingleton;
import app.session.SessionManager;
import app.util.InputUtils;

import com.tndigital.pay.R;

import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

public class DmtRegistrationActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * mobile starts as the intent value and is replaced by the field's text on each register tap,
     * so verify sends whichever number was last registered, or the intent number if register was
     * never tapped.
     */
    public String mobile, name;
    public String userId;
    public SessionManager sessionManager;
    public OtpRegisterBase binding;
    public ConnectionChecker connectionChecker;
    public ProgressDialog progD;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dmt_registration);

        ScreenUtils.resizeForKeyboard(this);
        progD = new ProgressDialog(this);
        connectionChecker = new ConnectionChecker(this);

        sessionManager = new SessionManager(DmtRegistrationActivity.this);
        userId = sessionManager.getUserId();

        binding.backIcon.setOnClickListener(this);
        binding.registerBtn.setOnClickListener(this);
        binding.verifyBtn.setOnClickListener(this);

        // Without extras this throws a NullPointerException. A missing key leaves mobile null, and
        // the field then shows nothing.
        mobile = Objects.requireNonNull(getIntent().getExtras()).getString("Mobile");
        // Prefills the field, but the user can still edit it before registering.
        binding.mobileEt.setText(mobile);

        // Each OTP box gets its own watcher class built with this activity, so changes to how the
        // boxes behave while typing belong in those classes.
        binding.otpEt1.addTextChangedListener(new RegistrationOtpFocusWatcher0(this));
        binding.otpEt2.addTextChangedListener(new RegistrationOtpFocusWatcher1(this));
        binding.otpEt3.addTextChangedListener(new RegistrationOtpFocusWatcher2(this));
        binding.otpEt4.addTextChangedListener(new RegistrationOtpFocusWatcher3(this));
        binding.otpEt5.addTextChangedListener(new RegistrationOtpFocusWatcher4(this));
        binding.otpEt6.addTextChangedListener(new RegistrationOtpFocusWatcher5(this));

    }

    @Override
    public void onClick(View v) {
        // Back, register and verify are told apart by view id, so these case labels must match the
        // ids of the views registered in onCreate.
        switch (v.getId()) {
            case R.id.backIv:
                onBackPressed();
                break;
            case R.id.registerBtn:
                mobile = InputUtils.getText(binding.mobileEt);
                name = InputUtils.getText(binding.nameEt);
                // Mobile is checked before name, so when both are blank only the mobile field is
                // flagged.
                if (mobile.equals("")) {
                    binding.mobileEt.requestFocus();
                    binding.mobileEt.setError("Mobile number should not be blank");
                } else if (name.equals("")) {
                    binding.nameEt.requestFocus();
                    binding.nameEt.setError("Name should not be blank");
                } else {
                    // When offline, a valid form is dropped with no message shown.
                    if (connectionChecker.isConnected()) {
                        ScreenUtils.hideKeyboard(DmtRegistrationActivity.this, v);
                        progD.setMessage("please wait...");
                        Map<String, String> params = InputUtils.createParams(progD);
                        params.put("userId", userId);
                        params.put("number", mobile);
                        // name reaches params only through this putParam call inside the log
                        // statement, so the call must stay ahead of the JSONObject built on the
                        // next line.
                        Log.e("cusregistration--", "" + InputUtils.putParam(params, "name", name, params));
                        Request jsonObjectRequest = new CustomerRegistrationRequest(this, ApiUrls.CUSTOMER_REGISTRATION_URL, new JSONObject(params), new RegistrationResponseListener(this), new RegistrationErrorListener(this));
                        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);
                    }
                }
                break;
            case R.id.verifyBtn:
                // The boxes are joined in order, box 1 first, and the result is sent without a
                // length check, even if some boxes are empty.
                String otp = InputUtils.getText(binding.otpEt1) + InputUtils.getText(binding.otpEt2) + InputUtils.getText(binding.otpEt3) + InputUtils.getText(binding.otpEt4) + InputUtils.getText(binding.otpEt5) + InputUtils.getText(binding.otpEt6);

                if (connectionChecker.isConnected()) {
                    ScreenUtils.hideKeyboard(this, v);
                    progD.setMessage("please wait...");
                    Map<String, String> params = InputUtils.createParams(progD);
                    params.put("userId", userId);
                    // Sends the current mobile field value, which only a register tap updates.
                    params.put("number", mobile);
                    // logged before the OTP is added so it never reaches the log
                    Log.e("customerverify--", "" + new JSONObject(params));
                    params.put("otp", otp);
                    Request jsonObjectRequest = new CustomerVerifyRequest(DmtRegistrationActivity.this, ApiUrls.CUSTOMER_VERIFY_URL, new JSONObject(params), new CustomerVerifyResponseListener(DmtRegistrationActivity.this), new CustomerVerifyErrorListener(DmtRegistrationActivity.this));
                    jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                    VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);
                }
                break;
        }
    }
}
