package com.et.prime.model.repo;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

import com.et.prime.PrimeManager;
import com.et.prime.model.feed.SubscriptionStatusFeed;
import com.et.prime.model.network.APIWebService;
import com.et.prime.model.pojo.SubscriptionStatus;

/**
 * This talks to the subscription service rather than the prime service. It uses ResponseCallback,
 * so there is no separate unmodified branch, and every successful onResponse is treated as success.
 */
public class SubscriptionStatusRepository extends BaseRepository<SubscriptionStatusFeed> {
    @Override
    protected boolean isTokenReqd() {
        return false;
    }

    @Override
    protected void fetchApi(String token, Callback<SubscriptionStatusFeed> callback) {
        APIWebService.getSubscriptionApiService().getSubscriptionStatus(token, PrimeManager.getPrimeConfig().getHeaderMapForOtherAPIs()).enqueue(
                new retrofit2.Callback<SubscriptionStatus>() {
                    @Override
                    public void onFailure(Call<SubscriptionStatus> call, Throwable t) {
                        if (callback != null) {
                            callback.onFail(t);
                        }
                    }

                    @Override
                    public void onResponse(Call<SubscriptionStatus> call, Response<SubscriptionStatus> response) {
                        if (callback != null) {
                            if (!response.isSuccessful()) {
                                callback.onFail(new Exception("HTTP " + response.code() + " " + response.message()));
                                return;
                            }
                            //subscription API response has no root element. making it explicitly
                            SubscriptionStatusFeed subscriptionStatusFeed = new SubscriptionStatusFeed();
                            // The wrapper is always created, so the callback always receives a
                            // non-null feed. Its data is whatever the body held.
                            subscriptionStatusFeed.setData(response.body());
                            callback.onSuccess(subscriptionStatusFeed);
                        }
                    }
                }
        );
    }
}
