/*
 * Bill payment screen. The launching Intent supplies the operator type, bill type and title. The
 * user picks an operator from a dialog filled by a network request, enters a subscriber number and
 * optional value, fetches the bill, then submits an amount. Fetch and pay send the same user and
 * device fields, and pay adds refId and amount. The request and listener classes receive this
 * activity and work through its public fields, such as operator, refId and the dialog views.
 * showResultDialog shows a success or failure dialog and, on success, returns to HomeActivity.
 */
package com.business.goter.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import app.util.ScreenUtils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;

import app.adapter.OperatorAdapter;
import app.databinding.BillPaymentBinding;
import app.flow.BillPaymentDialogCancelListener;
import app.flow.BillPaymentErrorListener;
import app.flow.BillPaymentOperatorErrorListener;
import app.flow.BillPaymentFetchRequest;
import app.flow.BillPaymentOperatorResponseListener;
import app.flow.BillPaymentOperatorSelectListener;
import app.flow.BillPaymentProgressErrorListener;
import app.flow.BillPaymentRequest;
import app.flow.BillPaymentOperatorRequest;
import app.flow.BillPaymentResponseListener;
import app.flow.BillPaymentFetchResponseListener;
import app.flow.BillPaymentSearchWatcher;
import app.listener.OnItemClickListener;
import app.model.OperatorItem;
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

