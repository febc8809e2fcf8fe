package com.dortazo.et.model.network;

import android.util.Log;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * Logs how long each call takes, along with the url() value of the request.
 */
public class CustomNetworkTimeInterceptor implements Interceptor {

    private static final String TAG = CustomNetworkTimeInterceptor.class.getSimpleName();

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {

        Request request = chain.request();
        // The timer wraps only chain.proceed(request), so the logged time is what the rest of the chain
        // takes. toMillis truncates, so 1,999,999 ns logs as 1ms.
        long t1 = System.nanoTime();
        Response response = chain.proceed(request);
        long t2 = System.nanoTime();
        long responseTime = TimeUnit.NANOSECONDS.toMillis(t2 - t1);
        StringBuilder builder = new StringBuilder();

        builder.append("+++++++++++++++++++++++++++++++++");
        builder.append("\n");
        builder.append("API - " + request.url());
        builder.append("\n");
        builder.append("TIME - " + responseTime + "ms");
        builder.append("\n");
        builder.append("+++++++++++++++++++++++++++++++++");

        Log.i(TAG, builder.toString());
        System.out.println(TAG + builder.toString());
        return response;
    }
}
