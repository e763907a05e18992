/*
 * Abstract data binding for the DTH recharge layout that keeps six of its views in final public
 * fields: the back icon, the plans button, the amount, operator and phone fields, and the pay
 * button.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view references for DthRechargeBinding. Each field is filled from the view at its parameter
 * position.
 */
public abstract class DthRechargeBase extends ViewDataBinding {
    // views
    public final ImageView backIcon;
    public final TextView btnSeePlans;
    public final EditText amountInput;
    public final EditText edtOperator;
    public final EditText edtPhoneNumber;
    public final TextView payButton;

    public DthRechargeBase(Object bindingComponent, View root, int localFieldCount
        , ImageView backIcon
        , TextView btnSeePlans
        , TextView btnSeeRoffer
        , ImageView chooseContact
        , EditText edtAmount
        , EditText edtOperator
        , EditText edtPhoneNumber
        , LinearLayout hidePlans
        , TextView payButton
        , Toolbar toolbar
        , TextView toolbarTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backIcon = backIcon;
        this.btnSeePlans = btnSeePlans;
        // amountInput takes the edtAmount argument, which DthRechargeBinding casts from
        // bindings[7], the slot that sViewsWithIds gives to R.id.edtAmount.
        this.amountInput = edtAmount;
        this.edtOperator = edtOperator;
        this.edtPhoneNumber = edtPhoneNumber;
        this.payButton = payButton;
    }

}
