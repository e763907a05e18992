package app.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.databinding2.TransactionMenuBinding;

import androidx.databinding.DataBindingUtil;

import com.business.goter.activity.history.AepsHistoryActivity;
import com.business.goter.activity.history.BalanceHistoryActivity;
import com.business.goter.activity.history.ImpsHistoryActivity;
import com.business.goter.activity.history.PaymentHistoryActivity;
import com.business.goter.activity.history.PayoutHistoryActivity;
import com.business.goter.activity.history.TransactionHistoryActivity;
import com.tndigital.pay.R;

/**
 * History menu of six cards, each opening one history screen.
 */
public class TransactionHistoryFragment extends Fragment implements View.OnClickListener {
    public View root;
    /**
     * Holds the intent for the latest tap and is reassigned on each one.
     */
    public Intent i;
    public TransactionMenuBinding binding;

    public TransactionHistoryFragment() {
    }

    @Override
    public void K(Bundle savedInstanceState) {
        super.K(savedInstanceState);
        if (g != null) {
            g.getString("param1");
            g.getString("param2");
        }
    }

    @Override
    public View L(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        // Inflate the layout using dataBinding
        binding = (TransactionMenuBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_all_transaction_history, container, false);
        root = binding.getRoot();

        // Set up OnClickListener for each card
        binding.aepsPayoutCard.setOnClickListener(this);
        binding.paymentCard.setOnClickListener(this);
        binding.impsCard.setOnClickListener(this);
        binding.aepsCard.setOnClickListener(this);
        binding.balanceCard.setOnClickListener(this);
        binding.allTransactionCard.setOnClickListener(this);

        return root;
    }

    @Override
    public void onClick(View view) {
        // A tapped view whose id has no case here returns without starting anything.
        switch (view.getId()) {
            case R.id.aepspayout:
                i = new Intent(u(), PayoutHistoryActivity.class);
                break;
            case R.id.payment:
                i = new Intent(u(), PaymentHistoryActivity.class);
                break;
            case R.id.imps:
                i = new Intent(u(), ImpsHistoryActivity.class);
                break;
            case R.id.aeps:
                i = new Intent(u(), AepsHistoryActivity.class);
                break;
            case R.id.balance:
                i = new Intent(u(), BalanceHistoryActivity.class);
                break;
            case R.id.alltransaction:
                i = new Intent(u(), TransactionHistoryActivity.class);
                break;
            default:
                return;
        }
        // Only reached after a case has assigned i, so the intent always matches this tap.
        m0(i);
    }
}
