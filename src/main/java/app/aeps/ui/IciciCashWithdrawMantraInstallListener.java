/*
 * Dialog button listener that opens an RD service app's store listing through an ACTION_VIEW
 * intent started on the stored activity. A failure to start it, such as having no app that can
 * open the link, shows a generic long snackbar on parentLayout and prints the stack trace. The
 * dialog is not dismissed by this code.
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

import app.util.InputUtils;
import org.briradex.aepslib.R;
import org.briradex.aepslib.aeps.iciciAeps.IciciCashWithdrawActivity;

public class IciciCashWithdrawMantraInstallListener implements DialogInterface.OnClickListener {
    public final IciciCashWithdrawActivity activity;

    public IciciCashWithdrawMantraInstallListener(IciciCashWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.mantra.rdservice"));
            activity.startActivity(intent);
        } catch (Exception e) {
            // Every exception is handled the same way here, so the snackbar text does not say why
            // the store page failed to open.
            RelativeLayout parent = activity.parentLayout;
            int color = AppColors.snackbarColor;
            Snackbar snackbar = InputUtils.makeSnackbar("", "Something went wrong.Please try again later.", parent, Snackbar.LENGTH_LONG);
            View snackbarView = snackbar.getView();
            Animation animation = AnimationUtils.loadAnimation(parent.getContext(), R.anim.right_to_left_slide);
            InputUtils.showSnackbar(snackbarView, animation, parent, color, snackbar, animation);
            e.printStackTrace();
        }
    }
}
