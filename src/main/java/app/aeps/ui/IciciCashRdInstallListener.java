/*
 * Opens a Google Play app details page from the held activity through an ACTION_VIEW intent when a
 * dialog button is pressed. If launching fails, for instance when no app on the device handles the
 * link, the exception is caught and the stack trace is printed. A long generic-error snackbar then
 * appears on the activity's root layout with the right_to_left_slide animation.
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
import org.briradex.aepslib.aeps.iciciAeps.IciciCashWithdrawActivity;

public class IciciCashRdInstallListener implements DialogInterface.OnClickListener {

    public final IciciCashWithdrawActivity activity;

    public IciciCashRdInstallListener(IciciCashWithdrawActivity iciciCashWithdrawActivity) {
        this.activity = iciciCashWithdrawActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            // Neither callback argument is read, so the outcome is the same for a positive,
            // negative or neutral button.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.scl.rdservice")));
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
