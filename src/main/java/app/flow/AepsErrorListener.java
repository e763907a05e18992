package app.flow;

import com.business.goter.activity.AepsPaymentActivity;

public class AepsErrorListener implements c.a.b.q.a_2 {
    public final AepsPaymentActivity activity;

    public AepsErrorListener(AepsPaymentActivity activity) {
        this.activity = activity;
    }

    /**
     * On failure only the progress dialog closes, and the error is dropped.
     */
    @Override
    public void a(c.a.b.u error) {
        activity.progressDialog.dismiss();
    }
}
