/*
 * Adds a beneficiary for a customer and then confirms it with a six-box OTP. The customer's mobile
 * comes from the required "Mobile" intent extra, and the user id comes from the session. onClick
 * drives three server calls: add (name, mobile, account number, IFSC), OTP resend, and OTP verify.
 * Each call has its own request class and its own response and error listener pair, all built with
 * this activity. Resend and verify send the public beneficiaryId field, which this class reads but
 * never assigns.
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
import app.dmt.BeneficiaryOtpFocusWatcher0;
import app.dmt.BeneficiaryOtpFocusWatcher1;
import app.dmt.BeneficiaryOtpFocusWatcher2;
import app.dmt.BeneficiaryOtpFocusWatcher3;
import app.dmt.BeneficiaryOtpFocusWatcher4;
import app.dmt.BeneficiaryOtpFocusWatcher5;
import app.dmt.AddBeneficiaryRequest;
import app.dmt.AddBeneficiaryResponseListener;
import app.dmt.AddBeneficiaryErrorListener;
import app.dmt.BeneficiaryVerifyRequest;
import app.dmt.BeneficiaryVerifyResponseListener;
import app.dmt.BeneficiaryVerifyErrorListener;
import app.dmt.BeneficiaryOtpResendRequest;
import app.dmt.AddBeneficiaryOtpResendResponseListener;
import app.dmt.BeneficiaryOtpResendErrorListener;
import app.databinding.BeneficiaryFormBaseBinding;
import app.network.ApiUrls;
import app.network.VolleySingleton;
import app.session.SessionManager;
import app.network.ConnectionChecker;
import app.util.InputUtils;

import com.tndigital.pay.R;

import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

public class DmtAddBeneficiaryActivity extends AppCompatActivity implements View.OnClickListener {
    public String userId;
    public BeneficiaryFormBaseBinding binding;
    public String mobile;
    /**
     * Holds the form values from the last add tap. beneficiaryId is read by the resend and verify
     * branches only.
     */
    public String beneficiaryName, beneficiaryMobile, accountNumber, ifscCode, beneficiaryId;
    public ProgressDialog progD;
    public SessionManager sessionManager;
    public ConnectionChecker connectionChecker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dmt_add_beneficiary);
        ScreenUtils.resizeForKeyboard(this);
        progD = new ProgressDialog(this);
        connectionChecker = new ConnectionChecker(this);

        sessionManager = new SessionManager(DmtAddBeneficiaryActivity.this);
        userId = sessionManager.getUserId();
        // With no extras at all, requireNonNull throws a NullPointerException. A bundle without
        // the "Mobile" key leaves mobile null, and null is then sent as "number" in every request.
        mobile = Objects.requireNonNull(getIntent().getExtras()).getString("Mobile");

        binding.backButton.setOnClickListener(this);
        binding.verifyBtn.setOnClickListener(this);
        binding.resendOtpTv.setOnClickListener(this);
        binding.addButton.setOnClickListener(this);

        // Each of the six OTP boxes gets its own watcher class, built with this activity, so any
        // change to how the boxes behave while typing lives in those six classes.
        binding.otpEt1.addTextChangedListener(new BeneficiaryOtpFocusWatcher0(this));
        binding.otpEt2.addTextChangedListener(new BeneficiaryOtpFocusWatcher1(this));
        binding.otpEt3.addTextChangedListener(new BeneficiaryOtpFocusWatcher2(this));
        binding.otpEt4.addTextChangedListener(new BeneficiaryOtpFocusWatcher3(this));
        binding.otpEt5.addTextChangedListener(new BeneficiaryOtpFocusWatcher4(this));
        binding.otpEt6.addTextChangedListener(new BeneficiaryOtpFocusWatcher5(this));
    }

    @Override
    public void onClick(View v) {
        // Back, add, resend and verify are told apart by view id. The ids in these case labels
        // must match the layout's ids for the views registered in onCreate.
        switch (v.getId()) {
            case R.id.backIv:
                onBackPressed();
                break;
            case R.id.addBtn:
                beneficiaryName = InputUtils.getText(binding.beneficiaryNameEt);
                beneficiaryMobile = InputUtils.getText(binding.beneficiaryMobileEt);
                accountNumber = InputUtils.getText(binding.accountNumberEt);
                ifscCode = InputUtils.getText(binding.ifscEt);
                // Fields are checked in form order and only the first blank one is flagged, so one
                // tap shows at most one error. For example, if both name and IFSC are empty, only
                // the name field gets the error.
                if (beneficiaryName.equals("")) {
                    binding.beneficiaryNameEt.requestFocus();
                    binding.beneficiaryNameEt.setError("Beneficiary name should not be blank");
                } else if (beneficiaryMobile.equals("")) {
                    binding.beneficiaryMobileEt.requestFocus();
                    binding.beneficiaryMobileEt.setError("Beneficiary mobile number should not be blank");
                } else if (accountNumber.equals("")) {
                    binding.accountNumberEt.requestFocus();
                    binding.accountNumberEt.setError("Beneficiary account no. should not be blank");
                } else if (ifscCode.equals("")) {
                    binding.ifscEt.requestFocus();
                    binding.ifscEt.setError("IFSC should not be blank");
                } else {
                    // When offline, nothing is sent and no message is shown.
                    if (connectionChecker.isConnected()) {
                        ScreenUtils.hideKeyboard(this, v);
                        progD.setMessage("please wait...");
                        Map<String, String> params = InputUtils.createParams(progD);
                        params.put("userId", userId);
                        params.put("number", mobile);
                        params.put("beneficiaryname", beneficiaryName);
                        params.put("beneficiaryno", beneficiaryMobile);
                        params.put("beneficiaryacc", accountNumber);
                        // ifscCode reaches the params map only through this InputUtils.putParam
                        // call inside the log statement, so the call must stay ahead of the
                        // JSONObject built on the next line.
                        Log.e("addbeneficiary--", "" + InputUtils.putParam(params, "ifsccode", ifscCode, params));
                        Request jsonObjectRequest = new AddBeneficiaryRequest(DmtAddBeneficiaryActivity.this, ApiUrls.ADD_BENEFICIARY_URL, new JSONObject(params), new AddBeneficiaryResponseListener(DmtAddBeneficiaryActivity.this), new AddBeneficiaryErrorListener(DmtAddBeneficiaryActivity.this));
                        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);
                    }
                }
                break;
            // Unlike add and verify, resend checks no input and leaves the keyboard open. It only
            // needs the connection check.
            case R.id.resend_btn:
                if (connectionChecker.isConnected()) {
                    progD.setMessage("please wait...");
                    Map<String, String> params = InputUtils.createParams(progD);
                    params.put("userId", userId);
                    params.put("number", mobile);
                    // As with IFSC above, beneficiaryid is handed to params only inside this log
                    // call, before the request body is built.
                    Log.e("beneficiaryotp_resend--", "" + InputUtils.putParam(params, "beneficiaryid", beneficiaryId, params));
                    Request jsonObjectRequest = new BeneficiaryOtpResendRequest(DmtAddBeneficiaryActivity.this, ApiUrls.BENEFICIARY_OTP_RESEND_URL, new JSONObject(params), new AddBeneficiaryOtpResendResponseListener(DmtAddBeneficiaryActivity.this), new BeneficiaryOtpResendErrorListener(DmtAddBeneficiaryActivity.this));
                    jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                    VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);
                }
                break;
            case R.id.verifyBtn:
                // The OTP is the text of the six boxes joined in order, box 1 first. Its length is
                // not checked before sending, so a partly filled set goes out as it is.
                String otp = InputUtils.getText(binding.otpEt1) + InputUtils.getText(binding.otpEt2) + InputUtils.getText(binding.otpEt3) + InputUtils.getText(binding.otpEt4) + InputUtils.getText(binding.otpEt5) + InputUtils.getText(binding.otpEt6);

                // The OTP is read before the connection check, but it is used only when a
                // connection exists.
                if (connectionChecker.isConnected()) {
                    ScreenUtils.hideKeyboard(this, v);
                    progD.setMessage("please wait...");
                    Map<String, String> params = InputUtils.createParams(progD);
                    params.put("userId", userId);
                    params.put("number", mobile);
                    params.put("beneficiaryid", beneficiaryId);
                    // logged before the OTP is added so it never reaches the log
                    Log.e("beneficiaryverifiy--", "" + new JSONObject(params));
                    params.put("otp", otp);
                    Request jsonObjectRequest = new BeneficiaryVerifyRequest(DmtAddBeneficiaryActivity.this, ApiUrls.BENEFICIARY_VERIFY_URL, new JSONObject(params), new BeneficiaryVerifyResponseListener(DmtAddBeneficiaryActivity.this), new BeneficiaryVerifyErrorListener(DmtAddBeneficiaryActivity.this));
                    jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                    VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);
                }
                break;
        }
    }

}
