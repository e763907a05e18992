package app.fragments;

public class SilentErrorListener implements com.android.volley.Response.ErrorListener {

    /**
     * The fragment is not stored, and failures leave the screen unchanged.
     */
    public SilentErrorListener(HomeFragment fragment) {
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        // No action needed for error in this case
    }
}
