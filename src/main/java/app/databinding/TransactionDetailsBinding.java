/*
 * Binds the transaction-details screen, which has no binding variables. sViewsWithIds places
 * twenty-one view IDs in slots 1 to 21, and mapBindings returns a 22-slot array. The private
 * constructor casts each slot into TransactionDetailsBase's constructor order and keeps slot 0 as
 * rootLayout. Afterwards only dirtyFlags changes: it is set to 0x1 during construction, cleared by
 * executeBindings, and reported by hasPendingBindings, always under the object lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tndigital.pay.R;

public class TransactionDetailsBinding extends TransactionDetailsBase {
    /**
     * This table is the only link between an XML id and a field. For example, R.id.profit in slot
     * 8 reaches commissionLayout, and R.id.profitv in slot 9 reaches commissionTv through the base
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.backIv, 2);
        sViewsWithIds.put(R.id.toolbarTitle, 3);
        sViewsWithIds.put(R.id.txnId, 4);
        sViewsWithIds.put(R.id.dateTv, 5);
        sViewsWithIds.put(R.id.refernce, 6);
        sViewsWithIds.put(R.id.referenceTv, 7);
        sViewsWithIds.put(R.id.profit, 8);
        sViewsWithIds.put(R.id.profitv, 9);
        sViewsWithIds.put(R.id.paymentstatus, 10);
        sViewsWithIds.put(R.id.paymentstatustv, 11);
        sViewsWithIds.put(R.id.copyIv, 12);
        sViewsWithIds.put(R.id.rechargelogo, 13);
        sViewsWithIds.put(R.id.txnType, 14);
        sViewsWithIds.put(R.id.mobileTv, 15);
        sViewsWithIds.put(R.id.amount, 16);
        sViewsWithIds.put(R.id.debitTV, 17);
        sViewsWithIds.put(R.id.debitLogo, 18);
        sViewsWithIds.put(R.id.status, 19);
        sViewsWithIds.put(R.id.statusTv, 20);
        sViewsWithIds.put(R.id.complained, 21);
    }

    // views
    public final LinearLayout rootLayout;

    public TransactionDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 22 is the root slot plus twenty-one IDs, one more than the highest slot, 21.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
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
        // Same lock as executeBindings(), so the 64-bit flags are never read mid-update.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private TransactionDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows TransactionDetailsBase's twenty-one parameters, not slot order: the
        // amount text is slot 16, status (19) and toolbar (1) are cast to RelativeLayout, and
        // paymentstatus (10) and complained (21) to LinearLayout. Any mismatch between these casts
        // and the layout's view types throws here.
        super(bindingComponent, root, 0
            , (TextView) bindings[16]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[21]
            , (ImageView) bindings[12]
            , (TextView) bindings[5]
            , (ImageView) bindings[18]
            , (TextView) bindings[17]
            , (TextView) bindings[15]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[11]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[9]
            , (ImageView) bindings[13]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[6]
            , (RelativeLayout) bindings[19]
            , (TextView) bindings[20]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[14]
            );
        // Slot 0 is the root view itself, so the layout's root must be a LinearLayout for this
        // cast to succeed.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initializer value with bit 0 alone, so hasPendingBindings() is true
        // when invalidateAll() starts.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        invalidateAll();
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
