/*
 * Retrofit callback for a call that returns a list of OtpItem. On success it hands the first item
 * to the activity's onRegistered; otherwise it shows a long snackbar, using the
 * right_to_left_slide animation, on the activity's root layout. A non-200 status or an empty or
 * null body gives the server-error text. A null first item or any exception during handling gives
 * the generic text, and a failed call gives the connection text. The dialog passed in is dismissed
 * after a response is handled, and before the connection message on a failure.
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
import org.briradex.aepslib.aeps.CustomerRegisterActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomerRegisterCallback implements Callback<ArrayList<OtpItem>> {

    public final CustomerRegisterActivity activity;
    public final Dialog dialog;

    public CustomerRegisterCallback(CustomerRegisterActivity customerRegisterActivity, Dialog dialog) {
        this.activity = customerRegisterActivity;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(Call<ArrayList<OtpItem>> call, Response<ArrayList<OtpItem>> response) {
        // Only an exact 200 counts as success; a 201 or 204, for example, falls to the else branch
        // and shows the server-error message.
        if (response.code() == 200) {
            try {
                if (response.body() != null && !response.body().isEmpty()) {
                    // Only the first element is used; a body with three items passes item 0 to the
                    // activity and ignores the other two.
                    OtpItem item = response.body().get(0);
                    // A null item is reported by the catch below; any other goes to the screen.
                    if (item == null) {
                        // throw null raises a NullPointerException, which is what the catch below
                        // receives.
                        throw null;
                    }
                    // Any exception thrown inside onRegistered is also caught below and shown as
                    // the generic message, and the dialog is still dismissed afterwards.
                    activity.onRegistered(item);
                } else {
                    RelativeLayout layout = activity.rootLayout;
                    int color = AppColors.snackbarColor;
                    Snackbar snackbar = Snackbar.make(layout, "Server Error.Please try again later", Snackbar.LENGTH_LONG);
                    View snackbarView = snackbar.getView();
                    Animation animation = AnimationUtils.loadAnimation(layout.getContext(), R.anim.right_to_left_slide);
                    snackbarView.setAnimation(animation);
                    snackbarView.setBackgroundColor(ContextCompat.getColor(layout.getContext(), color));
                    snackbar.show();
                    snackbarView.startAnimation(animation);
               }

            } catch (Exception e) {
                // This catch is reached by the throw above for a null item. It is also reached by any
                // exception raised while showing the empty-body message.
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
        } else {
            RelativeLayout layout = activity.rootLayout;
            int color = AppColors.snackbarColor;
            Snackbar snackbar = Snackbar.make(layout, "Server Error.Please try again later", Snackbar.LENGTH_LONG);
            View snackbarView = snackbar.getView();
            Animation animation = AnimationUtils.loadAnimation(layout.getContext(), R.anim.right_to_left_slide);
            snackbarView.setAnimation(animation);
            snackbarView.setBackgroundColor(ContextCompat.getColor(layout.getContext(), color));
            snackbar.show();
            snackbarView.startAnimation(animation);

        }

        // Runs after every branch above; an exception thrown from the non-200 snackbar code or
        // from inside the catch block would skip it.
        dialog.dismiss();
    }

    @Override
    public void onFailure(Call<ArrayList<OtpItem>> call, Throwable t) {
        // Dismissing before building the snackbar means the dialog closes even if the snackbar
        // code throws.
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
