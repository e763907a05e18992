/*
 * Holds typed references to a form's text inputs, back icon and button for a data-binding
 * subclass. The subclass finds the views in its bindings array and passes them to this constructor
 * by position. The constructor stores each one once in a final public field, so callers read the
 * fields directly after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Typed view references for ProfileEditBinding. Fields are filled by parameter position.
 */
public abstract class ProfileEditBase extends ViewDataBinding {
    // views
    public final EditText addressEt;
    public final ImageView backIcon;
    public final TextView updateButton;
    public final EditText cityEt;
    public final EditText gstEt;
    public final EditText legalNameEt;
    public final EditText mobileEt;
    public final EditText nameEt;
    public final EditText panEt;
    public final EditText stateEt;
    public final EditText zipEt;

    /**
     * The subclass passes 15 views by position in sorted id order. The button argument is stored
     * as updateButton, so parameter and field names differ.
     */
    public ProfileEditBase(Object bindingComponent, View root, int localFieldCount
        , EditText addressEt
        , ImageView backIcon
        , TextView btnupdate
        , EditText cityEt
        , TextInputLayout email1
        , EditText gstEt
        , EditText legalNameEt
        , EditText mobileEt
        , EditText nameEt
        , EditText panEt
        , EditText stateEt
        , Toolbar toolbar
        , TextView toolbarTitle
        , TextInputLayout username
        , EditText zipEt
    ) {
        // Java requires this call before any field assignment; localFieldCount is passed through
        // unchanged, and the subclass passes 0.
        super(bindingComponent, root, localFieldCount);
        // Nine parameters are EditText, so swapping two of them still compiles and puts a view in
        // the wrong field.
        this.addressEt = addressEt;
        this.backIcon = backIcon;
        this.updateButton = btnupdate;
        this.cityEt = cityEt;
        this.gstEt = gstEt;
        this.legalNameEt = legalNameEt;
        this.mobileEt = mobileEt;
        this.nameEt = nameEt;
        this.panEt = panEt;
        this.stateEt = stateEt;
        this.zipEt = zipEt;
    }

}
