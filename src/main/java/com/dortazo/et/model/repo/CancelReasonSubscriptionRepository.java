/*
 * Talks to three subscription endpoints. The cancellation-reasons list goes through the fetchApi
 * step of BaseRepository.fetch, while cancelling a subscription and loading prime benefits are
 * direct calls that skip the token and network checks in fetch. Each call is enqueued with
 * Retrofit and its result passed straight to the given callback, which may be null.
 */
package com.dortazo.et.model.repo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.dortazo.et.common.SubscriptionManager;
import com.dortazo.et.model.feed.CancelReasonSubscriptionFeed;
import com.dortazo.et.model.feed.PrimeBenefitsFeed;
import com.dortazo.et.model.feed.SubscriptionCancellationFeed;
import com.dortazo.et.model.network.SubscriptionApiWebService;

import java.util.HashMap;

public class CancelReasonSubscriptionRepository extends BaseRepository<CancelReasonSubscriptionFeed> {

    /**
     * Posts the request body as given, with the other-API headers; Retrofit delivers any HTTP
     * response, including an error status, to onResponse, so callback.onSuccess can receive a null
     * body.
     */
    public void cancelSubscriptionApi(String url, HashMap<String, String> requestBody, final Callback<SubscriptionCancellationFeed> callback) {
        SubscriptionApiWebService
                .getSubscriptionApiService()
                .cancelSubscription(url, SubscriptionManager.getHeaderMapForOtherAPIs(), requestBody)
                .enqueue(new retrofit2.Callback<SubscriptionCancellationFeed>() {
                    @Override
                    public void onResponse(Call<SubscriptionCancellationFeed> call, Response<SubscriptionCancellationFeed> response) {
                        // A null callback is allowed; the result is then dropped.
                        if (callback != null) {
                            callback.onSuccess(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<SubscriptionCancellationFeed> call, Throwable t) {
                        if (callback != null) {
                            callback.onFail(t);
                        }
                    }
                });
    }

    /**
     * Reached through fetch, so the token refresh has already run whenever fetch required it.
     */
    @Override
    public void fetchApi(String url, final Callback<CancelReasonSubscriptionFeed> callback) {
        SubscriptionApiWebService.getSubscriptionApiService().
                getCancellationReasons(url, SubscriptionManager.getHeaderMapForOtherAPIs()).
                enqueue(new retrofit2.Callback<CancelReasonSubscriptionFeed>() {
                    @Override
                    public void onResponse(Call<CancelReasonSubscriptionFeed> call, Response<CancelReasonSubscriptionFeed> response) {
                        if (callback != null) {
                            // Only network or conversion failures reach onFailure; HTTP error
                            // codes arrive here with response.body() null.
                            callback.onSuccess(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<CancelReasonSubscriptionFeed> call, Throwable t) {
                        if (callback != null) {
                            callback.onFail(t);
                        }
                    }
                });
    }

    /**
     * Sends no header map, unlike the other two calls here, and likewise forwards a null body for
     * non-success responses.
     */
    public void fetchPrimeBenefits(String url, final Callback<PrimeBenefitsFeed> callback) {
        SubscriptionApiWebService.getSubscriptionApiService().
                getPrimeBenefits(url).
                enqueue(new retrofit2.Callback<PrimeBenefitsFeed>() {
                    @Override
                    public void onResponse(Call<PrimeBenefitsFeed> call, Response<PrimeBenefitsFeed> response) {
                        if (callback != null) {
                            callback.onSuccess(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<PrimeBenefitsFeed> call, Throwable t) {
                        if (callback != null) {
                            callback.onFail(t);
                        }
                    }
                });
    }

}
