package app.dmt;

import android.text.Editable;
import android.text.TextWatcher;

import com.business.goter.activity.DMT.DmtRegistrationActivity;

/**
 * Focus moves forward to otpEt5 and back to otpEt3. Only lengths 0 and 1 act, so longer text such
 * as a paste leaves focus unchanged.
 */
public class RegistrationOtpFocusWatcher3 implements TextWatcher {
    public final DmtRegistrationActivity activity;

    public RegistrationOtpFocusWatcher3(DmtRegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    // Moves to the next OTP box once a digit is typed, back to the previous one when cleared
    @Override
    public void afterTextChanged(Editable editable) {
        if (editable.length() == 1) {
            activity.binding.otpEt5.requestFocus();
        } else if (editable.length() == 0) {
            activity.binding.otpEt3.requestFocus();
        }
    }
}
