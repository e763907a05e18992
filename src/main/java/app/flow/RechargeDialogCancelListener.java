/*
 * Click handler that cancels the AlertDialog supplied at construction whenever its view is
 * clicked, so a button can close that dialog.
 */
package app.flow;

import android.view.View;

import com.business.goter.activity.RechargeActivity;

import androidx.appcompat.app.AlertDialog;

public class RechargeDialogCancelListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public RechargeDialogCancelListener(RechargeActivity activity, AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.cancel();
    }
}
