/*
 * Holds final references to the twelve account-menu views that a concrete binding finds in the
 * inflated layout. The constructor first hands bindingComponent, root and localFieldCount to
 * ViewDataBinding, then stores each view, so every field is set exactly once and never reassigned.
 * Which view reaches which parameter is decided only by the subclass's casts.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AccountMenuBase extends ViewDataBinding {
    // views
    public final LinearLayout changePasswordLayout;
    public final TextView editTv;
    public final TextView emailTv;
    public final LinearLayout helpSupportLayout;
    public final TextView mobileTv;
    public final TextView nameTv;
    public final LinearLayout policyLayout;
    public final LinearLayout rateAppLayout;
    public final LinearLayout shareLayout;
    public final TextView shortCharacterTv;
    public final LinearLayout signoutLayout;
    public final TextView walletBalanceTv;

    /**
     * Parameters are matched by position: AccountMenuBinding passes bindings[8], [5], [3] and so
     * on in exactly this order, so reordering a parameter would swap views or make the subclass's
     * cast throw ClassCastException. Several names differ from their fields; for example,
     * changePassword is stored as changePasswordLayout, and shortCharcterTV as shortCharacterTv.
     */
    public AccountMenuBase(Object bindingComponent, View root, int localFieldCount
        , LinearLayout changePassword
        , TextView editTv
        , TextView emailTv
        , LinearLayout helpSupport
        , TextView mobileTv
        , TextView nameTv
        , LinearLayout policy
        , LinearLayout rateApp
        , LinearLayout share
        , TextView shortCharcterTV
        , LinearLayout signout
        , TextView walletBalTv
    ) {
        super(bindingComponent, root, localFieldCount);
        this.changePasswordLayout = changePassword;
        this.editTv = editTv;
        this.emailTv = emailTv;
        this.helpSupportLayout = helpSupport;
        this.mobileTv = mobileTv;
        this.nameTv = nameTv;
        this.policyLayout = policy;
        this.rateAppLayout = rateApp;
        this.shareLayout = share;
        this.shortCharacterTv = shortCharcterTV;
        this.signoutLayout = signout;
        this.walletBalanceTv = walletBalTv;
    }

}
