/*
 * Signs the user out when the logout dialog's yes button is tapped: it wipes the account
 * fragment's session preferences, opens the login screen, finishes the hosting activity and
 * dismisses the dialog.
 */
package app.fragments;

import android.content.Intent;
import android.view.View;

import app.session.SessionManager;

import com.business.goter.activity.LoginActivity;

public class LogoutClickListener implements View.OnClickListener {

    public final androidx.appcompat.app.AlertDialog dialog;
    public final AccountFragment accountFragment;

    public LogoutClickListener(AccountFragment accountFragment, androidx.appcompat.app.AlertDialog dialog) {
        this.accountFragment = accountFragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Clear the stored session
        SessionManager sessionManager = accountFragment.prefs;
        (sessionManager.editor = sessionManager.preferences.edit()).putString("user_id", "");
        sessionManager.editor.putString("email", "");
        sessionManager.editor.putString("mobileNo", "");
        sessionManager.editor.putString("name", "");
        sessionManager.editor.putString("val", "");
        sessionManager.editor.clear();
        // commit writes synchronously, so the session is already empty when the login screen
        // starts.
        sessionManager.editor.commit();
        Intent logoutIntent = new Intent(accountFragment.getContext(), LoginActivity.class);
        logoutIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        accountFragment.startActivity(logoutIntent);
        accountFragment.getActivity().finish();
        dialog.dismiss();
    }
}
