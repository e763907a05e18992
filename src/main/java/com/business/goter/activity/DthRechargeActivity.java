/*
 * Runs a DTH recharge. The user picks an operator from a dialog loaded from the server, may browse
 * that operator's plans, then enters a subscriber ID and an amount and pays. Every tap goes
 * through onClick, which switches on the view id. The operator, plans and pay branches each build
 * a JSON body and queue a request, handing this activity to the response and error listener
 * classes. The dialogs store their RecyclerView, search box and progress bar in public fields and
 * install the current itemClickListener. selectedOperator and operatorCode link the steps: the pay
 * check reads selectedOperator, and both the plans and the pay requests send operatorCode.
 */
package com.business.goter.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ScreenUtils;

import com.android.volley.DefaultRetryPolicy;
import app.adapter.DthPlanAdapter;
import app.adapter.OperatorAdapter;
import app.databinding.DthRechargeBase;
import app.listener.OnItemClickListener;
import app.flow.DthErrorDismissListener;
import app.flow.DthErrorListener;
import app.flow.DthOperatorResponseListener;
import app.flow.DthOperatorSelectListener;
import app.flow.DthPlanSelectListener;
import app.flow.DthPlansResponseListener;
import app.flow.DthRechargeCancelClickListener;
import app.flow.DthRechargeDialogCancelListener;
import app.flow.DthOperatorErrorListener;
import app.flow.DthPlansRequest;
import app.flow.DthRechargeRequest;
import app.flow.DthOperatorRequest;
import app.flow.DthRechargeResponseListener;
import app.flow.DthRechargeSearchWatcher;
import app.model.DthPlan;
import app.model.OperatorItem;
import app.network.ApiUrls;
import app.network.ConnectionChecker;
import app.network.VolleySingleton;
import app.session.SessionManager;
import com.tndigital.pay.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class DthRechargeActivity extends AppCompatActivity implements View.OnClickListener {

    // Data Binding
    public DthRechargeBase binding;

    // Objects
    public SessionManager sessionManager;
    public List<OperatorItem> operators = new ArrayList<>();
    public List<DthPlan> plans = new ArrayList<>();

    // Interfaces
    public OnItemClickListener itemClickListener;

    // Widgets
    public ProgressDialog progressDialog;
    /**
     * These point at views inside whichever selection dialog was opened last. Each opening of the
     * operator or plans dialog reassigns them.
     */
    public RecyclerView recyclerView;
    public EditText searchEditText;
    public ProgressBar progressBar;

    // Variables
    public ConnectionChecker networkChecker;
    /**
     * Read by the pay check. Blank until an operator is picked; the See Plans branch also sets it
     * from the operator field.
     */
    public String selectedOperator;
    /**
     * Sent as "operator" in the pay request and as "OperatorCode" in the plans request. This class
     * reads it but never assigns it.
     */
    public String operatorCode;
    public String mobileNumber;
    public String amount;
    public String userId;
    public String planAmount;

    // Adapters
    public DthPlanAdapter planAdapter;
    public OperatorAdapter operatorAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_dth_recharge);

        ScreenUtils.resizeForKeyboard(this);

        networkChecker = new ConnectionChecker(this);
        sessionManager = new SessionManager(this);
        userId = sessionManager.getUserId();
        // Starts blank so that the pay check's equals("") test runs before any operator is chosen.
        // If the field were left null, that call would throw a NullPointerException.
        selectedOperator = "";

        // Listeners
        binding.backIcon.setOnClickListener(this);
        // The activity itself is the listener for all four controls, and onClick tells them apart
        // by view id.
        binding.edtOperator.setOnClickListener(this);
        binding.btnSeePlans.setOnClickListener(this);
        binding.payButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each case reads its inputs fresh on every tap. Nothing is cached between taps except the
        // public fields.
        switch (v.getId()){
            case R.id.backIv:
                onBackPressed();
                break;

            case R.id.payButton:
                // Both inputs are re-read on every pay tap, so edits made after a failed check are
                // picked up.
                mobileNumber = binding.edtPhoneNumber.getText().toString();
                amount = binding.amountInput.getText().toString();

                boolean validity = false;
                // Only the first failing check reports. With ID "12345", no operator and no
                // amount, only the operator error appears and the amount is never checked.
                if (mobileNumber.equals("")) {
                    validity = false;
                    binding.edtPhoneNumber.requestFocus();
                    binding.edtPhoneNumber.setError("Subscriber ID should not be blank");
                } else if (selectedOperator.equals("")) {
                    validity = false;
                    ScreenUtils.showError("Please select operator first", getApplicationContext());
                } else if (amount.equals("")) {
                    validity = false;
                    ScreenUtils.showError("Enter recharge amount first", getApplicationContext());
                } else {
                    validity = true;
                }

                // When the input is valid but there is no connection, nothing is sent and this
                // branch shows no message.
                if (validity && networkChecker.isConnected()) {
                    // The keyboard is hidden before the progress dialog covers the form.
                    ScreenUtils.hideKeyboard(this, v);
                    // A new dialog is made on each pay tap and stored in the public field. The
                    // listeners below receive this activity and can reach it there.
                    progressDialog = new ProgressDialog(this);
                    progressDialog.setMessage("please wait...");
                    progressDialog.show();
                    Map<String, String> params = new HashMap<>();
                    params.put("mobileNumber", mobileNumber);
                    params.put("userId", userId);
                    params.put("amount", amount);
                    params.put("type", "2");
                    params.put("operator", operatorCode);

                    JSONObject jsonObject = new JSONObject(params);
                    Log.e("recharge_dth--", "" + jsonObject);

                    // Volley post request
                    DthRechargeRequest request = new DthRechargeRequest(this, ApiUrls.dthRechargeUrl, jsonObject,
                            new DthRechargeResponseListener(this), new DthErrorDismissListener(this));
                    // Initial timeout of 0 ms, with Volley's default retry count and backoff
                    // multiplier.
                    request.setRetryPolicy(new DefaultRetryPolicy(
                            0,
                            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                    VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(request);

                }

                break;

            // Opens the operator picker only when connected; offline, the tap does nothing.
            case R.id.edtOperator:

                if (networkChecker.isConnected()) {
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
                    // Inflated with a null parent because the AlertDialog supplies the container
                    // once setView is called.
                    View mView = getLayoutInflater().inflate(R.layout.operator_dialogs, null);

                    // Kept in public fields rather than locals; the search watcher and request
                    // listeners are each handed this activity.
                    recyclerView = mView.findViewById(R.id.recycler_view);
                    ImageView cancelImageview = mView.findViewById(R.id.close_iv);
                    TextView no_data = mView.findViewById(R.id.tvNoData);
                    TextView titleTextiew = mView.findViewById(R.id.titel_tv);
                    searchEditText = mView.findViewById(R.id.search_edtText);
                    progressBar = mView.findViewById(R.id.myprogressbar);

                    // Layout manager
                    recyclerView.setLayoutManager(new LinearLayoutManager(DthRechargeActivity.this, LinearLayoutManager.VERTICAL, false));

                    // Dialog title
                    titleTextiew.setText("Select Operators");

                    dialogBuilder.setView(mView);
                    // The dialog is created before the listeners are built so that the cancel and
                    // select listeners can each be handed this exact instance.
                    final AlertDialog dialog = dialogBuilder.create();

                    // A new watcher is attached to the search box each time the dialog opens,
                    // because each opening inflates a new box.
                    searchEditText.addTextChangedListener(new DthRechargeSearchWatcher(this));
                    cancelImageview.setOnClickListener(new DthRechargeDialogCancelListener(this, dialog));
                    // Replaces any plan-selection listener, so item taps go to operator selection
                    // until the plans dialog installs its own.
                    itemClickListener = new DthOperatorSelectListener(this, dialog);
                    dialog.show();
                    // The spinner shows inside the already visible dialog while the operator
                    // request is in flight.
                    progressBar.setVisibility(View.VISIBLE);

                    // Create a new map of values, where map keys define JSON structure
                    Map<String, String> params = new HashMap<>();
                    // Asks the server only for operators of type "DTH".
                    params.put("Type", "DTH");

                    JSONObject jsonObject = new JSONObject(params);
                    Log.e("get_operator_DTH--", "" + jsonObject);

                    // Volley post request
                    DthOperatorRequest request = new DthOperatorRequest(this, ApiUrls.dthOperatorsUrl, jsonObject,
                            new DthOperatorResponseListener(this), new DthOperatorErrorListener(this));
                    request.setRetryPolicy(new DefaultRetryPolicy(
                            0,
                            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                    VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(request);

                }
                break;

            case R.id.btnSeePlans:

                // Takes the operator field's visible text. Any non-blank text there satisfies both
                // this check and the later pay check, and it overwrites the earlier
                // selectedOperator.
                selectedOperator = binding.edtOperator.getText().toString();

                if (selectedOperator.equals("")) {
                    ScreenUtils.showWarning("Please Select Operator first", getApplicationContext());
                } else {

                    // Offline, the plans dialog is not opened and no message is shown.
                    if (networkChecker.isConnected()) {
                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
                        View mView = getLayoutInflater().inflate(R.layout.recharge_plan_dialogs, null);

                        recyclerView = mView.findViewById(R.id.recycler_view);
                        ImageView cancelImageview = mView.findViewById(R.id.close_iv);
                        TextView no_data = mView.findViewById(R.id.tvNoData);
                        TextView titleTextiew = mView.findViewById(R.id.titel_tv);
                        progressBar = mView.findViewById(R.id.myprogressbar);

                        // Layout manager
                        recyclerView.setLayoutManager(new LinearLayoutManager(DthRechargeActivity.this, LinearLayoutManager.VERTICAL, false));

                        // Dialog title
                        titleTextiew.setText("DTH Plans");

                        dialogBuilder.setView(mView);
                        final AlertDialog dialog = dialogBuilder.create();
                        // The window animation is set before show() so it applies when the dialog
                        // first appears.
                        dialog.getWindow().getAttributes().windowAnimations = R.style.animationdialog;

                        cancelImageview.setOnClickListener(new DthRechargeCancelClickListener(this, dialog));
                        // Item taps now go to plan selection, replacing the operator-selection
                        // listener from an earlier dialog.
                        itemClickListener = new DthPlanSelectListener(this, dialog);
                        dialog.show();
                        progressBar.setVisibility(View.VISIBLE);

                        // Create a new map of values, where map keys define JSON structure
                        Map<String, String> params = new HashMap<>();
                        // The plans body carries only the operator code, not the subscriber ID or
                        // the amount.
                        params.put("OperatorCode", operatorCode);
                        JSONObject jsonObject = new JSONObject(params);
                        Log.e("get_plan_DTH--", "" + jsonObject);

                        // Volley post request
                        DthPlansRequest request = new DthPlansRequest(this, ApiUrls.dthPlansUrl, jsonObject,
                                new DthPlansResponseListener(this), new DthErrorListener(this));
                        request.setRetryPolicy(new DefaultRetryPolicy(
                                0,
                                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(request);

                    }

                }
                break;
        }
    }

    /**
     * Shows the success icon only when status equals "SUCCESS", ignoring case. Any other value,
     * including "", shows the failure icon.
     */
    public void showResultDialog(String message, String status) {

        // alert dialog object
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

        // dialog view intialization
        View mView = getLayoutInflater().inflate(R.layout.recharge_success_fail_dialogs, null);

        // widgets references
        ImageView success_img = mView.findViewById(R.id.sucess_iv);
        ImageView failure_img = mView.findViewById(R.id.failure_iv);
        TextView remarks_tv = mView.findViewById(R.id.remarks_tv);
        Button done = mView.findViewById(R.id.back_btn);

        if (status.equalsIgnoreCase("SUCCESS")) {

            success_img.setVisibility(View.VISIBLE);
            failure_img.setVisibility(View.GONE);
        } else {

            failure_img.setVisibility(View.VISIBLE);
            success_img.setVisibility(View.GONE);
        }

        remarks_tv.setText(message);
        dialogBuilder.setView(mView);
        final AlertDialog dialog = dialogBuilder.create();

        // The animation is set on the dialog's window before show() so the entry animation runs.
        dialog.getWindow().getAttributes().windowAnimations = R.style.animationdialog;

        // Back button listener
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes first, whatever the status.
                dialog.cancel();

                // Only a success leaves the screen. On failure the user returns to the filled-in
                // form and can try again.
                if (status.equalsIgnoreCase("SUCCESS")) {

                    // Intent to home
                    Intent intent = new Intent(DthRechargeActivity.this, HomeActivity.class);
                    startActivity(intent);
                    // finish() removes this screen from the back stack, so Back from the home
                    // screen does not return to the completed recharge form.
                    finish();
                }
            }
        });
        dialog.show();
    }
}
