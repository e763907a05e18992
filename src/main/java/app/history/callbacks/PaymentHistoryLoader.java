/*
 * Runnable for PaymentHistoryActivity that shows the swipe-refresh indicator and, only when
 * connectionChecker reports a connection, calls fetchHistory with currentDate as both range ends
 * and an empty third argument.
 */
package app.history.callbacks;

import com.business.goter.activity.history.PaymentHistoryActivity;

public class PaymentHistoryLoader implements Runnable {
    public final PaymentHistoryActivity activity;

    public PaymentHistoryLoader(PaymentHistoryActivity paymentHistoryActivity) {
        this.activity = paymentHistoryActivity;
    }

    @Override
    public void run() {
        activity.binding.swipeContainer.setRefreshing(true);
        if (activity.connectionChecker.isConnected()) {
            activity.fetchHistory(activity.currentDate, activity.currentDate, "");
        }
    }
}
