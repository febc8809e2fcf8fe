/*
 * Times HTTP calls tagged with an X-TRACK header, logs URL, category, section name, duration and
 * network type, and reports the duration to Google Analytics as a user-timing event. Untagged
 * requests pass through untimed.
 */
package com.et.reader.network;

import android.text.TextUtils;
import android.util.Log;

import com.et.reader.manager.GoogleAnalyticsManager;
import com.et.reader.util.RemoteConfigHelper;
import com.et.reader.util.Utils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class NetworkTimingInterceptor implements Interceptor {
    private static final String TAG = "NetworkTimingInterceptor";

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // An empty X-TRACK value counts as absent, so no timing work is done.
        if (TextUtils.isEmpty(request.header("X-TRACK"))) {
            return chain.proceed(request);
        }
        // The timing covers the rest of the chain, including the network call; for example a gap
        // of 250,000,000 ns becomes 250 ms.
        long startNs = System.nanoTime();
        Response response = chain.proceed(request);
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);
        String trackValue = request.header("X-TRACK");
        String trackSectionName = request.header("X-TRACK-SN");
        StringBuilder logBuilder = new StringBuilder("+++++++++++++++++++++++++++++++++");

        logBuilder.append("\n").append("API - ").append(request.url())
                .append("\n").append("CATEGORY - ").append(trackValue);

        // The log line gets an uppercase "_MAP" suffix, while the analytics category below gets a
        // lowercase "_map" under the same flag.
        if (RemoteConfigHelper.getInstance().getBooleanValue("is_map_sdk_enabled")) {
            logBuilder.append("_MAP");
        }

        logBuilder
                .append("\n")
                .append("SECTION NAME - ").append(trackSectionName)
                .append("\n").append("TIME - ").append(tookMs + "ms")
                .append("\n").append("NETWORK - ").append(Utils.getNetworkType()).append("\n")
                .append("+++++++++++++++++++++++++++++++++");
        Log.i(TAG, logBuilder.toString());

        String category = trackValue;
        if (RemoteConfigHelper.getInstance().getBooleanValue("is_map_sdk_enabled")) {
            category = category + "_map";
        }
        //Send api details to GA
        GoogleAnalyticsManager.getInstance().trackUserTiming(category, tookMs, trackSectionName, Utils.getNetworkType());
        // If proceed throws, the exception propagates and nothing is logged or sent; otherwise the
        // response is returned unchanged.
        return response;
    }
}
