package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view references for OtpRegisterBinding. Each field holds whatever view arrives at its
 * parameter position.
 */
public abstract class OtpRegisterBase extends ViewDataBinding {
    // views
    public final ImageView backIcon;
    public final EditText digit1;
    public final EditText digit2;
    public final EditText digit3;
    public final EditText digit4;
    public final EditText digit5;
    public final EditText digit6;
    public final EditText mobileEt;
    public final EditText nameEt;
    public final LinearLayout otpLayout;
    public final TextView registerBtn;
    public final TextView verifyBtn;

    /**
     * Views are matched by position, not by name. Reordering these parameters without reordering
     * the subclass call moves views into other fields or fails a cast there.
     */
    public OtpRegisterBase(Object bindingComponent, View root, int localFieldCount
        , ImageView backIcon
        , EditText digit1
        , EditText digit2
        , EditText digit3
        , EditText digit4
        , EditText digit5
        , EditText digit6
        , EditText mobileEt
        , EditText nameEt
        , LinearLayout otpLayout
        , TextView registerBtn
        , Toolbar toolbar
        , TextView toolbarTitle
        , TextView verifyBtn
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backIcon = backIcon;
        this.digit1 = digit1;
        this.digit2 = digit2;
        this.digit3 = digit3;
        this.digit4 = digit4;
        this.digit5 = digit5;
        this.digit6 = digit6;
        this.mobileEt = mobileEt;
        this.nameEt = nameEt;
        this.otpLayout = otpLayout;
        this.registerBtn = registerBtn;
        this.verifyBtn = verifyBtn;
    }

}
