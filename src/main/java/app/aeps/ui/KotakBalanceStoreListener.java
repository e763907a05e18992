/*
 * Listens for a dialog button click on the Kotak balance-inquiry screen and opens a fixed store
 * listing page through an ACTION_VIEW intent. When the launch throws, for example because no app
 * can open the link, the user sees a long Snackbar on the activity's root layout, styled like the
 * app's others, and the stack trace is printed. The dialog is left to close on its own.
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

public class KotakBalanceStoreListener implements DialogInterface.OnClickListener
{
    public final KotakBalanceInquiryActivity activity;

    public KotakBalanceStoreListener(KotakBalanceInquiryActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i)
    {
        try
        {
            // The URL is fixed, so this listener always opens the same listing no matter which
            // button index i was pressed.
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.evolute.rdservice")));
        } catch (Exception e2)
        {
            RelativeLayout layout = this.activity.rootLayout;
            Snackbar snackbar = Snackbar.make(layout, "Something went wrong.Please try again later.", Snackbar.LENGTH_LONG);
            View snackbarView = snackbar.getView();
            Animation animation = AnimationUtils.loadAnimation(layout.getContext(), R.anim.right_to_left_slide);
            snackbarView.setAnimation(animation);
            snackbarView.setBackgroundColor(ContextCompat.getColor(layout.getContext(), AppColors.snackbarColor));
            snackbar.show();
            snackbarView.startAnimation(animation);
            e2.printStackTrace();
        }
    }
}
