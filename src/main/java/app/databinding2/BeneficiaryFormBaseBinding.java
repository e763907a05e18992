package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the beneficiary form: name, mobile, account number and IFSC fields, six digit fields,
 * and resend and add controls.
 */
public abstract class BeneficiaryFormBaseBinding extends ViewDataBinding {

	public final EditText accountNumberField;

	public final ImageView backButton;

	public final TextView addButton;

	public final LinearLayout buttonsLayout;

	public final EditText digit1Field;

	public final EditText digit2Field;

	public final EditText digit3Field;

	public final EditText digit4Field;

	public final EditText digit5Field;

	public final EditText digit6Field;

	public final EditText ifscField;

	public final EditText mobileField;

	public final EditText nameField;

	public final TextView resendButton;

	public final TextView resendTimeView;

	public final TextView titleView;

	/**
	 * addButton is the first argument, ahead of backButton, which differs from the field order.
	 * Callers follow this parameter list, and with this many EditTexts a swap still compiles.
	 */
	public BeneficiaryFormBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView addButton, ImageView backButton, EditText accountNumberField, EditText mobileField, EditText nameField, EditText digit1Field, EditText digit2Field, EditText digit3Field, EditText digit4Field, EditText digit5Field, EditText digit6Field, EditText ifscField, LinearLayout buttonsLayout, TextView resendButton, TextView resendTimeView, Toolbar toolbar, TextView toolbarTitle, TextView titleView) {
		super(bindingComponent, root, localFieldCount);
		this.accountNumberField = accountNumberField;
		this.backButton = backButton;
		this.addButton = addButton;
		this.buttonsLayout = buttonsLayout;
		this.digit1Field = digit1Field;
		this.digit2Field = digit2Field;
		this.digit3Field = digit3Field;
		this.digit4Field = digit4Field;
		this.digit5Field = digit5Field;
		this.digit6Field = digit6Field;
		this.ifscField = ifscField;
		this.mobileField = mobileField;
		this.nameField = nameField;
		this.resendButton = resendButton;
		this.resendTimeView = resendTimeView;
		this.titleView = titleView;
	}
}
