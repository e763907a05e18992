/*
 * Text watcher on the recharge number field that looks up mobile details through
 * RechargeActivity.fetchMobileInfo once the text is exactly ten characters long.
 */
package app.flow;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import com.business.goter.activity.RechargeActivity;

public class RechargeNumberWatcher implements TextWatcher {
    public final RechargeActivity activity;

    public RechargeNumberWatcher(RechargeActivity activity) {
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
            Log.d("", "onTextChanged: ");
            // The check is on exact length, so typing the tenth digit triggers a lookup, an
            // eleventh does not, and deleting back to ten triggers again.
            if (s.toString().length() == 10) {
                RechargeActivity.fetchMobileInfo(activity, s.toString());
            }
        } catch (Exception ee) {

            Log.d("", "onTextChanged: " + ee);
        }
    }
}
