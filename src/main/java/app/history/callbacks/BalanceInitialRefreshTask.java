/*
 * Runnable for BalanceHistoryActivity that turns on the swipe-refresh indicator and, only when
 * connectivity reports a connection, calls fetchHistory with currentDate as both range ends and an
 * empty third argument.
 */
package app.history.callbacks;

import com.business.goter.activity.history.BalanceHistoryActivity;

public class BalanceInitialRefreshTask implements Runnable {
    public final BalanceHistoryActivity activity;

    public BalanceInitialRefreshTask(BalanceHistoryActivity balanceHistoryActivity) {
        this.activity = balanceHistoryActivity;
    }

    @Override
    public void run() {
        activity.binding.swipeContainer.setRefreshing(true);
        if (activity.connectivity.isConnected()) {
            activity.fetchHistory(activity.currentDate, activity.currentDate, "");
        }
    }
}
