/*
 * Builds a ListLoadingBinding over an inflated view tree. A static table maps three layout ids to
 * slots 1 to 3, and mapBindings fills a four-slot array with slot 0 as the root. The private
 * constructor casts the slots and passes them to the parent as progress bar, list, text, which is
 * slots 3, 2, 1. A long flag word shared by executeBindings() and hasPendingBindings() under the
 * instance lock tracks whether a binding pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.tndigital.pay.R;

public class ListLoadingBindingImpl extends ListLoadingBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvNoData, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.myprogressbar, 3);
    }
    // views
    public final android.widget.LinearLayout mboundView0;

    public ListLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 plus the three mapped ids at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ListLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // This cast throws ClassCastException unless the layout's root is a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        // Resetting to 0 makes hasPendingBindings() return false until something sets a bit again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * It reads the flags under the same lock that executeBindings() uses to write them. Any
     * nonzero value counts as pending, including the all-ones initial value.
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
