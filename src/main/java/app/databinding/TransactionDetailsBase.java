/*
 * Holds final references to the transaction-details views: amount, date, mobile, reference,
 * commission, status and transaction-id texts, plus icons and grouping layouts. The constructor
 * takes twenty-one views after bindingComponent, root and localFieldCount, passes the first three
 * to ViewDataBinding, and then stores the views under field names that sometimes differ from the
 * parameter names.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TransactionDetailsBase extends ViewDataBinding {
    // views
    public final TextView amountTv;
    public final ImageView backIcon;
    public final LinearLayout complainedLayout;
    public final ImageView copyIcon;
    public final TextView dateTv;
    public final TextView mobileTv;
    public final LinearLayout statusBackground;
    public final TextView detailsText;
    public final LinearLayout commissionLayout;
    public final TextView commissionTv;
    public final ImageView typeIcon;
    public final TextView referenceTv;
    public final LinearLayout referenceLayout;
    public final RelativeLayout statusLayout;
    public final TextView statusText;
    public final TextView txnIdTv;
    public final TextView titleText;

    /**
     * Renamed on storage: paymentStatusLayout becomes statusBackground, paymentStatusTv becomes
     * detailsText, rechargeLogo becomes typeIcon, statusTv becomes statusText and txnTypeTv
     * becomes titleText. Code that reads the fields must use the field names.
     */
    public TransactionDetailsBase(Object bindingComponent, View root, int localFieldCount
        , TextView amountTv
        , ImageView backIcon
        , LinearLayout complainedLayout
        , ImageView copyIcon
        , TextView dateTv
        , ImageView debitLogoIcon
        , TextView debitTextView
        , TextView mobileTv
        , LinearLayout paymentStatusLayout
        , TextView paymentStatusTv
        , LinearLayout commissionLayout
        , TextView commissionTv
        , ImageView rechargeLogo
        , TextView referenceTv
        , LinearLayout referenceLayout
        , RelativeLayout statusLayout
        , TextView statusTv
        , RelativeLayout toolbarLayout
        , TextView toolbarTitle
        , TextView txnIdTv
        , TextView txnTypeTv
    ) {
        super(bindingComponent, root, localFieldCount);
        this.amountTv = amountTv;
        this.backIcon = backIcon;
        this.complainedLayout = complainedLayout;
        this.copyIcon = copyIcon;
        this.dateTv = dateTv;
        this.mobileTv = mobileTv;
        // statusBackground and statusLayout are separate views: TransactionDetailsBinding fills
        // the first from the paymentstatus slot (10) and the second from the status slot (19).
        this.statusBackground = paymentStatusLayout;
        this.detailsText = paymentStatusTv;
        this.commissionLayout = commissionLayout;
        this.commissionTv = commissionTv;
        this.typeIcon = rechargeLogo;
        this.referenceTv = referenceTv;
        this.referenceLayout = referenceLayout;
        this.statusLayout = statusLayout;
        this.statusText = statusTv;
        this.txnIdTv = txnIdTv;
        this.titleText = txnTypeTv;
    }

}
