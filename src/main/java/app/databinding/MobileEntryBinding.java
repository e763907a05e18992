/*
 * Binds the mobile-number entry screen, which has no binding variables. mapBindings fills slots 1
 * to 5 from sViewsWithIds; the private constructor casts them and passes them to
 * SearchFormBaseBinding, and turns slot 0 into rootLayout. executeBindings zeroes dirtyFlags under
 * the object lock, and hasPendingBindings returns true only while that value is non-zero.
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

public class MobileEntryBinding extends SearchFormBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.backIv, 2);
        sViewsWithIds.put(R.id.toolbarTitle, 3);
        sViewsWithIds.put(R.id.mobileEt, 4);
        sViewsWithIds.put(R.id.submitBtn, 5);
    }

    // views
    public final LinearLayout rootLayout;

    public MobileEntryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // An array length of 6 covers the root slot plus five IDs, and it must stay above the
        // highest slot number, 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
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

    private MobileEntryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow SearchFormBaseBinding's constructor, not slot order: backIv (slot 2),
        // mobileEt (4), submitBtn (5), toolbar (1), toolbarTitle (3). A layout change to any of
        // these view types makes the matching cast throw.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (EditText) bindings[4]
            , (TextView) bindings[5]
            , (Toolbar) bindings[1]
            , (TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // When super() returned, the field initializer had already set all 64 bits; this narrows
        // them to bit 0 before invalidateAll().
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        invalidateAll();
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
