/*
 * Dialog button handler that asks Android to open a Google Play app details page with an
 * ACTION_VIEW intent, started from the activity it holds. When startActivity throws, for example
 * because no installed app can handle the link, the handler falls back to a long snackbar. That
 * snackbar carries the generic error text on the activity's root layout, and the handler also
 * prints the stack trace.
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
import org.briradex.aepslib.aeps.iciciAeps.IciciBalanceInquiryActivity;

public class IciciBalanceRdInstallListener implements DialogInterface.OnClickListener {

    public final IciciBalanceInquiryActivity activity;

    public IciciBalanceRdInstallListener(IciciBalanceInquiryActivity iciciBalanceInquiryActivity) {
        this.activity = iciciBalanceInquiryActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            // The handler reads neither the dialog nor the button that fired it, so every button
            // using it opens the same page.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.mantra.rdservice")));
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
