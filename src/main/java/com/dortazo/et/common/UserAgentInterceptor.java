/*
 * OkHttp interceptor that sets the User-Agent header on each outgoing request to the value from
 * the subscription configuration, read fresh for every request.
 */
package com.dortazo.et.common;

import okhttp3.Interceptor;
import okhttp3.Response;

import java.io.IOException;

public class UserAgentInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder()
                .header("User-Agent", SubscriptionManager.getSubscriptionConfig().getUserAgent())
                .build());
    }

}
