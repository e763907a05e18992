package app.dmt;

import android.text.Editable;
import android.text.TextWatcher;

import com.business.goter.activity.DMT.DmtRegistrationActivity;

/**
 * Moves focus between OTP boxes: one character moves forward to otpEt4, and clearing moves back to
 * otpEt2.
 */
public class RegistrationOtpFocusWatcher2 implements TextWatcher {

	public final DmtRegistrationActivity activity;

	public RegistrationOtpFocusWatcher2(DmtRegistrationActivity activity) {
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
		// Lengths above 1, such as a paste, leave focus unchanged.
		if(editable.length()==1)
			activity.binding.otpEt4.requestFocus();
		else if(editable.length()==0)
			activity.binding.otpEt2.requestFocus();
	}
}
