package app.fragments;

import android.view.View;

public class DialogCancelListener implements View.OnClickListener {
    public final b.b.k.g_2 dialog;

    public DialogCancelListener(AccountFragment accountFragment, b.b.k.g_2 dialog) {
        // Only the dialog is stored; the fragment argument is dropped here.
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.cancel();
    }
}
