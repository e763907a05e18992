/*
 * Retrofit callback that loads the bank list into the shared BankListHolder instance. A 200
 * response with a non-empty body stores the list in both banks and cachedBanks and shows nothing.
 * An empty or null body shows "Bank list not found!", any other status shows the server-error
 * text, and an exception during handling shows the generic text. A failed call shows the
 * connection text. Each message is a long snackbar on the activity's root layout with the shared
 * colour and the right_to_left_slide animation.
 */
package app.aeps.ui;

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

public class MobileVerBankCallback implements Callback<ArrayList<BankInfo>> {
    public final MobileVerActivity activity;

    public MobileVerBankCallback( MobileVerActivity mobileVerActivity) {
        this.activity = mobileVerActivity;
    }

    @Override
    public void onResponse(Call<ArrayList<BankInfo>> call, Response<ArrayList<BankInfo>> response) {
        // Exactly 200 is required; any other code, such as 201 or 500, goes to the server-error
        // branch without touching BankListHolder.
        if (response.code() == 200) {
            try {
                if (response.body() != null && !response.body().isEmpty()) {
                    // Both holder fields are set from the same response on every successful call,
                    // overwriting whatever lists they held before.
                    BankListHolder.getInstance().banks = response.body();
                    BankListHolder.getInstance().cachedBanks = response.body();
                } else {
                    RelativeLayout layout = activity.rootLayout;
                    int color = AppColors.snackbarColor;
                    Snackbar snackbar = Snackbar.make(layout, "Bank list not found!", Snackbar.LENGTH_LONG);
                    View snackbarView = snackbar.getView();
                    Animation animation = AnimationUtils.loadAnimation(layout.getContext(), R.anim.right_to_left_slide);
                    snackbarView.setAnimation(animation);
                    snackbarView.setBackgroundColor(ContextCompat.getColor(layout.getContext(), color));
                    snackbar.show();
                    snackbarView.startAnimation(animation);
                    return;
                }

            } catch (Exception e) {
                // Reached when getting the holder, storing the lists or showing the empty-body
                // snackbar throws; the stack trace is printed before the generic snackbar.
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

        }else {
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


    }

    @Override
    public void onFailure(Call<ArrayList<BankInfo>> call, Throwable t) {
        // A transport failure leaves BankListHolder unchanged and only shows the connection
        // message.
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
