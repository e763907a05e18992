/*
 * Shows the signed-in user's IMPS transfer history for a date range in a swipe-to-refresh list,
 * with a no-data message when the list is empty. Both date fields start on today, and the first
 * load is posted from onCreate. Picking a from or to date, pulling to refresh, or pressing search
 * all end in fetchHistory. fetchHistory sends the two displayed dates and an optional transaction
 * id as a JSON POST through the shared Volley queue. Its response listener refills the shared
 * transactions list, builds a new adapter and then sets list visibility from the list size.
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

import app.history.callbacks.ImpsHistoryLoader;
import app.adapter.ImpsHistoryAdapter;
import app.databinding.SwipeListBinding;
import app.model.ImpsHistoryItem;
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

public  class ImpsHistoryActivity extends AppCompatActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Binding for activity_imps_history; every view the activity touches is reached through it.
     */
    public SwipeListBinding  binding;

    /**
     * userId is read once from the session in onCreate and sent with every request; currentDate
     * holds today's date in the same dd MMM yyyy form the date fields display.
     */
    public String userId, currentDate;
    public SessionManager session;
    public ConnectionChecker connectionChecker;
    public ImpsHistoryAdapter adapter;
    /**
     * Rows behind the adapter. It is cleared at the start of each parsed response and then
     * refilled, and its size alone decides whether the list or the no-data text is visible.
     */
    public List<ImpsHistoryItem> transactions = new ArrayList<>();

    /**
     * Turns the picker's year, zero-based month and day into the dd MMM yyyy display text, so a
     * monthOfYear of 0 prints as Jan in an English default locale.
     */
    public static String formatDate(int year, int monthOfYear, int dayOfMonth) {
        Calendar calendarSelectedDate = Calendar.getInstance();
        // Zeroing first makes the fields that set() leaves alone (hour, minute, second,
        // millisecond) come from the epoch instant in the default time zone, not from the current
        // time.
        calendarSelectedDate.setTimeInMillis(0);
        calendarSelectedDate.set(year, monthOfYear, dayOfMonth);

        Date chosenDate = calendarSelectedDate.getTime();

        DateFormat df_medium_uk = new SimpleDateFormat("dd MMM yyyy");

        return df_medium_uk.format(chosenDate);
    }

    public Calendar calendar;
    /**
     * Today's date, captured each time a picker opens and used as that dialog's starting
     * selection; the listener parameters with the same names shadow these fields.
     */
    public int year, month, dayOfMonth;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this,R.layout.activity_imps_history);

        ScreenUtils.resizeForKeyboard(this);

        ProgressDialog progressDailog = new ProgressDialog(ImpsHistoryActivity.this);
        connectionChecker = new ConnectionChecker(ImpsHistoryActivity.this);
        session = new SessionManager(this);

        userId = session.getUserId();

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        binding.recyclerView.setLayoutManager(mLayoutManager);
        binding.recyclerView.setHasFixedSize(true);

        binding.backIv.setOnClickListener(this);
        binding.fromDateImgView.setOnClickListener(this);
        binding.toDateImgView.setOnClickListener(this);
        binding.fromDateText.setOnClickListener(this);
        binding.toDateText.setOnClickListener(this);
        binding.btnSerachIv.setOnClickListener(this);

        // Both range fields start on today's date, so any fetch that reads them before a pick
        // covers a single day.
        currentDate = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(new Date());

        binding.fromDateText.setText(currentDate);
        binding.toDateText.setText(currentDate);

        binding.swipeRefresh.setOnRefreshListener(this);
        binding.swipeRefresh.setColorSchemeResources(R.color.colorPrimary,
                android.R.color.holo_green_dark,
                android.R.color.holo_orange_dark,
                android.R.color.holo_blue_dark);

        // Posting to the swipe layout's queue defers the loader until after onCreate returns and
        // the view is attached.
        binding.swipeRefresh.post(new ImpsHistoryLoader(this));
    }

    /**
     * Toggles between the list and the no-data text from the current size of transactions, so
     * callers must update the list before calling it.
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
     * Builds the request body from the user id, txnId and both display dates, each converted by
     * toRequestDate, and queues a POST. All list and UI updates happen later in the listeners,
     * which Volley delivers on the main thread.
     */
    public final void fetchHistory(String fromDate, String toDate, String txnId) {

        // The spinner stays on until one of the two listeners turns it off.
        binding.swipeRefresh.setRefreshing(true);

        Map<String, String> params = new HashMap<String, String>();

        params.put("userId", userId);
        params.put("txnId", txnId);
        params.put("fromDate", ScreenUtils.toRequestDate(fromDate));
        params.put("toDate", ScreenUtils.toRequestDate(toDate));

        Log.e("imps_history--", "" + new JSONObject(params));

        JsonObjectRequest request = new JsonObjectRequest(ApiUrls.IMPS_HISTORY_URL, new JSONObject(params),
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Works on a parsed copy of the response; a parse failure here lands
                            // in the catch block with the spinner still on there.
                            JSONObject txnObject = new JSONObject(String.valueOf(response));

                            binding.swipeRefresh.setRefreshing(false);
                            // Clearing before the status check means a non-success response
                            // empties the list and shows the no-data text.
                            transactions.clear();

                            Log.d("TAG", "imps_history_response: " + response);

                            // optString gives "" when Status is absent, so a missing status takes
                            // the error branch just like any value other than 1.
                            if (txnObject.optString("Status").equalsIgnoreCase("1")) {

                                JSONArray dataArray = txnObject.getJSONArray("data");

                                // getString throws when any listed key is missing. The loop then
                                // stops, the items added before that row stay in transactions, and
                                // the catch block handles the rest.
                                for (int i = 0; i < dataArray.length(); i++) {

                                    JSONObject dataObj = dataArray.getJSONObject(i);

                                    ImpsHistoryItem item = new ImpsHistoryItem();

                                    String txnDate = dataObj.getString("txnDate");
                                    String txnId = dataObj.getString("txnId");
                                    String type = dataObj.getString("type");
                                    String amount = dataObj.getString("Amount");
                                    String utr = dataObj.getString("utrNo");
                                    String bankName = dataObj.getString("bankName");
                                    String benName = dataObj.getString("BName");
                                    String benNumber = dataObj.getString("BNumber");
                                    String benIfsc = dataObj.getString("Ifsc");
                                    String fees = dataObj.getString("Fees");
                                    String status = dataObj.getString("PStatus");
                                    String billAmount = dataObj.getString("BillAmount");

                                    item.txnDate = txnDate;
                                    item.txnId = txnId;
                                    item.amount = amount;
                                    item.utrNo = utr;
                                    item.bankName = bankName;
                                    item.beneficiaryName = benName;
                                    item.beneficiaryNumber = benNumber;
                                    item.ifsc = benIfsc;
                                    item.fees = fees;
                                    item.status = status;
                                    item.billAmount = billAmount;

                                    transactions.add(item);
                                    updateListVisibility();
                                }

                                // A fresh adapter is attached after every successful parse,
                                // wrapping the same transactions list.
                                adapter = new ImpsHistoryAdapter(transactions, getApplicationContext());
                                binding.recyclerView.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                                updateListVisibility();

                            } else {
                                // Message is read with optString, so an absent message passes an
                                // empty string to showError.
                                updateListVisibility();
                                ScreenUtils.showError(txnObject.optString("Message"), getApplicationContext());
                            }

                        } catch (Exception e) {
                            // On a parse failure the existing adapter, if any, is only notified
                            // and not replaced, so the screen reflects whatever transactions now
                            // holds.
                            e.printStackTrace();
                            binding.swipeRefresh.setRefreshing(false);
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
                        // A network or HTTP error leaves transactions untouched, so the rows from
                        // the previous load stay visible.
                        binding.swipeRefresh.setRefreshing(false);
                        updateListVisibility();
                    }
                }
        ) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };

        // The first argument is the initial timeout in milliseconds; the retry count and backoff
        // multiplier are Volley's defaults.
        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(request);
    }

    /**
     * The dialog opens on today rather than on the date already shown. A chosen date replaces the
     * from field and immediately reloads the range using the current to field.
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
                // Without a connection only the field text changes and no request is made.
                if (connectionChecker.isConnected()) {
                    fetchHistory(binding.fromDateText.getText().toString(), binding.toDateText.getText().toString(), "");
                }
            }
        }, year, month, dayOfMonth);
        dialog.setTitle("Please select date");
        // Dates after the current moment cannot be picked. Nothing checks that from is before to.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }

    /**
     * Same flow as the from picker, but writes the to field; the reload reads both fields after
     * the write.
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
     * Pull-to-refresh discards any chosen range and reloads today only, resetting both fields to
     * match.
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
        // Dispatches on view id; each date image and its text share a case, so tapping either
        // opens the same picker.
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
            case R.id.btn_serach_iv:String txnId = InputUtils.getText(binding.searchEdtText);
                fetchHistory(binding.fromDateText.getText().toString(), binding.toDateText.getText().toString(), txnId);
                break;
        }
    }
}
