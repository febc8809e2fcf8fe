/*
 * Checks subscription status with a plain Retrofit Callback and wraps the SubscriptionStatus body
 * in a new SubscriptionStatusFeed before passing it to the BaseRepository callback. Every HTTP
 * response, successful or not, goes to onSuccess, and onFail is reached only through Retrofit's
 * onFailure. Whether a token is required depends on whether the subscription config currently
 * holds a session token.
 */
package com.dortazo.et.model.repo;

import android.text.TextUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.dortazo.et.common.SubscriptionManager;
import com.dortazo.et.model.feed.SubscriptionStatusFeed;
import com.dortazo.et.model.network.SubscriptionApiWebService;
import com.dortazo.et.model.pojo.SubscriptionStatus;

public class SubscriptionStatusRepository extends BaseRepository<SubscriptionStatusFeed> {
    @Override // com.dortazo.et.model.repo.BaseRepository
    public void fetchApi(String url, final BaseRepository.Callback<SubscriptionStatusFeed> callback) {
        SubscriptionApiWebService.getSubscriptionApiService().getSubscriptionStatus(url, SubscriptionManager.getHeaderMapForOtherAPIs()).enqueue(new retrofit2.Callback<SubscriptionStatus>() { // from class: com.dortazo.et.model.repo.SubscriptionStatusRepository.1
            @Override // bh.Callback
            public void onFailure(Call<SubscriptionStatus> call, Throwable throwable) {
                BaseRepository.Callback callback2 = callback;
                if (callback2 == null) {
                    return;
                }
                callback2.onFail(throwable);
            }

            @Override // bh.Callback
            public void onResponse(Call<SubscriptionStatus> call, Response<SubscriptionStatus> response) {
                BaseRepository.Callback callback2 = callback;
                if (callback2 == null) {
                    return;
                }
                // A fresh wrapper is made for each response. Its data is null when the body is
                // null, for example on a 4xx or 5xx reply.
                SubscriptionStatusFeed subscriptionStatusFeed = new SubscriptionStatusFeed();
                subscriptionStatusFeed.setData(response.body());
                callback2.onSuccess(subscriptionStatusFeed);
            }
        });
    }

    @Override // com.dortazo.et.model.repo.BaseRepository
    public boolean isTokenReqd() {
        // True when the session token is null or empty. Once a non-empty token is stored, it
        // becomes false.
        return TextUtils.isEmpty(SubscriptionManager.getSubscriptionConfig().getSessionToken());
    }
}
