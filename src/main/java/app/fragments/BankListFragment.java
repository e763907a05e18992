/*
 * Lists bank accounts. onCreateView sets up a vertical RecyclerView and creates the item listener.
 * When online, it shows the progress bar and posts an empty JSON object to the bank-list endpoint,
 * with BankDetailsResponseListener and BankDetailsErrorListener as callbacks. The banks list,
 * adapter and listener are public fields; nothing in this class adds to banks or sets the adapter.
 * updateEmptyState switches between the list and the no-data text based on how many banks are
 * held.
 */
package app.fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.BankListAdapter;
import app.databinding.ListLoadingBinding;
import app.listener.OnItemClickListener;
import app.model.BankAccount;
import app.network.ApiUrls;
import app.network.ConnectionChecker;
import app.network.VolleySingleton;
import app.session.SessionManager;

import androidx.databinding.DataBindingUtil;

import com.android.volley.DefaultRetryPolicy;
import com.tndigital.pay.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class BankListFragment extends Fragment {

    public ListLoadingBinding binding;
    public View root;
    public SessionManager prefs;

    /**
     * Starts empty, so calling updateEmptyState before any data arrives shows the no-data text.
     */
    public List<BankAccount> banks = new ArrayList<>();
    public BankListAdapter adapter;
    public ConnectionChecker network;
    public OnItemClickListener listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            getArguments().getString("param1");
            getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bank_details, container, false);
        root = binding.getRoot();
        new ProgressDialog(getContext());
        network = new ConnectionChecker(getContext());
        prefs = new SessionManager(requireContext());
        prefs.getUserId();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        // A fixed size lets RecyclerView skip re-measuring itself when its items change.
        binding.recyclerView.setHasFixedSize(true);

        listener = new BankDetailsItemListener(BankListFragment.this);

        // Check Network Connection
        if (network.isConnected()) {
            // The bar is shown only on the online path; offline, no request is made and the list
            // stays empty.
            binding.myprogressbar.setVisibility(View.VISIBLE);

            // Create Request
            HashMap<String, String> params = new HashMap<>();
            Log.e("banklist--", "" + new JSONObject(params));

            com.android.volley.Request request = new BankListRequest(BankListFragment.this,
                    ApiUrls.BANK_LIST, new JSONObject(params), new BankDetailsResponseListener(BankListFragment.this), new BankDetailsErrorListener(BankListFragment.this));

            // Initial timeout of 0 milliseconds with Volley's default retry count and backoff, the
            // same policy the account screen uses.
            request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            VolleySingleton.getInstance(getContext()).addToRequestQueue(request);
        }

        return root;
    }

    /**
     * With banks empty it hides the list and shows noDataText; with, say, two entries it shows the
     * list and hides the text.
     */
    public void updateEmptyState() {
        if (banks.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.noDataText.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.noDataText.setVisibility(View.VISIBLE);
        }
    }
}
