/*
 * Passes a tap on a transaction card to the owning adapter's listener, with the row position
 * recorded when that card was bound.
 */
package app.adapter;

import android.view.View;

public class TransactionClickListener implements View.OnClickListener {
    public final TransactionAdapter owner;
    public final int position;

    public TransactionClickListener(final TransactionAdapter owner, final int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(android.view.View v) {
        owner.listener.onItemClick(position);
    }
}
