package app.databinding2;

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
 * header and footer text.
 */
public abstract class FormBaseBinding extends ViewDataBinding {

	public final EditText mobileField;

	public final EditText emailField;

	public final TextView footerText;

	public final TextView headerText;

	public final EditText nameField;

	public final EditText passwordField;

	/**
	 * Nineteen positional arguments with several TextInputLayouts and LinearLayouts side by side,
	 * so a reorder compiles but binds the wrong views.
	 */
	public FormBaseBinding(Object bindingComponent, View root, int localFieldCount, ScrollView scrollView, TextView footerText, TextView headerText, CheckBox checkbox, TextInputLayout confirmInputLayout, TextView emailText, ImageView headerImage, LinearLayout communication, LinearLayout footerLayout, TextInputLayout emailInputLayout, TextInputLayout nameInputLayout, LinearLayout ownerMobileMobileEmail, EditText nameField, EditText emailField, EditText mobileField, EditText passwordField, TextInputLayout passwordInputLayout) {
		super(bindingComponent, root, localFieldCount);
		this.footerText = footerText;
		this.headerText = headerText;
		this.nameField = nameField;
		this.emailField = emailField;
		this.mobileField = mobileField;
		this.passwordField = passwordField;
	}
}
