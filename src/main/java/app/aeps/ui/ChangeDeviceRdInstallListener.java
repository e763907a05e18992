/*
 * Dialog button handler that opens a Google Play app details page through an ACTION_VIEW intent,
 * started from the activity passed to its constructor. If startActivity throws, for instance
 * because nothing on the device can open the link, it shows a long snackbar with the generic error
 * text on that activity's root layout and prints the stack trace.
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
import org.briradex.aepslib.aeps.ChangeDeviceRegisterActivity;

public class ChangeDeviceRdInstallListener implements DialogInterface.OnClickListener {

    public final ChangeDeviceRegisterActivity activity;

    public ChangeDeviceRdInstallListener(ChangeDeviceRegisterActivity changeDeviceRegisterActivity) {
        this.activity = changeDeviceRegisterActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            // Neither the dialog nor the button index is read, so any button given this listener
            // opens the same page.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.tatvik.bio.tmf20")));
        } catch (Exception e) {
            RelativeLayout layout = activity.rootLayout;
            int color = AppColors.snackbarColor;
            Snackbar snackbar = Snackbar.make(layout, "Something went wrong.Please try again later.", Snackbar.LENGTH_LONG);
            View snackbarView = snackbar.getView();
            Animation animation = AnimationUtils.loadAnimation(layout.getContext(), R.anim.right_to_left_slide);
            snackbarView.setAnimation(animation);
            // ContextCompat.getColor treats AppColors.snackbarColor as a colour resource id, so
            // that field must hold a resource id, not a raw ARGB value.
            snackbarView.setBackgroundColor(ContextCompat.getColor(layout.getContext(), color));
            snackbar.show();
            snackbarView.startAnimation(animation);
            e.printStackTrace();
        }
    }
}
