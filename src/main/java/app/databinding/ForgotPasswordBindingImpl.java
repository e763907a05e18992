/*
 * Builds a ForgotPasswordBinding over an inflated view tree. A static table gives five layout ids
 * the slots 1 to 5. The public constructor collects the views into a six-slot array through
 * mapBindings, and the private one casts the slots and passes them to the parent in alphabetical
 * order of their id names. A dirty-flag word, read and written under the instance lock, is 1 after
 * construction and 0 after executeBindings(); hasPendingBindings() reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.tndigital.pay.R;

public class ForgotPasswordBindingImpl extends ForgotPasswordBinding  {

    /**
     * Slot 0 is kept for the root view, so the table starts at 1.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear, 1);
        sViewsWithIds.put(R.id.edtForgotPassword, 2);
        sViewsWithIds.put(R.id.btnSendPassword, 3);
        sViewsWithIds.put(R.id.passwordSuccess, 4);
        sViewsWithIds.put(R.id.passwordFail, 5);
    }
    // views
    public final android.widget.ScrollView mboundView0;

    public ForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 6 is the highest slot, 5, plus one; an id mapped to slot 6 or higher would not
        // fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // This cast throws ClassCastException unless the layout's root at slot 0 is a ScrollView.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mark dirty and schedule the first binding pass
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        invalidateAll();
    }

    // clears the dirty flags; this layout has no bound expressions
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    //dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
