package app.aeps.ui;

import android.app.Dialog;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

import org.briradex.aepslib.aeps.OtpTestingActivity;

import h.b_2;
import h.d_2;
import h.n;
import org.briradex.aepslib.AnimRes;
import app.util.InputUtils;

public class ServiceResponseCallback implements d_2<ArrayList<ServiceModel>> {
    public final OtpTestingActivity activity;
    public final Dialog dialog;

    public ServiceResponseCallback(OtpTestingActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void a(b_2<ArrayList<ServiceModel>> call, Throwable th) {
        this.dialog.dismiss();
        RelativeLayout layout = this.activity.rootLayout;
        int color = SnackbarStyle.color;
        // Duration 0 is Snackbar.LENGTH_LONG.
        Snackbar snackbar = InputUtils.makeSnackbar("", "Connection Problem.Please try again later.", layout, 0);
        View snackbarView = snackbar.getView();
        Animation animation = AnimationUtils.loadAnimation(layout.getContext(), AnimRes.right_to_left_slide);
        InputUtils.showAnimatedSnackbar(snackbarView, animation, layout, color, snackbar, animation);
    }

    @Override
    public void b(b_2<ArrayList<ServiceModel>> call, n<ArrayList<ServiceModel>> response) {
        String message = null;
        // Only 200 is handled as success; any other value shows the server error message.
        if (response.a.d == 200) {
            try {
                ArrayList<ServiceModel> body = response.b;
                // A null or empty body leaves message null, so no snackbar is shown and only the
                // dialog closes.
                if (body != null && !body.isEmpty()) {
                    // Handling of a non-empty list always fails and ends in the error message below.
                    if (body.get(0) != null) {
                        throw null;
                    }
                    // throw null raises a NullPointerException, which the catch below turns into
                    // the generic error message.
                    throw null;
                }
            } catch (Exception e) {
                e.printStackTrace();
                message = "Something went wrong.Please try again later.";
            }
        } else {
            message = "Server Error.Please try again later";
        }
        if (message != null) {
            RelativeLayout layout = this.activity.rootLayout;
            int color = SnackbarStyle.color;
            StringBuilder builder = InputUtils.newStringBuilder("");
            Snackbar snackbar = Snackbar.make(layout, builder.append(message).toString(), 0);
            View snackbarView = snackbar.getView();
            Animation animation = AnimationUtils.loadAnimation(layout.getContext(), AnimRes.right_to_left_slide);
            InputUtils.showAnimatedSnackbar(snackbarView, animation, layout, color, snackbar, animation);
        }
        // Runs on every path, so the dialog never stays open after a response.
        this.dialog.dismiss();
    }
}
