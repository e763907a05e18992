package app.fragments;

public class AddFundErrorListener implements c.a.b.q.a_2 {

    public final BalanceRequestFragment fragment;

    public AddFundErrorListener(BalanceRequestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(c.a.b.u error) {
        // Closes the progress dialog on failure too, so it does not stay up.
        fragment.progressDialog.dismiss();
    }
}
