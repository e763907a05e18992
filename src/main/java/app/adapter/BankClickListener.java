/*
 * Handles a click on a bank card by passing the position fixed at bind time to the adapter's
 * listener, which it reads at click time.
 */
package app.adapter;

import android.view.View;

public class BankClickListener implements View.OnClickListener {
    public final BankListAdapter adapter;
    public final int position;

    public BankClickListener(BankListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        this.adapter.listener.onItemClick(this.position);
    }
}
