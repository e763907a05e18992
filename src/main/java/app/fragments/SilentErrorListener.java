package app.fragments;

public class SilentErrorListener implements c.a.b.q.a_2 {

    /**
     * The fragment is not stored, and failures leave the screen unchanged.
     */
    public SilentErrorListener(HomeFragment fragment) {
    }

    @Override
    public void a(c.a.b.u error) {
        // No action needed for error in this case
    }
}
