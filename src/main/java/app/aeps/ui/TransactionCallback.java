/*
 * Handles the reply to the transaction-list request for IciciKotakAllTransaction, and in every
 * path it first dismisses the progress dialog it was given. On status 200 with a body, it passes
 * the whole response to the activity's static showTransactions and shows nothing itself. A
 * connection failure shows a Snackbar and then finishes the activity. A non-200 status or an
 * exception from showTransactions shows a Snackbar but leaves the screen open.
 */
package app.aeps.ui;

import android.app.Dialog;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

import org.briradex.aepslib.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.briradex.aepslib.aeps.IciciKotakAllTransaction;

public class TransactionCallback implements Callback<DataResponseRaw>
{
    public final Dialog progressDialog;
    public final IciciKotakAllTransaction activity;

    public TransactionCallback(IciciKotakAllTransaction activity, Dialog progressDialog)
    {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onFailure(Call<DataResponseRaw> call, Throwable t)
    {
        progressDialog.dismiss();
        this.progressDialog.dismiss();
        View layout = activity.rootLayout;
        Snackbar snackbar = Snackbar.make(layout, "Connection Problem.Please try again later.", Snackbar.LENGTH_LONG);
        View snackbarView = snackbar.getView();
        Animation animation = AnimationUtils.loadAnimation(layout.getContext(), R.anim.right_to_left_slide);
        snackbarView.setAnimation(animation);
        snackbarView.setBackgroundColor(ContextCompat.getColor(layout.getContext(), AppColors.snackbarColor));
        snackbar.show();
        snackbarView.startAnimation(animation);
        // Finishing here closes the transaction screen right after the connection-failure message
        // is posted.
        activity.finish();
    }

    @Override
    public void onResponse(Call<DataResponseRaw> call, Response<DataResponseRaw> response)
    {
        this.progressDialog.dismiss();
        String message;
        // Only an exact 200 is treated as success; any other code gets the server-error message.
        if (response.raw().code() == 200)
        {
            try
            {
                // A 200 reply with a null body returns without any message, leaving the screen as
                // it was.
                if (response.body() != null)
                    IciciKotakAllTransaction.showTransactions(activity,response);
                return;
            } catch (Exception e)
            {
                // An exception thrown while showTransactions renders the data ends up here; it is
                // neither logged nor rethrown, only reported to the user.
                message = "Something went wrong.Please try again later.";
            }
        } else
        {
            message = "Server Error.Please try again later";
        }
        View layout = activity.rootLayout;
        Snackbar snackbar = Snackbar.make(layout, message, Snackbar.LENGTH_LONG);
        View snackbarView = snackbar.getView();
        Animation animation = AnimationUtils.loadAnimation(layout.getContext(), R.anim.right_to_left_slide);
        snackbarView.setAnimation(animation);
        snackbarView.setBackgroundColor(ContextCompat.getColor(layout.getContext(), AppColors.snackbarColor));
        snackbar.show();
        snackbarView.startAnimation(animation);
    }
}
