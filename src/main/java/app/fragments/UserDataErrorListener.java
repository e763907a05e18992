package app.fragments;

public class UserDataErrorListener implements c.a.b.q.a_2 {

    public final AccountFragment accountFragment;

    public UserDataErrorListener(AccountFragment accountFragment) {
        this.accountFragment = accountFragment;
    }

    @Override
    public void a(c.a.b.u error) {
        // Closes the progress dialog on failure too, so it does not stay up.
        accountFragment.progressDialog.dismiss();
    }
}
