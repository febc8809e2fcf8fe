/*
 * Times OkHttp calls whose request carries a non-empty X-TRACK header, then logs the elapsed time
 * with the URL, section name and network type and reports it to the analytics manager. Untagged
 * requests pass straight through.
 */
package com.android.volley.toolbox;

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
        if (TextUtils.isEmpty(request.header("X-TRACK"))){
            return chain.proceed(request);
        }

        long t1 = System.nanoTime();
        Response response = chain.proceed(request);
        long t2 = System.nanoTime();
        // The span covers only chain.proceed, that is, later interceptors and the network until
        // the response arrives; reading the body happens afterwards and is not counted.
        long time = TimeUnit.NANOSECONDS.toMillis(t2 - t1);
        String category = request.header("X-TRACK");
        // When X-TRACK-SN is absent, this is null and is written as "null".
        String sn =  request.header("X-TRACK-SN");
        StringBuilder deBugLog = new StringBuilder();
        deBugLog.append("+++++++++++++++++++++++++++++++++");
        deBugLog.append("\n");
        deBugLog.append("API - ");
        deBugLog.append(request.url());
        deBugLog.append("\n");
        deBugLog.append("CATEGORY - ");
        deBugLog.append(category);
        // The flag is read twice. The log gets "_MAP" and the analytics category gets "_map", so
        // X-TRACK "home" logs "home_MAP" and reports "home_map".
        if (RemoteConfigHelper.getInstance().getBooleanValue("is_map_sdk_enabled")) {
            deBugLog.append("_MAP");
        }
        deBugLog.append("\n");
        deBugLog.append("SECTION NAME - ");
        deBugLog.append(sn);
        deBugLog.append("\n");
        deBugLog.append("TIME - ");
        deBugLog.append(time + "ms");
        deBugLog.append("\n");
        deBugLog.append("NETWORK - ");
        deBugLog.append(Utils.getNetworkType());
        deBugLog.append("\n");
        deBugLog.append("+++++++++++++++++++++++++++++++++");

        Log.i(TAG, deBugLog.toString());
        if (RemoteConfigHelper.getInstance().getBooleanValue("is_map_sdk_enabled")) {
            category = category + "_map";
        }
        // Reports the same millisecond value that was logged.
        GoogleAnalyticsManager.getInstance().trackUserTiming(category, time,
                sn, Utils.getNetworkType());

        return response;
    }
}
