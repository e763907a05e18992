/*
 * Runnable for ImpsHistoryActivity that shows the swipeRefresh indicator and, only when
 * connectionChecker reports a connection, calls fetchHistory with currentDate for both dates and
 * an empty third argument.
 */
package app.history.callbacks;

import com.business.goter.activity.history.ImpsHistoryActivity;

public class ImpsHistoryLoader implements Runnable {
    public final ImpsHistoryActivity activity;

    public ImpsHistoryLoader(ImpsHistoryActivity impsHistoryActivity) {
        this.activity = impsHistoryActivity;
    }

    @Override
    public void run() {
        activity.binding.swipeRefresh.setRefreshing(true);
        if (activity.connectionChecker.isConnected()) {
            activity.fetchHistory(activity.currentDate, activity.currentDate, "");
        }
    }
}
