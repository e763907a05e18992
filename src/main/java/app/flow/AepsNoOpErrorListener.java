package app.flow;

import com.business.goter.activity.AepsPaymentActivity;

/**
 * Error listener that ignores failures. The activity argument is not kept.
 */
public class AepsNoOpErrorListener implements c.a.b.q.a_2 {

    public AepsNoOpErrorListener(AepsPaymentActivity activity) {
    }

    @Override
    public void a(c.a.b.u error) {
        // Intentionally empty - error ignored
    }
}
