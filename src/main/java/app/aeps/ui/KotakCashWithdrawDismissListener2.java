package app.aeps.ui;

import android.view.View;

import org.briradex.aepslib.aeps.kotakAeps.KotakCashWithdrawActivity;

/**
 * Click listener that dismisses the dialog
 */
public class KotakCashWithdrawDismissListener2 implements View.OnClickListener {

    public final c.d.a.b.r.c_2 dialog;


    /**
     * Only the dialog is kept; the activity argument is ignored, so a click just dismisses.
     */
    public KotakCashWithdrawDismissListener2(KotakCashWithdrawActivity activity, c.d.a.b.r.c_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();

    }
}
