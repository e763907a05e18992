/*
 * Shows the signed-in user's payment history for a date range in a swipe-to-refresh list, or a
 * no-data message when nothing comes back. The date pickers, pull-to-refresh and the search button
 * all call fetchHistory with the dates currently shown and an optional transaction id.
 * fetchHistory posts these as JSON through the shared Volley queue. Its listener rebuilds the
 * transactions list and the adapter from the data array, and then sets visibility from the list
 * size.
 */
package com.business.goter.activity.history;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.util.ScreenUtils;

import app.util.InputUtils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import app.history.callbacks.PaymentHistoryLoader;
import app.adapter.PaymentHistoryAdapter;
import app.databinding.DateRangeSearchBase;
import app.model.PaymentItem;
import app.network.ApiUrls;
import app.network.ConnectionChecker;
import app.network.VolleySingleton;
import app.session.SessionManager;

import com.tndigital.pay.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class PaymentHistoryActivity extends AppCompatActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Binding for activity_payment_history; all view access goes through it.
     */
    public DateRangeSearchBase binding;
    /**
     * userId comes from the session once in onCreate; currentDate is today's date in the dd MMM
     * yyyy display form, recomputed on each refresh.
     */
    public String userId, currentDate;
    public SessionManager session;
    public ConnectionChecker connectionChecker;
    public PaymentHistoryAdapter adapter;
    /**
     * Rows shown by the adapter, cleared at the start of every parsed response; its size alone
     * decides whether the list or the no-data text is visible.
     */
    public List<PaymentItem> transactions = new ArrayList<>();


    /**
     * Formats a picked year, zero-based month and day as dd MMM yyyy text for the date fields; a
     * monthOfYear of 11 becomes Dec in an English default locale.
     */
    public static String formatDate(int year, int monthOfYear, int dayOfMonth) {
        Calendar calendarSelectedDate = Calendar.getInstance();
        // Clearing to the epoch first keeps the unset time fields fixed instead of carrying over
        // the current time of day.
        calendarSelectedDate.setTimeInMillis(0);
        calendarSelectedDate.set(year, monthOfYear, dayOfMonth);

        Date chosenDate = calendarSelectedDate.getTime();

        DateFormat df_medium_uk = new SimpleDateFormat("dd MMM yyyy");

        return df_medium_uk.format(chosenDate);
    }

    public Calendar calendar;
    /**
     * Today's date, refreshed each time a picker opens and used as its initial selection.
     */
    public int year, month, dayOfMonth;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this,R.layout.activity_payment_history);
        ScreenUtils.resizeForKeyboard(this);

        ProgressDialog progressDailog = new ProgressDialog(PaymentHistoryActivity.this);
        connectionChecker = new ConnectionChecker(PaymentHistoryActivity.this);
        session = new SessionManager(this);

        userId = session.getUserId();

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        binding.recyclerView.setLayoutManager(mLayoutManager);
        binding.recyclerView.setHasFixedSize(true);

        binding.backButton.setOnClickListener(this);
        binding.fromDateImage.setOnClickListener(this);
        binding.toDateImage.setOnClickListener(this);
        binding.fromDateText.setOnClickListener(this);
        binding.toDateText.setOnClickListener(this);
        binding.searchButton.setOnClickListener(this);

        // Both fields start at today, so a fetch made before any pick covers one day.
        currentDate = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(new Date());

        binding.fromDateText.setText(currentDate);
        binding.toDateText.setText(currentDate);

        binding.swipeContainer.setOnRefreshListener(this);
        binding.swipeContainer.setColorSchemeResources(R.color.colorPrimary,
                android.R.color.holo_green_dark,
                android.R.color.holo_orange_dark,
                android.R.color.holo_blue_dark);

        // Deferred with post so the loader runs after onCreate has returned.
        binding.swipeContainer.post(new PaymentHistoryLoader(this));
    }

    /**
     * Must be called after transactions changes; it reads only the list size.
     */
    public void updateListVisibility() {

        if (transactions.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.noDataText.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.noDataText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends userId, txnId and the two display dates converted by toRequestDate as a JSON POST. The
     * response is handled asynchronously on the main thread by the listeners below.
     */
    public final void fetchHistory(String fromDate, String toDate, String txnId) {

        // Turned off only by a listener, on success, failure or a parse error.
        binding.swipeContainer.setRefreshing(true);

        Map<String, String> params = new HashMap<String, String>();

        params.put("userId", userId);
        params.put("txnId", txnId);
        params.put("fromDate", ScreenUtils.toRequestDate(fromDate));
        params.put("toDate", ScreenUtils.toRequestDate(toDate));

        Log.e("payment_history--", "" + new JSONObject(params));

        JsonObjectRequest request = new JsonObjectRequest(ApiUrls.PAYMENT_HISTORY_URL, new JSONObject(params),
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {

                        try {
                            JSONObject txnObject = new JSONObject(String.valueOf(response));

                            binding.swipeContainer.setRefreshing(false);
                            // The list is emptied before Status is checked, so a failed status
                            // leaves the no-data text showing.
                            transactions.clear();

                            Log.d("TAG", "payment_history_response: " + response);

                            // Only a Status of 1, compared ignoring case, counts as success; a
                            // missing Status reads as "" and fails.
                            if (txnObject.optString("Status").equalsIgnoreCase("1")) {

                                JSONArray dataArray = txnObject.getJSONArray("data");

                                // A row missing any of these keys makes getString throw. The rows
                                // parsed before it stay in transactions and control jumps to the
                                // catch block.
                                for (int i = 0; i < dataArray.length(); i++) {

                                    JSONObject dataObj = dataArray.getJSONObject(i);

                                    PaymentItem item = new PaymentItem();

                                    String txnDate = dataObj.getString("txnDate");
                                    String txnId = dataObj.getString("txnId");
                                    String type = dataObj.getString("type");
                                    String amount = dataObj.getString("Amount");
                                    String status = dataObj.getString("PStatus");
                                    String remarks = dataObj.getString("Details");
                                    String pmode = dataObj.getString("Pmode");

                                    item.txnDate = txnDate;
                                    item.txnId = txnId;
                                    item.amount = amount;
                                    item.status = status;
                                    // The server's Details field is stored as the item's details.
                                    item.details = remarks;
                                    item.paymentMode = pmode;

                                    transactions.add(item);
                                    updateListVisibility();
                                }

                                // Each successful response gets a new adapter over the shared
                                // transactions list.
                                adapter = new PaymentHistoryAdapter(transactions, getApplicationContext());
                                binding.recyclerView.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                                updateListVisibility();

                            } else {
                                updateListVisibility();
                                // Message is read with optString, so it is empty when the server
                                // omits it.
                                ScreenUtils.showError(txnObject.optString("Message"), getApplicationContext());
                            }

                        } catch (Exception e) {
                            // The adapter is not rebuilt here; notifying the existing one, when
                            // present, lets it redraw from the list as the failed parse left it.
                            e.printStackTrace();
                            binding.swipeContainer.setRefreshing(false);
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                            updateListVisibility();
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On a request error transactions is not cleared, so the previous rows
                        // remain on screen.
                        binding.swipeContainer.setRefreshing(false);
                        updateListVisibility();
                    }
                }
        ) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };

        // The timeout argument is in milliseconds; the retry count and backoff multiplier are
        // Volley's defaults.
        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(request);
    }

    /**
     * Starts on today, not on the shown from date. Picking writes the from field and reloads when
     * connected.
     */
    public void showFromDatePicker() {

        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                binding.fromDateText.setText(formatDate(year, monthOfYear, dayOfMonth));
                if (connectionChecker.isConnected()) {
                    fetchHistory(binding.fromDateText.getText().toString(), binding.toDateText.getText().toString(), "");
                }
            }
        }, year, month, dayOfMonth);
        dialog.setTitle("Please select date");
        // Future dates are blocked. The order of the from and to dates is not enforced.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }

    /**
     * Mirror of the from picker that writes the to field before reloading with both fields.
     */
    public void showToDatePicker() {

        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                binding.toDateText.setText(formatDate(year, monthOfYear, dayOfMonth));
                if (connectionChecker.isConnected()) {
                    fetchHistory(binding.fromDateText.getText().toString(), binding.toDateText.getText().toString(), "");
                }
            }
        }, year, month, dayOfMonth);
        dialog.setTitle("Please select date");
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }

    /**
     * Refreshing resets both fields to today and reloads only that day, dropping any picked range.
     */
    @Override
    public void onRefresh() {

        currentDate = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(new Date());

        binding.fromDateText.setText(currentDate);
        binding.toDateText.setText(currentDate);

        if (connectionChecker.isConnected()) {
            fetchHistory(currentDate, currentDate, "");
        }
    }

    @Override
    public void onClick(View v) {
        // Each date image shares a case with its text view, so either opens the same picker.
        switch (v.getId()){
            case R.id.backIv:onBackPressed();
                break;
            case R.id.from_date_imgView:
            case R.id.from_date_txtView:showFromDatePicker();
                break;
            case R.id.to_date_imgView:
            case R.id.to_date_txtView:showToDatePicker();
                break;
            // Searches the range shown in the date fields.
            case R.id.btn_serach_iv:String txnId = InputUtils.getText(binding.searchEditText);
                fetchHistory(binding.fromDateText.getText().toString(), binding.toDateText.getText().toString(), txnId);
                break;
        }
    }
}
