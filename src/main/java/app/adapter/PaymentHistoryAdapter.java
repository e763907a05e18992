/*
 * Turns a list of payment records into RecyclerView rows, one card per entry. onCreateViewHolder
 * inflates the row layout and wraps it in a PaymentViewHolder, which looks up its views once.
 * onBindViewHolder then fills those views from the PaymentItem at the given position and picks a
 * green, yellow or red status badge from the status text. The list given to the constructor is
 * kept by reference, so getItemCount and every bind read whatever it holds at that moment.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import base.util.AppUtils;

import app.util.InputUtils;

import com.tndigital.pay.R;

import app.model.PaymentItem;

import java.util.List;

public class PaymentHistoryAdapter extends RecyclerView.Adapter{

    /**
     * Backing data: row n in the RecyclerView shows items.get(n), and the list size is the row
     * count.
     */
    public List<PaymentItem> items;
    /**
     * Used only to resolve the status text colours while binding.
     */
    public Context context;

    public PaymentHistoryAdapter(List<PaymentItem> items, Context context) {
        this.items = items;
        this.context = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {

        View itemView =  InputUtils.inflateView(parent,R.layout.payment_history_item,parent,false);
        PaymentHistoryAdapter.PaymentViewHolder viewHolder= new PaymentHistoryAdapter.PaymentViewHolder(itemView);
        // The touch effect is applied once, when the row is created, so a recycled row keeps it
        // without being set again on each bind.
        AppUtils.setTouchEffect(itemView);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position) {

        PaymentHistoryAdapter.PaymentViewHolder myHolder = (PaymentHistoryAdapter.PaymentViewHolder) holder;
        String amt = items.get(position).amount;
        String txn_status = items.get(position).status;
        String date = items.get(position).txnDate;



        // Every view is written on every bind, because a recycled holder still shows the values of
        // the row it last displayed.
        myHolder.txnIdText.setText(items.get(position).txnId);
        myHolder.paymentModeText.setText(items.get(position).paymentMode);
        myHolder.detailsText.setText(items.get(position).details);
        myHolder.dateText.setText(AppUtils.formatDate(date));
        // The amount is shown exactly as stored with a rupee prefix, so "250" becomes "₹ 250". No
        // number formatting is applied.
        myHolder.amountText.setText("₹ "+amt);

        // Matching ignores case, so "success", "Success" and "SUCCESS" all get the green badge,
        // and "refunded" in any case gets yellow. Every other status, including an empty string,
        // falls through to red. A null status throws here. Each branch sets the background, text
        // and colour together, so no part of a stale badge survives recycling.
        if (txn_status.equalsIgnoreCase("success")) {
            myHolder.statusLayout.setBackgroundResource(R.drawable.card_shape_green);
            myHolder.statusText.setText(items.get(position).status);
            myHolder.statusText.setTextColor(this.context.getResources().getColor(R.color.green));
        }
        else
        {
            if (txn_status.equalsIgnoreCase("refunded")) {
                myHolder.statusLayout.setBackgroundResource(R.drawable.card_shape_yellow);
                myHolder.statusText.setText(items.get(position).status);
                myHolder.statusText.setTextColor(this.context.getResources().getColor(R.color.yellow));
            }
            else
            {
                myHolder.statusLayout.setBackgroundResource(R.drawable.card_shape_red);
                myHolder.statusText.setText(items.get(position).status);
                myHolder.statusText.setTextColor(this.context.getResources().getColor(R.color.red));
            }


        }



    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class PaymentViewHolder extends RecyclerView.ViewHolder {

        /**
         * One field per text view in payment_history_item, filled once in the constructor and
         * reused on every bind.
         */
        public TextView txnIdText, paymentModeText,
                statusText,amountText,
                dateText,detailsText;
        /**
         * Container whose background is swapped between the green, yellow and red card shapes
         * according to status.
         */
        public LinearLayout statusLayout;



        public PaymentViewHolder( View itemView) {
            super(itemView);


            // These lookups run once per created holder rather than once per bind, which is the
            // reason the views are cached here.
            txnIdText = itemView.findViewById(R.id.txnIdTv);
            paymentModeText = itemView.findViewById(R.id.PmodeTv);
            statusText = itemView.findViewById(R.id.PStatusTv);
            amountText = itemView.findViewById(R.id.AmountTV);
            dateText = itemView.findViewById(R.id.txnDateTv);
            detailsText = itemView.findViewById(R.id.DetailsTv);

            CardView cardView= itemView.findViewById(R.id.card_view);
            statusLayout = itemView.findViewById(R.id.lltype);



        }
    }

}
