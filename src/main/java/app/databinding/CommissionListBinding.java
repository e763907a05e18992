/*
 * Binds a list screen under a LinearLayout root. Eight view ids get slots 1 to 8, mapBindings
 * fills a 9-slot array, and the private constructor casts the slots into ListBaseBinding. No
 * variables are bound, so executeBindings() just clears the dirty flag that hasPendingBindings()
 * reads, both under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.tndigital.pay.R;

public class CommissionListBinding extends ListBaseBinding {

	public static final SparseIntArray viewsWithIds;
	public long mDirtyFlags;
	public final LinearLayout rootLayout;

	// view id -> index in the mapped bindings array
	static {
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.toolbar, 1);
		viewsWithIds.put(R.id.backIv, 2);
		viewsWithIds.put(R.id.toolbarTitle, 3);
		viewsWithIds.put(R.id.commission, 4);
		viewsWithIds.put(R.id.typeTv, 5);
		viewsWithIds.put(R.id.tvNoData, 6);
		viewsWithIds.put(R.id.recycler_view, 7);
		viewsWithIds.put(R.id.myprogressbar, 8);
	}

	public CommissionListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// The size 9 is slot 0 for the root plus the eight ids above; null means there are no
		// included layouts.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewsWithIds));
	}

	private CommissionListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 4 fills container, slot 6 fills noDataText and slot 5 fills serviceTypeText. These casts
		// must follow the index table above.
		super(bindingComponent, root, 0, (ImageView) bindings[2], (LinearLayout) bindings[4], (ProgressBar) bindings[8], (RecyclerView) bindings[7], (Toolbar) bindings[1], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[5]);
		this.mDirtyFlags = -1L;
		// Slot 0 is not in the id table; it is the LinearLayout root.
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		// Under the lock the flag moves from -1 to 1. Any nonzero value makes hasPendingBindings()
		// return true until executeBindings() stores 0.
		synchronized (this) {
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
		synchronized (this) {
			if (mDirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}
}
