/*
 * Binds a list screen with a toolbar onto SwipeListBinding, using the same id table, 14-slot array
 * and argument order as HistoryListBindingImpl. mapBindings fills the array from the root view,
 * and the private constructor casts each slot to the type the base constructor takes. Slot 0 stays
 * as the root LinearLayout. dirtyFlags, touched only under the instance lock, starts pending and
 * executeBindings() clears it.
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

public class ReportListBindingImpl extends SwipeListBinding {

    // View id -> index in the bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.backIv, 2);
        viewIdMap.put(R.id.toolbarTitle, 3);
        viewIdMap.put(R.id.tvNoData, 4);
        viewIdMap.put(R.id.search_edtText, 5);
        viewIdMap.put(R.id.btn_serach_iv, 6);
        viewIdMap.put(R.id.from_date_txtView, 7);
        viewIdMap.put(R.id.from_date_imgView, 8);
        viewIdMap.put(R.id.to_date_txtView, 9);
        viewIdMap.put(R.id.to_date_imgView, 10);
        viewIdMap.put(R.id.swipe_container, 11);
        viewIdMap.put(R.id.recycler_view, 12);
        viewIdMap.put(R.id.myprogressbar, 13);
    }
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;

    public ReportListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 14 is one root slot plus the thirteen ids in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIdMap));
    }

    private ReportListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: R.id.recycler_view maps to slot 12, so bindings[12] is cast to RecyclerView and
        // passed as the sixth view; a view of another type in that slot would throw
        // ClassCastException here.
        super(bindingComponent, root, 0, (ImageView)bindings[2], (ImageView)bindings[6], (ImageView)bindings[8], (TextView)bindings[7], (ProgressBar)bindings[13], (RecyclerView)bindings[12], (EditText)bindings[5], (SwipeRefreshLayout)bindings[11], (ImageView)bindings[10], (TextView)bindings[9], (Toolbar)bindings[1], (TextView)bindings[3], (TextView)bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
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
            // The lock pairs this read with the writes in the constructor and executeBindings(),
            // so a caller on another thread sees the latest value.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
