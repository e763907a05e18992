/*
 * Shows a menu of transaction history cards. onCreateView inflates the bound layout and sends
 * every card's clicks to this fragment. onClick maps the tapped card's id to one of six history
 * activities and starts it. The fragment loads no data itself.
 */
package app.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.databinding.TransactionMenuBinding;

import androidx.databinding.DataBindingUtil;

import com.business.goter.activity.history.AepsHistoryActivity;
import com.business.goter.activity.history.BalanceHistoryActivity;
import com.business.goter.activity.history.ImpsHistoryActivity;
import com.business.goter.activity.history.PaymentHistoryActivity;
import com.business.goter.activity.history.PayoutHistoryActivity;
import com.business.goter.activity.history.TransactionHistoryActivity;
import com.tndigital.pay.R;

public class TransactionHistoryFragment extends Fragment implements View.OnClickListener {
    public View root;
    /**
     * Holds the intent from the most recent matched click and is overwritten on each matched tap.
     */
    public Intent i;
    public TransactionMenuBinding binding;

    public TransactionHistoryFragment() {
    }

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
        // Inflate the layout using dataBinding
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_all_transaction_history, container, false);
        root = binding.getRoot();

        // Set up OnClickListener for each card
        binding.aepspayout.setOnClickListener(this);
        binding.payment.setOnClickListener(this);
        binding.imps.setOnClickListener(this);
        binding.aeps.setOnClickListener(this);
        binding.balance.setOnClickListener(this);
        binding.alltransaction.setOnClickListener(this);

        return root;
    }

    @Override
    public void onClick(View view) {
        // Each card id selects exactly one history activity; matched cases break to the shared
        // startActivity call below.
        switch (view.getId()) {
            case R.id.aepspayout:
                i = new Intent(getContext(), PayoutHistoryActivity.class);
                break;
            case R.id.payment:
                i = new Intent(getContext(), PaymentHistoryActivity.class);
                break;
            case R.id.imps:
                i = new Intent(getContext(), ImpsHistoryActivity.class);
                break;
            case R.id.aeps:
                i = new Intent(getContext(), AepsHistoryActivity.class);
                break;
            case R.id.balance:
                i = new Intent(getContext(), BalanceHistoryActivity.class);
                break;
            case R.id.alltransaction:
                i = new Intent(getContext(), TransactionHistoryActivity.class);
                break;
            // An id not in the list returns early, so startActivity never reruns an intent left in
            // i by a previous tap.
            default:
                return;
        }
        // Started from the fragment with no extras, so the activity opens on top of the host.
        startActivity(i);
    }
}
