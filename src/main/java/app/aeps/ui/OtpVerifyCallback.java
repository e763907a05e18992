/*
 * Turns the reply of the OTP verification request into either activity.onServiceDone with the
 * first list item or a long snackbar on the activity's root layout. onResponse first picks a
 * message: null on success or on an empty 200 body, the generic text when an exception occurs, and
 * the server error text for a non-200 code. It then shows a snackbar only when that message is
 * non-null. Transport failures show the connection message, and the dialog passed in is dismissed
 * on every path.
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

import org.briradex.aepslib.aeps.OtpTestingActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import org.briradex.aepslib.R;
import app.util.InputUtils;

public class OtpVerifyCallback implements Callback<ArrayList<ServiceModel>> {
    public final OtpTestingActivity activity;
    public final Dialog dialog;

    public OtpVerifyCallback(OtpTestingActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * Called when no HTTP reply arrived, so it reports a connection problem instead of a server
     * error.
     */
    @Override
    public void onFailure(Call<ArrayList<ServiceModel>> call, Throwable th) {
        this.dialog.dismiss();
        RelativeLayout layout = this.activity.rootLayout;
        int color = AppColors.snackbarColor;
        Snackbar snackbar = InputUtils.makeSnackbar("", "Connection Problem.Please try again later.", layout, Snackbar.LENGTH_LONG);
        View snackbarView = snackbar.getView();
        Animation animation = AnimationUtils.loadAnimation(layout.getContext(), R.anim.right_to_left_slide);
        InputUtils.showSnackbar(snackbarView, animation, layout, color, snackbar, animation);
    }

    @Override
    public void onResponse(Call<ArrayList<ServiceModel>> call, Response<ArrayList<ServiceModel>> response) {
        // Stays null on success and on a 200 with a null or empty body; for example, code 403 sets
        // the server error text and code 200 with [item] leaves it null.
        String message = null;
        if (response.code() == 200) {
            // The try covers only the 200 branch, so an exception thrown by onServiceDone also
            // produces the generic message.
            try {
                ArrayList<ServiceModel> body = response.body();
                if (body != null && !body.isEmpty()) {
                    // A null first item ends in the generic error message below; any other goes to
                    // the screen, and message stays null.
                    if (body.get(0) == null) {
                        throw null;
                    }
                    activity.onServiceDone(body.get(0));
                }
            } catch (Exception e) {
                e.printStackTrace();
                message = "Something went wrong.Please try again later.";
            }
        } else {
            message = "Server Error.Please try again later";
        }
        // A single snackbar block serves both error texts, so display changes need to be made only
        // here.
        if (message != null) {
            RelativeLayout layout = this.activity.rootLayout;
            int color = AppColors.snackbarColor;
            StringBuilder builder = InputUtils.newBuilder("");
            // The message is appended to the builder returned by InputUtils.newBuilder, and that
            // string becomes the snackbar text.
            Snackbar snackbar = Snackbar.make(layout, builder.append(message).toString(), Snackbar.LENGTH_LONG);
            View snackbarView = snackbar.getView();
            Animation animation = AnimationUtils.loadAnimation(layout.getContext(), R.anim.right_to_left_slide);
            InputUtils.showSnackbar(snackbarView, animation, layout, color, snackbar, animation);
        }
        // Reached on every onResponse path, after the screen callback or the snackbar, so the
        // dialog never stays open.
        this.dialog.dismiss();
    }
}
