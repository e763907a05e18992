/*
 * Renders the transaction history, covering recharges, money transfers and bill payments, as
 * RecyclerView cards. onBindViewHolder maps each item's type to a title and icon and its status to
 * a debit or failed marker. It then fills amount, number and formatted date, and attaches a
 * TransactionClickListener. That listener reports the row position to the OnItemClickListener
 * given in the constructor. TransactionViewHolder looks the card's views up once, and each bind
 * reuses them.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import base.util.AppUtils;

import app.util.InputUtils;

import com.tndigital.pay.R;

import app.listener.OnItemClickListener;
import app.model.TransactionItem;

import java.util.List;

public class TransactionAdapter extends RecyclerView.Adapter{

    /**
     * Backing list, held by reference: row n shows items.get(n), and getItemCount returns its
     * size.
     */
    public List<TransactionItem> items;
    /**
     * Read by TransactionClickListener when a card is tapped, not when it is bound.
     */
    public OnItemClickListener listener;

    public TransactionAdapter(List<TransactionItem> items, Context context, OnItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {


        View itemView =  InputUtils.inflateView(parent,R.layout.tarnsaction_item,parent,false);
        TransactionViewHolder viewHolder= new TransactionViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position) {

        TransactionViewHolder myHolder = (TransactionViewHolder) holder;

        // All five fields are read up front from the same item before any view is touched.
        String txn_type = items.get(position).type;
        String amt = items.get(position).amount;
        String phn_no = items.get(position).number;
        String date = items.get(position).txnDate;
        String txn_status = items.get(position).status;






        // Type matching ignores case, so "mobile" and "MOBILE" both match, and "electricity"
        // matches the "ElectriCity" branch. Seven types are recognised; for any other type this
        // chain sets neither the title nor the icon. A null type throws here.
        if(txn_type.equalsIgnoreCase("Mobile")){
            myHolder.billNameText.setText("Mobile recharged");
            myHolder.iconImage.setImageResource(R.drawable.ic_recharge);

        }else if(txn_type.equalsIgnoreCase("Imps")){
            myHolder.billNameText.setText("Money transfer");
            myHolder.iconImage.setImageResource(R.drawable.ic_bank);


        }
        else if(txn_type.equalsIgnoreCase("ElectriCity")){
            myHolder.billNameText.setText("Electricity bill paid");
            myHolder.iconImage.setImageResource(R.drawable.ic_electricity);


        }
        else if(txn_type.equalsIgnoreCase("BroadBand")){
            myHolder.billNameText.setText("BroadBand bill paid");
            myHolder.iconImage.setImageResource(R.drawable.ic_broadband);


        }
        else if(txn_type.equalsIgnoreCase("Insurance")){
            myHolder.billNameText.setText("Insurance bill paid");
            myHolder.iconImage.setImageResource(R.drawable.ic_insurence);


        }
        else if(txn_type.equalsIgnoreCase("Water")){
            myHolder.billNameText.setText("Water bill paid");
            myHolder.iconImage.setImageResource(R.drawable.ic_water);

        }

        else if(txn_type.equalsIgnoreCase("DTH")){
            myHolder.billNameText.setText("DTH recharged");
            myHolder.iconImage.setImageResource(R.drawable.ic_dth);

        }


        // "FAILED" (any case) shows the label "Failed" with the failed logo, any other status
        // "Debit" with the list's logo, as a recycled row may hold either. Status must not be null.
        if(txn_status.equalsIgnoreCase("FAILED")){

            myHolder.debitLabel.setText("Failed");
            myHolder.debitLogo.setImageResource(R.drawable.ic_failed);

        }else{
            myHolder.debitLabel.setText("Debit");
            myHolder.debitLogo.setImageResource(R.drawable.ic_transaction_history);
        }


        // The amount is shown as stored with a rupee prefix, e.g. "49" becomes "₹ 49".
        myHolder.amountText.setText("₹ "+amt);
        // The item's number is shown unchanged in the phone number view.
        myHolder.phoneNumberText.setText(phn_no);
        // The stored date string goes through AppUtils.formatDate before display.
        myHolder.dateText.setText(AppUtils.formatDate(date));

        // A fresh listener carrying the current position is attached on every bind, replacing the
        // one a recycled card held.
        myHolder.transactionCard.setOnClickListener(new TransactionClickListener(this,position));


    }



    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Caches the card's views once per created row, so binding only sets values.
     */
    public class TransactionViewHolder extends RecyclerView.ViewHolder {

        /**
         * debitLabel and debitLogo switch as a pair between the debit and failed states; the other
         * views show item fields.
         */
        public TextView debitLabel, billNameText,
                amountText, phoneNumberText,dateText;
        /**
         * iconImage shows the transaction type; debitLogo shows the status.
         */
        public ImageView iconImage,debitLogo;
        public CardView transactionCard;

        public TransactionViewHolder( View itemView) {
            super(itemView);

            debitLabel=  itemView.findViewById(R.id.debitTV);
            billNameText = itemView.findViewById(R.id.billName);
            amountText = itemView.findViewById(R.id.amount);
            phoneNumberText = itemView.findViewById(R.id.phnNo);
            transactionCard = itemView.findViewById(R.id.card_view);
            iconImage =itemView.findViewById(R.id.iconImage);
            debitLogo = itemView.findViewById(R.id.debitLogo);
            dateText = itemView.findViewById(R.id.dateTv);
        }
    }

}
