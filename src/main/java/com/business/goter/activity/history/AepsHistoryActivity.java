/*
 * Shows the signed-in user's AEPS transactions for a date range. onCreate binds the views, sets
 * both date labels to today and posts an AepsInitialRefreshTask on the swipe container. A date
 * pick, a pull to refresh and the search button each call fetchHistory, which POSTs the labels,
 * the user id and an optional transaction id as JSON on the shared Volley queue. Each reply entry
 * becomes an AepsHistoryItem in transactions, and updateListVisibility reads that list's size to
 * choose between the list and the no-data text. userId is read from SessionManager once, in
 * onCreate, and reused by every request.
 */
package com.business.goter.activity.history;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.util.ScreenUtils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import app.adapter.AepsHistoryAdapter;
import app.databinding.TransactionListBinding;
import app.history.callbacks.AepsInitialRefreshTask;
import app.model.AepsHistoryItem;
import app.network.ApiUrls;
import app.network.ConnectionChecker;
import app.network.VolleySingleton;
import app.session.SessionManager;
import app.util.InputUtils;

import com.tndigital.pay.R;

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

/**
 * Lists the user's AEPS transactions between two dates, with pull to refresh and a search by
 * transaction id over the range shown in the date fields.
 */
public class AepsHistoryActivity extends AppCompatActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    public TransactionListBinding binding;
    public String userId, currentDate;
    public SessionManager session;
    public ConnectionChecker connectivity;
    public AepsHistoryAdapter adapter;
    /**
     * Only fetchHistory's reply handler clears and refills this list, while updateListVisibility
     * reads its size, so the list and the visible state stay in step.
     */
    public List<AepsHistoryItem> transactions = new ArrayList<>();

    /** DatePicker values (month zero-based) to the "dd MMM yyyy" label of the date fields. */
    public static String formatDate(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // Zeroing first makes the hour, minute and millisecond fields come from the epoch rather
        // than from now; set then changes only year, month and day. The month is zero-based as
        // DatePicker delivers it, so month 11 prints as Dec in an English locale.
        calendar.setTimeInMillis(0);
        calendar.set(year, month, day);
        return new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(calendar.getTime());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_aeps_history);

        ScreenUtils.resizeForKeyboard(this);

        connectivity = new ConnectionChecker(this);
        session = new SessionManager(this);
        userId = session.getUserId();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // This tells RecyclerView that its own size does not depend on the adapter's contents, so
        // changes to the data do not force it to measure itself again.
        binding.recyclerView.setHasFixedSize(true);

        // All six views route to onClick below, which switches on the view id.
        binding.backIv.setOnClickListener(this);
        binding.fromDateImgView.setOnClickListener(this);
        binding.toDateImgView.setOnClickListener(this);
        binding.fromDateTxtView.setOnClickListener(this);
        binding.toDateTxtView.setOnClickListener(this);
        binding.btnSerachIv.setOnClickListener(this);

        // Both date fields start at today, so the first load covers a single day.
        currentDate = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(new Date());
        binding.fromDateTxtView.setText(currentDate);
        binding.toDateTxtView.setText(currentDate);

        binding.swipeContainer.setOnRefreshListener(this);
        binding.swipeContainer.setColorSchemeResources(R.color.colorPrimary,
                android.R.color.holo_green_dark,
                android.R.color.holo_orange_dark,
                android.R.color.holo_blue_dark);

        // Posting rather than calling directly runs the task on the UI thread after onCreate
        // returns and the container is attached.
        binding.swipeContainer.post(new AepsInitialRefreshTask(this));
    }

    /** Shows the list when it holds items, otherwise the no-data text. */
    public void updateListVisibility() {
        // Every outcome of a request ends here, whether success, non-1 status, parse failure or
        // network error, so the no-data text appears whenever transactions is empty.
        if (transactions.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.tvNoData.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.tvNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Posts the date range (display labels, converted by t.u) and an optional transaction id, then
     * replaces the list with the reply.
     */
    public final void fetchHistory(String fromDate, String toDate, String txnId) {
        // The spinner is switched on for every caller; each branch of the reply and error handlers
        // switches it off again.
        binding.swipeContainer.setRefreshing(true);

        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        // Date picks and refresh send an empty txnId; only the search button sends the typed text.
        params.put("txnId", txnId);
        // The labels are in "dd MMM yyyy" form; toRequestDate turns each into "yyyy-MM-dd", and
        // text it cannot parse goes through unchanged.
        params.put("fromDate", ScreenUtils.toRequestDate(fromDate));
        params.put("toDate", ScreenUtils.toRequestDate(toDate));

        Log.e("aeps_history--", "" + new JSONObject(params));

        // With a non-null JSON body this request is sent as a POST; getBodyContentType below marks
        // the body as UTF-8 JSON.
        JsonObjectRequest request = new JsonObjectRequest(ApiUrls.AEPS_HISTORY_URL, new JSONObject(params),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // The reply is re-parsed from its text into a separate object, and the
                            // rest of the handler reads from that copy.
                            JSONObject txnObject = new JSONObject(String.valueOf(response));
                            binding.swipeContainer.setRefreshing(false);
                            // Old items are dropped before the status is checked, so a non-1
                            // status leaves the list empty and shows the no-data text.
                            transactions.clear();

                            Log.d("TAG", "aeps_history_response: " + response);

                            // optString gives an empty string when Status is missing, which falls
                            // to the error branch; the comparison ignores case.
                            if (txnObject.optString("Status").equalsIgnoreCase("1")) {
                                JSONArray dataArray = txnObject.getJSONArray("data");
                                for (int i = 0; i < dataArray.length(); i++) {
                                    JSONObject dataObj = dataArray.getJSONObject(i);
                                    AepsHistoryItem item = new AepsHistoryItem();
                                    // getString throws on any missing key. The catch below then
                                    // works with whatever entries were added before the bad one.
                                    item.txnDate = dataObj.getString("txnDate");
                                    item.txnId = dataObj.getString("txnId");
                                    item.amount = dataObj.getString("Amount");
                                    item.profit = dataObj.getString("Profit");
                                    item.status = dataObj.getString("PStatus");
                                    item.bName = dataObj.getString("BName");
                                    item.mobileNo = dataObj.getString("Mobile");
                                    item.utrNo = dataObj.getString("utrNo");
                                    item.type = dataObj.getString("type");
                                    transactions.add(item);
                                }

                                // Each successful reply attaches a new adapter built over the same
                                // transactions list.
                                adapter = new AepsHistoryAdapter(transactions, getApplicationContext());
                                binding.recyclerView.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                                updateListVisibility();
                            } else {
                                updateListVisibility();
                                // The server's Message is toasted, and a reply without Message
                                // gives an empty toast.
                                ScreenUtils.showError(txnObject.optString("Message"), getApplicationContext());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            binding.swipeContainer.setRefreshing(false);
                            // adapter stays null until the first successful reply, so the refresh
                            // is skipped until then.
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
                        // A network or HTTP failure does not touch transactions, so the previous
                        // results stay on screen.
                        binding.swipeContainer.setRefreshing(false);
                        updateListVisibility();
                    }
                }) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };

        // The first argument is the initial timeout in milliseconds; the retry count and backoff
        // multiplier keep Volley's defaults.
        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(request);
    }

    /** Opens a date picker on today, days after today disabled; a pick reloads the range. */
    public void showDatePicker(final boolean from) {
        Calendar calendar = Calendar.getInstance();
        // The picker always opens on today's date, not on the date currently shown in the field it
        // edits.
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                if (from) {
                    binding.fromDateTxtView.setText(formatDate(year, month, day));
                } else {
                    binding.toDateTxtView.setText(formatDate(year, month, day));
                }
                // Only the edited label changes and both labels are sent. Without a connection the
                // label still changes but nothing is loaded.
                if (connectivity.isConnected()) {
                    fetchHistory(binding.fromDateTxtView.getText().toString(), binding.toDateTxtView.getText().toString(), "");
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.setTitle("Please select date");
        // Selection is capped at the current moment, so later days cannot be picked.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }

    @Override
    public void onRefresh() {
        // Pulling to refresh discards any picked range and reloads today only.
        currentDate = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(new Date());
        binding.fromDateTxtView.setText(currentDate);
        binding.toDateTxtView.setText(currentDate);

        if (connectivity.isConnected()) {
            fetchHistory(currentDate, currentDate, "");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backIv:
                onBackPressed();
                break;
            case R.id.from_date_imgView:
            case R.id.from_date_txtView:
                showDatePicker(true);
                break;
            case R.id.to_date_imgView:
            case R.id.to_date_txtView:
                showDatePicker(false);
                break;
            case R.id.btn_serach_iv:
                // Searches the range shown in the two labels, sending the search box text as
                // txnId.
                fetchHistory(binding.fromDateTxtView.getText().toString(), binding.toDateTxtView.getText().toString(), InputUtils.getText(binding.searchEdtText));
                break;
        }
    }
}
