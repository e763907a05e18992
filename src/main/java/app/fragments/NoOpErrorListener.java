package app.fragments;

public class NoOpErrorListener implements c.a.b.q.a_2 {

    /**
     * The fragment argument is discarded, so a failure leaves the screen as it was.
     */
    public NoOpErrorListener(HomeFragment fragment) {
        // No-operation for error listener
    }

    @Override
    public void a(c.a.b.u error) {
        // No-operation
    }
}
