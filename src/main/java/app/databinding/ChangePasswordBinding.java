/*
 * Gives a change-password screen typed, final access to its back button, change button and three
 * password inputs. ChangePasswordBindingImpl looks up the views in the inflated layout and passes
 * them to this constructor, which stores them once. The username, email and mobile wrappers, the
 * toolbar and its title are passed in but kept nowhere here.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class ChangePasswordBinding extends ViewDataBinding {

    public final ImageView backButton;

    public final TextView changePasswordButton;

    public final EditText confirmPasswordEdit;

    public final EditText newPasswordEdit;

    public final EditText oldPasswordEdit;

    /**
     * Receives ten views but keeps five: the back button, the change button and the three password
     * inputs. Order must match ChangePasswordBindingImpl's positional arguments.
     */
    public ChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backButton, TextView changePasswordButton,
        EditText confirmPasswordEdit, TextInputLayout email1,
        TextInputLayout mobile, EditText newPasswordEdit,
        EditText oldPasswordEdit, Toolbar toolbar, TextView toolbarTitle,
        TextInputLayout username) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.changePasswordButton = changePasswordButton;
        // The confirm input is the third view argument and comes from index 9, ahead of new (7)
        // and old (5). All three are EditText, so a misordered argument still compiles.
        this.confirmPasswordEdit = confirmPasswordEdit;
        this.newPasswordEdit = newPasswordEdit;
        this.oldPasswordEdit = oldPasswordEdit;
    }
}
