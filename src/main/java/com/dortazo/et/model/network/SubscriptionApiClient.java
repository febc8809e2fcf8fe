package com.dortazo.et.model.network;

import android.text.TextUtils;

import bh.u_2;

import com.dortazo.et.common.SubscriptionManager;
import com.dortazo.et.common.UserAgentInterceptor;

import eh.a_2;

import hg.y_2;

import java.util.concurrent.TimeUnit;

/**
 * Holds one shared client, built on the first getClient call and reused after that.
 */
public class SubscriptionApiClient {
    private static u_2 retrofitClient;
    private static y_2 httpClient;

    public static u_2 getClient() {
        // This runs before the null check so that httpClient is already set when the builder
        // passes it to g().
        setHttpClient();
        if (retrofitClient == null) {
            // The base URL is read only when the client is first built. Later config changes do
            // not reach the cached client.
            retrofitClient = new u_2.b_2()
                    .d(getSubscriptionBaseUrl())
                    .g(httpClient)
                    .b(a_2.a())
                    .e();
        }
        return retrofitClient;
    }

    private static String getSubscriptionBaseUrl() {
        if ((SubscriptionManager.getSubscriptionConfig() != null) && !TextUtils.isEmpty(SubscriptionManager.getSubscriptionConfig().getDomainSubs())) {
            return SubscriptionManager.getSubscriptionConfig().getDomainSubs();
        } else {
            return "https://api.example/";
        }
    }

    private static void setHttpClient() {
        if (httpClient == null) {
            y_2.a_2 builder = new y_2.a_2();
            setUserAgentInterceptor(builder);
            setCustomNetworkTimingInterceptor(builder);
            setLoggingInterceptor(builder);
            // Three separate 9000 ms (9 s) limits are set here, one per builder call.
            builder.e(9000L, TimeUnit.MILLISECONDS);
            builder.I(9000L, TimeUnit.MILLISECONDS);
            builder.J(9000L, TimeUnit.MILLISECONDS);
            httpClient = builder.c();
        }
    }

    private static void setUserAgentInterceptor(y_2.a_2 builder) {
        UserAgentInterceptor userAgentInterceptor = new UserAgentInterceptor();
        builder.b(userAgentInterceptor);
    }

    private static void setCustomNetworkTimingInterceptor(y_2.a_2 builder) {
    }

    private static void setLoggingInterceptor(y_2.a_2 builder) {
    }
}
