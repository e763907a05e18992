package app.fragments;

public class BalanceErrorListener implements com.android.volley.Response.ErrorListener {

    public final HomeFragment walletFragment;

    public BalanceErrorListener(HomeFragment walletFragment) {
        this.walletFragment = walletFragment;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        // Closes the progress dialog on failure as well, so it does not stay up.
        walletFragment.progressDialog.dismiss();
    }
}
