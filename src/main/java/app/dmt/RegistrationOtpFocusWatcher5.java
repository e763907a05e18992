/*
 * Watches one field on the registration screen and, whenever its text becomes empty, asks otpEt5
 * in the activity's binding to take focus; any other text leaves focus where it is.
 */
package app.dmt;

import android.text.Editable;
import android.text.TextWatcher;

import com.business.goter.activity.DMT.DmtRegistrationActivity;

/**
 * Last OTP box: focus moves back to otpEt5 when it is cleared.
 */
public class RegistrationOtpFocusWatcher5 implements TextWatcher {
    public final DmtRegistrationActivity activity;

    public RegistrationOtpFocusWatcher5(DmtRegistrationActivity activity) {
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
        // Checked after every edit, so deleting the last digit or setting empty text both move
        // focus back.
        if (editable.length() == 0) {
            activity.binding.otpEt5.requestFocus();
        }
    }
}
