/*
 * Runnable for TransactionHistoryActivity that turns on the swipe-refresh indicator and, only when
 * connectivity reports a connection, calls loadTransactionHistory with selectedDate as both the
 * start and end date and an empty third argument.
 */
package app.history.callbacks;

import com.business.goter.activity.history.TransactionHistoryActivity;

public class TransactionHistoryLoader implements Runnable {
    public final TransactionHistoryActivity activity;

    public TransactionHistoryLoader(TransactionHistoryActivity transactionHistoryActivity) {
        this.activity = transactionHistoryActivity;
    }

    @Override
    public void run() {
        activity.binding.swipeContainer.setRefreshing(true);
        if (activity.connectivity.isConnected()) {
            activity.loadTransactionHistory(activity.selectedDate, activity.selectedDate, "");
        }
    }
}
