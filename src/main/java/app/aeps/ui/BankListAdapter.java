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

import java.util.ArrayList;

import org.briradex.aepslib.R;

public class BankListAdapter extends ArrayAdapter<ProviderInfo> {



    public Context context;
    public ArrayList<ProviderInfo> items;
    public ArrayList<ProviderInfo> filteredItems;
    public ImageView iconView;

    public BankListAdapter(Context context, ArrayList<ProviderInfo> items) {
        super(context, 0, items);
        this.context = context;
        this.items = items;
        // Both fields start as the same list, so until a filter publishes, the adapter shows every
        // item.
        this.filteredItems = items;
    }

    @Override
    public int getCount() {
        return filteredItems.size();
    }

    @Override
    public Filter getFilter() {
        return new BankListFilter(BankListAdapter.this);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        View v = convertView;

        // A recycled convertView is reused; a new row is inflated only when none is given.
        if (null == v) {

            LayoutInflater layoutInflater;

            layoutInflater = LayoutInflater.from(context);
            v = layoutInflater.inflate(R.layout.bank_list, parent, false);
        }

        ProviderInfo item = filteredItems.get(position);
        TextView t = v.findViewById(R.id.OOpName);

        iconView =  v.findViewById(R.id.OOpIcon);

        // Only rows with a non-null iin get their name and icon set here.
        if (item.iin != null) {
            t.setText(item.name);
            c.b.a.h_2<Drawable> request = c.b.a.c_2.c(context).m(item.url);
            request.b(new c.b.a.q.d_2().k(R.drawable.icon_bank));
            request.d(iconView);
        }


        return v;
    }

}
