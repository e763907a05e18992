/*
 * Turns the reply of the OTP send request into either activity.onOtpSent with the first list item
 * or a long sliding snackbar on the activity's root layout. For example, code 200 with [item]
 * calls onOtpSent(item), code 500 shows the server error message, and code 200 with [null] shows
 * the generic message through the catch. Transport failures show the connection message. The
 * dialog passed in is dismissed in both callbacks, and each snackbar is built inline with the
 * shared snackbar colour.
 */
package app.aeps.ui;

import android.app.Dialog;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

import org.briradex.aepslib.R;
import org.briradex.aepslib.aeps.OtpTestingActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OtpSendCallback implements Callback<ArrayList<ServiceModel>>{

    public final OtpTestingActivity activity;
    public final Dialog dialog;

    public OtpSendCallback(OtpTestingActivity otpTestingActivity, Dialog dialog) {
        this.activity = otpTestingActivity;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(Call<ArrayList<ServiceModel>> call, Response<ArrayList<ServiceModel>> response) {
        try {
            if (response.code() == 200) {
                // A 200 reply with a null or empty body matches neither branch, so no message
                // shows and only the dialog closes below.
                if (response.body() != null && !response.body().isEmpty()) {
                    ServiceModel item = response.body().get(0);
                    // A null item is reported by the catch below; any other goes to the screen.
                    if(item==null) {
                        throw null;
                    }
                    // Only the first item is handed on; any further items in the list are not
                    // read. An exception thrown inside onOtpSent also ends in the catch below.
                    activity.onOtpSent(item);
                }
            } else {
                RelativeLayout layout = activity.rootLayout;
                int color = AppColors.snackbarColor;
                Snackbar snackbar = Snackbar.make(layout, "Server Error.Please try again later", Snackbar.LENGTH_LONG);
                View snackbarView = snackbar.getView();
                Animation animation = AnimationUtils.loadAnimation(layout.getContext(), R.anim.right_to_left_slide);
                snackbarView.setAnimation(animation);
                snackbarView.setBackgroundColor(ContextCompat.getColor(layout.getContext(), color));
                snackbar.show();
                // setAnimation before show attaches the slide, and startAnimation after show plays
                // it on the now visible snackbar view.
                snackbarView.startAnimation(animation);
            }

        } catch (Exception e) {
            // The throw above for a null item lands here, and shows this generic message.
            RelativeLayout layout = activity.rootLayout;
            int color = AppColors.snackbarColor;
            Snackbar snackbar = Snackbar.make(layout, "Something went wrong.Please try again later.", Snackbar.LENGTH_LONG);
            View snackbarView = snackbar.getView();
            Animation animation = AnimationUtils.loadAnimation(layout.getContext(), R.anim.right_to_left_slide);
            snackbarView.setAnimation(animation);
            snackbarView.setBackgroundColor(ContextCompat.getColor(layout.getContext(), color));
            snackbar.show();
            snackbarView.startAnimation(animation);
            e.printStackTrace();
        }

        // Sits after the try/catch so every onResponse path closes the dialog, including the
        // silent case of an empty 200 body.
        dialog.dismiss();

    }

    @Override
    public void onFailure(Call<ArrayList<ServiceModel>> call, Throwable t) {
        // onFailure closes the dialog first and then reports the connection problem, since there
        // is no response to inspect.
        dialog.dismiss();

        RelativeLayout layout = activity.rootLayout;
        int color = AppColors.snackbarColor;
        Snackbar snackbar = Snackbar.make(layout, "Connection Problem.Please try again later.", Snackbar.LENGTH_LONG);
        View snackbarView = snackbar.getView();
        Animation animation = AnimationUtils.loadAnimation(layout.getContext(), R.anim.right_to_left_slide);
        snackbarView.setAnimation(animation);
        snackbarView.setBackgroundColor(ContextCompat.getColor(layout.getContext(), color));
        snackbar.show();
        snackbarView.startAnimation(animation);
    }
}
