/*
 * Shows payout transfers as RecyclerView rows. Besides id, date and amount, each row shows the
 * beneficiary name, bank, account number, IFSC, fee and UTR. Each created row is wrapped in a
 * PayoutViewHolder that caches its views. onBindViewHolder then copies the fields from the
 * PayoutItem at the bound position and colours a status badge. Here yellow marks "PENDING", where
 * the payment list uses it for "refunded". The item list is held by reference, so the row count
 * and bindings follow its current contents.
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

import app.model.PayoutItem;

import java.util.List;

public class PayoutHistoryAdapter extends RecyclerView.Adapter{

    /**
     * Backing list: position n maps to items.get(n), and its size is the number of rows.
     */
    public List<PayoutItem> items;
    /**
     * Needed only to read the green, yellow and red colour resources for the status text.
     */
    public Context context;

    public PayoutHistoryAdapter(List<PayoutItem> items,  Context context) {
        this.items = items;
        this.context = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {

        View itemView =  InputUtils.inflateView(parent,R.layout.payout_history_item,parent,false);
        PayoutHistoryAdapter.PayoutViewHolder viewHolder= new PayoutHistoryAdapter.PayoutViewHolder(itemView);
        // The touch effect is added once, at creation, and recycled rows keep it across later
        // binds.
        AppUtils.setTouchEffect(itemView);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position) {

        PayoutHistoryAdapter.PayoutViewHolder myHolder = (PayoutHistoryAdapter.PayoutViewHolder) holder;
        // The amount and status are read once into locals. The other fields are read from the list
        // where they are used.
        String amt = items.get(position).amount;
        String txn_status = items.get(position).status;


        myHolder.txnIdText.setText(items.get(position).txnId);
        myHolder.beneficiaryNameText.setText(items.get(position).beneficiaryName);
        myHolder.bankNameText.setText(items.get(position).bankName);
        // The account-number view shows the item's beneficiaryNumber field.
        myHolder.accountNumberText.setText(items.get(position).beneficiaryNumber);
        myHolder.ifscText.setText(items.get(position).ifsc);
        myHolder.feesText.setText(items.get(position).fees);
        myHolder.utrText.setText(items.get(position).utrNo);
        // The stored date string is passed straight to AppUtils.formatDate before display.
        myHolder.dateText.setText(AppUtils.formatDate(items.get(position).txnDate));
        // A rupee sign and a space are prefixed to the stored amount, e.g. "1000" is shown as "₹
        // 1000"; nothing else is formatted.
        myHolder.amountText.setText("₹ "+amt);

        // Comparison ignores case, so "success" matches as well as "SUCCESS", and "pending" in any
        // case gets the yellow badge. Anything else, such as "FAILED" or an empty string, is shown
        // red. A null status throws a NullPointerException. Every branch sets background, text and
        // colour, so a recycled row never keeps a badge from its previous item.
        if (txn_status.equalsIgnoreCase("SUCCESS")) {
            myHolder.statusLayout.setBackgroundResource(R.drawable.card_shape_green);
            myHolder.statusText.setText(items.get(position).status);
            myHolder.statusText.setTextColor(this.context.getResources().getColor(R.color.green));
        }
        else if (txn_status.equalsIgnoreCase("PENDING")) {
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

    @Override
    public int getItemCount() {
        return items.size();
    }


    public class PayoutViewHolder extends RecyclerView.ViewHolder {

        /**
         * Views of payout_history_item. The transaction id, status, amount and date use the same
         * ids as the payment row layout.
         */
        public TextView txnIdText, statusText,amountText,
                                dateText,beneficiaryNameText,bankNameText,accountNumberText,
                                        ifscText,feesText,utrText;
        public LinearLayout statusLayout;



        public PayoutViewHolder( View itemView) {
            super(itemView);


            txnIdText = itemView.findViewById(R.id.txnIdTv);
            statusText = itemView.findViewById(R.id.PStatusTv);
            amountText = itemView.findViewById(R.id.AmountTV);
            dateText = itemView.findViewById(R.id.txnDateTv);
            beneficiaryNameText = itemView.findViewById(R.id.BNameTv);
            bankNameText = itemView.findViewById(R.id.bankNameTv);
            accountNumberText = itemView.findViewById(R.id.BNumberTv);
            ifscText = itemView.findViewById(R.id.IfscTv);
            feesText = itemView.findViewById(R.id.FeesTv);

            utrText = itemView.findViewById(R.id.utrNoTv);
            CardView cardView= itemView.findViewById(R.id.card_view);
            // The LinearLayout whose background carries the status colour shape.
            statusLayout = itemView.findViewById(R.id.lltype);


        }
    }

}
