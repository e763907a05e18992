package app.flow;

import com.business.goter.activity.HelpSupportActivity;

public class HelpSupportErrorListener implements c.a.b.q.a_2 {
    public final HelpSupportActivity activity;

    public HelpSupportErrorListener(HelpSupportActivity activity) {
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
