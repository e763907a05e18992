/*
 * Turns each BalanceHistoryItem into a RecyclerView row showing its transaction id, opening and
 * closing balance, amount and formatted date. onCreateViewHolder inflates balance_history_item and
 * keeps the row's views in a BalanceViewHolder. onBindViewHolder fills them from the item at the
 * given position. The txnType field decides the row's look: Dr gives a red card labelled Debit,
 * and anything else gives a green card labelled Credit.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.model.BalanceHistoryItem;

import base.util.AppUtils;

import app.util.InputUtils;

import com.tndigital.pay.R;

import java.util.List;

public class BalanceHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<BalanceHistoryItem> items;

    public class BalanceViewHolder extends RecyclerView.ViewHolder {
        public TextView AmountTV;
        public TextView closeBalTv;
        public TextView openBalTv;
        public TextView txnDateTv;
        public TextView txnIdTv;
        public TextView typeTv;
        public LinearLayout container;

        public BalanceViewHolder(View view) {
            super(view);
            this.txnIdTv = view.findViewById(R.id.txnIdTv);
            this.openBalTv = view.findViewById(R.id.openBalTv);
            this.closeBalTv = view.findViewById(R.id.closeBalTv);
            this.AmountTV = view.findViewById(R.id.AmountTV);
            this.typeTv = view.findViewById(R.id.typeTv);
            this.txnDateTv = view.findViewById(R.id.txnDateTv);
            CardView cardView = view.findViewById(R.id.card_view);
            this.container = view.findViewById(R.id.lltype);
        }
    }

    public BalanceHistoryAdapter(List<BalanceHistoryItem> list, Context context) {
        this.items = list;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BalanceViewHolder viewHolder = (BalanceViewHolder) holder;
        String txnDate = this.items.get(position).txnDate;
        String amount = this.items.get(position).amount;
        String closingBalance = this.items.get(position).closingBalance;
        String openingBalance = this.items.get(position).openingBalance;
        String txnType = this.items.get(position).txnType;
        viewHolder.txnIdTv.setText(this.items.get(position).txnId);
        // Balances and amount arrive as strings and are shown unchanged after the rupee prefix,
        // e.g. 1500.00 shows as ₹ 1500.00.
        viewHolder.openBalTv.setText("₹ " + openingBalance);
        viewHolder.closeBalTv.setText("₹ " + closingBalance);
        viewHolder.txnDateTv.setText(AppUtils.formatDate(txnDate));
        viewHolder.AmountTV.setText("₹ " + amount);
        // Dr is matched ignoring case, so dr and DR are debits too, and txnType must not be null.
        // Any other value, such as Cr or an empty string, falls through to the credit styling.
        if (txnType.equalsIgnoreCase("Dr")) {
            viewHolder.container.setBackgroundResource(R.drawable.card_shape_red);
            viewHolder.typeTv.setText("Debit");
            viewHolder.typeTv.setTextColor(this.context.getResources().getColor(R.color.red));
            // Returns early so the credit styling below does not overwrite the debit styling on
            // this row.
            return;
        }
        // Background, label and colour are all set here as well, because a recycled row still
        // carries the debit styling from its last bind.
        viewHolder.container.setBackgroundResource(R.drawable.card_shape_green);
        viewHolder.typeTv.setText("Credit");
        viewHolder.typeTv.setTextColor(this.context.getResources().getColor(R.color.green));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = InputUtils.inflateView(viewGroup, R.layout.balance_history_item, viewGroup, false);
        BalanceViewHolder viewHolder = new BalanceViewHolder(view);
        AppUtils.prepareView(view);
        return viewHolder;
    }
}
