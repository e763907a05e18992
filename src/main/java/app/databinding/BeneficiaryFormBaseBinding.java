/*
 * Holds the form views a subclass hands in as public final fields, so screens read them directly
 * once the binding is built.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class BeneficiaryFormBaseBinding extends ViewDataBinding {

	public final EditText accountNumberEt;

	public final ImageView backButton;

	public final TextView addButton;

	public final LinearLayout otpLayout;

	public final EditText otpEt1;

	public final EditText otpEt2;

	public final EditText otpEt3;

	public final EditText otpEt4;

	public final EditText otpEt5;

	public final EditText otpEt6;

	public final EditText ifscEt;

	public final EditText beneficiaryMobileEt;

	public final EditText beneficiaryNameEt;

	public final TextView resendOtpTv;

	public final TextView resendTimerTv;

	public final TextView verifyBtn;

	/**
	 * Arguments follow the alphabetical order of the view ids used by AddBeneficiaryBinding, not
	 * the field order. Several are stored under other names: accountNumberField becomes
	 * accountNumberEt, mobileField and nameField become beneficiaryMobileEt and beneficiaryNameEt,
	 * digit1Field to digit6Field become otpEt1 to otpEt6, and resendButton and resendTimeView
	 * become resendOtpTv and resendTimerTv. The fields are final, so a null argument leaves its
	 * field null for the life of the binding.
	 */
	public BeneficiaryFormBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView addButton, ImageView backButton, EditText accountNumberField, EditText mobileField, EditText nameField, EditText digit1Field, EditText digit2Field, EditText digit3Field, EditText digit4Field, EditText digit5Field, EditText digit6Field, EditText ifscField, LinearLayout otpLayout, TextView resendButton, TextView resendTimeView, Toolbar toolbar, TextView toolbarTitle, TextView verifyButton) {
		super(bindingComponent, root, localFieldCount);
		this.accountNumberEt = accountNumberField;
		this.backButton = backButton;
		this.addButton = addButton;
		this.otpLayout = otpLayout;
		this.otpEt1 = digit1Field;
		this.otpEt2 = digit2Field;
		this.otpEt3 = digit3Field;
		this.otpEt4 = digit4Field;
		this.otpEt5 = digit5Field;
		this.otpEt6 = digit6Field;
		this.ifscEt = ifscField;
		this.beneficiaryMobileEt = mobileField;
		this.beneficiaryNameEt = nameField;
		this.resendOtpTv = resendButton;
		this.resendTimerTv = resendTimeView;
		this.verifyBtn = verifyButton;
	}
}
