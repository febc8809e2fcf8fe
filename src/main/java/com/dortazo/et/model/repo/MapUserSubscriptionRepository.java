/*
 * Posts body parameters to the user-subscription mapping call: mapGuestCheckout sets them and
 * calls fetchApi, which sends them with the other-API headers and passes the response body to the
 * callback.
 */
package com.dortazo.et.model.repo;

import retrofit2.Call;
import retrofit2.Response;

import com.dortazo.et.common.SubscriptionManager;
import com.dortazo.et.model.feed.MapSubscriptionFeed;
import com.dortazo.et.model.network.APICallback;
import com.dortazo.et.model.network.SubscriptionApiWebService;

import java.util.HashMap;

public class MapUserSubscriptionRepository extends BaseRepository<MapSubscriptionFeed> {

    /**
     * Null until mapGuestCheckout runs; fetchApi sends whatever is stored at the moment it is
     * called.
     */
    private HashMap<String, String> bodyParameters;

    @Override
    public void fetchApi(String url, final Callback<MapSubscriptionFeed> callback) {
        SubscriptionApiWebService.getSubscriptionApiService()
                .mapUserSubscription(url, SubscriptionManager.getHeaderMapForOtherAPIs(), bodyParameters)
                .enqueue(new APICallback<MapSubscriptionFeed>() {

                    @Override
                    public void onSuccess(Call<MapSubscriptionFeed> call, Response<MapSubscriptionFeed> response) {
                        if (callback != null) {
                            callback.onSuccess(response.body());
                        }
                    }

                    @Override
                    public void onFail(Call<MapSubscriptionFeed> call, Throwable t) {
                        if (callback != null) {
                            callback.onFail(t);
                        }
                    }
                });
    }

    /**
     * Calls fetchApi directly, so none of the checks in BaseRepository.fetch run; the stored
     * parameters stay in place for later calls.
     */
    public void mapGuestCheckout(String mapUrl, HashMap<String, String> bodyParameters, Callback<MapSubscriptionFeed> callback) {
        this.bodyParameters = bodyParameters;
        fetchApi(mapUrl, callback);
    }
}
