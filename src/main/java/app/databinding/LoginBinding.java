/*
 * Keeps typed references to the login screen's mobile and password inputs and its forgot-password,
 * sign-in and sign-up texts. A subclass finds the views and passes them to the constructor in
 * order.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class LoginBinding extends ViewDataBinding {

    public final EditText mobileEdit;

    public final EditText passwordEdit;

    public final TextView forgotPasswordText;

    public final TextView signInText;

    public final TextView signUpText;

    /**
     * Fourteen views arrive by position. The fields take edtMobile, edtPassword, forgotpass,
     * signin1 and signup, so the third, fourth, sixth, twelfth and fourteenth views must be those
     * ones.
     */
    public LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ScrollView MainForm, CheckBox checkbocremember, EditText edtMobile,
        EditText edtPassword, TextInputLayout email1,
        TextView forgotpass, ImageView head, LinearLayout linear,
        RelativeLayout linear4, TextInputLayout password, TextView remember,
        TextView signin1, LinearLayout signinline, TextView signup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mobileEdit = edtMobile;
        this.passwordEdit = edtPassword;
        this.forgotPasswordText = forgotpass;
        this.signInText = signin1;
        this.signUpText = signup;
    }
}
