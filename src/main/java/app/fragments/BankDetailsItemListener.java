/*
 * Handles a row tap in the bank list fragment by reading the account name of the entry at the
 * tapped position from that fragment's banks list.
 */
package app.fragments;

import app.listener.OnItemClickListener;

public class BankDetailsItemListener implements OnItemClickListener {
    public final BankListFragment bankDetailsFragment;

    public BankDetailsItemListener(BankListFragment bankDetailsFragment) {
        this.bankDetailsFragment=bankDetailsFragment;
     }

    @Override
    public void onItemClick(int position) {
        String name=bankDetailsFragment.banks.get(position).accountName;
    }
}
