/*
 * Retrofit callback for a call returning a list of MobileVerResponse. It passes the first item to
 * the activity's onMobileVerified and otherwise reports the problem in a snackbar. The status
 * check sits inside the try, so an exception while showing the non-200 message is caught as well.
 * Messages for an empty body and a non-200 code go through AppUtils.showSnackbar, while the catch
 * and onFailure build the snackbar inline. The dialog given to the constructor is dismissed after
 * a response is handled, and before a connection failure is shown.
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
import org.briradex.aepslib.aeps.MobileVerActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MobileVerCallback implements Callback<ArrayList<MobileVerResponse>> {

    public final MobileVerActivity activity;
    public final Dialog dialog;

    public MobileVerCallback(MobileVerActivity mobileVerActivity, Dialog dialog) {
        this.activity = mobileVerActivity;
        this.dialog = dialog;
    }


    @Override
    public void onResponse(Call<ArrayList<MobileVerResponse>> call, Response<ArrayList<MobileVerResponse>> response) {
        try {
            // Both AppUtils and the inline snackbar in the catch use activity.rootLayout
            // and AppColors.snackbarColor. Both must be valid here.
            if (response.code() == 200) {
                // A body with several items still yields one verification call, using element 0
                // only.
                if (response.body() != null && !response.body().isEmpty()) {
                    MobileVerResponse mobileVerResponse = response.body().get(0);
                    // A null item is reported by the catch below; any other goes to the screen.
                    if(mobileVerResponse==null) {
                        // throw null raises a NullPointerException.
                        throw null;
                    }
                    // An exception from onMobileVerified is caught below too, so the user then
                    // sees the generic message and the dialog is still dismissed.
                    activity.onMobileVerified(mobileVerResponse);
                } else {
                    // An empty or null body on a 200 gets the generic text here, not the
                    // server-error text that a non-200 status gets.
                    new AppUtils().showSnackbar(activity.rootLayout, "Something went wrong.Please try again later.", AppColors.snackbarColor);
                }
            } else {
                new AppUtils().showSnackbar(activity.rootLayout, "Server Error.Please try again later", AppColors.snackbarColor);
            }

        } catch (Exception e) {
            // If AppUtils.showSnackbar itself throws, control also lands here. The generic message
            // then replaces the intended one.
            e.printStackTrace();
            RelativeLayout layout = activity.rootLayout;
            int color = AppColors.snackbarColor;
            Snackbar snackbar = Snackbar.make(layout, "Something went wrong.Please try again later.", Snackbar.LENGTH_LONG);
            View snackbarView = snackbar.getView();
            Animation animation = AnimationUtils.loadAnimation(layout.getContext(), R.anim.right_to_left_slide);
            snackbarView.setAnimation(animation);
            snackbarView.setBackgroundColor(ContextCompat.getColor(layout.getContext(), color));
            snackbar.show();
            snackbarView.startAnimation(animation);
        }

        // Runs after every handled outcome, including the catch, unless the catch itself throws.
        dialog.dismiss();
    }

    @Override
    public void onFailure(Call<ArrayList<MobileVerResponse>> call, Throwable t) {
        // The dialog closes first, so a failure while building the snackbar cannot leave it open.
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
