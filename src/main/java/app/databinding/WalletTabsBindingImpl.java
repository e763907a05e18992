/*
 * Concrete binding for the wallet tabs layout: mapBindings fills a three-slot array from the root,
 * and the private constructor casts the slots to the pager and the tab strip and then marks the
 * binding dirty. There are no bound expressions, so binding only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tndigital.pay.R;

public class WalletTabsBindingImpl extends WalletTabsBinding {

	public static final SparseIntArray viewsWithIds;
	public long mDirtyFlags;
	public final RelativeLayout rootLayout;

	// view id -> index in the mapped bindings array
	static {
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.tabLayout, 1);
		viewsWithIds.put(R.id.pager, 2);
	}

	public WalletTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// Three slots: the root RelativeLayout at 0, tabLayout at 1 and pager at 2.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
	}

	private WalletTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The base constructor takes the ViewPager before the TabLayout, so slot 2 comes before
		// slot 1.
		super(bindingComponent, root, 0, (ViewPager) bindings[2], (TabLayout) bindings[1]);
		this.mDirtyFlags = -1L;
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		synchronized (this) {
			// Replaces the -1 set just above, so only bit 0 is still set when invalidateAll()
			// runs.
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
