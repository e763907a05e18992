/*
 * Opens TransactionDetailsActivity for a tapped row. onItemClick reads txnId from the activity's
 * transactions list at the clicked position and passes it as the txnId extra. The position must
 * index that same list, so the list shown and transactions must stay in the same order.
 */
package app.history.callbacks;

import android.content.Intent;

import app.listener.OnItemClickListener;

import com.business.goter.activity.TransactionDetailsActivity;
import com.business.goter.activity.history.TransactionHistoryActivity;

public class TransactionItemClickListener implements OnItemClickListener {
    public final TransactionHistoryActivity activity;

    public TransactionItemClickListener(TransactionHistoryActivity transactionHistoryActivity) {
        this.activity = transactionHistoryActivity;
    }

    @Override
    public void onItemClick(int position) {
        String txnId = activity.transactions.get(position).txnId;
        Intent intent = new Intent(activity.getApplicationContext(), TransactionDetailsActivity.class);
        intent.putExtra("txnId", txnId);
        activity.startActivity(intent);
    }
}
