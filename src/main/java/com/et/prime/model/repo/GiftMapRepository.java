/*
 * Maps a gift article through the subscription API service, sending a map of string body
 * parameters kept in a field. mapGiftArticle stores the map and then calls the base class's fetch.
 * fetchApi reads the field when it builds the request, so it sends the map stored most recently.
 * The reply is dispatched through ApiCallback, and a null callback drops it.
 */
package com.et.prime.model.repo;

import retrofit2.Call;
import retrofit2.Response;

import com.et.prime.PrimeManager;
import com.et.prime.model.feed.GiftMapFeed;
import com.et.prime.model.network.APIWebService;
import com.et.prime.model.network.ApiCallback;

import java.util.HashMap;

public class GiftMapRepository extends BaseRepository<GiftMapFeed> {

    @Override
    protected boolean isTokenReqd() {
        return false;
    }

    /**
     * Shared between mapGiftArticle and fetchApi; it stays null until mapGiftArticle first sets
     * it.
     */
    HashMap<String, String> hmBodyParams;

    @Override
    protected void fetchApi(String apiUrl, final Callback<GiftMapFeed> callback) {
        APIWebService.getSubscriptionApiService().mapGiftArticle(apiUrl, PrimeManager.getPrimeConfig().getHeaderMapForOtherAPIs(), hmBodyParams).enqueue(new ApiCallback<GiftMapFeed>() {
            @Override
            public void onFail(Call<GiftMapFeed> call, Throwable t) {
                if (callback != null) {
                    callback.onFail(t);
                }
            }

            @Override
            public void onSuccess(Call<GiftMapFeed> call, Response<GiftMapFeed> response) {
                if (callback != null) {
                    callback.onSuccess(response.body());
                }
            }

            // Empty, so an unmodified response reaches neither method of the caller's callback.
            @Override
            public void onUnModifiedSuccess(Call<GiftMapFeed> call, Response<GiftMapFeed> response) {
            }
        });
    }

    public void mapGiftArticle(String url, HashMap<String, String> hmParams, Callback<GiftMapFeed> callback) {
        hmBodyParams = hmParams;
        fetch(url, callback);
    }
}
