package com.et.prime.model.network;

import F.E_2;
import F.M_2;
import F.S_2;

import android.text.TextUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class TimeOutInterceptor implements E_2 {

    public static final String CONNECT_TIMEOUT = "CONNECT_TIMEOUT";
    public static final String READ_TIMEOUT = "READ_TIMEOUT";
    public static final String WRITE_TIMEOUT = "WRITE_TIMEOUT";

    /**
     * Lets a request set its own connect, read and write timeouts, in milliseconds, under the
     * three keys above; a missing or empty value keeps the chain's existing setting.
     */
    @Override
    public S_2 intercept(E_2.a_2 chain) throws IOException {
        M_2 request = chain.request();
        int connectTimeout = chain.d();
        int readTimeout = chain.a();
        int writeTimeout = chain.b();

        String connectTimeoutStr = request.a(CONNECT_TIMEOUT);
        String readTimeoutStr = request.a(READ_TIMEOUT);
        String writeTimeoutStr = request.a(WRITE_TIMEOUT);

        // Integer.valueOf throws NumberFormatException on non-numeric text such as "5s", so values
        // must be plain integers like "30000".
        if (!TextUtils.isEmpty(connectTimeoutStr)) {
            connectTimeout = Integer.valueOf(connectTimeoutStr);
        }
        if (!TextUtils.isEmpty(readTimeoutStr)) {
            readTimeout = Integer.valueOf(readTimeoutStr);
        }
        if (!TextUtils.isEmpty(writeTimeoutStr)) {
            writeTimeout = Integer.valueOf(writeTimeoutStr);
        }
        M_2.a_2 requestBuilder = request.f();
        requestBuilder.a(CONNECT_TIMEOUT);
        requestBuilder.a(READ_TIMEOUT);
        requestBuilder.a(WRITE_TIMEOUT);

        return chain.a(connectTimeout, TimeUnit.MILLISECONDS)
                .c(readTimeout, TimeUnit.MILLISECONDS)
                .b(writeTimeout, TimeUnit.MILLISECONDS)
                .a(request);
    }
}
