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

public class DthRechargeBinding extends DthRechargeBase {
    /**
     * Maps each id to its bindings slot. Slot 0 is left for the root layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.backIv, 2);
        sViewsWithIds.put(R.id.toolbarTitle, 3);
        sViewsWithIds.put(R.id.edtphone_number, 4);
        sViewsWithIds.put(R.id.choosecontact, 5);
        sViewsWithIds.put(R.id.edtOperator, 6);
        sViewsWithIds.put(R.id.edtAmount, 7);
        sViewsWithIds.put(R.id.hidePlans, 8);
        sViewsWithIds.put(R.id.btnSeeRoffer, 9);
        sViewsWithIds.put(R.id.btnSeePlans, 10);
        sViewsWithIds.put(R.id.payButton, 11);
    }

    // views
    public final LinearLayout rootLayout;

    public DthRechargeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 is one more than the highest slot (11), so indexes 0 to 11 all exist.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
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

    private DthRechargeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the sorted id names, from backIv to toolbarTitle. A new id must be
        // added at its sorted place both here and in the DthRechargeBase parameters.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (ImageView) bindings[5]
            , (EditText) bindings[7]
            , (EditText) bindings[6]
            , (EditText) bindings[4]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[11]
            , (Toolbar) bindings[1]
            , (TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Keyed tag, so the binding can be fetched from the root view with getTag on the same key.
        setRootTag(root);
        // Runs after the all-ones field initializer, so only bit 0 is left set when invalidateAll()
        // is called.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        invalidateAll();
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
