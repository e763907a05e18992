/*
 * Holds typed references to the views of a bill payment screen so screen code can reach each
 * input, text and layout without looking views up by id. A subclass finds the views and hands them
 * to the constructor in a fixed positional order. The constructor passes the binding plumbing to
 * ViewDataBinding and stores each view in a public final field, so the references never change
 * after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so instances come only from a subclass that supplies the views.
 * BillPaymentFormBindingImpl is one, and it adds its own root field and dirty-flag handling.
 */
public abstract class BillPaymentBinding extends ViewDataBinding {

    public final RelativeLayout amountLayout;

    public final ImageView backButton;

    public final TextView billDateText;

    public final LinearLayout billDetailsLayout;

    public final TextView billNumberText;

    public final TextView billPeriodText;

    public final LinearLayout billDateLayout;

    public final LinearLayout billNumberLayout;

    public final LinearLayout billPeriodLayout;

    public final RelativeLayout optionalLayout;

    public final EditText optionalEdit;

    public final EditText consumerEdit;

    public final LinearLayout customerNameLayout;

    public final TextView customerNameText;

    public final TextView dueAmountText;

    public final TextView dueDateText;

    public final LinearLayout dueAmountLayout;

    public final LinearLayout dueDateLayout;

    public final EditText amountEdit;

    public final EditText operatorEdit;

    public final TextView fetchBillButton;

    public final TextView submitButton;

    public final TextView titleText;

    /**
     * Arguments are matched by position only, and many share a type, so passing two LinearLayouts
     * or TextViews in swapped order still compiles but wires the wrong view to a field. Some
     * parameter names differ from the fields they fill: billUnitLayout and billUnitEdit become
     * optionalLayout and optionalEdit, and billNoLayout becomes billNumberLayout.
     */
    public BillPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout amountLayout, ImageView backButton, TextView billDateText,
        LinearLayout billDetailLayout, TextView billNumberText,
        TextView billPeriodText, LinearLayout billDateLayout,
        LinearLayout billNoLayout, LinearLayout billPeriodLayout,
        RelativeLayout billUnitLayout, EditText billUnitEdit,
        EditText consumerEdit, LinearLayout customerNameLayout,
        TextView customerNameText, TextView dueAmountText,
        TextView dueDateText, LinearLayout dueAmountLayout,
        LinearLayout dueDateLayout, EditText amountEdit,
        EditText operatorEdit, TextView fetchBillButton, TextView submitButton, Toolbar toolbar,
        TextView titleText) {
        // Must come first, as any super call does; the first three arguments go to ViewDataBinding
        // unchanged, and the shown subclass passes 0 for _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.amountLayout = amountLayout;
        this.backButton = backButton;
        this.billDateText = billDateText;
        this.billDetailsLayout = billDetailLayout;
        this.billNumberText = billNumberText;
        this.billPeriodText = billPeriodText;
        this.billDateLayout = billDateLayout;
        this.billNumberLayout = billNoLayout;
        this.billPeriodLayout = billPeriodLayout;
        this.optionalLayout = billUnitLayout;
        this.optionalEdit = billUnitEdit;
        this.consumerEdit = consumerEdit;
        this.customerNameLayout = customerNameLayout;
        this.customerNameText = customerNameText;
        this.dueAmountText = dueAmountText;
        this.dueDateText = dueDateText;
        this.dueAmountLayout = dueAmountLayout;
        this.dueDateLayout = dueDateLayout;
        this.amountEdit = amountEdit;
        this.operatorEdit = operatorEdit;
        this.fetchBillButton = fetchBillButton;
        this.submitButton = submitButton;
        this.titleText = titleText;
    }
}
