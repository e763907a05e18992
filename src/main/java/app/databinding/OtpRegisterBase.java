/*
 * Holds final references to the OTP registration views: a back icon, six code fields otpEt1 to
 * otpEt6, mobile and name fields, an OTP layout, and the register and verify buttons. The
 * constructor passes bindingComponent, root and localFieldCount to ViewDataBinding before storing
 * the views, so each field is assigned once.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class OtpRegisterBase extends ViewDataBinding {
    // views
    public final ImageView backIcon;
    public final EditText otpEt1;
    public final EditText otpEt2;
    public final EditText otpEt3;
    public final EditText otpEt4;
    public final EditText otpEt5;
    public final EditText otpEt6;
    public final EditText mobileEt;
    public final EditText nameEt;
    public final LinearLayout otpLayout;
    public final TextView registerBtn;
    public final TextView verifyBtn;

    /**
     * digit1 to digit6 go to otpEt1 to otpEt6 in order. OtpRegisterBinding supplies them from
     * slots 7 to 12, so swapping two of these parameters would swap the fields.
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
        this.otpEt1 = digit1;
        this.otpEt2 = digit2;
        this.otpEt3 = digit3;
        this.otpEt4 = digit4;
        this.otpEt5 = digit5;
        this.otpEt6 = digit6;
        this.mobileEt = mobileEt;
        this.nameEt = nameEt;
        this.otpLayout = otpLayout;
        this.registerBtn = registerBtn;
        this.verifyBtn = verifyBtn;
    }

}
