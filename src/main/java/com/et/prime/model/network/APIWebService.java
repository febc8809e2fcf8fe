package com.et.prime.model.network;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Holds the prime and subscription Retrofit services. Each is created on first use and then
 * shared; both parse replies with Gson.
 */
public class APIWebService {

    private static OkHttpClient httpClient;
    private static PrimeAPIInterface primeApiService;
    private static SubscriptionAPIInterface subscriptionApiService;

    private APIWebService() {
    }

    public static synchronized PrimeAPIInterface getPrimeApiService() {
        if (primeApiService == null) {
            primeApiService = getClient().create(PrimeAPIInterface.class);
        }
        return primeApiService;
    }

    public static synchronized SubscriptionAPIInterface getSubscriptionApiService() {
        if (subscriptionApiService == null) {
            subscriptionApiService = getClient().create(SubscriptionAPIInterface.class);
        }
        return subscriptionApiService;
    }

    /**
     * Every call passes its full URL, so the base URL only has to be a valid one.
     */
    private static Retrofit getClient() {
        if (httpClient == null) {
            httpClient = new OkHttpClient.Builder()
                    .connectTimeout(30000L, TimeUnit.MILLISECONDS)
                    .readTimeout(30000L, TimeUnit.MILLISECONDS)
                    .writeTimeout(30000L, TimeUnit.MILLISECONDS)
                    .build();
        }
        return new Retrofit.Builder()
                .client(httpClient)
                .baseUrl(APIClient.getPrimeBaseUrl())
                .addConverterFactory(PrimeGsonConverterFactory.create())
                .build();
    }
}
