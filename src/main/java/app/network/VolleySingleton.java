/*
 * Lazily creates one RequestQueue on the first getInstance call and returns that same instance on
 * every later call; the context passed later is ignored.
 */
package app.network;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * One request queue for the whole app.
 */
public class VolleySingleton {

    private static VolleySingleton instance;
    public final RequestQueue requestQueue;

    private VolleySingleton(Context context) {
        // The application context is used so the queue does not keep the first caller's activity
        // or fragment alive.
        requestQueue = Volley.newRequestQueue(context.getApplicationContext());
    }

    /**
     * Synchronized so two threads calling first at once cannot build two queues.
     */
    public static synchronized VolleySingleton getInstance(Context context) {
        if (instance == null) {
            instance = new VolleySingleton(context);
        }
        return instance;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        requestQueue.add(request);
    }
}
