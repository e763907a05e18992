/*
 * Binds a searchable, date-filtered list under a LinearLayout root. Thirteen view ids get slots 1
 * to 13, mapBindings fills a 14-slot array, and the private constructor casts each slot into
 * SearchListBaseBinding. executeBindings() clears one dirty flag and hasPendingBindings() reads
 * it, both under the object's lock, and no variables are bound.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tndigital.pay.R;

public class SearchListBinding extends SearchListBaseBinding {

	public static final SparseIntArray viewsWithIds;
	public long mDirtyFlags;
	public final LinearLayout rootLayout;

	// view id -> index in the mapped bindings array
	static {
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.toolbar, 1);
		viewsWithIds.put(R.id.backIv, 2);
		viewsWithIds.put(R.id.toolbarTitle, 3);
		viewsWithIds.put(R.id.tvNoData, 4);
		viewsWithIds.put(R.id.search_edtText, 5);
		viewsWithIds.put(R.id.btn_serach_iv, 6);
		viewsWithIds.put(R.id.from_date_txtView, 7);
		viewsWithIds.put(R.id.from_date_imgView, 8);
		viewsWithIds.put(R.id.to_date_txtView, 9);
		viewsWithIds.put(R.id.to_date_imgView, 10);
		viewsWithIds.put(R.id.swipe_container, 11);
		viewsWithIds.put(R.id.recycler_view, 12);
		viewsWithIds.put(R.id.myprogressbar, 13);
	}

	public SearchListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// The size 14 is slot 0 for the root plus the thirteen table slots; null means there are
		// no included layouts.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewsWithIds));
	}

	private SearchListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Several slots share a type, such as the four ImageViews at 2, 6, 8 and 10. A wrong index
		// among them still compiles and casts, so only the table tells which view is which.
		super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[6], (ImageView) bindings[8], (TextView) bindings[7], (ProgressBar) bindings[13], (RecyclerView) bindings[12], (EditText) bindings[5], (SwipeRefreshLayout) bindings[11], (ImageView) bindings[10], (TextView) bindings[9], (Toolbar) bindings[1], (TextView) bindings[3], (TextView) bindings[4]);
		this.mDirtyFlags = -1L;
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		synchronized (this) {
			// Replaces the -1 above. hasPendingBindings() returns true until executeBindings() resets the
			// flag to 0.
			mDirtyFlags = 1L;
		}
		this.invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0L;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		// Both -1 and 1 count as pending; only the 0 stored by executeBindings() ends that.
		synchronized (this) {
			if (mDirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}
}
