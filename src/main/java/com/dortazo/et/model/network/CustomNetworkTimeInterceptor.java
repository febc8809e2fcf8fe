package com.dortazo.et.model.network;

import android.util.Log;

import hg.b0_2;
import hg.d0_2;
import hg.v_2;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * Logs how long each call takes, along with the k() value of the request.
 */
public class CustomNetworkTimeInterceptor implements v_2 {

    private static final String TAG = CustomNetworkTimeInterceptor.class.getSimpleName();

    @Override
    public d0_2 intercept(v_2.a_2 chain) throws IOException {

        b0_2 request = chain.request();
        // The timer wraps only chain.c(request), so the logged time is what the rest of the chain
        // takes. toMillis truncates, so 1,999,999 ns logs as 1ms.
        long t1 = System.nanoTime();
        d0_2 response = chain.c(request);
        long t2 = System.nanoTime();
        long responseTime = TimeUnit.NANOSECONDS.toMillis(t2 - t1);
        StringBuilder builder = new StringBuilder();

        builder.append("+++++++++++++++++++++++++++++++++");
        builder.append("\n");
        builder.append("API - " + request.k());
        builder.append("\n");
        builder.append("TIME - " + responseTime + "ms");
        builder.append("\n");
        builder.append("+++++++++++++++++++++++++++++++++");

        Log.i(TAG, builder.toString());
        System.out.println(TAG + builder.toString());
        return response;
    }
}
