/*
 * Fetches subscription success details using the header map for other APIs. It wraps the
 * SubscriptionSuccess body in a new SubscriptionSuccessFeed for the BaseRepository callback. It
 * uses Retrofit's own Callback directly, so every HTTP response, including error codes, is
 * reported through onSuccess, and only Retrofit's onFailure path reaches onFail.
 */
package com.dortazo.et.model.repo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.dortazo.et.common.SubscriptionManager;
import com.dortazo.et.model.feed.SubscriptionSuccessFeed;
import com.dortazo.et.model.network.SubscriptionApiWebService;
import com.dortazo.et.model.pojo.SubscriptionSuccess;

public class SubscriptionSuccessDetailRepo extends BaseRepository {
    @Override // com.dortazo.et.model.repo.BaseRepository
    public void fetchApi(String url, final BaseRepository.Callback callback) {
        SubscriptionApiWebService.getSubscriptionApiService().getSubscriptionSuccessDetails(url, SubscriptionManager.getHeaderMapForOtherAPIs()).enqueue(new retrofit2.Callback<SubscriptionSuccess>() { // from class: com.dortazo.et.model.repo.SubscriptionSuccessDetailRepo.1
            @Override // bh.Callback
            public void onFailure(Call<SubscriptionSuccess> call, Throwable throwable) {
                BaseRepository.Callback callback2 = callback;
                if (callback2 == null) {
                    return;
                }
                callback2.onFail(throwable);
            }

            @Override // bh.Callback
            public void onResponse(Call<SubscriptionSuccess> call, Response<SubscriptionSuccess> response) {
                BaseRepository.Callback callback2 = callback;
                if (callback2 == null) {
                    return;
                }
                // setData receives null when Retrofit has no body, as on a non-2xx reply, so the
                // wrapper can be delivered with empty data.
                SubscriptionSuccessFeed subscriptionSuccessFeed = new SubscriptionSuccessFeed();
                subscriptionSuccessFeed.setData(response.body());
                callback2.onSuccess(subscriptionSuccessFeed);
            }
        });
    }
}
