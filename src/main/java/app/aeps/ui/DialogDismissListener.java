/*
 * Click handler that dismisses the dialog given to its constructor, whichever view was clicked.
 */
package app.aeps.ui;

import android.app.Dialog;
import android.view.View;

import org.briradex.aepslib.aeps.OtpTestingActivity;

public class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissListener(OtpTestingActivity activity, Dialog dialog) {
        this.dialog = dialog;

    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
