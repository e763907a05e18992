package org.briradex.aepslib.network;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.util.HashMap;

import app.aeps.ui.AppSession;
import app.network.ApiUrls;
import app.network.gson.GsonConverterFactory;
import retrofit2.Retrofit;

/**
 * Builds the AEPS Retrofit service on the backend's base address (the "api.base.url" setting),
 * with the app's Gson converter; callbacks run on the main thread.
 */
public class AepsClient {

    public static AepsApi api;

    /** The service, built on first use and shared (one HTTP client for every AEPS screen). */
    public static synchronized AepsApi api() {
        if (api == null) {
            Handler mainThread = new Handler(Looper.getMainLooper());
            api = new Retrofit.Builder()
                    .baseUrl(ApiUrls.BASE_URL)
                    .addConverterFactory(new GsonConverterFactory(new Gson()))
                    .callbackExecutor(mainThread::post)
                    .build()
                    .create(AepsApi.class);
        }
        return api;
    }

    /** A request body holding the merchant credentials of the open session; callers add their keys. */
    public static HashMap<String, String> body() {
        AppSession session = AppSession.getInstance();
        HashMap<String, String> body = new HashMap<>();
        body.put("saltKey", session.saltKey);
        body.put("secretKey", session.secretKey);
        body.put("BcId", session.bcId);
        body.put("UserId", session.userId);
        return body;
    }
}
