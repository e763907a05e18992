/*
 * Volley error callback for the add-fund request that only dismisses the balance request
 * fragment's progress dialog, leaving its form unchanged.
 */
package app.fragments;

public class AddFundErrorListener implements com.android.volley.Response.ErrorListener {

    public final BalanceRequestFragment fragment;

    public AddFundErrorListener(BalanceRequestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        fragment.progressDialog.dismiss();
    }
}
