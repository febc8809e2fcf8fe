/*
 * Posts gift-article details to the subscription API service with a body map held in a field.
 * postApi stores the map and then starts the request through the base class's fetch. fetchApi
 * reads the field when it builds the call, so it sends whatever map the latest postApi stored, and
 * the body is null if postApi never ran. Only a 2xx HTTP status is passed on as success.
 */
package com.et.prime.model.repo;

import retrofit2.Call;

import retrofit2.Response;

import com.et.prime.PrimeManager;
import com.et.prime.model.feed.GiftArticleFeed;
import com.et.prime.model.network.APIWebService;

import java.util.HashMap;

public class GiftArticleRepository extends BaseRepository<GiftArticleFeed> {

    @Override
    protected boolean isTokenReqd() {
        return false;
    }

    /**
     * Holds the body of the most recent postApi call on this instance; a later call replaces it,
     * so an instance carries one body at a time.
     */
    HashMap<String, Object> hmBodyParams;

    @Override
    protected void fetchApi(String apiUrl, final Callback<GiftArticleFeed> callback) {
        // Uses the subscription service rather than the prime one, and only a successful HTTP
        // status counts as success.
        APIWebService.getSubscriptionApiService().getGiftArticleDetails(apiUrl, PrimeManager.getPrimeConfig().getHeaderMapForOtherAPIs(), hmBodyParams).enqueue(new retrofit2.Callback<GiftArticleFeed>() {
            @Override
            public void onFailure(Call<GiftArticleFeed> call, Throwable t) {
                if (callback != null) {
                    callback.onFail(t);
                }
            }

            @Override
            public void onResponse(Call<GiftArticleFeed> call, Response<GiftArticleFeed> response) {
                if (callback != null) {
                    if (response.isSuccessful()) {
                        callback.onSuccess(response.body());
                    } else {
                        // For example, a 500 reply fails with the message "HTTP 500".
                        callback.onFail(new Exception("HTTP " + response.code()));
                    }
                }
            }
        });
    }

    public void postApi(String url, HashMap<String, Object> hmParams, Callback<GiftArticleFeed> callback) {
        hmBodyParams = hmParams;
        fetch(url, callback);
    }
}
