/*
 * Binds a recharge form under a LinearLayout root. Fifteen view ids get slots 1 to 15, mapBindings
 * fills a 16-slot array, and the private constructor casts each slot into RechargeBaseBinding. No
 * variables are bound; executeBindings() only zeroes the dirty flag that hasPendingBindings()
 * tests, both under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.tndigital.pay.R;

public class RechargeBinding extends RechargeBaseBinding {

	public static final SparseIntArray viewsWithIds;
	public long mDirtyFlags;
	public final LinearLayout rootLayout;

	// view id -> index in the mapped bindings array
	static {
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.toolbar, 1);
		viewsWithIds.put(R.id.backIv, 2);
		viewsWithIds.put(R.id.toolbarTitle, 3);
		viewsWithIds.put(R.id.rechargeSwitch, 4);
		viewsWithIds.put(R.id.edtphone_number, 5);
		viewsWithIds.put(R.id.choosecontact, 6);
		viewsWithIds.put(R.id.edtOperator, 7);
		// Slot 8 is cast only to View and becomes operatorLayout.
		viewsWithIds.put(R.id.viewHide, 8);
		viewsWithIds.put(R.id.hide_circel, 9);
		viewsWithIds.put(R.id.edtCircle, 10);
		viewsWithIds.put(R.id.edtAmount, 11);
		viewsWithIds.put(R.id.hidePlans, 12);
		viewsWithIds.put(R.id.btnSeeRoffer, 13);
		viewsWithIds.put(R.id.btnSeePlans, 14);
		viewsWithIds.put(R.id.payButton, 15);
	}

	public RechargeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// The size 16 is root slot 0 plus the fifteen table entries; null means there are no
		// included layouts.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, viewsWithIds));
	}

	private RechargeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow alphabetical view-id order. Slot 12 (hidePlans) becomes offersLayout,
		// slot 9 (hide_circel) becomes circleLayout and slot 6 (choosecontact) becomes
		// contactButton.
		super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[14], (TextView) bindings[13], (ImageView) bindings[6], (EditText) bindings[11], (EditText) bindings[10], (EditText) bindings[7], (EditText) bindings[5], (RelativeLayout) bindings[9], (LinearLayout) bindings[12], (TextView) bindings[15], (Switch) bindings[4], (Toolbar) bindings[1], (TextView) bindings[3], (View) bindings[8]);
		this.mDirtyFlags = -1L;
		// Slot 0 is outside the table and is the LinearLayout root.
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		// hasPendingBindings() reports true until executeBindings() resets this to 0.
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
