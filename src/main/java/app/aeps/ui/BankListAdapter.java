/*
 * Adapter for a searchable list of banks. It keeps the full list in items and the currently shown
 * subset in filteredItems, which starts as the very same list object. getCount and getView read
 * only filteredItems, so rows always reflect the last filter pass. getFilter hands out a
 * BankListFilter that swaps filteredItems and triggers a redraw. Each row shows the bank name and
 * loads the bank's icon from its url through Glide.
 */
package app.aeps.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import org.briradex.aepslib.R;

public class BankListAdapter extends ArrayAdapter<BankInfo> {



    public Context context;
    public ArrayList<BankInfo> items;
    public ArrayList<BankInfo> filteredItems;
    public ImageView iconView;

    public BankListAdapter(Context context, ArrayList<BankInfo> items) {
        super(context, 0, items);
        this.context = context;
        this.items = items;
        // Until a filter publishes results, both fields point at the same list, so every bank is
        // shown.
        this.filteredItems = items;
    }

    @Override
    public int getCount() {
        // The count comes from filteredItems, so the list asks getView only for positions inside
        // the filtered subset.
        return filteredItems.size();
    }

    @Override
    public Filter getFilter() {
        return new BankListFilter(BankListAdapter.this);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        View v = convertView;

        // convertView is null when there is no recycled row to reuse. A reused row keeps its old
        // text and image until they are overwritten below.
        if (null == v) {

            LayoutInflater layoutInflater;

            layoutInflater = LayoutInflater.from(context);
            v = layoutInflater.inflate(R.layout.bank_list, parent, false);
        }

        // position indexes filteredItems, matching getCount.
        BankInfo item = filteredItems.get(position);
        TextView nameText = v.findViewById(R.id.OOpName);

        // The field is reassigned on every call, so it holds the icon of whichever row was bound
        // last.
        iconView =  v.findViewById(R.id.OOpIcon);

        // Only rows with a non-null iin get their name and icon; others are cleared, as the row
        // may be recycled.
        if (item.iin != null) {
            nameText.setText(item.name);
            RequestBuilder<Drawable> request = Glide.with(context).load(item.url);
            // The bank placeholder drawable shows while the remote icon is loading.
            request.apply(new RequestOptions().placeholder(R.drawable.icon_bank));
            request.into(iconView);
        } else {
            nameText.setText("");
            Glide.with(context).clear(iconView);
        }


        return v;
    }

}
