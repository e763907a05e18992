/*
 * Runnable for PayoutHistoryActivity that shows the swipe-refresh indicator and, only when
 * connectivity reports a connection, calls loadPayoutHistory with selectedDate as both range ends
 * and an empty third argument.
 */
package app.history.callbacks;

import com.business.goter.activity.history.PayoutHistoryActivity;

public class PayoutHistoryLoader implements Runnable {
    public final PayoutHistoryActivity activity;

    public PayoutHistoryLoader(PayoutHistoryActivity payoutHistoryActivity) {
        this.activity = payoutHistoryActivity;
    }

    @Override
    public void run() {
        activity.binding.swipeContainer.setRefreshing(true);
        if (activity.connectivity.isConnected()) {
            activity.loadPayoutHistory(activity.selectedDate, activity.selectedDate, "");
        }
    }
}
