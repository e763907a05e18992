/*
 * Shows a searchable list of OperatorItem names as clickable cards. The constructor keeps the
 * caller's list as items, which is what the RecyclerView displays, and copies it once into
 * allItems as the full set. filter rebuilds items from allItems and tells the RecyclerView to
 * redraw. Each bound card gets an OperatorClickListener that reports its position within the
 * current, filtered items.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.OnItemClickListener;

import app.model.OperatorItem;

import app.util.InputUtils;

import com.tndigital.pay.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class OperatorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * A separate copy taken in the constructor. filter clears items, which is the caller's list,
     * so without this copy the full set would be gone after the first search. Later changes to the
     * caller's list do not reach this copy.
     */
    public List<OperatorItem> allItems;
    public List<OperatorItem> items;
    public OnItemClickListener listener;

    public class OperatorViewHolder extends RecyclerView.ViewHolder {
        public CardView card;
        public TextView name;

        public OperatorViewHolder(View view) {
            super(view);
            this.name = view.findViewById(R.id.item_txtView);
            this.card = view.findViewById(R.id.card_view);
        }
    }

    public OperatorAdapter(List<OperatorItem> list, Context context, OnItemClickListener onItemClickListener) {
        this.items = list;
        this.listener = onItemClickListener;
        ArrayList<OperatorItem> arrayList = new ArrayList<>();
        this.allItems = arrayList;
        arrayList.addAll(list);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OperatorViewHolder operatorViewHolder = (OperatorViewHolder) holder;
        operatorViewHolder.name.setText(this.items.get(position).name);
        // The reported position indexes items as currently filtered, not allItems, so whoever
        // handles the click must look up the same list.
        operatorViewHolder.card.setOnClickListener(new OperatorClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new OperatorViewHolder(InputUtils.inflateView(viewGroup, R.layout.operator_items, viewGroup, false));
    }

    // Shows only the operators whose lower-cased name contains the query; an empty query restores all
    public void filter(CharSequence charSequence) {
        // Clears the caller's list in place, because items is the same list object that was passed
        // to the constructor.
        this.items.clear();
        if (charSequence.length() != 0) {
            for (OperatorItem item : this.allItems) {
                // Only the name is lower-cased, using the default locale, and the query is
                // compared as given. For example, the query air matches Airtel through airtel.
                if (item.name.toLowerCase(Locale.getDefault()).contains(charSequence)) {
                    this.items.add(item);
                }
            }
        } else {
            this.items.addAll(this.allItems);
        }
        // A full refresh rebinds every visible row, which also gives each card a new click
        // listener holding its new position.
        notifyDataSetChanged();
    }
}
