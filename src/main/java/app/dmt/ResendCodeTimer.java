/*
 * Counts down the add-beneficiary resend wait. Each tick shows the remaining seconds and hides the
 * resend link, and finishing swaps the link back in place of the countdown text.
 */
package app.dmt;

import android.os.CountDownTimer;
import android.view.View;

import com.business.goter.activity.DMT.DmtAddBeneficiaryActivity;

public class ResendCodeTimer extends CountDownTimer {
    public final DmtAddBeneficiaryActivity activity;

    public ResendCodeTimer(DmtAddBeneficiaryActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 45300 ms left shows "Resend code in 45 sec".
        activity.binding.resendTimerTv.setText("Resend code in " + millisUntilFinished / 1000L + " sec");
        activity.binding.resendTimerTv.setVisibility(View.VISIBLE);
        activity.binding.resendOtpTv.setVisibility(View.GONE);
    }

    @Override
    public void onFinish() {
        activity.binding.resendOtpTv.setVisibility(View.VISIBLE);
        activity.binding.resendTimerTv.setVisibility(View.GONE);
    }
}
