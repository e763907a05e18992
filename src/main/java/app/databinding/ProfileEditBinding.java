/*
 * Binds the profile-edit form, which has no binding variables. mapBindings fills a 16-slot array
 * using sViewsWithIds, the private constructor passes slots 1 to 15 to ProfileEditBase in that
 * class's parameter order, and slot 0 becomes rootLayout. dirtyFlags is left at 0x1 by
 * construction and cleared by executeBindings; hasPendingBindings reports it as non-zero under the
 * same lock.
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

import com.google.android.material.textfield.TextInputLayout;
import com.tndigital.pay.R;

public class ProfileEditBinding extends ProfileEditBase {
    /**
     * Each view ID gets a fixed slot once at class load, for example nameEt in 5, panEt in 13,
     * gstEt in 14 and btnupdate in 15. A slot number changed here must also change in the private
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.backIv, 2);
        sViewsWithIds.put(R.id.toolbarTitle, 3);
        sViewsWithIds.put(R.id.username, 4);
        sViewsWithIds.put(R.id.nameEt, 5);
        sViewsWithIds.put(R.id.email1, 6);
        sViewsWithIds.put(R.id.mobileEt, 7);
        sViewsWithIds.put(R.id.addressEt, 8);
        sViewsWithIds.put(R.id.cityEt, 9);
        sViewsWithIds.put(R.id.stateEt, 10);
        sViewsWithIds.put(R.id.zipEt, 11);
        sViewsWithIds.put(R.id.legalNameEt, 12);
        sViewsWithIds.put(R.id.panEt, 13);
        sViewsWithIds.put(R.id.gstEt, 14);
        sViewsWithIds.put(R.id.btnupdate, 15);
    }

    // views
    public final LinearLayout rootLayout;

    public ProfileEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 16 is the root slot plus fifteen IDs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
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

    private ProfileEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow ProfileEditBase's parameter order, which is not slot order:
        // addressEt comes from slot 8, backIv from 2 and btnupdate from 15. The username (4) and
        // email1 (6) views are cast as TextInputLayout rather than EditText, so the layout must
        // keep those types.
        super(bindingComponent, root, 0
            , (EditText) bindings[8]
            , (ImageView) bindings[2]
            , (TextView) bindings[15]
            , (EditText) bindings[9]
            , (TextInputLayout) bindings[6]
            , (EditText) bindings[14]
            , (EditText) bindings[12]
            , (EditText) bindings[7]
            , (EditText) bindings[5]
            , (EditText) bindings[13]
            , (EditText) bindings[10]
            , (Toolbar) bindings[1]
            , (TextView) bindings[3]
            , (TextInputLayout) bindings[4]
            , (EditText) bindings[11]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This overwrites the all-ones value set by the field initializer after super() returned,
        // leaving only bit 0 before invalidateAll().
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        invalidateAll();
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
