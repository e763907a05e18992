/*
 * Retrofit callback that loads the bank list into BankSelectionActivity. On a 200 reply with a
 * non-empty list, it stores the list on the activity and in the process-wide BankListHolder and
 * binds a new BankListAdapter to bankListView. An empty or null body gets a "not found" snackbar.
 * A non-200 code, an exception while binding, or a transport failure each get their own long
 * snackbar on parentLayout. The progress dialog is closed before any of this.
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

import app.util.InputUtils;
import org.briradex.aepslib.R;
import androidx.core.content.ContextCompat;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import org.briradex.aepslib.aeps.BankSelectionActivity;

public class BankListCallback implements Callback<ArrayList<BankInfo>> {
    /**
     * Supplies context, parentLayout and bankListView, and receives bankList and bankListAdapter;
     * these fields are written from this callback.
     */
    public final BankSelectionActivity activity;
    public final Dialog dialog;

    public BankListCallback(BankSelectionActivity bankSelectionActivity, Dialog dialog) {
        this.activity=bankSelectionActivity;
        this.dialog=dialog;
    }

    @Override
    public void onResponse(Call<ArrayList<BankInfo>> call, Response<ArrayList<BankInfo>> response) {
        // Dismissed first, so every path below runs with the dialog already closed, including the
        // early returns.
        dialog.dismiss();
        RelativeLayout parent;
        int color;
        StringBuilder builder;
        String msg;
        // Only a response.code() of exactly 200 reaches the list handling; any other value gets the
        // server-error message.
        if (response.code() == 200) {
            try {
                // A null body and an empty list both count as no data. Their snackbar is built
                // inline with setBackgroundColor, so AppColors.snackbarColor is used here as a
                // colour resource id.
                if (response.body() != null && !response.body().isEmpty()) {
                    // activity.bankList and both holder fields end up referring to the one list
                    // returned by body(), which is also given to the adapter.
                    activity.bankList =response.body();
                    activity.bankListAdapter = new BankListAdapter(activity.context, response.body());
                    activity.bankListView.setAdapter(activity.bankListAdapter);

                    // Stored in the static holder, so the list outlives this screen; banks and
                    // cachedBanks start out as the same list object.
                    BankListHolder.getInstance().banks = response.body();
                    BankListHolder.getInstance().cachedBanks = response.body();
                    return;
                } else {
                    View notFoundParent = activity.parentLayout;
                    int notFoundColor = AppColors.snackbarColor;
                    Snackbar notFoundSnackbar = Snackbar.make(notFoundParent, "Bank list not found!", Snackbar.LENGTH_LONG);
                    View notFoundView = notFoundSnackbar.getView();
                    Animation notFoundAnimation = AnimationUtils.loadAnimation(
                            notFoundParent.getContext(), R.anim.right_to_left_slide);
                    notFoundView.setAnimation(notFoundAnimation);
                    notFoundView.setBackgroundColor(ContextCompat.getColor(notFoundParent.getContext(), notFoundColor));
                    notFoundSnackbar.show();
                    notFoundView.startAnimation(notFoundAnimation);
                    return;
                }
            } catch (Exception e) {
                // Reached when assigning the list or creating and binding the adapter throws. The
                // generic text is then shown by the code after the if.
                e.printStackTrace();
                parent=activity.parentLayout;
                color=AppColors.snackbarColor;
                builder=InputUtils.newBuilder("");
                msg="Something went wrong.Please try again later.";
            }
        } else {
            parent=activity.parentLayout;
            color=AppColors.snackbarColor;
            builder=InputUtils.newBuilder("");
            msg="Server Error.Please try again later";
        }
        Snackbar snackbar = Snackbar.make(parent, builder.append(msg).toString(), Snackbar.LENGTH_LONG);
        View snackbarView = snackbar.getView();
        Animation animation = AnimationUtils.loadAnimation(parent.getContext(), R.anim.right_to_left_slide);
        InputUtils.showSnackbar(snackbarView, animation, parent, color, snackbar, animation);
    }

    @Override
    public void onFailure(Call<ArrayList<BankInfo>> call, Throwable throwable) {
        dialog.dismiss();
        RelativeLayout parent;
        int color;
        parent=activity.parentLayout;
        color=AppColors.snackbarColor;
        // onFailure covers requests that produced no HTTP reply, such as a lost connection or a
        // timeout, unlike the non-200 branch in onResponse.
        Snackbar snackbar = InputUtils.makeSnackbar("", "Connection Problem.Please try again later.", parent, Snackbar.LENGTH_LONG);
        View snackbarView = snackbar.getView();
        Animation animation = AnimationUtils.loadAnimation(parent.getContext(), R.anim.right_to_left_slide);
        InputUtils.showSnackbar(snackbarView, animation, parent, color, snackbar, animation);
    }
}
