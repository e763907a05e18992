/*
 * Shows a read-only list of Commission entries, one row per operator with its commission amount.
 * onCreateViewHolder inflates commission_list_item, keeps its two text views in a
 * CommissionViewHolder and passes the row through AppUtils.prepareView. onBindViewHolder writes
 * operatorName and the commission with a rupee prefix. No click handling is attached to these
 * rows.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import base.util.AppUtils;

import app.model.Commission;

import app.util.InputUtils;

import com.tndigital.pay.R;

import java.util.List;

public class CommissionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<Commission> items;

    public class CommissionViewHolder extends RecyclerView.ViewHolder {
        public TextView commission;
        public TextView opName;

        public CommissionViewHolder(View view) {
            super(view);
            this.opName = view.findViewById(R.id.opnameTv);
            this.commission = view.findViewById(R.id.commissionTv);
            CardView cardView = view.findViewById(R.id.card_view);
        }
    }

    public CommissionAdapter(List<Commission> list, Context context) {
        this.items = list;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CommissionViewHolder viewHolder = (CommissionViewHolder) holder;
        String commission = this.items.get(position).commissionAmount;
        viewHolder.opName.setText(this.items.get(position).operatorName);
        // The amount string is shown as stored, e.g. 12.50 becomes ₹ 12.50. A null amount shows as
        // ₹ null, since string concatenation turns null into that text.
        viewHolder.commission.setText("₹ " + commission);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = InputUtils.inflateView(viewGroup, R.layout.commission_list_item, viewGroup, false);
        CommissionViewHolder viewHolder = new CommissionViewHolder(view);
        AppUtils.prepareView(view);
        return viewHolder;
    }
}
