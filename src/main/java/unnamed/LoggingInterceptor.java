package unnamed;

import android.util.Log;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Debug logging of HTTP calls, as the SDK clients add it when logging is enabled (the role of
 * OkHttp's HttpLoggingInterceptor, which is not in the build). level 0 logs nothing; any other
 * level logs the request line and the response status with its duration, and level 4 (the one
 * the clients set) also the request and response headers.
 */
public final class LoggingInterceptor implements Interceptor {

    private static final String TAG = "OkHttp";

    public int level;

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        if (level == 0) {
            return chain.proceed(request);
        }
        Log.d(TAG, "--> " + request.method() + " " + request.url());
        if (level >= 4) {
            Log.d(TAG, request.headers().toString());
        }
        long startNs = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            Log.d(TAG, "<-- HTTP FAILED: " + e);
            throw e;
        }
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);
        Log.d(TAG, "<-- " + response.code() + " " + response.message() + " " + response.request().url() + " (" + tookMs + "ms)");
        if (level >= 4) {
            Log.d(TAG, response.headers().toString());
        }
        return response;
    }
}
