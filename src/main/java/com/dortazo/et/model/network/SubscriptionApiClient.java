/*
 * Builds one shared Retrofit instance for the subscription API. It lazily creates a single
 * OkHttpClient with a user-agent interceptor and 9-second timeouts, then binds it to a base URL
 * from the subscription config, with Gson conversion. Both objects live in static fields and are
 * reused on later calls.
 */
package com.dortazo.et.model.network;

import android.text.TextUtils;

import retrofit2.Retrofit;

import com.dortazo.et.common.SubscriptionManager;
import com.dortazo.et.common.UserAgentInterceptor;

import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

public class SubscriptionApiClient {
    private static Retrofit retrofitClient;
    private static OkHttpClient httpClient;

    public static Retrofit getClient() {
        // The HTTP client must exist before the builder below reads it; once the client is built,
        // this call does nothing.
        setHttpClient();
        // The base URL is read only on first creation, so later config changes do not reach this
        // client.
        if (retrofitClient == null) {
            retrofitClient = new Retrofit.Builder()
                    .baseUrl(getSubscriptionBaseUrl())
                    .client(httpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofitClient;
    }

    private static String getSubscriptionBaseUrl() {
        if ((SubscriptionManager.getSubscriptionConfig() != null) && !TextUtils.isEmpty(SubscriptionManager.getSubscriptionConfig().getDomainSubs())) {
            return SubscriptionManager.getSubscriptionConfig().getDomainSubs();
        } else {
            // Used when there is no config or its subscription domain is empty.
            return "https://api.example/";
        }
    }

    private static void setHttpClient() {
        if (httpClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            setUserAgentInterceptor(builder);
            setCustomNetworkTimingInterceptor(builder);
            setLoggingInterceptor(builder);
            // 9000 ms gives connect, read and write each a 9-second limit.
            builder.connectTimeout(9000L, TimeUnit.MILLISECONDS);
            builder.readTimeout(9000L, TimeUnit.MILLISECONDS);
            builder.writeTimeout(9000L, TimeUnit.MILLISECONDS);
            httpClient = builder.build();
        }
    }

    private static void setUserAgentInterceptor(OkHttpClient.Builder builder) {
        UserAgentInterceptor userAgentInterceptor = new UserAgentInterceptor();
        builder.addInterceptor(userAgentInterceptor);
    }

    private static void setCustomNetworkTimingInterceptor(OkHttpClient.Builder builder) {
    }

    private static void setLoggingInterceptor(OkHttpClient.Builder builder) {
    }
}
