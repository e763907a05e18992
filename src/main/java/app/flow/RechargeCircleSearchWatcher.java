/*
 * Text watcher that filters the operator list as the user types, passing the lowercased text to
 * operatorsAdapter.filter on every change.
 */
package app.flow;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import com.business.goter.activity.RechargeActivity;

public class RechargeCircleSearchWatcher  implements TextWatcher {
    public final RechargeActivity activity;

    public RechargeCircleSearchWatcher(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void afterTextChanged(Editable s) {
        // Intentionally empty
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Intentionally empty
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        try {
            // Any exception, including one while operatorsAdapter is null, is caught and logged so
            // typing does not crash the screen.
            activity.operatorsAdapter.filter(s.toString().toLowerCase());
        } catch (Exception ee) {

            Log.d("", "onTextChanged: " + ee);
        }
    }
}
