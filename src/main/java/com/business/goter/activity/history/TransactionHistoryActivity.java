/*
 * Shows the signed-in user's transactions for a date range in a swipe-to-refresh list whose rows
 * report clicks through a TransactionItemClickListener. Both date fields start at today in "dd MMM
 * yyyy" form. Date picks, pull-to-refresh and the search icon all call loadTransactionHistory,
 * which posts the user id, both dates and an optional transaction id as JSON. The response handler
 * refills the shared transactions list, builds a TransactionAdapter with the click callback and
 * calls updateListVisibility to switch between the list and the no-data text. The first load is
 * handed to a TransactionHistoryLoader posted from onCreate.
 */
package com.business.goter.activity.history;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import app.util.ScreenUtils;

import app.util.InputUtils;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import app.adapter.TransactionAdapter;
import app.databinding.TransactionSearchBase;
import app.history.callbacks.TransactionItemClickListener;
import app.history.callbacks.TransactionHistoryLoader;
import app.listener.OnItemClickListener;
import app.model.TransactionItem;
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

/*
 * Class for getting all transactions history
 * */

public class TransactionHistoryActivity extends AppCompatActivity
        implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    public TransactionSearchBase binding;
    public TransactionAdapter adapter;
    /**
     * Created in onCreate and handed to every new TransactionAdapter, so it must exist before the
     * first successful response.
     */
    public OnItemClickListener historyCallback;
    /**
     * Holds today's date text, written in onCreate and onRefresh and copied into both date fields.
     */
    public String selectedDate;
    /**
     * Shared seed for both date dialogs, reset to today whenever a picker opens; the listeners'
     * own year, month and day parameters shadow these fields.
     */
    public int year, month, day;

    public SessionManager session;
    public ConnectionChecker connectivity;
    /**
     * Taken from the session in onCreate and sent as userId with each transaction request.
     */
    public String userId;

    /**
     * Single list instance read by the adapter and by updateListVisibility; responses clear and
     * refill it but never reassign it.
     */
    public List<TransactionItem> transactions = new ArrayList<>();
    public Calendar calendar;

    public static String formatDate(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // Starting from the epoch resets the fields set() leaves alone; the remaining time of day
        // is irrelevant, since only the date is formatted.
        calendar.setTimeInMillis(0);
        // Expects the zero-based month that DatePickerDialog passes, so a month value of 11 is
        // formatted as the twelfth month.
        calendar.set(year, month, day);

        Date chosenDate = calendar.getTime();

        // No Locale is passed, so the default locale decides the month abbreviation, the same one
        // used for the text onCreate writes.
        DateFormat df_w_day = new SimpleDateFormat("dd MMM yyyy");
        return df_w_day.format(chosenDate);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_transaction_history);

        ScreenUtils.resizeForKeyboard(this);

        ProgressDialog dialog = new ProgressDialog(this);

        connectivity = new ConnectionChecker(this);
        session = new SessionManager(this);
        // Needed before any request, since loadTransactionHistory sends this id.
        userId = session.getUserId();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(true);

        binding.backIcon.setOnClickListener(this);
        binding.fromDateIcon.setOnClickListener(this);
        binding.toDateIcon.setOnClickListener(this);
        binding.fromDateText.setOnClickListener(this);
        binding.toDateText.setOnClickListener(this);
        binding.searchIcon.setOnClickListener(this);

        // Starting both ends at today makes the first request cover one day.
        selectedDate = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(new Date());
        binding.fromDateText.setText(selectedDate);
        binding.toDateText.setText(selectedDate);

        // Created before the first load is posted, so the callback is in place when the first
        // response builds the adapter.
        historyCallback = new TransactionItemClickListener(this);
        binding.swipeContainer.setOnRefreshListener(this);

        binding.swipeContainer.setColorSchemeResources(
                R.color.colorPrimary,
                android.R.color.holo_green_dark,
                android.R.color.holo_orange_dark,
                android.R.color.holo_blue_dark);

        // View.post runs the loader on the main thread after onCreate returns, passing it this
        // activity for the initial load.
        binding.swipeContainer.post(new TransactionHistoryLoader(this));

    }

    public void updateListVisibility() {
        // The list is shown only when at least one transaction is held; otherwise tvNoData is
        // shown, for example after a non-"1" status.
        if (transactions.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.tvNoData.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.tvNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * method for displaying data picker dialog to choose "FROM"  date*/

    public void showFromDatePicker() {
        // The dialog always opens at today's date, whatever the field currently shows.
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        // Stores "dd MMM yyyy" text, the form that ScreenUtils.toRequestDate
                        // receives when the request is built.
                        binding.fromDateText.setText(formatDate(year, month, day));

                        // When offline the text still changes, but nothing loads until another
                        // pick, refresh or search.
                        if (connectivity.isConnected()) {
                            loadTransactionHistory(binding.fromDateText.getText().toString(), binding.toDateText.getText().toString(), "");
                        }

                    }
                }, year, month, day);


        datePickerDialog.setTitle("Please select date");
        // Caps selection at the current moment, so no future date can be chosen.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    /**
     * method for displaying data picker dialog to choose "TO"  date*/

    public void showToDatePicker() {
        // Seeds the TO dialog the same way as the FROM dialog.
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        binding.toDateText.setText(formatDate(year, month, day));

                        if (connectivity.isConnected()) {
                            // Reloads with the current FROM text and the new TO date; txnId is
                            // sent empty, so a typed keyword is not used here.
                            loadTransactionHistory(binding.fromDateText.getText().toString(), binding.toDateText.getText().toString(), "");
                        }

                    }
                }, year, month, day);


        datePickerDialog.setTitle("Please select date");
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    @Override
    public void onRefresh() {
        // Pulling to refresh drops any chosen range and reloads today only.
        selectedDate = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(new Date());
        binding.fromDateText.setText(selectedDate);
        binding.toDateText.setText(selectedDate);

        if (connectivity.isConnected()) {
            loadTransactionHistory(selectedDate, selectedDate, "");
        }
    }

    @Override
    public void onClick(View view) {
        // Each case handles a view id; a click from a view whose id has no case is ignored.
        switch (view.getId()) {
            case R.id.backIv:
                onBackPressed();
                break;

            case R.id.btn_serach_iv:
                // Searches the range shown in the date fields.
                String searchKeyword = InputUtils.getText(binding.searchEditText);
                // This path sends the request without the connectivity check that the pickers and
                // refresh make.
                loadTransactionHistory(binding.fromDateText.getText().toString(), binding.toDateText.getText().toString(), searchKeyword);
                break;

            case R.id.from_date_imgView:
            case R.id.from_date_txtView:
                showFromDatePicker();
                break;

            case R.id.to_date_imgView:
            case R.id.to_date_txtView:
                showToDatePicker();
                break;
        }
    }

    /**
     * method for collecting  transaction history data for the given dates and transaction id
     */
    public final void loadTransactionHistory(String startDate, String endDate, final String searchParam) {
        // The spinner runs until one of the callbacks below turns it off.
        binding.swipeContainer.setRefreshing(true);
        Map<String, String> jsonParams = new HashMap<>();
        jsonParams.put("userId", userId);
        // Sent even when empty, as it is for picker and refresh loads.
        jsonParams.put("txnId", searchParam);
        jsonParams.put("fromDate", ScreenUtils.toRequestDate(startDate));
        jsonParams.put("toDate", ScreenUtils.toRequestDate(endDate));

        Log.e("transaction_history--", "" + new JSONObject(jsonParams));

        JsonObjectRequest transactionHistRequest = new JsonObjectRequest(ApiUrls.transactionHistoryUrl, new JSONObject(jsonParams),
                new Response.Listener() {
                    @Override
                    public void onResponse(Object response) {
                        JSONObject thResponse = (JSONObject) response;
                        try {

                            // Parses a fresh object from the delivered response's text and reads
                            // only from that copy.
                            JSONObject tObjResponse = new JSONObject(String.valueOf(thResponse));
                            binding.swipeContainer.setRefreshing(false);
                            // From here the previous results are gone: a non-"1" status leaves the
                            // list empty, and a failure within the loop leaves only the items
                            // parsed before it.
                            transactions.clear();

                            Log.d("TAG", "transaction_history_response: " + thResponse);

                            // A missing Status becomes an empty string and takes the error branch;
                            // only "1", compared without case, is success.
                            String tHistStatus = tObjResponse.optString("Status");
                            if (tHistStatus.equalsIgnoreCase("1")) {

                                // A missing or non-array data field throws and lands in the catch
                                // block with an empty list.
                                JSONArray tArray = tObjResponse.getJSONArray("data");
                                for (int i = 0; i < tArray.length(); i++) {
                                    JSONObject tObj = tArray.getJSONObject(i);
                                    TransactionItem trObj = new TransactionItem();

                                    // Every one of these twelve keys must be present for an item
                                    // to be added, since getString throws on a missing key and the
                                    // loop stops at that item.
                                    String date = tObj.getString("txnDate");
                                    String orderId = tObj.getString("txnId");
                                    String txnType = tObj.getString("type");
                                    String operator = tObj.getString("Operator");
                                    String circle = tObj.getString("Circle");
                                    String mobile = tObj.getString("Number");
                                    String amount = tObj.getString("Amount");
                                    String profit = tObj.getString("Profit");
                                    String oprId = tObj.getString("optID");
                                    String status = tObj.getString("RStatus");
                                    String txnDetails = tObj.getString("Details");
                                    String disputeStatus = tObj.getString("Disputed");

                                    trObj.txnDate = date;
                                    trObj.txnId = orderId;
                                    trObj.type = txnType;
                                    trObj.number = mobile;
                                    trObj.amount = amount;
                                    trObj.status = status;

                                    transactions.add(trObj);
                                    updateListVisibility();
                                }

                                // Each success builds a new adapter over the same list and passes
                                // it historyCallback for row clicks.
                                adapter = new TransactionAdapter(transactions, getApplicationContext(), historyCallback);
                                binding.recyclerView.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                                updateListVisibility();
                            } else {
                                updateListVisibility();

                                // Shows the server's Message text, or an empty string if the key
                                // is absent.
                                String errorMsg = tObjResponse.optString("Message");
                                ScreenUtils.showError(errorMsg, getApplicationContext());
                            }
                        } catch (Exception e2) {
                            // Any JSON failure is handled here by stopping the spinner and showing
                            // whatever the list holds at that point.
                            e2.printStackTrace();
                            binding.swipeContainer.setRefreshing(false);
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                            updateListVisibility();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network or server error leaves the list untouched, so the previous results
                // remain visible.
                binding.swipeContainer.setRefreshing(false);
                updateListVisibility();
            }
        }) {
            @Override
            public String getBodyContentType() {
                // Sends the JSON body's type and UTF-8 charset in the Content-Type header.
                return "application/json; charset=utf-8";
            }
        };

        // Sets the initial timeout to the first argument, in milliseconds, with Volley's default
        // retry count and backoff.
        transactionHistRequest.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Volley sends the request on its own threads and calls both listeners on the main thread,
        // where their view updates run.
        VolleySingleton.getInstance(this.getApplicationContext()).addToRequestQueue(transactionHistRequest);
    }
}
