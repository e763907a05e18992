/*
 * Retrofit callback for the agent registration request. It reads only the first AgentItem of the
 * returned list and passes it to the activity's onRegistered. Every other outcome builds its
 * message on activity.parentLayout with the right_to_left_slide animation and hands it to
 * InputUtils.showSnackbar. These outcomes are a non-200 code, any exception while reading the
 * body, and a transport failure. The progress dialog passed in is dismissed on every path.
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
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import org.briradex.aepslib.aeps.AgentRegisterSecondActivity;

/**
 * Hands the agent registration reply to the screen, or reports the failure as a long snackbar, and
 * makes the submit button clickable again afterwards.
 */
public class AgentRegisterCallback implements Callback<ArrayList<AgentItem>> {
    /**
     * The screen that gets the result; its parentLayout anchors every snackbar and its
     * submitButton is re-enabled after each reply.
     */
    public final AgentRegisterSecondActivity activity;
    public final Dialog dialog;

    public AgentRegisterCallback(AgentRegisterSecondActivity agentRegisterSecondActivity, Dialog dialog) {
        this.activity=agentRegisterSecondActivity;
        this.dialog=dialog;
    }

    /**
     * The success path returns early, so the shared snackbar code at the end runs only for
     * failures. A null first item is turned into a NullPointerException so that it takes the same
     * catch as an empty list or a null body.
     */
    @Override
    public void onResponse(Call<ArrayList<AgentItem>> call, Response<ArrayList<AgentItem>> response) {
        RelativeLayout parent;
        int color;
        StringBuilder builder;
        String msg;
        if (response.code() == 200) {
            try {
                AgentItem result = response.body().get(0);
                if (result != null) {
                    // onRegistered runs before the dialog is dismissed and the button re-enabled.
                    // If it throws, the catch sets the generic message, and the code after the if
                    // still shows the snackbar, dismisses the dialog and re-enables the button.
                    activity.onRegistered(result);
                    dialog.dismiss();
                    activity.submitButton.setClickable(true);
                    return;
                }
                throw new NullPointerException();
            } catch (Exception e) {
                // Any exception in the 200 branch ends here, including get(0) on an empty list or
                // a null response.body(), and shows the generic retry message.
                e.printStackTrace();
                parent = activity.parentLayout;
                color = AppColors.snackbarColor;
                builder = InputUtils.newBuilder("");
                msg = "Something went wrong.Please try again later.";
            }
        } else {
            // Any code other than exactly 200, such as 201 or 500, gets the server-error text,
            // even if a body was returned.
            parent = activity.parentLayout;
            color = AppColors.snackbarColor;
            builder = InputUtils.newBuilder("");
            msg = "Server Error.Please try again later";
        }
        Snackbar snackbar = Snackbar.make(parent, builder.append(msg).toString(), Snackbar.LENGTH_LONG);
        View snackbarView = snackbar.getView();
        Animation animation = AnimationUtils.loadAnimation(parent.getContext(), R.anim.right_to_left_slide);
        InputUtils.showSnackbar(snackbarView, animation, parent, color, snackbar, animation);
        dialog.dismiss();
        activity.submitButton.setClickable(true);
    }

    @Override
    public void onFailure(Call<ArrayList<AgentItem>> call, Throwable throwable) {
        // Here the dialog is dismissed before the snackbar is built, while onResponse dismisses it
        // only after showing it.
        dialog.dismiss();
        RelativeLayout parent = activity.parentLayout;
        int color = AppColors.snackbarColor;
        Snackbar snackbar = Snackbar.make(parent, "Connection Problem.Please try again later.", Snackbar.LENGTH_LONG);
        View snackbarView = snackbar.getView();
        Animation animation = AnimationUtils.loadAnimation(parent.getContext(), R.anim.right_to_left_slide);
        InputUtils.showSnackbar(snackbarView, animation, parent, color, snackbar, animation);
        activity.submitButton.setClickable(true);
    }
}
