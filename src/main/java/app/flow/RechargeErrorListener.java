package app.flow;

import android.view.View;

import com.business.goter.activity.RechargeActivity;

public class RechargeErrorListener implements c.a.b.q.a_2 {
    public final RechargeActivity activity;

    public RechargeErrorListener(RechargeActivity activity) {
        this.activity = activity;
    }

    /**
     * On failure only the progress bar is hidden, and nothing else is shown.
     */
    @Override
    public void a(c.a.b.u error) {
        activity.progressBar.setVisibility(View.GONE);
    }
}
