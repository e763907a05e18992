/*
 * Volley error callback for the account user-data request; it dismisses the account fragment's
 * progress dialog and leaves the profile views untouched.
 */
package app.fragments;

public class UserDataErrorListener implements com.android.volley.Response.ErrorListener {

    public final AccountFragment accountFragment;

    public UserDataErrorListener(AccountFragment accountFragment) {
        this.accountFragment = accountFragment;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        accountFragment.progressDialog.dismiss();
    }
}
