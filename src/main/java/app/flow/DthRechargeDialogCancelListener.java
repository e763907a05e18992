/*
 * Click handler that cancels the AlertDialog given at construction whenever its view is clicked,
 * letting a button close that dialog.
 */
package app.flow;

import android.view.View;

import com.business.goter.activity.DthRechargeActivity;

import androidx.appcompat.app.AlertDialog;

public class DthRechargeDialogCancelListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public DthRechargeDialogCancelListener(DthRechargeActivity activity, AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.cancel();
    }
}
