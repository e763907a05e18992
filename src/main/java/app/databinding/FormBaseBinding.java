/*
 * Carries the text fields and the sign-in and sign-up buttons of an account form as public final
 * fields, each filled once from the constructor arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Base for a name, email, mobile and password form. It keeps only those four EditTexts plus the
 * sign-in and sign-up buttons.
 */
public abstract class FormBaseBinding extends ViewDataBinding {

	public final EditText mobileField;

	public final EditText emailField;

	public final TextView signInButton;

	public final TextView signUpButton;

	public final EditText nameField;

	public final EditText passwordField;

	/**
	 * The four EditTexts come near the end of the argument list, in the order name, email, mobile,
	 * password. Each is stored under the field of the same name, so a caller passing them in
	 * another order silently puts one field's view into another.
	 */
	public FormBaseBinding(Object bindingComponent, View root, int localFieldCount, ScrollView scrollView, TextView signInButton, TextView signUpButton, CheckBox checkbox, TextInputLayout emailInputLayout, TextView forgotPasswordText, ImageView headerImage, LinearLayout formLayout, LinearLayout rememberLayout, TextInputLayout mobileInputLayout, TextInputLayout passwordInputLayout, LinearLayout signUpLine, EditText nameField, EditText emailField, EditText mobileField, EditText passwordField, TextInputLayout nameInputLayout) {
		super(bindingComponent, root, localFieldCount);
		this.signInButton = signInButton;
		this.signUpButton = signUpButton;
		this.nameField = nameField;
		this.emailField = emailField;
		this.mobileField = mobileField;
		this.passwordField = passwordField;
	}
}
