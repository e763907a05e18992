package app.flow;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import com.business.goter.activity.DthRechargeActivity;

/**
 * Filters the DTH operator list on each keystroke, and the query is lowercased before it reaches
 * the adapter.
 */
public class DthRechargeSearchWatcher  implements TextWatcher {

    public final DthRechargeActivity activity;

    public DthRechargeSearchWatcher(DthRechargeActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // operatorAdapter is only set once the operator reply arrives, so any exception here, such
        // as before that point, is just logged.
        try {
            // filter your list from your input
            activity.operatorAdapter.filter(s.toString().toLowerCase());
        } catch (Exception e) {
            Log.d("", "onTextChanged: " + e);
        }
    }
}
