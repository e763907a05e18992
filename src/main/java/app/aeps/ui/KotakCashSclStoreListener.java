/*
 * Handles a dialog click by starting a VIEW intent for a store page from the held withdrawal
 * activity, for any button. When the start fails, the exception is caught: an error snackbar is
 * made on that activity's root layout, its view and a slide animation loaded from the layout's
 * context are handed to InputUtils with the shared colour, and the stack trace is printed.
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

import org.briradex.aepslib.aeps.kotakAeps.KotakCashWithdrawActivity;

import org.briradex.aepslib.R;
import app.util.InputUtils;

/**
 * A dialog button opens the Play Store details page for the rdservice package.
 */
public class KotakCashSclStoreListener implements DialogInterface.OnClickListener {
    /**
     * Source of both startActivity and the rootLayout that the error snackbar is anchored to.
     */
    public final KotakCashWithdrawActivity activity;

    public KotakCashSclStoreListener(KotakCashWithdrawActivity kotakCashWithdrawActivity) {
        this.activity = kotakCashWithdrawActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Without an app that handles the VIEW intent, startActivity throws
        // ActivityNotFoundException; the catch shows a snackbar instead of crashing.
        try {
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.scl.rdservice")));
        } catch (Exception e) {
            RelativeLayout layout = this.activity.rootLayout;
            int color = AppColors.snackbarColor;
            Snackbar snackbar = InputUtils.makeSnackbar("", "Something went wrong.Please try again later.", layout, Snackbar.LENGTH_LONG);
            View snackbarView = snackbar.getView();
            Animation animation = AnimationUtils.loadAnimation(layout.getContext(), R.anim.right_to_left_slide);
            // The same animation object fills two argument positions; the helper gets the bar's
            // view, the layout, the colour and the snackbar together.
            InputUtils.showSnackbar(snackbarView, animation, layout, color, snackbar, animation);
            e.printStackTrace();
        }
    }
}
