/*
 * A dialog button handler that starts an ACTION_VIEW intent for a Play Store listing. It catches
 * any exception from the launch and reports it with a long "try again" snackbar on the activity's
 * root layout, using the shared snackbar color and a right-to-left slide, then prints the stack
 * trace. The dialog is not dismissed by this handler.
 */
package app.aeps.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import org.briradex.aepslib.R;
import org.briradex.aepslib.aeps.kotakAeps.KotakBalanceInquiryActivity;

import app.util.InputUtils;

public class KotakBalanceSecugenStoreListener implements DialogInterface.OnClickListener {

    public final KotakBalanceInquiryActivity activity;

    public KotakBalanceSecugenStoreListener(KotakBalanceInquiryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            // startActivity throws when no app can handle the link, which triggers the fallback
            // below.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.secugen.rdservice")));

        } catch (Exception e) {
            RelativeLayout layout = activity.rootLayout;
            int color = AppColors.snackbarColor;
            Snackbar snackbar = InputUtils.makeSnackbar("", "Something went wrong.Please try again later.", layout, Snackbar.LENGTH_LONG);
            View snackbarView = snackbar.getView();
            Animation animation = AnimationUtils.loadAnimation(layout.getContext(), R.anim.right_to_left_slide);
            InputUtils.showSnackbar(snackbarView, animation, layout, color, snackbar, animation);
            e.printStackTrace();
        }
    }

}
