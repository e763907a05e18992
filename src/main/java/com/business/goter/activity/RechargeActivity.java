/*
 * Runs a mobile recharge screen: the user enters or picks a number, chooses an operator, a circle
 * and a plan or amount, and submits a payment request to the server. The activity is its own click
 * handler, and each button opens a dialog or sends a Volley request through the shared
 * VolleySingleton queue. The selected operator, circle, amount and the current dialog widgets are
 * kept in public fields. Listener and request classes receive the activity itself, so they can
 * share that state. onCreate must run first, because it sets the operator and circle fields to
 * empty strings that the checks in onClick rely on.
 */
package com.business.goter.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ScreenUtils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import app.adapter.OperatorAdapter;
import app.adapter.RechargePlanAdapter;
import app.databinding.RechargeBaseBinding;
import app.flow.OperatorListResponseListener;
import app.flow.OperatorSelectListener;
import app.flow.RechargeCancelClickListener;
import app.flow.RechargeCancelListener;
import app.flow.RechargeCircleResponseListener;
import app.flow.RechargeCircleSelectListener;
import app.flow.RechargeDialogCancelListener;
import app.flow.RechargeDismissErrorListener;
import app.flow.RechargeErrorListener;
import app.flow.RechargeCircleErrorListener;
import app.flow.RechargeJsonRequest;
import app.flow.RechargeMobileInfoResponseListener;
import app.flow.RechargeNumberWatcher;
import app.flow.RechargeOfferErrorListener;
import app.flow.RechargeOfferRequest;
import app.flow.RechargeOfferResponseListener;
import app.flow.RechargeCircleSearchWatcher;
import app.flow.RechargeOfferSelectListener;
import app.flow.RechargeRequest;
import app.flow.RechargeCircleRequest;
import app.flow.RechargeSearchWatcher;
import app.flow.RechargeSwitchCheckedListener;
import app.listener.OnItemClickListener;
import app.model.OperatorItem;
import app.model.RechargeOffer;
import app.network.ApiUrls;
import app.network.ConnectionChecker;
import app.network.VolleySingleton;
import app.session.SessionManager;

import com.tndigital.pay.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

public class RechargeActivity extends AppCompatActivity implements View.OnClickListener {
    public RechargeBaseBinding binding;
    public ConnectionChecker networkHelper;
    public String userId;
    public String operatorName;
    public String operatorCode;
    public String circleCode;
    public String circleName;
    public String mobileNumber;
    public String amount;
    /**
     * Recharge mode flag, "1" by default; only in mode "1" does submitRecharge send a circle and
     * does the pay check require one.
     */
    public String rechargeType = "1";
    public String offerPrice;
    public ProgressDialog progressDialog;
    public SessionManager session;
    /**
     * Reassigned each time an operator, circle or plan dialog opens, so it always refers to the
     * listener created for the most recently opened dialog.
     */
    public OnItemClickListener itemClickListener;
    /**
     * Dialog widgets kept on the activity rather than as locals; each dialog that is opened
     * overwrites them with its own views.
     */
    public EditText searchEdit;
    public ProgressBar progressBar;
    public List<OperatorItem> operatorItems = new ArrayList<>();
    public List<RechargeOffer> offers = new ArrayList<>();
    public RecyclerView recyclerView;
    public OperatorAdapter operatorsAdapter;
    public RechargePlanAdapter plansAdapter;

    /**
     * Static helper that takes the activity explicitly. It stores a new progress dialog in that
     * activity's field, replacing any earlier one, then queues a mobile-info lookup whose success
     * and error listeners are both built around the same activity.
     */
    public static void fetchMobileInfo(RechargeActivity rechargeActivity, String number) {
        rechargeActivity.progressDialog = new ProgressDialog(rechargeActivity);
        rechargeActivity.progressDialog.setMessage("please wait...");
        rechargeActivity.progressDialog.show();

        // The body is a JSON object with the single key mobileNumber, built from the argument
        // rather than from the phone field.
        HashMap<String, String> params = new HashMap<>();
        params.put("mobileNumber", number);
        Log.e("mobileinfo--", "" + new JSONObject(params));
        Request request = new RechargeJsonRequest(rechargeActivity, ApiUrls.mobileInfoUrl, new JSONObject(params),
                new RechargeMobileInfoResponseListener(rechargeActivity), new RechargeDismissErrorListener(rechargeActivity));
        // Initial timeout of 0 ms, with Volley's default retry count and backoff multiplier; the
        // same policy is used for every request in these files.
        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        VolleySingleton.getInstance(rechargeActivity.getApplicationContext()).addToRequestQueue(request);
    }

