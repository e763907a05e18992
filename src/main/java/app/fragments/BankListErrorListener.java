package app.fragments;

import android.view.View;

/**
 * On a network error the progress bar is hidden and the dialog stays open with no message.
 */
public class BankListErrorListener implements c.a.b.q.a_2
{
    public final BalanceRequestFragment fragment;

    public BankListErrorListener(BalanceRequestFragment balanceRequestFragment) {
        this.fragment=balanceRequestFragment;
    }

    @Override
    public void a(c.a.b.u error) {
        fragment.bankProgressBar.setVisibility(View.GONE);
    }
}
