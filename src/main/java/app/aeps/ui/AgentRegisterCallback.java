package app.aeps.ui;

import android.app.Dialog;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

import app.util.InputUtils;
import app.lib.res.AnimRes;
import h.b_2;
import h.d_2;
import h.n;
import org.briradex.aepslib.aeps.AgentRegisterSecondActivity;

/**
 * Reports the agent registration outcome as a long snackbar and makes the submit button clickable
 * again afterwards.
 */
public class AgentRegisterCallback implements d_2<ArrayList<AgentItem>> {
    public final AgentRegisterSecondActivity activity;
    public final Dialog dialog;

    public AgentRegisterCallback(AgentRegisterSecondActivity agentRegisterSecondActivity, Dialog dialog) {
        this.activity=agentRegisterSecondActivity;
        this.dialog=dialog;
    }

    @Override
    public void b(b_2<ArrayList<AgentItem>> call, n<ArrayList<AgentItem>> response) {
        RelativeLayout parent;
        int color;
        StringBuilder builder;
        String msg;
        // Any value other than 200 shows the server-error message.
        if (response.a.d == 200) {
            try {
                AgentItem result = response.b.get(0);
                if (result != null) {
                    throw new NullPointerException();
                }
                throw new NullPointerException();
            } catch (Exception e) {
                // Any exception in the 200 branch ends here, including get(0) on an empty list or
                // a null response.b, and shows the generic retry message.
                e.printStackTrace();
                parent = activity.parentLayout;
                color = AppColors.SNACKBAR_COLOR;
                builder = InputUtils.createMessageBuilder("");
                msg = "Something went wrong.Please try again later.";
            }
        } else {
            parent = activity.parentLayout;
            color = AppColors.SNACKBAR_COLOR;
            builder = InputUtils.createMessageBuilder("");
            msg = "Server Error.Please try again later";
        }
        Snackbar snackbar = Snackbar.make(parent, builder.append(msg).toString(), Snackbar.LENGTH_LONG);
        View snackbarView = snackbar.getView();
        Animation animation = AnimationUtils.loadAnimation(parent.getContext(), AnimRes.right_to_left_slide);
        InputUtils.animateAndShow(snackbarView, animation, parent, color, snackbar, animation);
        // Here the dialog is dismissed only after the snackbar is set up, unlike in the method
        // below.
        dialog.dismiss();
        // Made clickable again on every outcome of both methods, so the user can submit again.
        activity.submitButton.setClickable(true);
    }

    @Override
    public void a(b_2<ArrayList<AgentItem>> call, Throwable throwable) {
        dialog.dismiss();
        RelativeLayout parent = activity.parentLayout;
        int color = AppColors.SNACKBAR_COLOR;
        Snackbar snackbar = Snackbar.make(parent, "Connection Problem.Please try again later.", Snackbar.LENGTH_LONG);
        View snackbarView = snackbar.getView();
        Animation animation = AnimationUtils.loadAnimation(parent.getContext(), AnimRes.right_to_left_slide);
        InputUtils.animateAndShow(snackbarView, animation, parent, color, snackbar, animation);
        activity.submitButton.setClickable(true);
    }
}
