/*
 * Reads the activity's binding on every edit of the box, so that binding must be set before any
 * text change arrives.
 */
package app.dmt;

import android.text.Editable;
import android.text.TextWatcher;

import com.business.goter.activity.DMT.DmtAddBeneficiaryActivity;

/**
 * First OTP box: focus moves forward to otpEt2 once a digit is typed.
 */
public class BeneficiaryOtpFocusWatcher0 implements TextWatcher {
    public final DmtAddBeneficiaryActivity activity;

    public BeneficiaryOtpFocusWatcher0(DmtAddBeneficiaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Only a length of exactly one moves focus. Clearing the box or pasting several characters
        // leaves focus where it is.
        if (editable.length() == 1) {
            activity.binding.otpEt2.requestFocus();
        }
    }
}
