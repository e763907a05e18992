/*
 * Shows one RecyclerView row per entry of banks, each inflated from top_banks_view, and loads that
 * entry's logo from its url with Glide, using icon_bank as the placeholder and with GIF animation
 * turned off. A tap on a row goes through its BankViewHolder to bankSelectListener with the row
 * view and its adapter position.
 */
package app.aeps.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;

import java.util.ArrayList;

import org.briradex.aepslib.R;

public class TopBanksAdapter extends RecyclerView.Adapter {

    public ItemClickListener  bankSelectListener;
    public ArrayList<BankInfo> banks;
    public Context context;

    public TopBanksAdapter(Context context,
                                   ArrayList<BankInfo> dataItemList,
                                   ItemClickListener  bankSelectListener) {
        this.bankSelectListener = bankSelectListener;
        this.context = context;
        this.banks=dataItemList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.top_banks_view, parent, false);

        return new BankViewHolder(v);
    }

    @Override
    public int getItemCount() {
        // The row count is the size of the list given to the constructor, which is kept by
        // reference, so that list must not be null and later changes to it appear only after the
        // adapter is notified.
        return banks.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BankViewHolder bankHolder = (BankViewHolder) holder;
        // Holders are not recycled, so each bind starts from a freshly inflated row, and an item
        // whose iin is null never shows a logo loaded for another item.
        bankHolder.setIsRecyclable(false);

        BankInfo item = banks.get(position);

        if (item.iin != null) {
            RequestBuilder<Drawable> request = Glide.with(context).load(item.url);
            RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.icon_bank);
            request.apply(requestOptions.set(GifOptions.DISABLE_ANIMATION, Boolean.TRUE).signature(new ObjectKey("")));
            request.into(bankHolder.logoView);
        }


    }

    public class BankViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView logoView;

        public BankViewHolder(View v) {
            super(v);
            v.setOnClickListener(this);
            logoView = (ImageView) v
                    .findViewById(R.id.iv_topBanks);


        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition() returns RecyclerView.NO_POSITION (-1) when the row has no
            // current position, and that value is passed to the listener unchanged.
            bankSelectListener.onItemClick(itemView, getAdapterPosition());
        }

    }
}
