/*
 * A Retrofit callback for the redeem report request. In every outcome it first dismisses the
 * supplied dialog. A 200 response with a body goes to ReportRedeemViewActivity.showRedeemReport.
 * Every other outcome shows a long snackbar on the activity's root layout: a connection message
 * for transport failures, a server message for other status codes, and a generic retry message if
 * showing the report throws. Each snackbar gets the shared background color and a right-to-left
 * slide animation.
 */
package app.aeps.ui;

import android.app.Dialog;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.google.android.material.snackbar.Snackbar;

import org.briradex.aepslib.R;
import org.briradex.aepslib.aeps.ReportRedeemViewActivity;

/**
 * Callback which handles the API response for ReportRedeemViewActivity
 */
public class ReportRedeemCallback implements retrofit2.Callback<ListResponse> {

    public final ReportRedeemViewActivity activity;
    public final Dialog dialog;

    /**
     * @param activity screen that receives the response
     * @param dialog   dialog dismissed once the call completes
     */
    public ReportRedeemCallback(ReportRedeemViewActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onFailure(retrofit2.Call<ListResponse> call, Throwable t) {
        // The dialog is dismissed before anything else, so it closes even when the request never
        // reached the server.
        dialog.dismiss();
        View rootView = activity.rootLayout;
        // color is a color resource id. ContextCompat.getColor below resolves it to an actual
        // color value.
        int color = AppColors.snackbarColor;
        Snackbar snackbar = Snackbar.make(rootView, "" + "Connection Problem.Please try again later.", Snackbar.LENGTH_LONG);
        View snackbarView = snackbar.getView();
        Animation animation = AnimationUtils.loadAnimation(rootView.getContext(), R.anim.right_to_left_slide);
        snackbarView.setAnimation(animation);
        snackbarView.setBackgroundColor(androidx.core.content.ContextCompat.getColor(rootView.getContext(), color));
        snackbar.show();
        snackbarView.startAnimation(animation);
    }

    @Override
    public void onResponse(retrofit2.Call<ListResponse> call, retrofit2.Response<ListResponse> response) {
        dialog.dismiss();
        String message;
        // Any value other than 200 in response.code() skips the report and shows the server error
        // message.
        if (response.code() == 200) {
            try {
                // A 200 response with a null body returns without any report or snackbar, so the
                // user only sees the dialog close.
                if (response.body() != null) {
                    ReportRedeemViewActivity.showRedeemReport(activity, response);
                }
                // This return keeps the snackbar code below for error paths only.
                return;
            } catch (Exception e) {
                // Only exceptions thrown inside the try, such as from showRedeemReport, reach this
                // message.
                message = "Something went wrong.Please try again later.";
            }
        } else {
            message = "Server Error.Please try again later";
        }
        // Reached for non-200 codes and for a caught exception, and both paths assign message
        // before this point.
        View rootView = activity.rootLayout;
        int color = AppColors.snackbarColor;
        Snackbar snackbar = Snackbar.make(rootView, "" + message, Snackbar.LENGTH_LONG);
        View snackbarView = snackbar.getView();
        Animation animation = AnimationUtils.loadAnimation(rootView.getContext(), R.anim.right_to_left_slide);
        snackbarView.setAnimation(animation);
        snackbarView.setBackgroundColor(androidx.core.content.ContextCompat.getColor(rootView.getContext(), color));
        snackbar.show();
        snackbarView.startAnimation(animation);
    }
}
