/*
 * Binds the sign-up form, which has no binding variables. A static table assigns seventeen view
 * IDs to slots 1 to 17, and mapBindings fills an 18-slot array from the inflated root. The private
 * constructor casts those slots to the types FormBaseBinding expects, and keeps slot 0 as
 * rootLayout. dirtyFlags ends construction at 0x1 and drops to 0 in executeBindings; both changes
 * happen under the object lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.tndigital.pay.R;

public class SignUpBinding extends FormBaseBinding {
    /**
     * Besides the inputs and buttons, the table covers container views such as head, MainForm,
     * linear, linear4 and signupline. Every slot listed must be one the private constructor reads;
     * it reads all seventeen.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.head, 1);
        sViewsWithIds.put(R.id.MainForm, 2);
        sViewsWithIds.put(R.id.linear, 3);
        sViewsWithIds.put(R.id.username, 4);
        sViewsWithIds.put(R.id.txtName, 5);
        sViewsWithIds.put(R.id.email1, 6);
        sViewsWithIds.put(R.id.txtUserEmail, 7);
        sViewsWithIds.put(R.id.mobile, 8);
        sViewsWithIds.put(R.id.txtUserMobile, 9);
        sViewsWithIds.put(R.id.password, 10);
        sViewsWithIds.put(R.id.txtUserPassword, 11);
        sViewsWithIds.put(R.id.btnSignUp, 12);
        sViewsWithIds.put(R.id.linear4, 13);
        sViewsWithIds.put(R.id.checkbocremember, 14);
        sViewsWithIds.put(R.id.forgotpass, 15);
        sViewsWithIds.put(R.id.signupline, 16);
        sViewsWithIds.put(R.id.btnSignIn, 17);
    }

    // views
    public final LinearLayout rootLayout;

    public SignUpBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 18 is the root slot plus seventeen IDs, and it must stay above the highest slot, 17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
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
        // Reads under the same lock executeBindings() writes under, so a 64-bit value is never seen
        // half-written.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private SignUpBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are matched by position against FormBaseBinding. MainForm (2) is cast to
        // ScrollView and checkbocremember (14) to CheckBox. The wrapper IDs username, email1,
        // mobile and password are cast to TextInputLayout, and txtName, txtUserEmail,
        // txtUserMobile and txtUserPassword to EditText. Changing any of these view types in the
        // layout makes the cast throw.
        super(bindingComponent, root, 0
            , (ScrollView) bindings[2]
            , (TextView) bindings[17]
            , (TextView) bindings[12]
            , (CheckBox) bindings[14]
            , (TextInputLayout) bindings[6]
            , (TextView) bindings[15]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[13]
            , (TextInputLayout) bindings[8]
            , (TextInputLayout) bindings[10]
            , (LinearLayout) bindings[16]
            , (EditText) bindings[5]
            , (EditText) bindings[7]
            , (EditText) bindings[9]
            , (EditText) bindings[11]
            , (TextInputLayout) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the all-ones field initializer, so only bit 0 is set when invalidateAll()
        // starts.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        invalidateAll();
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
