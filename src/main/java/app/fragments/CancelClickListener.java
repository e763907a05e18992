/*
 * Click handler that cancels the logout dialog it was given; the fragment argument is not stored,
 * so closing that dialog is all it can do.
 */
package app.fragments;

import android.view.View;

public class CancelClickListener implements View.OnClickListener {
    public final androidx.appcompat.app.AlertDialog dialog;

    public CancelClickListener(AccountFragment accountFragment, androidx.appcompat.app.AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.cancel();
    }
}
