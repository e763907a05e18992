/*
 * Holds the views of a recharge form as public final fields that a subclass fills once through the
 * constructor. These are the phone, operator, circle and amount fields, the pay and plan buttons
 * and a switch.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class RechargeBaseBinding extends ViewDataBinding {

	public final TextView seePlansButton;

	public final LinearLayout offersLayout;

	public final ImageView backButton;

	public final RelativeLayout circleLayout;

	public final ImageView contactButton;

	public final View operatorLayout;

	public final EditText amountField;

	public final EditText circleField;

	public final EditText operatorField;

	public final EditText phoneField;

	public final TextView payButton;

	public final Switch rechargeSwitch;

	/**
	 * Several arguments are stored under other names. editAmount, editCircle, editOperator and
	 * editPhoneNumber go to amountField, circleField, operatorField and phoneField, and
	 * actionsLayout goes to offersLayout. operatorLayout is typed as a plain View, so a view of
	 * any type fits it.
	 */
	public RechargeBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView backButton, TextView seePlansButton, TextView seeOfferButton, ImageView contactButton, EditText editAmount, EditText editCircle, EditText editOperator, EditText editPhoneNumber, RelativeLayout circleLayout, LinearLayout actionsLayout, TextView payButton, Switch rechargeSwitch, Toolbar toolbar, TextView toolbarTitle, View operatorLayout) {
		super(bindingComponent, root, localFieldCount);
		this.backButton = backButton;
		this.seePlansButton = seePlansButton;
		this.contactButton = contactButton;
		this.amountField = editAmount;
		this.circleField = editCircle;
		this.operatorField = editOperator;
		this.phoneField = editPhoneNumber;
		this.circleLayout = circleLayout;
		this.offersLayout = actionsLayout;
		this.payButton = payButton;
		this.rechargeSwitch = rechargeSwitch;
		this.operatorLayout = operatorLayout;
	}
}
