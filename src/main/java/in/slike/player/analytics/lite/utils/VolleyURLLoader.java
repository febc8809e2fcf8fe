package in.slike.player.analytics.lite.utils;

import android.annotation.SuppressLint;
import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.Map;

/**
 * One Volley request queue for the analytics SDK, with helpers to build plain string requests
 * (optionally with form parameters) and the base URL its requests go to.
 */
public final class VolleyURLLoader {

    private static final String APP_BASE_URL = "https://media-analytics.example/";

    @SuppressLint("StaticFieldLeak")
    private static VolleyURLLoader instance;

    private final Context context;
    private RequestQueue requestQueue;

    private VolleyURLLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized VolleyURLLoader getInstance(Context context) {
        if (instance == null) instance = new VolleyURLLoader(context);
        return instance;
    }

    public synchronized RequestQueue getRequestQueue() {
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(context);
        return requestQueue;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        getRequestQueue().add(request);
    }

    public StringRequest getStringRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        return new StringRequest(method, url, listener, errorListener);
    }

    /**
     * A string request that sends params as its form body.
     */
    public StringRequest getStringRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, final Map<String, String> params) {
        return new StringRequest(method, url, listener, errorListener) {
            @Override
            protected Map<String, String> getParams() {
                return params;
            }
        };
    }

    public String getAppBaseURL() {
        return APP_BASE_URL;
    }

    /**
     * Cancels every queued request.
     */
    public void cancelAllRequests() {
        if (requestQueue != null) requestQueue.cancelAll(request -> true);
    }

    /**
     * Stops the queue; a later call to getRequestQueue starts a new one.
     */
    public synchronized void handleOnDestroy() {
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
    }
}
