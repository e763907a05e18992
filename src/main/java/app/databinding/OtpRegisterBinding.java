/*
 * Binds the OTP registration layout, which has no binding variables. A static ID-to-slot table
 * drives mapBindings over a 15-slot array, and the private constructor casts slots 1 to 14 into
 * OtpRegisterBase's parameters and slot 0 into rootLayout. After construction, dirtyFlags holds
 * 0x1 until executeBindings zeroes it under the object lock; hasPendingBindings reads it under the
 * same lock and is true only while it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.tndigital.pay.R;

public class OtpRegisterBinding extends OtpRegisterBase {
    /**
     * Filled once in the static block before any instance exists. Each number here must equal the
     * index that the private constructor casts for that view; for example, R.id.et1 in slot 7 is
     * the first digit field.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.backIv, 2);
        sViewsWithIds.put(R.id.toolbarTitle, 3);
        sViewsWithIds.put(R.id.mobileEt, 4);
        sViewsWithIds.put(R.id.nameEt, 5);
        sViewsWithIds.put(R.id.otp, 6);
        sViewsWithIds.put(R.id.et1, 7);
        sViewsWithIds.put(R.id.et2, 8);
        sViewsWithIds.put(R.id.et3, 9);
        sViewsWithIds.put(R.id.et4, 10);
        sViewsWithIds.put(R.id.et5, 11);
        sViewsWithIds.put(R.id.et6, 12);
        sViewsWithIds.put(R.id.registerBtn, 13);
        sViewsWithIds.put(R.id.verifyBtn, 14);
    }

    // views
    public final LinearLayout rootLayout;

    public OtpRegisterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 15 is the root slot 0 plus fourteen IDs in slots 1 to 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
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

    private OtpRegisterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are matched by position against OtpRegisterBase: slots 7 to 12 become digits 1
        // to 6, slots 4 and 5 the mobile and name fields, slot 6 the OTP layout, and slots 13 and
        // 14 the register and verify buttons.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (EditText) bindings[7]
            , (EditText) bindings[8]
            , (EditText) bindings[9]
            , (EditText) bindings[10]
            , (EditText) bindings[11]
            , (EditText) bindings[12]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[13]
            , (Toolbar) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[14]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Happens after the all-ones field initializer, leaving only bit 0 set before
        // invalidateAll() is called.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        invalidateAll();
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
