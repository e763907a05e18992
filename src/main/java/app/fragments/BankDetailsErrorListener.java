package app.fragments;

import android.view.View;

/**
 * On a network error the progress bar is hidden and the list stays as it was.
 */
public class BankDetailsErrorListener implements com.android.volley.Response.ErrorListener {
    public final BankListFragment fragment;

    public BankDetailsErrorListener(BankListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        fragment.binding.myprogressbar.setVisibility(View.GONE);
    }
}
