/*
 * OkHttp interceptor that lets a single request override the client's connect, read and write
 * timeouts by carrying them as headers. It reads each header and keeps the chain's current value
 * when that header is absent or empty. It then strips all three headers so they never reach the
 * server, and proceeds on a chain holding the new timeouts.
 */
package com.et.prime.model.network;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import android.text.TextUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class TimeOutInterceptor implements Interceptor {

    public static final String CONNECT_TIMEOUT = "CONNECT_TIMEOUT";
    public static final String READ_TIMEOUT = "READ_TIMEOUT";
    public static final String WRITE_TIMEOUT = "WRITE_TIMEOUT";

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        int connectTimeout = chain.connectTimeoutMillis();
        int readTimeout = chain.readTimeoutMillis();
        int writeTimeout = chain.writeTimeoutMillis();

        String connectTimeoutStr = request.header(CONNECT_TIMEOUT);
        String readTimeoutStr = request.header(READ_TIMEOUT);
        String writeTimeoutStr = request.header(WRITE_TIMEOUT);

        // Values are milliseconds: READ_TIMEOUT "30000" gives a 30 s read timeout. A non-numeric
        // value makes Integer.valueOf throw NumberFormatException before the request is sent.
        if (!TextUtils.isEmpty(connectTimeoutStr)) {
            connectTimeout = Integer.valueOf(connectTimeoutStr);
        }
        if (!TextUtils.isEmpty(readTimeoutStr)) {
            readTimeout = Integer.valueOf(readTimeoutStr);
        }
        if (!TextUtils.isEmpty(writeTimeoutStr)) {
            writeTimeout = Integer.valueOf(writeTimeoutStr);
        }
        Request.Builder requestBuilder = request.newBuilder();
        requestBuilder.removeHeader(CONNECT_TIMEOUT);
        requestBuilder.removeHeader(READ_TIMEOUT);
        requestBuilder.removeHeader(WRITE_TIMEOUT);

        return chain.withConnectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                .withReadTimeout(readTimeout, TimeUnit.MILLISECONDS)
                .withWriteTimeout(writeTimeout, TimeUnit.MILLISECONDS)
                .proceed(requestBuilder.build());
    }
}
