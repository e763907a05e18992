/*
 * Lists a customer's saved beneficiaries and handles OTP-confirmed deletion and result popups.
 * fetchBeneficiaries posts userId and number to the list endpoint. On a SUCCESS reply it rebuilds
 * beneficiaryList from the "data" array and sets a new adapter, then updateEmptyState switches
 * between the list and the empty view. The fetch runs in onCreate, in every onResume, and through
 * refreshList after a successful result dialog. showDeleteDialog and showResultDialog are public
 * and are not called within this class; they take a beneficiary id, or a message and status, and
 * send the delete-verify and OTP-resend requests or show the outcome.
 */
package com.business.goter.activity.DMT;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import app.util.ScreenUtils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.toolbox.JsonObjectRequest;
import app.dmt.BeneficiaryOtpResendResponseListener;
import app.dmt.BeneficiaryDeleteErrorListener;
import app.dmt.BeneficiaryDeleteRequest;
import app.dmt.BeneficiaryDeleteVerifyResponseListener;
import app.dmt.BeneficiaryDeleteVerifyErrorListener;
import app.dmt.BeneficiaryDeleteVerifyRequest;
import app.dmt.BeneficiaryItemClickListener;
import app.adapter.BeneficiaryAdapter;
import app.databinding.BeneficiaryListBaseBinding;
import app.model.Beneficiary;
import app.listener.OnItemClickListener;
import app.network.ApiUrls;
import app.network.ConnectionChecker;
import app.network.VolleySingleton;
import app.session.SessionManager;
import app.util.InputUtils;

