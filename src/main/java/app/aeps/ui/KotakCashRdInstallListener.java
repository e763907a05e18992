/*
 * Dialog button handler that sends the user to a Google Play app details page with an ACTION_VIEW
 * intent, started from the activity it was built with. If the launch throws, such as when no app
 * can open the link, a long generic-error snackbar is shown on the activity's root layout and the
 * stack trace is printed.
 */
package app.aeps.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

import org.briradex.aepslib.R;
import org.briradex.aepslib.aeps.kotakAeps.KotakCashWithdrawActivity;

public class KotakCashRdInstallListener implements DialogInterface.OnClickListener {

    public final KotakCashWithdrawActivity activity;

   public KotakCashRdInstallListener(KotakCashWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            // The dialog and button index are not consulted, so any button wired to this listener
            // leads to the same page.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.evolute.rdservice")));
        } catch (Exception e) {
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
    }
}
