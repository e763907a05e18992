/*
 * Wallet screen for AEPS. When the screen opens and the network is up, it posts the session user
 * id to the AEPS status endpoint. A Status of "1" fills the balance and commission views and
 * stores the AEPS login values in fields. An isactive of "0" then hides the AEPS controls, shows
 * the support text and requests site data. Later taps reuse the stored fields: login passes them
 * to the library's DashboardActivity for a result, withdraw opens an amount dialog handled by
 * AepsWithdrawClickListener, and the support tap dials supportPhone.
 */
package com.business.goter.activity;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import app.util.ScreenUtils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.databinding.WalletSummaryBinding;
import app.flow.AepsNoOpErrorListener;
import app.flow.AepsPaymentRequest;
import app.flow.AepsWithdrawClickListener;
import app.flow.SiteDataResponseListener;
import app.network.ApiUrls;
import app.network.ConnectionChecker;
import app.network.VolleySingleton;
import app.session.SessionManager;
import com.tndigital.pay.R;

import java.util.HashMap;

import org.briradex.aepslib.DashboardActivity;
import org.json.JSONObject;

public class AepsPaymentActivity extends AppCompatActivity implements View.OnClickListener
{

    public ProgressDialog progressDialog;
    public String sessionUserId;
    public SessionManager sessionManager;
    public ConnectionChecker networkUtils;
    public WalletSummaryBinding binding;
    /*
     * AEPS
     * */
    public String saltKey, withdrawAmount = "", bcId, userId, phone, isActive, secretKey, supportPhone, emailId;
    /**
     * Request code for the DashboardActivity launch, matched again in onActivityResult.
     */
    public int requestCode = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_aeps_payment);
        ScreenUtils.resizeForKeyboard(this);

        progressDialog = new ProgressDialog(this);
        networkUtils = new ConnectionChecker(AepsPaymentActivity.this);

        sessionManager = new SessionManager(AepsPaymentActivity.this);
        sessionUserId = sessionManager.getUserId();

        binding.backIv.setOnClickListener(this);
        binding.withdraw.setOnClickListener(this);
        binding.loginaeps.setOnClickListener(this);
        binding.supportText.setOnClickListener(this);

        // With no connection the status check is skipped, so the stored AEPS fields stay null and
        // the views keep their layout defaults.
        if(networkUtils.isConnected())
        {
            checkAepsStatus();
        }
    }
    /**
     * Shows the progress dialog, then sends {"userId": sessionUserId} as a JSON body; Volley's
     * JsonObjectRequest uses POST when a body is given. Both the success path and the error path
     * dismiss the dialog.
     */
    public final void checkAepsStatus()
    {
        progressDialog.setMessage("please wait...");
        progressDialog.show();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userId", sessionUserId);
        JSONObject aeps_check_param = new JSONObject(hashMap);
        Log.e("aeps_check--",""+aeps_check_param);
        Request jsonObjectRequest = new com.android.volley.toolbox.JsonObjectRequest(ApiUrls.aepsCheckUrl, aeps_check_param, new Response.Listener()
        {
            @Override
            public void onResponse(Object result)
            {
                JSONObject response = (JSONObject) result;
                // display response
                try
                {
                    // Re-parsed from its string form, so json is a separate instance from
                    // response.
                    JSONObject json = new JSONObject(String.valueOf(response));
                    // The dialog is dismissed before any getString call, so a missing key, which
                    // throws JSONException into the catch below, still leaves the dialog closed.
                    progressDialog.dismiss();
                    Log.d("TAG","aeps_response: " + json.optString("Status"));

                    // Status is compared as text, ignoring case. An absent Status gives
                    // optString's "" and falls to the else branch, which shows the server's
                    // Message.
                    if (json.optString("Status").equalsIgnoreCase("1"))
                    {
                        String name = json.getString("Name");
                        String commission = json.getString("Profit");
                        String unsettle = json.getString("Balance");
                        isActive = json.getString("isactive");
                        saltKey=json.getString("saltKey");
                        secretKey=json.getString("secretKey");
                        bcId=json.getString("BcId");
                        userId=json.getString("UserId");
                        emailId=json.getString("EmailId");
                        phone=json.getString("Phone1");
                        String message = json.getString("Message");

                        binding.unsettleTv.setText("\u20B9" + " "+ unsettle);
                        binding.commissionTv.setText("\u20B9"+ " " + commission);
                        // Only isactive "0" hides the AEPS layout; any other value shows it.
                        if (isActive.equalsIgnoreCase("0"))
                        {
                            binding.hideAepsLayout.setVisibility(View.GONE);
                            binding.supportText.setVisibility(View.VISIBLE);
                            // Within this method, site data is requested only in this inactive
                            // branch.
                            fetchSiteData();
                        }
                        else
                        {
                            binding.hideAepsLayout.setVisibility(View.VISIBLE);
                        }
                    }
                    else
                    {
                        ScreenUtils.showError(json.optString("Message"), getApplicationContext());
                    }


                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // error
                progressDialog.dismiss();
            }
        })

        {

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }

        };

        // Every request in these screens uses this policy: an initial timeout of 0, with Volley's
        // default retry count and backoff multiplier.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);

    }
    /**
     * Posts {"name": "Supportph"} to the site data endpoint. The reply goes to
     * SiteDataResponseListener and failures go to AepsNoOpErrorListener, both built with this
     * activity.
     */
    public void fetchSiteData()
    {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("name", "Supportph");

        JSONObject siteJsonData = new JSONObject(hashMap);
        Log.e("SiteData--", "" + siteJsonData);

        Request jsonObjectRequest = new AepsPaymentRequest(AepsPaymentActivity.this, ApiUrls.siteDataUrl, siteJsonData, new SiteDataResponseListener(AepsPaymentActivity.this), new AepsNoOpErrorListener(AepsPaymentActivity.this));

        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);

    }
    // ------------- For AEPS Dialogs -------------------
    @Override
    public void onClick(final View view) {
        switch (view.getId())
        {
            case R.id.backIv:
                onBackPressed();
                break;

            // The call is placed only on a tap made while CALL_PHONE is already granted. Otherwise
            // permission is requested with code 1, and this tap ends without calling.
            case R.id.support:
                if (androidx.core.content.ContextCompat.checkSelfPermission(AepsPaymentActivity.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(Intent.ACTION_CALL);

                    // supportPhone is read from the field at tap time, so it holds whatever was
                    // stored before the tap.
                    intent.setData(Uri.parse("tel:" + supportPhone));
                    startActivity(intent);

                } else {
                    androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(AepsPaymentActivity.this, Manifest.permission.CALL_PHONE);
                    androidx.core.app.ActivityCompat.requestPermissions(AepsPaymentActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                }
                break;

            case R.id.loginaeps:

                // The extras come from the last successful status check and are null before one
                // arrives; "cpid" is always sent empty.
                Intent intent = new Intent(getApplicationContext(), DashboardActivity.class);
                intent.putExtra("saltKey",saltKey);
                intent.putExtra("secretKey",secretKey);
                intent.putExtra("BcId",bcId);
                intent.putExtra("UserId",userId);
                intent.putExtra("bcEmailId",emailId);
                intent.putExtra("Phone1",phone);
                intent.putExtra("cpid", "");
                // The outcome returns to onActivityResult under this request code.
                startActivityForResult(intent, requestCode);
                break;
            case R.id.withdraw:
                // Each tap inflates a new dialog. AepsWithdrawClickListener receives that dialog's
                // amount field and the dialog itself.
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
                View dialogsView = getLayoutInflater().inflate(R.layout.aeps_withdrwa_dilogs, null);
                final AlertDialog alertDialog;
                final EditText amountEd;
                TextView btnWithdraw;
                amountEd = dialogsView.findViewById(R.id.amountEt);
                btnWithdraw = dialogsView.findViewById(R.id.btnsubmit);

                dialogBuilder.setView(dialogsView);

                alertDialog = dialogBuilder.create();
                alertDialog.getWindow().getAttributes().windowAnimations = R.style.animationdialog;
                btnWithdraw.setOnClickListener(new AepsWithdrawClickListener(AepsPaymentActivity.this, amountEd, alertDialog));
                alertDialog.show();
                break;
            default:
                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results under other request codes, or with no data Intent, are ignored. For a match,
        // StatusCode and Message are only logged, under one tag for RESULT_OK and another for any
        // other result code.
        if (requestCode == this.requestCode && data != null) {
            String statusCode = data.getStringExtra("StatusCode");
            String message = data.getStringExtra("Message");
            if (resultCode == Activity.RESULT_OK) {
                Log.d("check--1",data.getStringExtra("StatusCode")+" : "+data.getStringExtra("Message"));

            } else {
                Log.d("check--2",data.getStringExtra("StatusCode")+" : "+data.getStringExtra("Message"));
            }
        }
    }

}
