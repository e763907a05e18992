/*
 * Binds a form layout with name, mobile, account and IFSC fields, six digit fields in an OTP row,
 * and add, resend and verify controls. A static table gives each view id a slot from 1 to 18.
 * mapBindings fills a 19-slot array from the root view, and the private constructor casts the
 * slots and passes them to BeneficiaryFormBaseBinding. No variables are bound, so
 * executeBindings() only clears the dirty flag and hasPendingBindings() only reads it, both under
 * the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.tndigital.pay.R;

public class AddBeneficiaryBinding extends BeneficiaryFormBaseBinding {

	/**
	 * All instances share this table. A slot changed here must also change the matching cast in
	 * the private constructor, or a view lands in the wrong field or its cast throws.
	 */
	public static final SparseIntArray viewsWithIds;
	public long mDirtyFlags;
	public final LinearLayout rootLayout;

	// view id -> index in the mapped bindings array
	static {
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.toolbar, 1);
		viewsWithIds.put(R.id.backIv, 2);
		viewsWithIds.put(R.id.toolbarTitle, 3);
		viewsWithIds.put(R.id.benNameEt, 4);
		viewsWithIds.put(R.id.benMobileEt, 5);
		viewsWithIds.put(R.id.benAccNoEt, 6);
		viewsWithIds.put(R.id.ifscEt, 7);
		viewsWithIds.put(R.id.otp, 8);
		viewsWithIds.put(R.id.et1, 9);
		viewsWithIds.put(R.id.et2, 10);
		viewsWithIds.put(R.id.et3, 11);
		viewsWithIds.put(R.id.et4, 12);
		viewsWithIds.put(R.id.et5, 13);
		viewsWithIds.put(R.id.et6, 14);
		viewsWithIds.put(R.id.resend_btn, 15);
		viewsWithIds.put(R.id.resend_time_txtView, 16);
		viewsWithIds.put(R.id.addBtn, 17);
		viewsWithIds.put(R.id.verifyBtn, 18);
	}

	public AddBeneficiaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// The size 19 is slot 0 for the root plus slots 1 to 18 from the table; null means there
		// are no included layouts.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, viewsWithIds));
	}

	private AddBeneficiaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots 9-14 fill digit1Field to digit6Field in order, slot 8 fills otpLayout and slot
		// 18 fills verifyButton. Each cast must agree with the table above.
		super(bindingComponent, root, 0, (TextView) bindings[17], (ImageView) bindings[2], (EditText) bindings[6], (EditText) bindings[5], (EditText) bindings[4], (EditText) bindings[9], (EditText) bindings[10], (EditText) bindings[11], (EditText) bindings[12], (EditText) bindings[13], (EditText) bindings[14], (EditText) bindings[7], (LinearLayout) bindings[8], (TextView) bindings[15], (TextView) bindings[16], (Toolbar) bindings[1], (TextView) bindings[3], (TextView) bindings[18]);
		this.mDirtyFlags = -1L;
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		synchronized (this) {
			// Stays 1 after construction, so hasPendingBindings() reports true until executeBindings()
			// clears it.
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
