/*
 * Volley error callback for the home balance request; it only dismisses the home fragment's
 * progress dialog, so the wallet text stays as it was.
 */
package app.fragments;

public class BalanceErrorListener implements com.android.volley.Response.ErrorListener {

    public final HomeFragment homeFragment;

    public BalanceErrorListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        homeFragment.progressDialog.dismiss();
    }
}
