/*
 * Binds the change-password layout. A static id-to-slot table feeds ViewDataBinding.mapBindings,
 * which fills an 11-slot array. The private constructor casts slots 1 to 10 into
 * ChangePasswordBinding's constructor and keeps slot 0 as the root LinearLayout. dirtyFlags,
 * guarded by the instance lock, is the only state; it starts pending and executeBindings() clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.tndigital.pay.R;

public class ChangePasswordBindingImpl extends ChangePasswordBinding {

    // View id -> index in the bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.backIv, 2);
        viewIdMap.put(R.id.toolbarTitle, 3);
        viewIdMap.put(R.id.username, 4);
        viewIdMap.put(R.id.oldPassword, 5);
        viewIdMap.put(R.id.email1, 6);
        viewIdMap.put(R.id.newpassword, 7);
        viewIdMap.put(R.id.mobile, 8);
        viewIdMap.put(R.id.confrmPassword, 9);
        viewIdMap.put(R.id.btnchangePass, 10);
    }
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;

    public ChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 is one root slot plus the ten ids in viewIdMap, whose highest slot is 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }

    private ChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order, not slot order: R.id.btnchangePass
        // maps to slot 10, and bindings[10] goes in as the second view, a TextView.
        super(bindingComponent, root, 0, (ImageView)bindings[2], (TextView)bindings[10], (EditText)bindings[9], (TextInputLayout)bindings[6], (TextInputLayout)bindings[8], (EditText)bindings[7], (EditText)bindings[5], (Toolbar)bindings[1], (TextView)bindings[3], (TextInputLayout)bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        synchronized(this) {
            // Set before invalidateAll() runs; hasPendingBindings() reports true until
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
            // Any nonzero value, including the initial -1, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
