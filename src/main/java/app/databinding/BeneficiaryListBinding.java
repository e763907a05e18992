/*
 * Binds a list screen held in a RelativeLayout. Seven view ids get slots 1 to 7, mapBindings fills
 * an 8-slot array, and the private constructor casts each slot into BeneficiaryListBaseBinding.
 * executeBindings() and hasPendingBindings() share one dirty flag guarded by the object's lock,
 * and no variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.tndigital.pay.R;

public class BeneficiaryListBinding extends BeneficiaryListBaseBinding {

	public static final SparseIntArray viewsWithIds;
	public long mDirtyFlags;
	public final RelativeLayout rootLayout;

	// view id -> index in the mapped bindings array
	static {
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.toolbar, 1);
		viewsWithIds.put(R.id.backIv, 2);
		viewsWithIds.put(R.id.toolbarTitle, 3);
		viewsWithIds.put(R.id.addbenIv, 4);
		viewsWithIds.put(R.id.tvNoData, 5);
		viewsWithIds.put(R.id.recycler_view, 6);
		viewsWithIds.put(R.id.myprogressbar, 7);
	}

	public BeneficiaryListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// The size 8 is root slot 0 plus the seven table entries; null means there are no included
		// layouts.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewsWithIds));
	}

	private BeneficiaryListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments run in alphabetical order of view id, so addbenIv at slot 4 comes first and
		// tvNoData at slot 5 comes last.
		super(bindingComponent, root, 0, (ImageView) bindings[4], (ImageView) bindings[2], (ProgressBar) bindings[7], (RecyclerView) bindings[6], (Toolbar) bindings[1], (TextView) bindings[3], (TextView) bindings[5]);
		this.mDirtyFlags = -1L;
		// Slot 0 is outside the id table and is cast as the RelativeLayout root.
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		synchronized (this) {
			// hasPendingBindings() reports true until executeBindings() resets this to 0.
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
