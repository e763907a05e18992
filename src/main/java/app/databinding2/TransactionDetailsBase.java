package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Typed view references for TransactionDetailsBinding. Each field takes the view found at its
 * parameter position.
 */
public abstract class TransactionDetailsBase extends ViewDataBinding {
    // views
    public final TextView amountTv;
    public final ImageView backIcon;
    public final LinearLayout complainedLayout;
    public final ImageView copyIcon;
    public final TextView dateTv;
    public final TextView debitLogo;
    public final LinearLayout statusBackground;
    public final TextView detailsText;
    public final LinearLayout paymentStatusLayout;
    public final TextView paymentStatusTv;
    public final ImageView typeIcon;
    public final TextView referenceTv;
    public final LinearLayout referenceLayout;
    public final RelativeLayout statusLayout;
    public final TextView statusText;
    public final TextView txnIdTv;
    public final TextView titleText;

    /**
     * Parameter names need not match the ids of the views passed in, because position alone
     * decides. Many of the 21 parameters share a type, so a swapped argument fails no cast. When
     * changing this list, check the subclass call slot by slot.
     */
    public TransactionDetailsBase(Object bindingComponent, View root, int localFieldCount
        , TextView amountTv
        , ImageView backIcon
        , LinearLayout complainedLayout
        , ImageView copyIcon
        , TextView dateTv
        , ImageView debitLogoIcon
        , TextView debitTextView
        , TextView debitLogo
        , LinearLayout debitTv
        , TextView mobileTv
        , LinearLayout paymentStatusLayout
        , TextView paymentStatusTv
        , ImageView rechargeLogo
        , TextView referenceTv
        , LinearLayout referenceLayout
        , RelativeLayout statusLayout
        , TextView toolbarTitle
        , RelativeLayout toolbarLayout
        , TextView statusTv
        , TextView txtId
        , TextView txnTypeTv
    ) {
        super(bindingComponent, root, localFieldCount);
        this.amountTv = amountTv;
        this.backIcon = backIcon;
        this.complainedLayout = complainedLayout;
        this.copyIcon = copyIcon;
        this.dateTv = dateTv;
        this.debitLogo = debitLogo;
        this.statusBackground = debitTv;
        this.detailsText = mobileTv;
        this.paymentStatusLayout = paymentStatusLayout;
        this.paymentStatusTv = paymentStatusTv;
        this.typeIcon = rechargeLogo;
        this.referenceTv = referenceTv;
        this.referenceLayout = referenceLayout;
        this.statusLayout = statusLayout;
        this.statusText = toolbarTitle;
        // The argument named txtId is stored under the field name txnIdTv.
        this.txnIdTv = txtId;
        this.titleText = txnTypeTv;
    }

}
