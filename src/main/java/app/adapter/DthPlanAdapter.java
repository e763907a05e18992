/*
 * Shows DthPlan entries as tappable cards with price, validity, plan name and detail, and reports
 * the chosen position to an OnItemClickListener. onCreateViewHolder inflates dth_plan_item into a
 * DthPlanViewHolder that looks up the card's views once. onBindViewHolder fills those views from
 * the item at the position. It then attaches a DthPlanClickListener, which calls back through the
 * listener field.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.OnItemClickListener;

import app.model.DthPlan;

import app.util.InputUtils;

import com.tndigital.pay.R;

import java.util.List;

public class DthPlanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<DthPlan> items;
    public OnItemClickListener listener;

    public class DthPlanViewHolder extends RecyclerView.ViewHolder {
        public CardView card;
        public TextView description;
        public TextView planName;
        public TextView price;
        public TextView validity;

        public DthPlanViewHolder(View view) {
            super(view);
            this.price = view.findViewById(R.id.priceTv);
            this.validity = view.findViewById(R.id.validityTv);
            this.planName = view.findViewById(R.id.plan_nameTv);
            this.description = view.findViewById(R.id.desc_Tv);
            this.card = view.findViewById(R.id.card_view);
        }
    }

    public DthPlanAdapter(List<DthPlan> list, Context context, OnItemClickListener onItemClickListener) {
        this.items = list;
        this.listener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DthPlanViewHolder viewHolder = (DthPlanViewHolder) holder;
        // The price text is the rupee prefix followed by amount, built through
        // InputUtils.newBuilder, so an amount of 299 shows as ₹ 299.
        viewHolder.price.setText(InputUtils.newBuilder("₹ ").append(this.items.get(position).amount).toString());
        viewHolder.validity.setText(this.items.get(position).validity);
        viewHolder.planName.setText(this.items.get(position).planName);
        viewHolder.description.setText(this.items.get(position).detail);
        // A fresh listener on each bind keeps the reported position in step with recycled cards.
        viewHolder.card.setOnClickListener(new DthPlanClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new DthPlanViewHolder(InputUtils.inflateView(viewGroup, R.layout.dth_plan_item, viewGroup, false));
    }
}
