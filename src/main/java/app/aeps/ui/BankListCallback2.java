/*
 * Handles the reply to a request for the bank list on the mobile-verification screen. If the reply
 * has HTTP status 200 and a non-empty list, the list goes into the BankListHolder singleton and
 * nothing is shown. Every other outcome shows a long Snackbar on the activity's root layout. That
 * Snackbar slides in from the right and uses AppColors.snackbarColor as its background. Its
 * message depends on the case: connection failure, empty list, exception, or non-200 status.
 */
package app.aeps.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

import org.briradex.aepslib.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

import org.briradex.aepslib.aeps.MobileVerActivity;

public class BankListCallback2 implements Callback<ArrayList<BankInfo>>
{
    public final MobileVerActivity activity;

    public BankListCallback2(MobileVerActivity activity)
    {
        this.activity = activity;
    }

    /**
     * On a network or conversion failure nothing is stored, so any lists already in BankListHolder
     * stay as they were.
     */
    @Override
    public void onFailure(Call<ArrayList<BankInfo>> call, Throwable t)
    {
        RelativeLayout layout = this.activity.rootLayout;
        Snackbar snackbar = Snackbar.make(layout, "Connection Problem.Please try again later.", Snackbar.LENGTH_LONG);
        View snackbarView = snackbar.getView();
        Animation animation = AnimationUtils.loadAnimation(layout.getContext(), R.anim.right_to_left_slide);
        // The animation is attached before show and started after it, so the bar slides in when it
        // first appears.
        snackbarView.setAnimation(animation);
        snackbarView.setBackgroundColor(ContextCompat.getColor(layout.getContext(), AppColors.snackbarColor));
        snackbar.show();
        snackbarView.startAnimation(animation);
    }

    @Override
    public void onResponse(Call<ArrayList<BankInfo>> call, Response<ArrayList<BankInfo>> response)
    {
        String message;
        // Only an exact 200 counts as success, so any other status, such as 201 or 204, falls
        // through to the server-error message.
        if (response.raw().code() == 200)
        {
            try
            {
                ArrayList<BankInfo> body = response.body();
                // A null or empty list is reported as not found and leaves BankListHolder unchanged.
                if (body == null || body.isEmpty())
                {
                    message = "Bank list not found!";
                } else
                {
                    // Both holder fields are set from the same response body, so the working list
                    // and the cached copy start out identical.
                    BankListHolder.getInstance().banks = response.body();
                    BankListHolder.getInstance().cachedBanks = response.body();
                    // Returning here skips the Snackbar below, so a successful load is silent.
                    return;
                }
            } catch (Exception e)
            {
                e.printStackTrace();
                message = "Something went wrong.Please try again later.";
            }
        } else
        {
            message = "Server Error.Please try again later";
        }
        // Each failure branch above only picks the message, and this shared block then displays it
        // the same way as onFailure does.
        RelativeLayout layout = this.activity.rootLayout;
        Snackbar snackbar = Snackbar.make(layout, message, Snackbar.LENGTH_LONG);
        View snackbarView = snackbar.getView();
        Animation animation = AnimationUtils.loadAnimation(layout.getContext(), R.anim.right_to_left_slide);
        snackbarView.setAnimation(animation);
        snackbarView.setBackgroundColor(ContextCompat.getColor(layout.getContext(), AppColors.snackbarColor));
        snackbar.show();
        snackbarView.startAnimation(animation);
    }
}
