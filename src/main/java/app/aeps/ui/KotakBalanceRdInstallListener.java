/*
 * Dialog button handler that opens a Google Play app details page with an ACTION_VIEW intent,
 * launched from the activity passed to its constructor. If startActivity throws, for example
 * because no app on the device can handle the link, it shows a long snackbar with the generic
 * error text on that activity's root layout. The snackbar uses the shared snackbar colour and the
 * right_to_left_slide animation, and the stack trace is printed.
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
import org.briradex.aepslib.aeps.kotakAeps.KotakBalanceInquiryActivity;

public class KotakBalanceRdInstallListener implements DialogInterface.OnClickListener {

    public final KotakBalanceInquiryActivity activity;

    public KotakBalanceRdInstallListener(KotakBalanceInquiryActivity kotakBalanceInquiryActivity) {
        this.activity = kotakBalanceInquiryActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            // Which dialog or button triggered the click is ignored, so every button bound to this
            // handler opens the same page.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.tatvik.bio.tmf20")));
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
