/*
 * Turns the reply of the OTP resend request into either a call to activity.onOtpResent() or a long
 * snackbar on the activity's root layout. A 200 reply with a non-null first item is the only
 * success. A non-200 code or an empty or null body shows the server error message, and a null
 * first item or any exception in that path shows the generic one. Transport failures show the
 * connection message. The dialog passed in is dismissed on every path.
 */
package app.aeps.ui;

import android.app.Dialog;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

import org.briradex.aepslib.R;
import org.briradex.aepslib.aeps.OtpTestingActivity;

import app.util.InputUtils;

/**
 * Callback which handles the API response for OtpTestingActivity
 */
public class OtpResendCallback implements retrofit2.Callback<ArrayList<OtpResendItem>> {

    public final OtpTestingActivity activity;
    public final Dialog dialog;

    public OtpResendCallback(OtpTestingActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * onFailure covers cases where no HTTP reply arrived, so there is no code to test, and it
     * always shows the connection message.
     */
    @Override
    public void onFailure(retrofit2.Call<ArrayList<OtpResendItem>> call, Throwable t) {
        dialog.dismiss();
        RelativeLayout layout = activity.rootLayout;
        int color = AppColors.snackbarColor;
        Snackbar snackbar = InputUtils.makeSnackbar("", "Connection Problem.Please try again later.", layout, Snackbar.LENGTH_LONG);
        View snackbarView = snackbar.getView();
        Animation animation = AnimationUtils.loadAnimation(layout.getContext(), R.anim.right_to_left_slide);
        InputUtils.showSnackbar(snackbarView, animation, layout, color, snackbar, animation);
    }

    @Override
    public void onResponse(retrofit2.Call<ArrayList<OtpResendItem>> call, retrofit2.Response<ArrayList<OtpResendItem>> response) {
        try {

            // Any value other than 200 in response.code(), like a null or empty body, gets the server
            // error snackbar.
            if (response.code() == 200) {
                if (response.body() != null && !response.body().isEmpty()) {

                    // A null first item ends in the error handling below; any other means the OTP
                    // was sent again.
                    if (response.body().get(0) == null) {
                        throw null;
                    }
                    // Only the item's presence matters here, since OtpResendItem declares no
                    // fields to read.
                    activity.onOtpResent();
                }
                else {
                    new AppUtils().showSnackbar(activity.rootLayout, "Server Error.Please try again later", AppColors.snackbarColor);
                }

            } else {
                new AppUtils().showSnackbar(activity.rootLayout, "Server Error.Please try again later", AppColors.snackbarColor);
            }

        } catch (Exception e) {
            // The catch also receives exceptions thrown by onOtpResent or by the snackbar calls
            // above, so any of these ends in the generic message.
            RelativeLayout layout = activity.rootLayout;
            int color = AppColors.snackbarColor;
            Snackbar snackbar = Snackbar.make(layout, "Something went wrong.Please try again later.", Snackbar.LENGTH_LONG);
            View snackbarView = snackbar.getView();
            Animation animation = AnimationUtils.loadAnimation(layout.getContext(), R.anim.right_to_left_slide);
            InputUtils.showSnackbar(snackbarView, animation, layout, color, snackbar, animation);
            e.printStackTrace();
        }

        // Placed after the try/catch so the dialog closes whether the screen callback ran, a
        // server error snackbar showed, or an exception was caught.
        dialog.dismiss();

    }
}
