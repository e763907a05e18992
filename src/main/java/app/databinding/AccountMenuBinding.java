/*
 * Binds the account-menu layout, which has no binding variables. A static table maps each view ID
 * to a slot, ViewDataBinding.mapBindings fills a 13-slot array from the inflated tree, and the
 * private constructor casts slots 1 to 12 into AccountMenuBase's fields and slot 0 into
 * rootLayout. executeBindings only resets dirtyFlags, and hasPendingBindings reports whether it is
 * non-zero; both lock on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tndigital.pay.R;

public class AccountMenuBinding extends AccountMenuBase {
    /**
     * Static and filled once when the class loads, so it is ready before any constructor calls
     * mapBindings. Slots 1 to 12 must match the indexes cast in the private constructor, and slot
     * 0 is kept for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.shortCharcterTV, 1);
        sViewsWithIds.put(R.id.nameTv, 2);
        sViewsWithIds.put(R.id.emailTv, 3);
        sViewsWithIds.put(R.id.mobileTv, 4);
        sViewsWithIds.put(R.id.editTv, 5);
        sViewsWithIds.put(R.id.walletBalTv, 6);
        sViewsWithIds.put(R.id.rateApp, 7);
        sViewsWithIds.put(R.id.changePassword, 8);
        sViewsWithIds.put(R.id.share, 9);
        sViewsWithIds.put(R.id.helpSupport, 10);
        sViewsWithIds.put(R.id.policy, 11);
        sViewsWithIds.put(R.id.signout, 12);
    }

    // views
    public final RelativeLayout rootLayout;

    public AccountMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 is the array length: one root slot plus twelve mapped IDs, so it must stay above the
        // highest slot in sViewsWithIds, here 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        // no variables to bind; only clears the dirty flags
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that executeBindings writes under. The result is true only
        // while any bit is set: it is 0x1 right after construction and 0 after executeBindings.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private AccountMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[6]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root layout's tag once its views are mapped, and setRootTag(root) then ties
        // this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Runs after the all-ones initializer, leaving only bit 0 set before invalidateAll().
            dirtyFlags = 0x1L;
        }
        invalidateAll();
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
