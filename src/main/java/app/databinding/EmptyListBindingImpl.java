/*
 * Binds a list layout with a search box, from and to date texts and images, a swipe-refresh list
 * and a progress bar, but no toolbar. ViewDataBinding.mapBindings fills an 11-slot array using the
 * static id table. The private constructor hands slots 1 to 10 to EmptyListBinding in that class's
 * parameter order and keeps slot 0 as the root RelativeLayout. dirtyFlags, held under the instance
 * lock, tracks whether a binding pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tndigital.pay.R;

public class EmptyListBindingImpl extends EmptyListBinding {

    // View id -> index in the bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.tvNoData, 1);
        viewIdMap.put(R.id.search_edtText, 2);
        viewIdMap.put(R.id.btn_serach_iv, 3);
        viewIdMap.put(R.id.from_date_txtView, 4);
        viewIdMap.put(R.id.from_date_imgView, 5);
        viewIdMap.put(R.id.to_date_txtView, 6);
        viewIdMap.put(R.id.to_date_imgView, 7);
        viewIdMap.put(R.id.swipe_container, 8);
        viewIdMap.put(R.id.recycler_view, 9);
        viewIdMap.put(R.id.myprogressbar, 10);
    }
    public long dirtyFlags = -1L;
    public final RelativeLayout rootLayout;

    public EmptyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }

    private EmptyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: R.id.search_edtText maps to slot 2, which is cast to EditText and passed as the
        // sixth view. The root here is a RelativeLayout, unlike the LinearLayout roots of the
        // toolbar screens.
        super(bindingComponent, root, 0, (ImageView)bindings[3], (ImageView)bindings[5], (TextView)bindings[4], (ProgressBar)bindings[10], (RecyclerView)bindings[9], (EditText)bindings[2], (SwipeRefreshLayout)bindings[8], (ImageView)bindings[7], (TextView)bindings[6], (TextView)bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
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
        // Setting 0 is what makes hasPendingBindings() return false afterward.
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
