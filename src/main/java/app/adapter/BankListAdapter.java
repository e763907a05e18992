/*
 * Lists BankAccount entries as clickable cards and reports taps to the caller by position.
 * onCreateViewHolder inflates bank_list_item into a BankViewHolder. onBindViewHolder writes the
 * account name, bank name, IFSC, account number and branch into the card. It then attaches a
 * BankClickListener that forwards the bound position to the listener field.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.OnItemClickListener;

import app.model.BankAccount;

import app.util.InputUtils;

import com.tndigital.pay.R;

import java.util.List;

public class BankListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<BankAccount> items;
    /**
     * BankClickListener reads this when a card is clicked, so it must be non-null before any card
     * is tapped.
     */
    public OnItemClickListener listener;

    public class BankViewHolder extends RecyclerView.ViewHolder {
        public CardView card;
        public TextView name;
        public TextView banknameTv;
        public TextView ifsc;
        public TextView accountNoTv;
        public TextView branch;

        public BankViewHolder(View view) {
            super(view);
            this.name = view.findViewById(R.id.nameTv);
            this.banknameTv = view.findViewById(R.id.banknameTv);
            this.ifsc = view.findViewById(R.id.ifscTv);
            this.accountNoTv = view.findViewById(R.id.accountNoTv);
            this.branch = view.findViewById(R.id.branchTv);
            this.card = view.findViewById(R.id.card_view);
        }
    }

    /**
     * The list is kept as given without copying, so the caller's list is what gets displayed and
     * counted.
     */
    public BankListAdapter(List<BankAccount> list, Context context, OnItemClickListener onItemClickListener) {
        this.items = list;
        this.listener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BankViewHolder bankViewHolder = (BankViewHolder) holder;
        bankViewHolder.name.setText(this.items.get(position).accountName);
        bankViewHolder.banknameTv.setText(this.items.get(position).bankName);
        bankViewHolder.ifsc.setText(this.items.get(position).ifscCode);
        bankViewHolder.accountNoTv.setText(this.items.get(position).accountNumber);
        bankViewHolder.branch.setText(this.items.get(position).branchName);
        // A new listener is made on each bind, so a recycled card reports the position it shows
        // now, not the one it showed before.
        bankViewHolder.card.setOnClickListener(new BankClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new BankViewHolder(InputUtils.inflateView(viewGroup, R.layout.bank_list_item, viewGroup, false));
    }
}
