/*
 * Binds the login layout. The static table assigns fourteen view ids to slots 1 to 14, and
 * ViewDataBinding.mapBindings fills a 15-slot array from the root view. The private constructor
 * casts the slots into LoginBinding's parameter order and keeps slot 0 as the root RelativeLayout.
 * The layout binds no expressions; dirtyFlags, under the instance lock, records only whether a
 * pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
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
import com.tndigital.pay.R;

public class LoginFormBindingImpl extends LoginBinding {

    // View id -> index in the bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.head, 1);
        viewIdMap.put(R.id.MainForm, 2);
        viewIdMap.put(R.id.linear, 3);
        viewIdMap.put(R.id.email1, 4);
        viewIdMap.put(R.id.edtMobile, 5);
        viewIdMap.put(R.id.password, 6);
        viewIdMap.put(R.id.edtPassword, 7);
        viewIdMap.put(R.id.linear4, 8);
        viewIdMap.put(R.id.checkbocremember, 9);
        viewIdMap.put(R.id.remember, 10);
        viewIdMap.put(R.id.forgotpass, 11);
        viewIdMap.put(R.id.signin1, 12);
        viewIdMap.put(R.id.signinline, 13);
        viewIdMap.put(R.id.signup, 14);
    }
    public long dirtyFlags = -1L;
    public final RelativeLayout rootLayout;

    public LoginFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIdMap));
    }

    private LoginFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: R.id.edtMobile maps to slot 5, is cast to EditText and passed third, and
        // LoginBinding stores it as mobileEdit. R.id.signup maps to slot 14 and ends up as
        // signUpText.
        super(bindingComponent, root, 0, (ScrollView)bindings[2], (CheckBox)bindings[9], (EditText)bindings[5], (EditText)bindings[7], (TextInputLayout)bindings[4], (TextView)bindings[11], (ImageView)bindings[1], (LinearLayout)bindings[3], (RelativeLayout)bindings[8], (TextInputLayout)bindings[6], (TextView)bindings[10], (TextView)bindings[12], (LinearLayout)bindings[13], (TextView)bindings[14]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then makes root carry this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        synchronized(this) {
            // Set before invalidateAll() runs, so hasPendingBindings() reports true until
            // executeBindings() clears it.
            dirtyFlags = 0x1L;
        }
        invalidateAll();
    }

    // Nothing to bind; just clears the dirty flags
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, the initial -1 as much as the 1 set in the
            // constructor.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
