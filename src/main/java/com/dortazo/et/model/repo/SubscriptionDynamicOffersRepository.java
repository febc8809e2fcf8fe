/*
 * Fetches dynamic subscription offers and returns the SubscriptionOffersFeed through the
 * BaseRepository callback. The request sends the offers-API header map and a post body, both built
 * by SubscriptionManager when fetchApi runs. It is enqueued, so the result arrives later via
 * APICallback, and the repository reports that no token is required.
 */
package com.dortazo.et.model.repo;

import com.dortazo.et.common.SubscriptionManager;
import com.et.reader.subscription.model.pojo.SubscriptionOffersFeed;
import com.dortazo.et.model.network.APICallback;
import com.dortazo.et.model.network.SubscriptionApiWebService;

import retrofit2.Call;
import retrofit2.Response;

public final class SubscriptionDynamicOffersRepository extends BaseRepository<SubscriptionOffersFeed> {
    @Override // com.dortazo.et.model.repo.BaseRepository
    public void fetchApi(String url, final BaseRepository.Callback<SubscriptionOffersFeed> callback) {
        // Headers and body are rebuilt on every call, so each request reflects whatever those
        // SubscriptionManager builders return at that moment, without recreating the repository.
        SubscriptionApiWebService.getSubscriptionApiService().getSubscriptionDynamicOffers(url, SubscriptionManager.getHeaderMapForOffersAPI(), SubscriptionManager.getPostBodySubsDynamicOffersAPI()).enqueue(new APICallback<SubscriptionOffersFeed>() {
            @Override // com.dortazo.et.model.network.APICallback
            public void onFail(Call<SubscriptionOffersFeed> call, Throwable throwable) {
                BaseRepository.Callback<SubscriptionOffersFeed> callback2 = callback;
                if (callback2 == null) {
                    return;
                }
                callback2.onFail(throwable);
            }

            @Override // com.dortazo.et.model.network.APICallback
            public void onSuccess(Call<SubscriptionOffersFeed> call, Response<SubscriptionOffersFeed> response) {
                BaseRepository.Callback<SubscriptionOffersFeed> callback2 = callback;
                if (callback2 == null) {
                    return;
                }
                // A null response and a missing body both lead to onSuccess(null) rather than
                // onFail, so callers must treat a null feed as a possible success result.
                SubscriptionOffersFeed subscriptionOffersFeed = null;
                if (response != null) {
                    subscriptionOffersFeed = response.body();
                }
                callback2.onSuccess(subscriptionOffersFeed);
            }
        });
    }

    @Override // com.dortazo.et.model.repo.BaseRepository
    public boolean isTokenReqd() {
        return false;
    }
}
