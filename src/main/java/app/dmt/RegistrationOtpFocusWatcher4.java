/*
 * After each edit of its OTP box, focus moves forward to otpEt6 when the box holds exactly one
 * character and back to otpEt4 when it is emptied. Any other length, such as pasted text, leaves
 * focus where it is.
 */
package app.dmt;

import android.text.Editable;
import android.text.TextWatcher;

import com.business.goter.activity.DMT.DmtRegistrationActivity;

public class RegistrationOtpFocusWatcher4 implements TextWatcher {
    public final DmtRegistrationActivity activity;

    public RegistrationOtpFocusWatcher4(DmtRegistrationActivity activity) {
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
        if (editable.length() == 1) {
            activity.binding.otpEt6.requestFocus();
        } else if (editable.length() == 0) {
            activity.binding.otpEt4.requestFocus();
        }
    }
}
