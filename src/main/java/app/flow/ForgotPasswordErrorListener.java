package app.flow;

import com.business.goter.activity.ForgotPasswordActivity;

public class ForgotPasswordErrorListener implements c.a.b.q.a_2 {
    public final ForgotPasswordActivity activity;
    public ForgotPasswordErrorListener(ForgotPasswordActivity activity) {
        this.activity = activity;
    }

    /**
     * On request failure only the progress dialog closes, and no message is shown.
     */
    @Override
    public void a(c.a.b.u error) {
        activity.progressDialog.dismiss();
    }
}
