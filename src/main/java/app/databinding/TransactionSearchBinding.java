/*
 * Binds the transaction-search screen, which has no binding variables. mapBindings uses the static
 * ID table to fill a 14-slot array, the private constructor casts slots 1 to 13 into
 * TransactionSearchBase's parameters, and slot 0 becomes rootLayout. dirtyFlags is 0x1 after
 * construction and 0 after executeBindings, and hasPendingBindings returns whether it is non-zero;
 * all three access it under the object lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tndigital.pay.R;

public class TransactionSearchBinding extends TransactionSearchBase {
    /**
     * Built once at class load and shared by every instance. Slot numbers 1 to 13 must match the
     * indexes read in the private constructor; for example, myprogressbar sits in 13 and is cast
     * to ProgressBar.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.backIv, 2);
        sViewsWithIds.put(R.id.toolbarTitle, 3);
        sViewsWithIds.put(R.id.tvNoData, 4);
        sViewsWithIds.put(R.id.search_edtText, 5);
        sViewsWithIds.put(R.id.btn_serach_iv, 6);
        sViewsWithIds.put(R.id.from_date_txtView, 7);
        sViewsWithIds.put(R.id.from_date_imgView, 8);
        sViewsWithIds.put(R.id.to_date_txtView, 9);
        sViewsWithIds.put(R.id.to_date_imgView, 10);
        sViewsWithIds.put(R.id.swipe_container, 11);
        sViewsWithIds.put(R.id.recycler_view, 12);
        sViewsWithIds.put(R.id.myprogressbar, 13);
    }

    // views
    public final LinearLayout rootLayout;

    public TransactionSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 14 is the root slot plus thirteen IDs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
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
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private TransactionSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btn_serach_iv (6) becomes searchIcon, from_date_imgView (8) becomes fromDateIcon, and
        // from_date_txtView (7) becomes fromDateText. swipe_container (11) and recycler_view (12)
        // are cast to the androidx SwipeRefreshLayout and RecyclerView types, so the layout must
        // use those classes.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[6]
            , (ImageView) bindings[8]
            , (TextView) bindings[7]
            , (ProgressBar) bindings[13]
            , (RecyclerView) bindings[12]
            , (EditText) bindings[5]
            , (SwipeRefreshLayout) bindings[11]
            , (ImageView) bindings[10]
            , (TextView) bindings[9]
            , (Toolbar) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer set all 64 bits when super() returned; this leaves just bit 0 set
        // ahead of invalidateAll().
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        invalidateAll();
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
