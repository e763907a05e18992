/*
 * Builds a TransactionMenuBinding over an inflated view tree. A static table maps six card ids to
 * slots 1 to 6, mapBindings fills a seven-slot array with the root LinearLayout at slot 0, and the
 * private constructor casts the slots to CardView for the parent. A long flag word under the
 * instance lock is 1 after construction and 0 after executeBindings(), which is what
 * hasPendingBindings() reports.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.tndigital.pay.R;

public class TransactionMenuBindingImpl extends TransactionMenuBinding  {

    /**
     * The slot order here differs from the parent's alphabetical argument order; for example,
     * alltransaction is slot 1 but the third argument.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.alltransaction, 1);
        sViewsWithIds.put(R.id.balance, 2);
        sViewsWithIds.put(R.id.aeps, 3);
        sViewsWithIds.put(R.id.imps, 4);
        sViewsWithIds.put(R.id.payment, 5);
        sViewsWithIds.put(R.id.aepspayout, 6);
    }
    // views
    public final android.widget.LinearLayout mboundView0;

    public TransactionMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 7 is the highest slot, 6, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private TransactionMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reading as aeps, aepspayout, alltransaction, balance, imps, payment, the arguments come
        // from slots 3, 6, 1, 2, 4 and 5. Every cast is to CardView, so a wrong slot number still
        // runs but swaps two cards.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            );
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
