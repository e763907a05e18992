/*
 * Fills RecyclerView rows from ImpsHistoryItem records: transaction id, beneficiary name, bank
 * name, beneficiary number, IFSC, fees, UTR number, formatted date, amount and bill amount.
 * onCreateViewHolder inflates imps_history_item, looks up every view once in an ImpsViewHolder,
 * and runs AppUtils.prepareView on the row. onBindViewHolder reads the item at the position. It
 * colours the lltype container and the status text green for SUCCESS and red for anything else.
 * The adapter holds the caller's list itself rather than a copy, and keeps the context only to
 * resolve colours.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.model.ImpsHistoryItem;

import base.util.AppUtils;

import app.util.InputUtils;

import com.tndigital.pay.R;

import java.util.List;

public class ImpsHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<ImpsHistoryItem> items;

    public class ImpsViewHolder extends RecyclerView.ViewHolder {
        public TextView AmountTV;
        public TextView BNameTv;
        public TextView bankNameTv;
        public TextView BillAmountTV;
        public TextView IfscTv;
        public TextView BNumberTv;
        public TextView PStatusTv;
        public TextView utrNoTv;
        public LinearLayout container;
        public TextView txnDateTv;
        public TextView txnIdTv;
        public TextView FeesTv;

        public ImpsViewHolder(View view) {
            super(view);
            this.txnIdTv = view.findViewById(R.id.txnIdTv);
            this.PStatusTv = view.findViewById(R.id.PStatusTv);
            this.AmountTV = view.findViewById(R.id.AmountTV);
            this.txnDateTv = view.findViewById(R.id.txnDateTv);
            this.BNameTv = view.findViewById(R.id.BNameTv);
            this.bankNameTv = view.findViewById(R.id.bankNameTv);
            this.BNumberTv = view.findViewById(R.id.BNumberTv);
            this.IfscTv = view.findViewById(R.id.IfscTv);
            this.FeesTv = view.findViewById(R.id.FeesTv);
            this.utrNoTv = view.findViewById(R.id.utrNoTv);
            this.BillAmountTV = view.findViewById(R.id.BillAmountTV);
            CardView cardView = view.findViewById(R.id.card_view);
            // container is the lltype layout whose background marks a row as success or failure.
            this.container = view.findViewById(R.id.lltype);
        }
    }

    public ImpsHistoryAdapter(List<ImpsHistoryItem> list, Context context) {
        this.items = list;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImpsViewHolder viewHolder = (ImpsViewHolder) holder;
        String txnDate = this.items.get(position).txnDate;
        String amount = this.items.get(position).amount;
        String billAmount = this.items.get(position).billAmount;
        String status = this.items.get(position).status;
        viewHolder.txnIdTv.setText(this.items.get(position).txnId);
        viewHolder.BNameTv.setText(this.items.get(position).beneficiaryName);
        viewHolder.bankNameTv.setText(this.items.get(position).bankName);
        viewHolder.BNumberTv.setText(this.items.get(position).beneficiaryNumber);
        viewHolder.IfscTv.setText(this.items.get(position).ifsc);
        // Fees are set as stored, without the rupee prefix that amount and bill amount get.
        viewHolder.FeesTv.setText(this.items.get(position).fees);
        viewHolder.utrNoTv.setText(this.items.get(position).utrNo);
        viewHolder.txnDateTv.setText(AppUtils.formatDate(txnDate));
        // Amount and bill amount are strings shown after ₹, e.g. 1000 and 1010 display as ₹ 1000
        // and ₹ 1010.
        viewHolder.AmountTV.setText("₹ " + amount);
        viewHolder.BillAmountTV.setText("₹ " + billAmount);
        // SUCCESS is matched ignoring case; any other value, such as an empty string, takes the
        // red path. status must not be null.
        if (status.equalsIgnoreCase("SUCCESS")) {
            viewHolder.container.setBackgroundResource(R.drawable.card_shape_green);
            viewHolder.PStatusTv.setText(this.items.get(position).status);
            viewHolder.PStatusTv.setTextColor(this.context.getResources().getColor(R.color.green));
            // Returns early so the red styling below is skipped. Each path sets background, text
            // and colour, because a recycled row keeps the styling of its previous item.
            return;
        }
        viewHolder.container.setBackgroundResource(R.drawable.card_shape_red);
        viewHolder.PStatusTv.setText(this.items.get(position).status);
        viewHolder.PStatusTv.setTextColor(this.context.getResources().getColor(R.color.red));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = InputUtils.inflateView(viewGroup, R.layout.imps_history_item, viewGroup, false);
        ImpsViewHolder viewHolder = new ImpsViewHolder(view);
        AppUtils.prepareView(view);
        return viewHolder;
    }
}
