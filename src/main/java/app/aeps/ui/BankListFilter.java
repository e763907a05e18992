/*
 * Matches bank names against a query, ignoring case, and pushes the result into a BankListAdapter.
 * performFiltering reads the adapter's full items list, never the current subset. publishResults
 * then installs the result as filteredItems, stores the same list in the BankListHolder
 * singleton's cachedBanks, and redraws the adapter.
 */
package app.aeps.ui;

import android.util.Log;
import android.widget.Filter;

import java.util.ArrayList;

public class BankListFilter extends Filter {

    public final BankListAdapter adapter;

    public BankListFilter(BankListAdapter adapter) {
        super();
        this.adapter = adapter;
    }


    @Override
    public FilterResults performFiltering(CharSequence constraint) {

        FilterResults filterResults = new FilterResults();


        ArrayList<BankInfo> results = new ArrayList<>();

        // A null query or one that trims to empty, such as "  ", restores the full list. In that
        // case count is left at its default.
        if (constraint == null || constraint.toString().trim().length() == 0) {
            filterResults.values = adapter.items;
        } else {

            // The query is lowercased but not trimmed. For example, "axis " does not match a bank
            // named "Axis".
            String charSeq = constraint.toString().toLowerCase();
            for (BankInfo bank : adapter.items) {
                if (bank.name.toLowerCase().contains(charSeq)) {
                    results.add(bank);
                    Log.w("charSeq", charSeq);
                }

            }

            filterResults.count = results.size();
            filterResults.values = results;

        }

        return filterResults;
    }


    @Override
    public void publishResults(CharSequence constraint, FilterResults results) {

        if (results.values != null) {

            // The holder's cache and the adapter now share one list object.
            adapter.filteredItems = (ArrayList<BankInfo>) results.values;
            BankListHolder holder = BankListHolder.getInstance();

            holder.cachedBanks = adapter.filteredItems;
            adapter.notifyDataSetChanged();
        }
    }
}
