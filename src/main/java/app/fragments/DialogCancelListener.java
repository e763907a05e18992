/*
 * Cancels the given logout dialog on click and is used for the no button; it acts like the close
 * icon's listener and ignores the fragment.
 */
package app.fragments;

import android.view.View;

public class DialogCancelListener implements View.OnClickListener {
    public final androidx.appcompat.app.AlertDialog dialog;

    public DialogCancelListener(AccountFragment accountFragment, androidx.appcompat.app.AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.cancel();
    }
}
