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
import app.lib.res.AnimRes;
import b.h.e.a_2;
import h.b_2;
import h.d_2;
import h.n;
import org.briradex.aepslib.aeps.BankSelectionActivity;

/**
 * Fills the bank selection screen from the fetched list, or shows a slide-in snackbar saying why
 * it could not.
 */
public class BankListCallback implements d_2<ArrayList<BankInfo>> {
    public final BankSelectionActivity activity;
    public final Dialog dialog;

    public BankListCallback(BankSelectionActivity bankSelectionActivity, Dialog dialog) {
        this.activity=bankSelectionActivity;
        this.dialog=dialog;
    }

    @Override
    public void b(b_2<ArrayList<BankInfo>> call, n<ArrayList<BankInfo>> response) {
        // Dismissed first, so the progress dialog closes on every outcome, including the not-found
        // and error snackbars.
        dialog.dismiss();
        RelativeLayout parent;
        int color;
        StringBuilder builder;
        String msg;
        // Only a response.a.d of exactly 200 reaches the list handling; any other value gets the
        // server-error message.
        if (response.a.d == 200) {
            try {
                // A null list and an empty list are both reported as not found.
                if (response.b != null && !response.b.isEmpty()) {
                    activity.bankList =response.b;
                    activity.bankListAdapter = new BankListAdapter(activity.context, response.b);
                    activity.bankListView.setAdapter(activity.bankListAdapter);

                    // The activity, the adapter and both holder fields all share one list
                    // instance, so a change through any of them is seen by the others.
                    BankListHolder.getInstance().banks = response.b;
                    BankListHolder.getInstance().cachedBanks = response.b;
                    return;
                } else {
                    View notFoundParent = activity.parentLayout;
                    int notFoundColor = AppColors.SNACKBAR_COLOR;
                    Snackbar notFoundSnackbar = Snackbar.make(notFoundParent, "Bank list not found!", 0);
                    View notFoundView = notFoundSnackbar.getView();
                    Animation notFoundAnimation = AnimationUtils.loadAnimation(
                            notFoundParent.getContext(), AnimRes.right_to_left_slide);
                    notFoundView.setAnimation(notFoundAnimation);
                    notFoundView.setBackgroundColor(a_2.b(notFoundParent.getContext(), notFoundColor));
                    notFoundSnackbar.i();
                    notFoundView.startAnimation(notFoundAnimation);
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                parent=activity.parentLayout;
                color=AppColors.SNACKBAR_COLOR;
                builder=InputUtils.createMessageBuilder("");
                msg="Something went wrong.Please try again later.";
            }
        } else {
            parent=activity.parentLayout;
            color=AppColors.SNACKBAR_COLOR;
            builder=InputUtils.createMessageBuilder("");
            msg="Server Error.Please try again later";
        }
        // Duration 0 is Snackbar.LENGTH_LONG.
        Snackbar snackbar = Snackbar.make(parent, builder.append(msg).toString(), 0);
        View snackbarView = snackbar.getView();
        Animation animation = AnimationUtils.loadAnimation(parent.getContext(), AnimRes.right_to_left_slide);
        InputUtils.animateAndShow(snackbarView, animation, parent, color, snackbar, animation);
    }

    @Override
    public void a(b_2<ArrayList<BankInfo>> call, Throwable throwable) {
        dialog.dismiss();
        RelativeLayout parent;
        int color;
        parent=activity.parentLayout;
        color=AppColors.SNACKBAR_COLOR;
        Snackbar snackbar = InputUtils.createSnackbar("", "Connection Problem.Please try again later.", parent, 0);
        View snackbarView = snackbar.getView();
        Animation animation = AnimationUtils.loadAnimation(parent.getContext(), AnimRes.right_to_left_slide);
        InputUtils.animateAndShow(snackbarView, animation, parent, color, snackbar, animation);
    }
}