public class BillPaymentActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * operatorType is sent as "Type" for the operator list and decides whether the search box
     * shows; billType is sent as "type" with fetch and pay. operator is the value put in requests,
     * while operatorText is only the field text used for the blank check. subscriberLabel starts
     * as "" and prefixes the fetch blank error.
     */
    public String operatorType, subscriberNumber, billType, optionalInput, refId, imei,
            userId, operator, operatorCode, optionalName, subscriberLabel = "",
            optionalValue = "", operatorText ="";

    /**
     * The Wi-Fi IPv4 address as WifiInfo packs it into an int; it is sent as a decimal string, not
     * in dotted form.
     */
    public int ipAddress;
    /**
     * Replaced each time the operator dialog opens, and built with that dialog so that it can
     * close it.
     */
    public OnItemClickListener operatorSelectListener;
    /** The picked biller's optionalShow: "1" shows the optional field. */
    public String optionalShow;

    public BillPaymentBinding binding;
    public ProgressDialog progressDialog;
    public SessionManager sessionManager;
    public ConnectionChecker networkUtils;


    // ----------- For Operator Dialog------------
    public ProgressBar operatorProgress;
    /**
     * These dialog views are reassigned every time the operator dialog opens, so they always point
     * at the latest dialog's widgets.
     */
    public RecyclerView operatorList;
    public OperatorAdapter operatorAdapter;
    public List<OperatorItem> operators = new ArrayList<>();

    public EditText searchEdit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bill_payment);
        ScreenUtils.resizeForKeyboard(this);

        // Holds the ANDROID_ID setting read through Settings.System; it is sent under the key
        // "imei".
        imei = Settings.System.getString(getContentResolver(), Settings.System.ANDROID_ID);
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // Read once at creation, so a later network change is not reflected in the requests.
        ipAddress = wifiManager.getConnectionInfo().getIpAddress();

        progressDialog = new ProgressDialog(this);
        networkUtils = new ConnectionChecker(BillPaymentActivity.this);

        sessionManager = new SessionManager(BillPaymentActivity.this);
        userId = sessionManager.getUserId();

        binding.backButton.setOnClickListener(this);
        binding.fetchBillButton.setOnClickListener(this);
        binding.operatorEdit.setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);

        Intent intent = getIntent();
        // requireNonNull throws NullPointerException if the activity is started without extras; a
        // missing key only gives null.
        operatorType = Objects.requireNonNull(intent.getExtras()).getString("operator_type");
        billType = Objects.requireNonNull(intent.getExtras()).getString("type");
        String title = Objects.requireNonNull(intent.getExtras()).getString("titel");
        binding.titleText.setText(title);

    }
    @Override
    public void onClick(final View view)
    {
        switch (view.getId())
        {
            case R.id.backIv:
                onBackPressed();
                break;

            case R.id.edtOperator:
                if (networkUtils.isConnected())
                {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    View dialogsView = getLayoutInflater().inflate(R.layout.operator_dialogs, null);

                    operatorList = dialogsView.findViewById(R.id.recycler_view);
                    ImageView closeIc = dialogsView.findViewById(R.id.close_iv);
                    RelativeLayout serchRdLy = dialogsView.findViewById(R.id.serch_box);
                    TextView noDataText = dialogsView.findViewById(R.id.tvNoData);
                    TextView dialogTitle = dialogsView.findViewById(R.id.titel_tv);
                    searchEdit = dialogsView.findViewById(R.id.search_edtText);
                    operatorProgress = dialogsView.findViewById(R.id.myprogressbar);
                    operatorList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

                    // Only the "ElectriCity" type, matched ignoring case, shows the search box.
                    if (operatorType.equalsIgnoreCase("ElectriCity"))
                    {
                        serchRdLy.setVisibility(View.VISIBLE);
                    }
                    else
                        serchRdLy.setVisibility(View.GONE);
                    dialogTitle.setText("Select Operators");

                    builder.setView(dialogsView);

                    final AlertDialog alertDialog;

                    alertDialog = builder.create();

                    alertDialog.getWindow().getAttributes().windowAnimations = R.style.animationdialog;

                    // Each opening adds a fresh watcher to the new dialog's search field.
                    searchEdit.addTextChangedListener(new BillPaymentSearchWatcher(this));

                    closeIc.setOnClickListener(new BillPaymentDialogCancelListener(this, alertDialog));
                    operatorSelectListener = new BillPaymentOperatorSelectListener(this, alertDialog);
                    alertDialog.show();

                    // Called after show, so the dialog's progress bar assigned above is visible
                    // while the list loads.
                    getOperators(operatorType);
                }
                break;

            // Checks run in order, operator and then subscriber number, and only the first failing
            // check is reported.
            case R.id.fetchBill:
                subscriberNumber = binding.consumerEdit.getText().toString();
                operatorText = binding.operatorEdit.getText().toString();
                optionalValue = binding.optionalEdit.getText().toString();

                if(operatorText.equals(""))
                {
                    ScreenUtils.showError("Please select operator first", getApplicationContext());
                }
                else if (subscriberNumber.equals(""))
                {
                    binding.consumerEdit.requestFocus();
                    // With the default empty label, the message reads " should not be blank".
                    binding.consumerEdit.setError(subscriberLabel+" should not be blank");
                }

                else
                {
                    if (networkUtils.isConnected())
                    {
                        // With no connection, nothing is sent and no message is shown.
                        ScreenUtils.hideKeyboard(BillPaymentActivity.this, view);
                        progressDialog.setMessage("please wait...");
                        progressDialog.show();
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put("userId", userId);
                        hashMap.put("type", billType);
                        // The stored operator field goes in the request, not operatorText.
                        hashMap.put("operator", operator);
                        hashMap.put("cNumber", subscriberNumber);
                        hashMap.put("optional1", optionalValue);
                        hashMap.put("agentId", "PT03");
                        // Concatenating with "" turns the int into its decimal text; for example,
                        // 0 becomes "0".
                        hashMap.put("IpAdd", ipAddress + "");
                        hashMap.put("imei", imei);
                        hashMap.put("Os", "Android");
                        hashMap.put("App", "2.0");
                        JSONObject fetchBillJsonData = new JSONObject(hashMap);
                        Log.e("billfetch--", "" + fetchBillJsonData);
                        Request jsonObjectRequest = new BillPaymentFetchRequest(BillPaymentActivity.this, ApiUrls.billFetchUrl, fetchBillJsonData, new BillPaymentFetchResponseListener(BillPaymentActivity.this), new BillPaymentProgressErrorListener(BillPaymentActivity.this));

                        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);
                    }
                }

                break;

            // Here the checks run subscriber number, then operator, then amount, so the first two
            // are in the reverse of the fetch order. optionalValue is not re-read, so it carries
            // the value captured by the last fetch, or "" if none ran.
            case R.id.submitBtn:
                subscriberNumber = binding.consumerEdit.getText().toString();
                operatorText = binding.operatorEdit.getText().toString();

                String amount = binding.amountEdit.getText().toString();

                if (subscriberNumber.equals(""))
                {
                    binding.consumerEdit.requestFocus();
                    binding.consumerEdit.setError("Subscriber ID should not be blank");
                }
                else if(operatorText.equals(""))
                {
                    ScreenUtils.showError("Please select operator first", getApplicationContext());
                }
                else if (amount.equals(""))
                {
                    binding.amountEdit.requestFocus();
                    binding.amountEdit.setError("Amount should not be blank");
                }
                else
                {
                    if (networkUtils.isConnected())
                    {
                        ScreenUtils.hideKeyboard(BillPaymentActivity.this, view);
                        progressDialog.setMessage("please wait...");
                        progressDialog.show();
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put("userId", userId);
                        hashMap.put("type", billType);
                        hashMap.put("operator", operator);
                        hashMap.put("cNumber", subscriberNumber);
                        hashMap.put("optional1", optionalValue);
                        hashMap.put("agentId", "PT03");
                        hashMap.put("IpAdd", ipAddress + "");
                        hashMap.put("imei", imei);
                        hashMap.put("Os", "Android");
                        hashMap.put("App", "2.0");
                        // refId is whatever the activity field holds at submit time; this class
                        // itself never assigns it.
                        hashMap.put("refId", refId);
                        hashMap.put("amount", amount);
                        JSONObject billPaymentJsonData = new JSONObject(hashMap);
                        Log.e("billpay--", "" + billPaymentJsonData);
                        Request jsonObjectRequest = new BillPaymentRequest(BillPaymentActivity.this, ApiUrls.billPayUrl, billPaymentJsonData, new BillPaymentResponseListener(BillPaymentActivity.this), new BillPaymentErrorListener(BillPaymentActivity.this));

                        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);
                    }
                }

                break;

            default:
                break;
        }
    }

    // ------------------ Recharge Operators Dialog Box --------------------

    private void getOperators(String operatorType) {
        // Process OnClick Action for When Operator Field Clicked
        operatorProgress.setVisibility(View.VISIBLE);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("Type", operatorType);
        JSONObject operatorJsonData = new JSONObject(hashMap);
        Log.e("get_operator--", "" + operatorJsonData);

        // Replies go to BillPaymentOperatorResponseListener and failures to
        // BillPaymentOperatorErrorListener, both built with this activity.
        Request jsonObjectRequest = new BillPaymentOperatorRequest(BillPaymentActivity.this, ApiUrls.operatorUrl, operatorJsonData, new BillPaymentOperatorResponseListener(BillPaymentActivity.this), new BillPaymentOperatorErrorListener(BillPaymentActivity.this));

        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);

    }


    /**
     * status must be non-null, because equalsIgnoreCase is called on it. Any value other than
     * "SUCCESS", matched ignoring case, shows the failure icon.
     */
    public void showResultDialog(String remarks, final String status)
    {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogsView = getLayoutInflater().inflate(R.layout.recharge_success_fail_dialogs, null);
        ImageView sucessiv = dialogsView.findViewById(R.id.sucess_iv);
        ImageView failureiv = dialogsView.findViewById(R.id.failure_iv);
        TextView rmarks = dialogsView.findViewById(R.id.remarks_tv);
        Button back = dialogsView.findViewById(R.id.back_btn);

        if (status.equalsIgnoreCase("SUCCESS"))
        {
            sucessiv.setVisibility(View.VISIBLE);
            failureiv.setVisibility(View.GONE);
        }

        else
        {
            failureiv.setVisibility(View.VISIBLE);
            sucessiv.setVisibility(View.GONE);
        }
        rmarks.setText(remarks);

        builder.setView(dialogsView);

        final AlertDialog alertDialog;

        alertDialog = builder.create();

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // Both outcomes close the dialog. Only success leaves the screen, opening
                // HomeActivity and finishing this one, while a failure keeps the form for another
                // try.
                alertDialog.cancel();
                if (status.equalsIgnoreCase("SUCCESS"))
                {
                    Intent intent = new Intent(BillPaymentActivity.this, HomeActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });
        alertDialog.show();
    }

}
