/*
 * Runnable for AepsHistoryActivity that turns on the swipe-refresh indicator and, only if
 * connectivity reports a connection, calls fetchHistory with currentDate as both dates and an
 * empty third argument.
 */
package app.history.callbacks;

import com.business.goter.activity.history.AepsHistoryActivity;

public class AepsInitialRefreshTask implements Runnable {
    public final AepsHistoryActivity activity;

    public AepsInitialRefreshTask(AepsHistoryActivity aepsHistoryActivity) {
        this.activity = aepsHistoryActivity;
    }

    @Override
    public void run() {
        activity.binding.swipeContainer.setRefreshing(true);
        if (activity.connectivity.isConnected()) {
            activity.fetchHistory(activity.currentDate, activity.currentDate, "");
        }
    }
}
