package app.dmt;

import android.text.Editable;
import android.text.TextWatcher;

import com.business.goter.activity.DMT.DmtRegistrationActivity;

/**
 * Moves focus between OTP boxes: one character moves forward to etOtp3, and clearing moves back to
 * etOtp1.
 */
public class FirstOtpFieldWatcher implements TextWatcher {

	public final DmtRegistrationActivity activity;

	public FirstOtpFieldWatcher(DmtRegistrationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
	}

	@Override
	public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
	}

	@Override
	public void afterTextChanged(Editable editable) {
		// Lengths above 1, such as a paste, leave focus where it is.
		if(editable.length()==1)
			activity.binding.otpEt3.requestFocus();
		else if(editable.length()==0)
			activity.binding.otpEt1.requestFocus();
	}
}
