package app.flow;

import android.view.View;

import com.business.goter.activity.DthRechargeActivity;

public class DthErrorListener  implements c.a.b.q.a_2 {

    public final DthRechargeActivity activity;

    public DthErrorListener(DthRechargeActivity activity) {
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
