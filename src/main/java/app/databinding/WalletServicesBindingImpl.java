/*
 * Binds a wallet and services layout made of a balance text, a flash-news area and many
 * LinearLayout sections. ViewDataBinding.mapBindings fills a 21-slot array using the static table.
 * The private constructor casts twenty slots in WalletServicesBinding's parameter order and keeps
 * slot 0 as the root LinearLayout. dirtyFlags, under the instance lock, tracks whether a binding
 * pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tndigital.pay.R;

public class WalletServicesBindingImpl extends WalletServicesBinding {

    // View id -> index in the bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slot numbers follow this table, not the base constructor's order, so the constructor
        // below jumps around the array.
        viewIdMap.put(R.id.addMoney, 1);
        viewIdMap.put(R.id.walletBalanceTv, 2);
        viewIdMap.put(R.id.llPayNow, 3);
        viewIdMap.put(R.id.llAddMoney, 4);
        viewIdMap.put(R.id.llPayments, 5);
        viewIdMap.put(R.id.transaction, 6);
        viewIdMap.put(R.id.flashNews, 7);
        viewIdMap.put(R.id.flashTv, 8);
        viewIdMap.put(R.id.llRecharge, 9);
        viewIdMap.put(R.id.llDth, 10);
        viewIdMap.put(R.id.llElectricity, 11);
        viewIdMap.put(R.id.llBroadband, 12);
        viewIdMap.put(R.id.llGas, 13);
        viewIdMap.put(R.id.llWater, 14);
        viewIdMap.put(R.id.llInsurance, 15);
        viewIdMap.put(R.id.landline, 16);
        viewIdMap.put(R.id.llCardPayment, 17);
        viewIdMap.put(R.id.llcommission, 18);
        viewIdMap.put(R.id.llAeps, 19);
        viewIdMap.put(R.id.llmoneytransfer, 20);
    }
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;

    public WalletServicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 21 slots: the root at 0 plus twenty ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, viewIdMap));
    }

    private WalletServicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: R.id.llAeps maps to slot 19, is cast to LinearLayout and passed sixth.
        // R.id.walletBalanceTv maps to slot 2 and goes last as a TextView. R.id.flashNews in slot
        // 7 is the only RelativeLayout.
        super(bindingComponent, root, 0, (LinearLayout)bindings[1], (RelativeLayout)bindings[7], (TextView)bindings[8], (LinearLayout)bindings[16], (LinearLayout)bindings[4], (LinearLayout)bindings[19], (LinearLayout)bindings[12], (LinearLayout)bindings[17], (LinearLayout)bindings[10], (LinearLayout)bindings[11], (LinearLayout)bindings[13], (LinearLayout)bindings[15], (LinearLayout)bindings[3], (LinearLayout)bindings[5], (LinearLayout)bindings[9], (LinearLayout)bindings[14], (LinearLayout)bindings[18], (LinearLayout)bindings[20], (LinearLayout)bindings[6], (TextView)bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        synchronized(this) {
            // Set before invalidateAll() runs, so hasPendingBindings() reports true until
            // executeBindings() clears it.
            dirtyFlags = 0x1L;
        }
        invalidateAll();
    }

    // Nothing to bind; just clears the dirty flags
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, the initial -1 or the 1 set in the constructor, counts as
            // pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