    /**
     * Builds the payment body from fields that onClick has just filled from the form, shows a
     * progress dialog and posts the body to the recharge URL. Only the response listener resets
     * the form.
     */
    public final void submitRecharge() {

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("please wait...");
        progressDialog.show();

        HashMap<String, String> params = new HashMap<>();
        params.put("mobileNumber", mobileNumber);
        params.put("userId", userId);
        params.put("amount", amount);
        params.put("type", rechargeType);
        params.put("operator", operatorName);
        // Circle is sent only in mode "1"; in any other mode the body has five keys instead of
        // six.
        if (rechargeType.equalsIgnoreCase("1")) {
            params.put("circle", circleCode);
        }
        Log.e("recharge--", "" + new JSONObject(params));

        Request request = new JsonObjectRequest(ApiUrls.rechargeUrl, new JSONObject(params), new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                JSONObject json = (JSONObject) response;
                try {
                    // Copies the response into a new JSONObject via its string form. Any
                    // JSONException raised below is caught and printed only, so no result dialog
                    // appears in that case.
                    JSONObject jsonObject = new JSONObject(String.valueOf(json));
                    // Dismissed before any field is read, so the spinner closes even if parsing
                    // later throws.
                    progressDialog.dismiss();
                    Log.d("TAG", "recharge_response: " + json);
                    // optString returns "" when Status is absent, so a missing status falls into
                    // the failure branch instead of throwing. That branch then calls
                    // getString("Status"), which does throw.
                    if (jsonObject.optString("Status").equalsIgnoreCase("SUCCESS")) {
                        // getString throws if any of these keys is missing. The exception skips
                        // the form reset and the result dialog, although the progress dialog is
                        // already gone.
                        String status = jsonObject.getString("Status");
                        String message = jsonObject.getString("Message");
                        String orderId = jsonObject.getString("orderId");
                        String mobileNumbe = jsonObject.getString("mobileNumbe");
                        String optId = jsonObject.getString("optId");
                        String optName = jsonObject.getString("optName");
                        String optCode = jsonObject.getString("optCode");
                        String txnId = jsonObject.getString("txnId");
                        String Profit = jsonObject.getString("Profit");
                        String Amount = jsonObject.getString("Amount");
                        // Clears all four inputs after success so the same recharge cannot be
                        // resubmitted from the filled form.
                        binding.phoneField.setText("");
                        binding.operatorField.setText("");
                        binding.circleField.setText("");
                        binding.amountField.setText("");

                        binding.phoneField.setHint("Enter Phone Number");
                        binding.operatorField.setHint("Select Operator");
                        binding.circleField.setHint("Select Circle");
                        binding.amountField.setHint("Amount");
                        showResultDialog(message, status);
                        binding.phoneField.setCursorVisible(false);
                        binding.operatorField.setCursorVisible(false);
                        binding.circleField.setCursorVisible(false);
                        binding.amountField.setCursorVisible(false);
                    } else {
                        String message = jsonObject.getString("Message");
                        String status = jsonObject.getString("Status");
                        showResultDialog(message, status);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The network error path only closes the spinner; the user sees no message from
                // this code.
                progressDialog.dismiss();
            }
        }) {
            @Override
            public String getBodyContentType() {
                // Overrides the body type so the request is sent with an explicit UTF-8 JSON
                // content type.
                return "application/json; charset=utf-8";
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(request);
    }

    /**
     * Shows a custom dialog with either the success or the failure icon and the server message.
     * The status check is case-insensitive, so "success" and "Success" count the same.
     */
    public void showResultDialog(String message, String status) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(RechargeActivity.this);
        View popView = getLayoutInflater().inflate(R.layout.recharge_success_fail_dialogs, null);
        ImageView sucessIv = popView.findViewById(R.id.sucess_iv);
        ImageView failureIv = popView.findViewById(R.id.failure_iv);
        TextView remarksTv = popView.findViewById(R.id.remarks_tv);
        Button okButton = popView.findViewById(R.id.back_btn);

        if (status.equalsIgnoreCase("SUCCESS")) {
            sucessIv.setVisibility(View.VISIBLE);
            failureIv.setVisibility(View.GONE);
        } else {
            failureIv.setVisibility(View.VISIBLE);
            sucessIv.setVisibility(View.GONE);
        }
        remarksTv.setText(message);
        dialogBuilder.setView(popView);
        final AlertDialog dialog = dialogBuilder.create();
        okButton.setOnClickListener(new View.OnClickListener() {

            // Success leads back to HomeActivity and finishes this activity, so Back does not
            // return to the completed form. On failure the dialog just closes and the form stays
            // filled for another try.
            public void onClick(View v) {
                dialog.cancel();
                if (status.equalsIgnoreCase("SUCCESS")) {
                    Intent intent = new Intent(RechargeActivity.this, HomeActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });

        dialog.show();
    }

    @Override
    public void onClick(View view) {
        AlertDialog.Builder dialogBuilder;
        AlertDialog dialog;
        View popView;
        switch (view.getId()) {
            case R.id.backIv:
                onBackPressed();
                break;
            case R.id.payButton:
                // Both branches read the phone and amount fields and validate them in order. Only
                // the first failing check is reported. In mode "1" the circle must also be chosen;
                // otherwise the circle check is skipped.
                if (rechargeType.equalsIgnoreCase("1")) {
                    mobileNumber = binding.phoneField.getText().toString();
                    amount = binding.amountField.getText().toString();
                    if (mobileNumber.equals("")) {
                        binding.phoneField.requestFocus();
                        binding.phoneField.setError("Mobile number should not be blank");
                    } else if (operatorCode.equals("")) {
                        ScreenUtils.showError("Please select operator first", getApplicationContext());
                    } else if (circleName.equals("")) {
                        ScreenUtils.showError("Please select circle first", getApplicationContext());
                    } else if (amount.equals("")) {
                        ScreenUtils.showError("Enter recharge amount first", getApplicationContext());
                    } else {
                        // When isConnected returns false, nothing further happens here and the
                        // recharge is not sent.
                        if (networkHelper.isConnected()) {
                            ScreenUtils.hideKeyboard(this, view);
                            submitRecharge();
                        }
                    }

                } else {
                    mobileNumber = binding.phoneField.getText().toString();
                    amount = binding.amountField.getText().toString();
                    if (mobileNumber.equals("")) {
                        binding.phoneField.requestFocus();
                        binding.phoneField.setError("Mobile number should not be blank");
                    } else if (operatorCode.equals("")) {
                        ScreenUtils.showError("Please select operator first", getApplicationContext());
                    } else if (amount.equals("")) {
                        ScreenUtils.showError("Enter recharge amount first", getApplicationContext());
                    } else {
                        if (networkHelper.isConnected()) {
                            ScreenUtils.hideKeyboard(this, view);
                            submitRecharge();
                        }
                    }
                }
                break;
            case R.id.choosecontact:
                // The picked contact's numbers need READ_CONTACTS; without it the tap asks again.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, 1);
                    break;
                }
                // Request code 7 must match the check in onActivityResult, which reads the picked
                // contact.
                Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                startActivityForResult(intent, 7);
                break;
            case R.id.edtOperator:
                if (networkHelper.isConnected()) {
                    // dialog listing the operators
                    dialogBuilder = new AlertDialog.Builder(this);
                    popView = getLayoutInflater().inflate(R.layout.operator_dialogs, null);
                    recyclerView = popView.findViewById(R.id.recycler_view);
                    ImageView closeIv = popView.findViewById(R.id.close_iv);
                    RelativeLayout serchBox = popView.findViewById(R.id.serch_box);
                    TextView noDataTv = popView.findViewById(R.id.tvNoData);
                    TextView titleTv = popView.findViewById(R.id.titel_tv);
                    searchEdit = popView.findViewById(R.id.search_edtText);
                    progressBar = popView.findViewById(R.id.myprogressbar);
                    recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                    serchBox.setVisibility(View.GONE);
                    titleTv.setText("Select Operators");
                    dialogBuilder.setView(popView);
                    dialog = dialogBuilder.create();
                    dialog.getWindow().getAttributes().windowAnimations = R.style.animationdialog;
                    searchEdit.addTextChangedListener(new RechargeSearchWatcher(this));
                    closeIv.setOnClickListener(new RechargeCancelListener(this,dialog));
                    itemClickListener = new OperatorSelectListener(this,dialog);
                    dialog.show();
                    progressBar.setVisibility(View.VISIBLE);

                    HashMap<String, String> params = new HashMap<>();
                    // The operator list is requested with Type "Mobile".
                    params.put("Type", "Mobile");
                    Log.e("get_operator--", "" + new JSONObject(params));

                    Request request = new RechargeRequest(this, ApiUrls.operatorUrl, new JSONObject(params),
                            new OperatorListResponseListener(this), new RechargeErrorListener(this));
                    request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                    VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(request);
                }
                break;
            case R.id.edtCircle:
                if (networkHelper.isConnected()) {
                    // dialog listing the circles
                    dialogBuilder = new AlertDialog.Builder(this);
                    popView = getLayoutInflater().inflate(R.layout.operator_dialogs, null);
                    recyclerView = popView.findViewById(R.id.recycler_view);
                    ImageView closeIv = popView.findViewById(R.id.close_iv);
                    TextView noDataTv = popView.findViewById(R.id.tvNoData);
                    TextView titleTv = popView.findViewById(R.id.titel_tv);
                    searchEdit = popView.findViewById(R.id.search_edtText);
                    progressBar = popView.findViewById(R.id.myprogressbar);
                    recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                    titleTv.setText("Select Circles");
                    dialogBuilder.setView(popView);
                    dialog = dialogBuilder.create();
                    dialog.getWindow().getAttributes().windowAnimations = R.style.animationdialog;
                    searchEdit.addTextChangedListener(new RechargeCircleSearchWatcher(this));
                    closeIv.setOnClickListener(new RechargeDialogCancelListener(this,dialog));
                    itemClickListener = new RechargeCircleSelectListener(this,dialog);
                    dialog.show();
                    progressBar.setVisibility(View.VISIBLE);

                    // The map stays empty, so the circle request body is just an empty JSON
                    // object.
                    HashMap<String, String> params = new HashMap<>();
                    Log.e("get_circle--", "" + new JSONObject(params));

                    Request request = new RechargeCircleRequest(this, ApiUrls.circleUrl,
                            new JSONObject(params), new RechargeCircleResponseListener(this), new RechargeCircleErrorListener(this));
                    request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                    VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(request);
                }
                break;
            case R.id.btnSeePlans:
                // Unlike the pay check, the number is trimmed here, so a field holding only spaces
                // counts as blank.
                mobileNumber = binding.phoneField.getText().toString().trim();
                if (mobileNumber.equals("")) {
                    binding.phoneField.requestFocus();
                    binding.phoneField.setError("Mobile number should not be blank");
                } else if (operatorName.equals("")) {
                    ScreenUtils.showWarning("Please Select Operator first", getApplicationContext());
                } else {
                    if (networkHelper.isConnected()) {
                        // dialog listing the recharge plans
                        dialogBuilder = new AlertDialog.Builder(this);
                        popView = getLayoutInflater().inflate(R.layout.recharge_plan_dialogs, null);
                        recyclerView = popView.findViewById(R.id.recycler_view);
                        ImageView closeIv = popView.findViewById(R.id.close_iv);
                        TextView noDataTv = popView.findViewById(R.id.tvNoData);
                        TextView titleTv = popView.findViewById(R.id.titel_tv);
                        progressBar = popView.findViewById(R.id.myprogressbar);
                        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                        titleTv.setText("Recharge Plans");
                        dialogBuilder.setView(popView);
                        dialog = dialogBuilder.create();
                        closeIv.setOnClickListener(new RechargeCancelClickListener(this,dialog));
                        itemClickListener = new RechargeOfferSelectListener(this, dialog);
                        dialog.show();
                        progressBar.setVisibility(View.VISIBLE);

                        HashMap<String, String> params = new HashMap<>();
                        // The server key OperatorCode is filled with operatorName, and CircleCode
                        // with circleCode, which holds whatever value was last stored there.
                        params.put("OperatorCode", operatorName);
                        params.put("mobileNumber", mobileNumber);
                        params.put("CircleCode", circleCode);
                        Log.e("get_Roffer--", "" + new JSONObject(params));

                        Request request = new RechargeOfferRequest(this, ApiUrls.offerUrl,
                                new JSONObject(params), new RechargeOfferResponseListener(this), new RechargeOfferErrorListener(this));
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
        // Registers this activity as the click handler for the back, operator, circle, plans,
        // contact and pay views; onClick then tells them apart by view id.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recharge);
        ScreenUtils.resizeForKeyboard(this);
        networkHelper = new ConnectionChecker(this);
        session = new SessionManager(this);
        userId = session.getUserId();
        // Empty strings, not null, so the equals checks in onClick are safe to call before the
        // user picks anything.
        operatorCode = operatorName = circleName = "";
        binding.backButton.setOnClickListener(this);
        binding.operatorField.setOnClickListener(this);
        binding.circleField.setOnClickListener(this);
        binding.seePlansButton.setOnClickListener(this);
        binding.contactButton.setOnClickListener(this);
        binding.payButton.setOnClickListener(this);
        // When Android says a rationale should be shown, this only shows a toast and does not ask
        // for the permission. The contact button asks again later if the permission is still
        // missing.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_CONTACTS)) {
            Toast.makeText(this, "CONTACTS permission allows us to Access CONTACTS app", Toast.LENGTH_LONG).show();
        } else {
            // Request code 1 matches the check in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, 1);
        }
        // The switch listener and the number watcher receive the activity, so they can change its
        // recharge state as the user edits.
        binding.rechargeSwitch.setOnCheckedChangeListener(new RechargeSwitchCheckedListener(this));
        binding.phoneField.addTextChangedListener(new RechargeNumberWatcher(this));
    }

    @SuppressLint("Recycle")
    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        // Only results from the contact picker (code 7) that were confirmed are handled.
        // Objects.requireNonNull makes a null URI or cursor throw instead of being skipped.
        if (reqCode == 7 && resultCode == Activity.RESULT_OK) {
            String phone_no;
            Uri uri = data.getData();
            Cursor phones = getContentResolver().query(Objects.requireNonNull(uri), null, null, null, null);
            if (Objects.requireNonNull(phones).moveToFirst()) {

                String contactId = phones.getString(phones.getColumnIndex(ContactsContract.Contacts._ID));
                String contactHasPhoneNumber = phones.getString(phones.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
                // HAS_PHONE_NUMBER is stored as text; the string "1" means the contact has at
                // least one number, and only then are its phone rows queried by contact id.
                if (Integer.valueOf(contactHasPhoneNumber) == 1) {
                    Cursor phoneCursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            null,
                            "contact_id = ?",
                            new String[]{contactId},
                            null);
                    // Every phone row is written to the field in turn, so the last accepted number
                    // is the one left showing.
                    while (Objects.requireNonNull(phoneCursor).moveToNext()) {
                        phone_no = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        // strip the country code; numbers of any other length are skipped
                        if (phone_no.startsWith("+")) {
                            // A 13-character number keeps its last 10 characters after removing 3.
                            // For example, a "+" and two code digits followed by 10 digits leaves
                            // just the 10 digits. A 14-character number has 4 characters removed.
                            // Numbers without "+" are used unchanged.
                            if (phone_no.length() == 13) {
                                phone_no = phone_no.substring(3);
                            } else if (phone_no.length() == 14) {
                                phone_no = phone_no.substring(4);
                            } else {
                                continue;
                            }
                        }
                        binding.phoneField.setText(phone_no);
                    }
                    phoneCursor.close();
                }
            }
            phones.close();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Code 1 is the contacts request from onCreate and onClick. An empty result array, which
        // can occur when the request is interrupted, is treated the same as a denial.
        if (requestCode == 1) {
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ScreenUtils.showError("Permission Canceled, Now your application cannot access CONTACTS.", getApplicationContext());
            }
        }
    }
}
