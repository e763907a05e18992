/*
 * Lists recharge plans as cards showing a price and an offer description, and reports taps through
 * an OnItemClickListener. Each bind attaches a fresh PlanClickListener that holds this adapter and
 * the row position. On a tap it calls listener.onItemClick with that position, so the caller looks
 * the plan up in its own copy of the list.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.util.InputUtils;

import com.tndigital.pay.R;

import app.listener.OnItemClickListener;
import app.model.RechargeOffer;

import java.util.List;

public class RechargePlanAdapter extends RecyclerView.Adapter{

    public List<RechargeOffer> items;
    /**
     * Not copied into the click handlers: PlanClickListener reads this field at the moment of each
     * tap.
     */
    public OnItemClickListener listener;

    public RechargePlanAdapter(List<RechargeOffer> items, Context context, OnItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {


        View itemView =  InputUtils.inflateView(parent,R.layout.recharge_plan_item,parent,false);
        RechargePlanAdapter.RechargePlanViewHolder viewHolder= new RechargePlanAdapter.RechargePlanViewHolder(itemView);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position) {

        RechargePlanAdapter.RechargePlanViewHolder myHolder = (RechargePlanAdapter.RechargePlanViewHolder) holder;

        // The plan's price fills the title view and its offer text fills the description.
        myHolder.titleText.setText(items.get(position).price);
        myHolder.descriptionText.setText(items.get(position).offerText);

        // A new handler replaces the previous one on each bind, so a recycled card reports its
        // current position, not the one it showed before.
        myHolder.planCard.setOnClickListener(new PlanClickListener(this,position));


    }



    @Override
    public int getItemCount() {
        return items.size();
    }


    public class RechargePlanViewHolder extends RecyclerView.ViewHolder {


        public TextView titleText, descriptionText;
        public CardView planCard;

        public RechargePlanViewHolder( View itemView) {
            super(itemView);

            titleText=  itemView.findViewById(R.id.rs_txtView);
            descriptionText = itemView.findViewById(R.id.desc_txtView);

            // The whole card is the click target, not only its text views.
            planCard = itemView.findViewById(R.id.card_view);

        }
    }
}
