/*
 * Listens for a dialog button click on the Kotak cash-withdraw screen and opens a fixed store
 * listing page with an ACTION_VIEW intent. If startActivity throws, it shows a long Snackbar on
 * the activity's root layout, styled like the app's other Snackbars, and prints the stack trace.
 * The index i of the button pressed is not checked.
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

public class KotakCashStoreListener implements DialogInterface.OnClickListener
{
    public final KotakCashWithdrawActivity activity;

    public KotakCashStoreListener(KotakCashWithdrawActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i)
    {
        try
        {
            // startActivity throws ActivityNotFoundException when nothing can handle the link,
            // which the catch below reports to the user.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.tatvik.bio.tmf20")));
        } catch (Exception e2)
        {
            RelativeLayout layout = activity.rootLayout;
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
