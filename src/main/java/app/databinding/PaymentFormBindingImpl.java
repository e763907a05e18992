/*
 * Builds a PaymentFormBinding over an inflated view tree. A static table maps six layout ids to
 * slots 1 to 6, mapBindings fills a seven-slot array with the root ScrollView at slot 0, and the
 * private constructor casts the slots in turn for the parent constructor. A long flag word is 1
 * after construction and 0 after executeBindings(). Reads and writes of it share the instance
 * lock, so hasPendingBindings() sees one or the other.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.tndigital.pay.R;

public class PaymentFormBindingImpl extends PaymentFormBinding  {

    /**
     * Ids map to slots in the same order that the parent constructor takes its arguments, so slot
     * n feeds argument n.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.amountEt, 1);
        sViewsWithIds.put(R.id.bankChoose, 2);
        sViewsWithIds.put(R.id.paymentMode, 3);
        sViewsWithIds.put(R.id.referenceNo, 4);
        sViewsWithIds.put(R.id.remarkEt, 5);
        sViewsWithIds.put(R.id.submitBtn, 6);
    }
    // views
    public final android.widget.ScrollView mboundView0;

    public PaymentFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 7 is the highest slot, 6, plus one for the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private PaymentFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 5 are all cast to EditText, so only the slot number keeps the amount, bank,
        // mode, reference and remarks fields apart; the casts cannot catch a mix-up.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // This cast throws ClassCastException unless the layout's root is a ScrollView.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mark dirty and schedule the first binding pass
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        invalidateAll();
    }

    // clears the dirty flags; this layout has no bound expressions
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    //dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
