package app.fragments;

public class BalanceErrorListener implements c.a.b.q.a_2 {

    public final HomeFragment walletFragment;

    public BalanceErrorListener(HomeFragment walletFragment) {
        this.walletFragment = walletFragment;
    }

    @Override
    public void a(c.a.b.u error) {
        // Closes the progress dialog on failure as well, so it does not stay up.
        walletFragment.progressDialog.dismiss();
    }
}
