/*
 * Lazily creates one SubscriptionApiInterface from the shared Retrofit client, caches it, and
 * returns that same instance on every later call.
 */
package com.dortazo.et.model.network;

import retrofit2.Retrofit;

public class SubscriptionApiWebService {

    private static SubscriptionApiInterface webService = null;

    public static SubscriptionApiInterface getSubscriptionApiService() {
        if (webService == null) {
            Retrofit retrofit = SubscriptionApiClient.getClient();
            webService = retrofit.create(SubscriptionApiInterface.class);
        }
        return webService;
    }
}
