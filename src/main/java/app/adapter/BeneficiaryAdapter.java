/*
 * Shows Beneficiary entries as cards with name, IFSC, account number, the accountType text, and a
 * verified or unverified icon. Taps are reported by position. onCreateViewHolder inflates
 * beneficiary_list_item into a BeneficiaryViewHolder that looks up its views once.
 * onBindViewHolder fills those views and attaches a BeneficiaryClickListener that holds the bound
 * position and calls back through the listener field.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.OnItemClickListener;

import app.model.Beneficiary;

import app.util.InputUtils;

import com.tndigital.pay.R;

import java.util.List;

public class BeneficiaryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<Beneficiary> items;
    public OnItemClickListener listener;

    public class BeneficiaryViewHolder extends RecyclerView.ViewHolder {
        public TextView accountNo;
        public TextView accountType;
        public TextView ifsc;
        public TextView name;

        public CardView card;
        public ImageView verifyIcon;

        public BeneficiaryViewHolder(View view) {
            super(view);
            this.name = view.findViewById(R.id.nameTv);
            this.ifsc = view.findViewById(R.id.ifscTv);
            this.accountNo = view.findViewById(R.id.accountNoTv);
            this.card = view.findViewById(R.id.card_view);
            this.verifyIcon = view.findViewById(R.id.verifyIv);
            this.accountType = view.findViewById(R.id.accountType);
        }
    }

    public BeneficiaryAdapter(List<Beneficiary> list, Context context, OnItemClickListener onItemClickListener) {
        this.items = list;
        this.listener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BeneficiaryViewHolder viewHolder = (BeneficiaryViewHolder) holder;
        // The accountType field drives the icon choice, and the same text is shown in the
        // accountType view below.
        String status = this.items.get(position).accountType;
        viewHolder.name.setText(this.items.get(position).beneficiaryName);
        viewHolder.ifsc.setText(this.items.get(position).ifscCode);
        viewHolder.accountNo.setText(this.items.get(position).accountNumber);
        // Only Active, ignoring case, shows ic_verified; every other value, including an empty
        // string, shows ic_unverifed. accountType must not be null. Setting the image in both
        // branches replaces any icon left by a recycled row.
        if (status.equalsIgnoreCase("Active")) {
            viewHolder.verifyIcon.setImageResource(R.drawable.ic_verified);
        } else {
            viewHolder.verifyIcon.setImageResource(R.drawable.ic_unverifed);
        }

        viewHolder.accountType.setText(status);

        // Rebuilt on every bind so the reported position matches the item this card now shows.
        viewHolder.card.setOnClickListener(new BeneficiaryClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new BeneficiaryViewHolder(InputUtils.inflateView(viewGroup, R.layout.beneficiary_list_item, viewGroup, false));
    }
}
