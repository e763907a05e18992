/*
 * Turns a list of AepsHistoryItem records into RecyclerView rows. onCreateViewHolder inflates
 * aeps_history_item and wraps it in an AepsViewHolder, which looks up the row's views once so
 * later binds reuse them. onBindViewHolder reads the record at the given position and writes its
 * fields into those views. It prefixes amount and profit with a rupee sign, formats the date
 * through AppUtils.formatDate, and picks a green or red card background and status colour from the
 * status string. The adapter keeps the caller's list itself rather than a copy, so both share the
 * same items.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.model.AepsHistoryItem;

import base.util.AppUtils;

import app.util.InputUtils;

import com.tndigital.pay.R;

import java.util.List;

public class AepsHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept only so onBindViewHolder can resolve the green and red colour resources.
     */
    public Context context;
    public List<AepsHistoryItem> items;

    public class AepsViewHolder extends RecyclerView.ViewHolder {
        public TextView AmountTV;
        public TextView BNameTv;
        public TextView MobileNoTv;
        public TextView PStatusTv;
        public TextView ProfitTv;
        public TextView txnDateTv;
        public TextView txnIdTv;
        public TextView typeTv;
        public TextView utrNoTv;
        public LinearLayout container;

        public AepsViewHolder(View view) {
            super(view);
            this.txnIdTv = view.findViewById(R.id.txnIdTv);
            this.AmountTV = view.findViewById(R.id.AmountTV);
            this.txnDateTv = view.findViewById(R.id.txnDateTv);
            this.BNameTv = view.findViewById(R.id.BNameTv);
            this.MobileNoTv = view.findViewById(R.id.MobileNoTv);
            this.typeTv = view.findViewById(R.id.typeTv);
            this.ProfitTv = view.findViewById(R.id.ProfitTv);
            this.utrNoTv = view.findViewById(R.id.utrNoTv);
            this.PStatusTv = view.findViewById(R.id.PStatusTv);
            CardView cardView = view.findViewById(R.id.card_view);
            // lltype is the layout whose background switches between the green and red card
            // shapes.
            this.container = view.findViewById(R.id.lltype);
        }
    }

    public AepsHistoryAdapter(List<AepsHistoryItem> list, Context context) {
        this.items = list;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Reads the size of the shared list on each call, so it always matches whatever the
        // caller's list holds at that moment.
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AepsViewHolder viewHolder = (AepsViewHolder) holder;
        String txnDate = this.items.get(position).txnDate;
        String amount = this.items.get(position).amount;
        String profit = this.items.get(position).profit;
        String status = this.items.get(position).status;
        viewHolder.txnIdTv.setText(this.items.get(position).txnId);
        viewHolder.BNameTv.setText(this.items.get(position).bName);
        viewHolder.MobileNoTv.setText(this.items.get(position).mobileNo);
        viewHolder.utrNoTv.setText(this.items.get(position).utrNo);
        viewHolder.typeTv.setText(this.items.get(position).type);
        viewHolder.txnDateTv.setText(AppUtils.formatDate(txnDate));
        // Amount and profit are strings shown as stored after the prefix, e.g. 500 and 2.50 show
        // as ₹ 500 and ₹ 2.50.
        viewHolder.AmountTV.setText("₹ " + amount);
        viewHolder.ProfitTv.setText("₹ " + profit);
        // Only SUCCESS, ignoring case, takes the green branch; any other value, including an empty
        // string, goes red. status must not be null because equalsIgnoreCase is called on it. Both
        // branches set background, colour and text, because a recycled row keeps the styling of
        // the item it showed before.
        if (status.equalsIgnoreCase("SUCCESS")) {
            viewHolder.container.setBackgroundResource(R.drawable.card_shape_green);
            viewHolder.PStatusTv.setTextColor(this.context.getResources().getColor(R.color.green));
            viewHolder.PStatusTv.setText(this.items.get(position).status);
        } else {
            viewHolder.container.setBackgroundResource(R.drawable.card_shape_red);
            viewHolder.PStatusTv.setText(this.items.get(position).status);
            viewHolder.PStatusTv.setTextColor(this.context.getResources().getColor(R.color.red));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = InputUtils.inflateView(viewGroup, R.layout.aeps_history_item, viewGroup, false);
        AepsViewHolder viewHolder = new AepsViewHolder(view);
        AppUtils.prepareView(view);
        return viewHolder;
    }
}
