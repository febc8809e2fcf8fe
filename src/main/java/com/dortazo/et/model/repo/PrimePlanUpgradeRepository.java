/*
 * Fetches the available prime plan upgrades for the given URL and hands the PrimePlanUpgradeFeed
 * to the BaseRepository callback. Headers come from SubscriptionManager with the X-Pay key flag
 * set to true. The request is enqueued, so the outcome arrives later through APICallback's onFail
 * or onSuccess.
 */
package com.dortazo.et.model.repo;

import com.dortazo.et.common.SubscriptionManager;
import com.dortazo.et.model.feed.PrimePlanUpgradeFeed;
import com.dortazo.et.model.network.APICallback;
import com.dortazo.et.model.network.SubscriptionApiWebService;

import retrofit2.Call;
import retrofit2.Response;

public final class PrimePlanUpgradeRepository extends BaseRepository<PrimePlanUpgradeFeed> {
    @Override // com.dortazo.et.model.repo.BaseRepository
    public void fetchApi(String url, final BaseRepository.Callback<PrimePlanUpgradeFeed> callback) {
        SubscriptionApiWebService.getSubscriptionApiService().getPrimePlanUpgrades(url, SubscriptionManager.getHeaderMapWithXPayKey(true)).enqueue(new APICallback<PrimePlanUpgradeFeed>() {
            @Override // com.dortazo.et.model.network.APICallback
            public void onFail(Call<PrimePlanUpgradeFeed> call, Throwable throwable) {
                BaseRepository.Callback<PrimePlanUpgradeFeed> callback2 = callback;
                // With no callback the error is discarded, not thrown.
                if (callback2 == null) {
                    return;
                }
                callback2.onFail(throwable);
            }

            @Override // com.dortazo.et.model.network.APICallback
            public void onSuccess(Call<PrimePlanUpgradeFeed> call, Response<PrimePlanUpgradeFeed> response) {
                BaseRepository.Callback<PrimePlanUpgradeFeed> callback2 = callback;
                if (callback2 == null) {
                    return;
                }
                // Stays null when no response is passed. Retrofit's body() is also null for a
                // non-2xx reply, so a null feed can reach onSuccess.
                PrimePlanUpgradeFeed primePlanUpgradeFeed = null;
                if (response != null) {
                    primePlanUpgradeFeed = response.body();
                }
                callback2.onSuccess(primePlanUpgradeFeed);
            }
        });
    }

    @Override // com.dortazo.et.model.repo.BaseRepository
    public boolean isTokenReqd() {
        return true;
    }
}
