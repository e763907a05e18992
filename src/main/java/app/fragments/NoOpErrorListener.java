/*
 * Error callback that ignores every Volley failure; the fragment passed in is neither stored nor
 * used.
 */
package app.fragments;

public class NoOpErrorListener implements com.android.volley.Response.ErrorListener {

    public NoOpErrorListener(HomeFragment fragment) {
        // No-operation for error listener
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        // No-operation
    }
}