import com.tndigital.pay.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class DmtBeneficiaryListActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * A single list instance for the whole activity life: each fetch clears and refills it, and
     * updateEmptyState reads its size.
     */
    public List<Beneficiary> beneficiaryList = new ArrayList<>();
    public ProgressDialog progressDialog;
    public SessionManager sessionManager;
    public ConnectionChecker connectionChecker;
    public BeneficiaryAdapter beneficiaryAdapter;
    public BeneficiaryListBaseBinding binding;
    /**
     * beneficiaryId and amount are not used by this class; userId and mobile are sent with every
     * request.
     */
    public String userId, mobile, beneficiaryId, amount;
    public OnItemClickListener itemClickListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(DmtBeneficiaryListActivity.this, R.layout.activity_dmt_beneficiary_list);
        ScreenUtils.resizeForKeyboard(this);
        progressDialog = new ProgressDialog(this);
        connectionChecker = new ConnectionChecker(this);

        sessionManager = new SessionManager(DmtBeneficiaryListActivity.this);
        userId = sessionManager.getUserId();
        // Without extras this throws a NullPointerException. A missing "Mobile" key leaves mobile
        // null, and that null is sent with the list request.
        mobile = Objects.requireNonNull(getIntent().getExtras()).getString("Mobile");

        binding.backButton.setOnClickListener(this);
        binding.addButton.setOnClickListener(this);

        LinearLayoutManager Llm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.beneficiaryRecycler.setLayoutManager(Llm);
        binding.beneficiaryRecycler.setHasFixedSize(true);

        // Built before the first fetch because each successful reply passes it into the new
        // adapter.
        itemClickListener = new BeneficiaryItemClickListener(DmtBeneficiaryListActivity.this);
        // onResume also fetches, and it runs after onCreate, so a first launch sends two list
        // requests.
        if (connectionChecker.isConnected()) {
            fetchBeneficiaries();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetching here means that coming back from the add screen shows a newly added
        // beneficiary without further calls.
        if (connectionChecker.isConnected()) {
            fetchBeneficiaries();
        }
    }

    public final void fetchBeneficiaries() {

        // Loading is shown with the inline progress bar, not the dialog, and both callbacks hide
        // it again.
        binding.progressBar.setVisibility(View.VISIBLE);

        // Unlike the dialog-driven calls, this request starts from an empty HashMap rather than
        // InputUtils.createParams.
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        // number reaches params only through this putParam call inside the log statement, so it
        // must stay ahead of the JSONObject built below.
        Log.e("beneficiarylist--", "" + InputUtils.putParam(params, "number", mobile, params));

        // With a non-null body and no method given, Volley's JsonObjectRequest sends a POST.
        // Because the Listener is raw, the reply arrives as Object and is cast below.
        Request jsonObjectRequest = new JsonObjectRequest(ApiUrls.BENEFICIARY_LIST_URL, new JSONObject(params), new Listener() {
            @Override
            public void onResponse(Object response) {

                JSONObject jsonObject = (JSONObject) response;
                try {
                    // Re-parses the reply from its string form, so mResponse is a separate copy of
                    // the same JSON.
                    JSONObject mResponse = new JSONObject(String.valueOf(jsonObject));
                    binding.progressBar.setVisibility(View.GONE);
                    // The list is cleared before the status is checked, so a non-SUCCESS reply
                    // leaves it empty and updateEmptyState then shows the empty view.
                    beneficiaryList.clear();
                    Log.d("TAG", "beneficiarylist_response: " + jsonObject);
                    // Status is compared ignoring case, so "success" also passes; a missing Status
                    // key counts as failure.
                    if (mResponse.optString("Status").equalsIgnoreCase("SUCCESS")) {
                        JSONArray dmtBeneficiary = mResponse.getJSONArray("data");
                        // If any entry lacks one of the five keys, getString throws. The catch
                        // only prints the trace, so entries parsed before the bad one stay in the
                        // list, and neither the adapter nor the empty view is updated for that
                        // reply.
                        for (int i = 0; i < dmtBeneficiary.length(); i++) {

                            JSONObject mBeneficiaryObject = dmtBeneficiary.getJSONObject(i);
                            Beneficiary beneficiary = new Beneficiary();

                            String mBeneficiaryId = mBeneficiaryObject.getString("beneficiaryId");
                            String mBeneficiaryAcNo = mBeneficiaryObject.getString("AccountNumber");
                            String mBeneficiaryName = mBeneficiaryObject.getString("BeneficiaryName");
                            String mBeneficiaryIfsc = mBeneficiaryObject.getString("IfscCode");
                            String mBeneficiaryAcType = mBeneficiaryObject.getString("AccountType");

                            beneficiary.beneficiaryId = mBeneficiaryId;
                            beneficiary.beneficiaryName = mBeneficiaryName;
                            beneficiary.accountNumber = mBeneficiaryAcNo;
                            beneficiary.ifscCode = mBeneficiaryIfsc;
                            beneficiary.accountType = mBeneficiaryAcType;
                            beneficiaryList.add(beneficiary);
                        }

                        // A new adapter is built over the same beneficiaryList on every successful
                        // fetch, using the application context.
                        beneficiaryAdapter = new BeneficiaryAdapter(beneficiaryList, DmtBeneficiaryListActivity.this.getApplicationContext(), itemClickListener);
                        binding.beneficiaryRecycler.setAdapter(beneficiaryAdapter);
                        beneficiaryAdapter.notifyDataSetChanged();
                        updateEmptyState();
                    } else {
                        updateEmptyState();
                        // Shows the server's "Message" text, which is empty when that key is
                        // absent.
                        ScreenUtils.showError(mResponse.optString("Message"), DmtBeneficiaryListActivity.this.getApplicationContext());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network or HTTP error only hides the progress bar; the previous list, the
                // empty view and any earlier adapter stay as they were.
                binding.progressBar.setVisibility(View.GONE);
            }
        }) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Switches visibility by list size: one or more entries shows the recycler, zero shows
     * emptyView.
     */
    public void updateEmptyState() {
        if (beneficiaryList.size() > 0) {
            binding.beneficiaryRecycler.setVisibility(View.VISIBLE);
            binding.emptyView.setVisibility(View.GONE);
        } else {

            binding.beneficiaryRecycler.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backIv:
                onBackPressed();
                break;
            // Passes the same customer mobile on as "Mobile", which the add screen requires in its
            // onCreate.
            case R.id.addbenIv:
                Intent intent = new Intent(getApplicationContext(), DmtAddBeneficiaryActivity.class);
                intent.putExtra("Mobile", mobile);
                startActivity(intent);
                break;
        }
    }

    /**
     * Static entry point that just reruns fetchBeneficiaries on the given activity;
     * showResultDialog uses it after a success.
     */
    public static void refreshList(DmtBeneficiaryListActivity activity) {

        activity.fetchBeneficiaries();
    }

    /**
     * Builds a non-cancelable dialog for an OTP. Tapping delete closes it and sends the OTP with
     * beneId to the delete-verify endpoint. Resend restarts a 30-second countdown and requests a
     * new OTP.
     */
    public void showDeleteDialog(String beneId) {
        final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        final androidx.appcompat.app.AlertDialog dialog;
        final View deleteDialog = getLayoutInflater().inflate(R.layout.delet_beneficiary_dialogs, null);

        TextView deleteButton = deleteDialog.findViewById(R.id.deletBtn);
        TextView resendButton = deleteDialog.findViewById(R.id.resend_btn);
        TextView resendTime = deleteDialog.findViewById(R.id.resend_time_txtView);
        EditText otpEt = deleteDialog.findViewById(R.id.otpEt);

        builder.setView(deleteDialog);
        builder.setCancelable(false);

        dialog = builder.create();
        dialog.getWindow().getAttributes().windowAnimations = R.style.animationdialog;

        // Counts 30000 ms in 1000 ms ticks. The shown seconds use integer division, so 29600 ms
        // left reads "29 sec". Resend is hidden on every tick and shown only in onFinish.
        new CountDownTimer(30000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                resendTime.setText("Resend code in " + millisUntilFinished / 1000 + " sec");
                resendButton.setVisibility(View.GONE);
                resendTime.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFinish() {
                resendButton.setVisibility(View.VISIBLE);
                resendTime.setVisibility(View.GONE);
            }
        }.start();

        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the connection check, so an offline tap dismisses it
                // and sends nothing. The OTP is still read from the view after cancel.
                dialog.cancel();
                String otp = InputUtils.getText(otpEt);
                // The OTP is not checked for blank or length before it is sent.
                if (connectionChecker.isConnected()) {
                    ScreenUtils.hideKeyboard(DmtBeneficiaryListActivity.this, v);
                    progressDialog.setMessage("please wait...");
                    Map<String, String> params = InputUtils.createParams(progressDialog);
                    params.put("userId", userId);
                    params.put("number", mobile);
                    params.put("beneficiaryid", beneId);

                    // logged before the OTP is added so it never reaches the log
                    Log.e("deletebeneficverifiy--", "" + new JSONObject(params));
                    params.put("otp", otp);

                    Request jsonObjectRequest = new BeneficiaryDeleteVerifyRequest(DmtBeneficiaryListActivity.this, ApiUrls.BENEFICIARY_DELETE_VERIFY_URL, new JSONObject(params), new BeneficiaryDeleteVerifyResponseListener(DmtBeneficiaryListActivity.this), new BeneficiaryDeleteVerifyErrorListener(DmtBeneficiaryListActivity.this));
                    jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                    VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);

                }
            }
        });

        resendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because the resend button is hidden on each tick and reappears only when a
                // countdown finishes, a tap here normally starts a new 30-second countdown after
                // the previous one has ended.
                new CountDownTimer(30000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        resendTime.setText("Resend code in " + millisUntilFinished / 1000 + " sec");
                        resendButton.setVisibility(View.GONE);
                        resendTime.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFinish() {
                        resendButton.setVisibility(View.VISIBLE);
                        resendTime.setVisibility(View.GONE);
                    }
                }.start();
                // Unlike delete, this branch sends without a connection check.
                progressDialog.setMessage("please wait...");
                Map<String, String> params = InputUtils.createParams(progressDialog);
                params.put("userId", userId);
                params.put("number", mobile);
                params.put("beneficiaryid", beneId);

                Log.e("beneficiaryotp_resend--", "" + new JSONObject(params));

                // Uses BeneficiaryDeleteRequest against the OTP-resend URL, with the resend
                // response listener and the delete error listener.
                Request jsonObjectRequest = new BeneficiaryDeleteRequest(DmtBeneficiaryListActivity.this, ApiUrls.BENEFICIARY_OTP_RESEND_URL, new JSONObject(params), new BeneficiaryOtpResendResponseListener(DmtBeneficiaryListActivity.this), new BeneficiaryDeleteErrorListener(DmtBeneficiaryListActivity.this));
                jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);


            }
        });
        dialog.show();
    }

    /**
     * Shows a non-cancelable outcome popup with one of two icons and the given message. Its back
     * button is the only way to close it.
     */
    public void showResultDialog(final String message, final String status) {
        final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        final androidx.appcompat.app.AlertDialog dialog;
        final View popView = getLayoutInflater().inflate(R.layout.recharge_success_fail_dialogs, null);

        ImageView sucessIv = popView.findViewById(R.id.sucess_iv);
        ImageView failureIv = popView.findViewById(R.id.failure_iv);
        TextView remarksTv = popView.findViewById(R.id.remarks_tv);
        Button backBtn = popView.findViewById(R.id.back_btn);

        // Only a status equal to "SUCCESS", ignoring case, shows the success icon; any other
        // value, such as "FAILED" or "", shows the failure icon.
        if (status.equalsIgnoreCase("SUCCESS")) {
            sucessIv.setVisibility(View.VISIBLE);
            failureIv.setVisibility(View.GONE);

        } else {
            failureIv.setVisibility(View.VISIBLE);
            sucessIv.setVisibility(View.GONE);

        }

        remarksTv.setText(message);

        builder.setView(popView);
        builder.setCancelable(false);

        dialog = builder.create();
        dialog.getWindow().getAttributes().windowAnimations = R.style.animationdialog;


        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                // The list is refetched only after a success, so it reflects a completed deletion;
                // after a failure the list shown stays as it was.
                if (status.equalsIgnoreCase("SUCCESS")) {
                    DmtBeneficiaryListActivity.refreshList(DmtBeneficiaryListActivity.this);
                }

            }
        });
        dialog.show();
    }


}
