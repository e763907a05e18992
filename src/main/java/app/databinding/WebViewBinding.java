/*
 * Binds a screen with a WebView and a progress bar under a LinearLayout root. Five view ids get
 * slots 1 to 5, mapBindings fills a 6-slot array, and the private constructor casts each slot into
 * WebViewBaseBinding. No variables are bound, so executeBindings() only clears the dirty flag that
 * hasPendingBindings() checks, both under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.tndigital.pay.R;

public class WebViewBinding extends WebViewBaseBinding {

	public static final SparseIntArray viewsWithIds;
	public long mDirtyFlags;
	public final LinearLayout rootLayout;

	// view id -> index in the mapped bindings array
	static {
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.toolbar, 1);
		viewsWithIds.put(R.id.backIv, 2);
		viewsWithIds.put(R.id.toolbarTitle, 3);
		viewsWithIds.put(R.id.webView, 4);
		viewsWithIds.put(R.id.progressbar, 5);
	}

	public WebViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// The size 6 is root slot 0 plus the five ids above; null means there are no included
		// layouts.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewsWithIds));
	}

	private WebViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (ImageView) bindings[2], (ProgressBar) bindings[5], (Toolbar) bindings[1], (TextView) bindings[3], (WebView) bindings[4]);
		this.mDirtyFlags = -1L;
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		// The flag goes from -1 to 1 under the lock, so hasPendingBindings() stays true until
		// executeBindings() stores 0.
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
