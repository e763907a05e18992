package app.flow;

import android.view.View;

import com.business.goter.activity.CommissionActivity;

/**
 * Closes the given dialog on click. The activity argument is not kept.
 */
public class DialogCancelListener implements View.OnClickListener {
    public final b.b.k.g_2 dialog;

    public DialogCancelListener(CommissionActivity activity, b.b.k.g_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
