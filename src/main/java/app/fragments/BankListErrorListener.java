/*
 * On a failed bank-list request it only hides the dialog's spinner; the dialog stays open, no
 * message is shown and the list is left as it was.
 */
package app.fragments;

import android.view.View;

public class BankListErrorListener implements com.android.volley.Response.ErrorListener
{
    public final BalanceRequestFragment fragment;

    public BankListErrorListener(BalanceRequestFragment balanceRequestFragment) {
        this.fragment=balanceRequestFragment;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        fragment.bankProgressBar.setVisibility(View.GONE);
    }
}
