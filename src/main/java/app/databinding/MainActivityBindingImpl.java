/*
 * Builds a MainActivityBinding over an inflated view tree. A static table maps nineteen layout ids
 * to slots 1 to 19, and the public constructor has mapBindings collect them into a twenty-slot
 * array, with the root at slot 0. The private constructor casts each slot to its widget type and
 * passes them to the parent in the parent's parameter order. A long flag word under the instance
 * lock is set to 1 at construction and cleared by executeBindings(); hasPendingBindings() reads
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.tndigital.pay.R;

public class MainActivityBindingImpl extends MainActivityBinding  {

    /**
     * The slots group by item: toolbar parts at 1 to 4, the content area at 5 and 6, the bottom
     * bar at 7, then a container, icon and label for each item in threes, for example home at 8 to
     * 10 and more at 17 to 19.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_rl, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbarTitle, 3);
        sViewsWithIds.put(R.id.notification_icon, 4);
        sViewsWithIds.put(R.id.linearLayout, 5);
        sViewsWithIds.put(R.id.frame_container, 6);
        sViewsWithIds.put(R.id.bottomNavigation, 7);
        sViewsWithIds.put(R.id.home_ll, 8);
        sViewsWithIds.put(R.id.home_iv, 9);
        sViewsWithIds.put(R.id.home_tv, 10);
        sViewsWithIds.put(R.id.wallet_ll, 11);
        sViewsWithIds.put(R.id.wallet_iv, 12);
        sViewsWithIds.put(R.id.wallet_tv, 13);
        sViewsWithIds.put(R.id.history_ll, 14);
        sViewsWithIds.put(R.id.history_iv, 15);
        sViewsWithIds.put(R.id.history_tv, 16);
        sViewsWithIds.put(R.id.more_ll, 17);
        sViewsWithIds.put(R.id.more_iv, 18);
        sViewsWithIds.put(R.id.more_tv, 19);
    }
    // views
    public final android.widget.RelativeLayout mboundView0;

    public MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 20 is one past the last slot, 19, so every index read below fits the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers do not follow argument order. For example, the third argument, historyIv,
        // is read from slot 15 because the table above puts R.id.history_iv there.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        // This cast throws ClassCastException unless the layout's root at slot 0 is a
        // RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mark dirty and schedule the first binding pass
        synchronized(this) {
                // The field initializer runs only after super(...) returns, so while the parent
                // constructor runs the flags still read 0; this line then replaces the all-ones
                // initial value.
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
     * Returns true from construction until executeBindings() runs, because the constructor leaves
     * the flags at 1.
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
