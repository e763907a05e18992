package app.flow;

import com.business.goter.activity.LoginActivity;

public class LoginErrorListener implements c.a.b.q.a_2 {
    public final LoginActivity activity;

    public LoginErrorListener(LoginActivity activity) {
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
