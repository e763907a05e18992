/*
 * Builds a WalletSummaryBinding over an inflated view tree. A static table maps nine layout ids to
 * slots 1 to 9, and the public constructor has mapBindings collect them into a ten-slot array,
 * with the root at slot 0. The private constructor casts nine slots to their widget types and
 * passes them to the parent, and it keeps the root LinearLayout from slot 0 itself. A long flag
 * word, read and written under the instance lock, is 1 after construction and 0 after
 * executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.tndigital.pay.R;

public class WalletSummaryBindingImpl extends WalletSummaryBinding  {

    /**
     * Slot numbers differ from the parent's argument order; for example, the toolbar is slot 1 but
     * the sixth argument.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.backIv, 2);
        sViewsWithIds.put(R.id.toolbarTitle, 3);
        sViewsWithIds.put(R.id.unsettleTv, 4);
        sViewsWithIds.put(R.id.commissionTv, 5);
        sViewsWithIds.put(R.id.hideaeps, 6);
        sViewsWithIds.put(R.id.withdraw, 7);
        sViewsWithIds.put(R.id.loginaeps, 8);
        sViewsWithIds.put(R.id.support, 9);
    }
    // views
    public final android.widget.LinearLayout mboundView0;

    public WalletSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 10 is the highest slot, 9, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private WalletSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in alphabetical order of the id names: backIv from slot 2, commissionTv
        // from 5, hideaeps from 6 as a LinearLayout, then slots 8, 9, 1, 3, 4 and lastly withdraw
        // from 7.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // This cast throws ClassCastException unless the layout's root is a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mark dirty and schedule the first binding pass
        synchronized(this) {
                // Runs after super(...) and the all-ones field initializer. The 1 stays until
                // executeBindings() clears it.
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
     * A nonzero word means pending, so this returns true for the initial all-ones value and for 1,
     * and returns false once executeBindings() writes 0.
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
