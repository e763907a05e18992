/*
 * Concrete binding for the help and support layout. The public constructor has mapBindings fill an
 * array from the root's views, and the private one casts each slot to its matching
 * HelpSupportBinding parameter, then marks the binding dirty. The layout has no bound expressions,
 * so binding only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.tndigital.pay.R;

public class HelpSupportBindingImpl extends HelpSupportBinding  {

    /**
     * Maps each view id to its slot in the array filled by mapBindings; slot 0 is left for the
     * root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.backIv, 2);
        sViewsWithIds.put(R.id.toolbarTitle, 3);
        sViewsWithIds.put(R.id.txnId_tv, 4);
        sViewsWithIds.put(R.id.message, 5);
        sViewsWithIds.put(R.id.btnsubmit, 6);
    }
    // views
    public final android.widget.LinearLayout mboundView0;

    public HelpSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 7 slots: the root at index 0 plus the six ids mapped to slots 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private HelpSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the base class's order: backIv (2), btnsubmit (6), message (5),
        // toolbar (1), toolbarTitle (3), txnId_tv (4).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            );
        // Slot 0, which no entry of sViewsWithIds uses, holds the root LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mark dirty and schedule the first binding pass
        synchronized(this) {
                // The field initializer has already set every bit here, so only bit 0 is still set
                // when invalidateAll() runs.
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

    /**
     * Reads under the same lock executeBindings() writes under, so a reset on another thread is
     * seen here.
     */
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
