/*
 * Binds the bill payment layout to BillPaymentBinding's fields. A static table gives each view id
 * a slot, ViewDataBinding.mapBindings walks the root view and fills a 25-slot array, and the
 * private constructor casts the slots into the base fields, keeping the root layout from slot 0.
 * The layout has no expressions, so dirtyFlags is the only state: the constructor marks it
 * pending, executeBindings() clears it and hasPendingBindings() reports whether it is nonzero, all
 * while holding the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.tndigital.pay.R;

public class BillPaymentFormBindingImpl extends BillPaymentBinding {

    // View id -> index in the bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slots start at 1 because slot 0 holds the root layout; the highest slot, 24, is why the
        // array size passed to mapBindings is 25.
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.backIv, 2);
        viewIdMap.put(R.id.toolbarTitle, 3);
        viewIdMap.put(R.id.edtOperator, 4);
        viewIdMap.put(R.id.consumerEt, 5);
        viewIdMap.put(R.id.billunit, 6);
        viewIdMap.put(R.id.billunitEt, 7);
        viewIdMap.put(R.id.amount, 8);
        viewIdMap.put(R.id.edtAmount, 9);
        viewIdMap.put(R.id.billDetail, 10);
        viewIdMap.put(R.id.dueamount, 11);
        viewIdMap.put(R.id.dueAmountTV, 12);
        viewIdMap.put(R.id.duedate, 13);
        viewIdMap.put(R.id.dueDateTv, 14);
        viewIdMap.put(R.id.custmername, 15);
        viewIdMap.put(R.id.customerNameTv, 16);
        viewIdMap.put(R.id.billno, 17);
        viewIdMap.put(R.id.billNumberTv, 18);
        viewIdMap.put(R.id.billdate, 19);
        viewIdMap.put(R.id.billDateTv, 20);
        viewIdMap.put(R.id.billperiod, 21);
        viewIdMap.put(R.id.billPeriodTv, 22);
        viewIdMap.put(R.id.fetchBill, 23);
        viewIdMap.put(R.id.submitBtn, 24);
    }
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;

    public BillPaymentFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Worked trace: R.id.backIv maps to slot 2, so mapBindings stores that view in
        // bindings[2], which the private constructor casts to ImageView and passes as backButton.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, viewIdMap));
    }

    private BillPaymentFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view whose type differs from its cast throws ClassCastException here, while an empty
        // slot casts to null and leaves that field null.
        super(bindingComponent, root, 0, (RelativeLayout)bindings[8], (ImageView)bindings[2], (TextView)bindings[20], (LinearLayout)bindings[10], (TextView)bindings[18], (TextView)bindings[22], (LinearLayout)bindings[19], (LinearLayout)bindings[17], (LinearLayout)bindings[21], (RelativeLayout)bindings[6], (EditText)bindings[7], (EditText)bindings[5], (LinearLayout)bindings[15], (TextView)bindings[16], (TextView)bindings[12], (TextView)bindings[14], (LinearLayout)bindings[11], (LinearLayout)bindings[13], (EditText)bindings[9], (EditText)bindings[4], (TextView)bindings[23], (TextView)bindings[24], (Toolbar)bindings[1], (TextView)bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Runs after the root's plain tag is cleared, so root now carries this binding instead.
        setRootTag(root);
        synchronized(this) {
            // Overwrites the -1 initial value before invalidateAll() runs. hasPendingBindings()
            // then returns true until executeBindings() sets 0.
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
