/*
 * Shows the signed-in user's commission rates as a list fetched from the server. onCreate binds
 * the layout, reads the user id from the session, and prepares the RecyclerView and click
 * listeners. Only when a connection is present does it call fetchCommissions with the type
 * "Mobile". fetchCommissions posts the user id and type as JSON. Its response callback rebuilds
 * commissionItems, attaches a new adapter, and calls updateEmptyState to switch between the list
 * and the no-data text. binding, commissionItems and userId are public fields shared by these
 * steps.
 */
package com.business.goter.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.ScreenUtils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import app.adapter.CommissionAdapter;
import app.databinding.ListBaseBinding;
import app.flow.CommissionBackClickListener;
import app.flow.CommissionClickListener;
import app.model.Commission;
import app.network.ApiUrls;
import app.network.ConnectionChecker;
import app.network.VolleySingleton;
import app.session.SessionManager;
import com.tndigital.pay.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class CommissionActivity extends AppCompatActivity {

    // Data Binding
    public ListBaseBinding binding;

    // Objects
    public SessionManager sessionManager;
    /**
     * Filled only by the success branch of fetchCommissions and cleared at the start of every
     * response, so results from earlier calls do not pile up.
     */
    public List<Commission> commissionItems = new ArrayList<>();

    // Variables
    public ConnectionChecker networkChecker;
    public String commissionType;
    /**
     * Read from the session once in onCreate and sent as "userId" in every commission request.
     */
    public String userId;

    // Adapters
    public CommissionAdapter commissionAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_commission);

        ScreenUtils.resizeForKeyboard(this);

        new ProgressDialog(this);
        networkChecker = new ConnectionChecker(this);

        sessionManager = new SessionManager(this);
        userId = sessionManager.getUserId();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        // Tells the RecyclerView that changes to its items will not change its own size, so it can
        // skip re-measuring itself when the adapter changes.
        binding.recyclerView.setHasFixedSize(true);

        // Both listeners are given this activity rather than a view, so they work through its
        // public fields.
        binding.backButton.setOnClickListener(new CommissionBackClickListener(this));
        binding.container.setOnClickListener(new CommissionClickListener(this));

        // Without a connection no request is made, so the progress bar and the empty-state views
        // keep the visibility the layout gives them.
        if (networkChecker.isConnected()) {
            fetchCommissions("Mobile");
        }
    }

    // Update Empty State
    public void updateEmptyState() {
        // With three parsed rows the list shows and the no-data text hides. After a non-"1" status
        // the list has just been cleared, so the size is 0 and only the no-data text shows.
        if (commissionItems.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.noDataText.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.noDataText.setVisibility(View.VISIBLE);
        }
    }

    // Fetch Commissions
    public final void fetchCommissions(String type) {
        // Made visible here; both the success and the error callbacks set it back to GONE.
        binding.progressBar.setVisibility(View.VISIBLE);

        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("type", type);

        // Builds a body such as {"userId": <session id>, "type": "Mobile"} from the map. The key
        // order follows HashMap iteration.
        JSONObject jsonObject = new JSONObject(params);

        Log.e("commission--", "" + jsonObject);

        // Volley sends a JsonObjectRequest with a non-null body as a POST. It delivers both
        // callbacks on the main thread, which is why they can touch views directly.
        JsonObjectRequest request = new JsonObjectRequest(ApiUrls.commissionUrl, jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Re-parses the response text into a separate object that shadows the
                            // request body variable. All reads below use this copy.
                            JSONObject jsonObject = new JSONObject(String.valueOf(response));

                            binding.progressBar.setVisibility(View.GONE);
                            // Cleared before the status is checked, so a failed status also
                            // empties any rows from an earlier response.
                            commissionItems.clear();

                            Log.d("TAG", "commission_response: " + response);

                            // optString returns "" for a missing key. A missing Status, or any
                            // value other than "1" (ignoring case), therefore takes the else
                            // branch.
                            if (jsonObject.optString("Status").equalsIgnoreCase("1")) {
                                // getJSONArray throws if "data" is missing or is not an array.
                                // Control then jumps to the catch with the progress bar already
                                // hidden and the list empty.
                                JSONArray jsonArray = jsonObject.getJSONArray("data");

                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject responseObject = jsonArray.getJSONObject(i);
                                    Commission commission = new Commission();
                                    // getString throws on a missing key and ends the loop. Entries
                                    // added before that point stay in commissionItems, but no
                                    // adapter is set for them.
                                    commission.operatorName = responseObject.getString("OperatorName");
                                    commission.commissionAmount = responseObject.getString("Commission");

                                    commissionItems.add(commission);
                                }

                                // A new adapter is built on each successful response and given the
                                // same list instance.
                                commissionAdapter = new CommissionAdapter(commissionItems, getApplicationContext());
                                binding.recyclerView.setAdapter(commissionAdapter);
                                commissionAdapter.notifyDataSetChanged();

                                updateEmptyState();
                            } else {
                                // The list was cleared above, so this shows the no-data text
                                // before the server's Message is displayed.
                                updateEmptyState();
                                ScreenUtils.showError(jsonObject.optString("Message"), getApplicationContext());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network or HTTP error only the progress bar is hidden. commissionItems and
                // the views keep whatever an earlier response left.
                binding.progressBar.setVisibility(View.GONE);
            }
        })  {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };

        // Initial timeout of 0 ms, with Volley's default retry count and backoff multiplier.
        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Uses the application context so the shared queue does not hold this activity's context.
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(request);
    }
}
