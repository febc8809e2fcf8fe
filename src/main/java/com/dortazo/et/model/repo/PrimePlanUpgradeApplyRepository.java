/*
 * Posts a prime plan upgrade request with a form body supplied by the caller and reports the
 * parsed PrimePlanUpgradeApplyFeed through the BaseRepository callback. The body is fixed at
 * construction and sent unchanged on each fetchApi call, together with headers built with the
 * X-Pay key flag set to true. Retrofit's enqueue runs the request asynchronously, and the
 * APICallback adapter routes the outcome to onFail or onSuccess.
 */
package com.dortazo.et.model.repo;

import com.dortazo.et.common.SubscriptionManager;
import in.til.subscription.model.feed.PrimePlanUpgradeApplyFeed;
import com.dortazo.et.model.network.APICallback;
import com.dortazo.et.model.network.SubscriptionApiWebService;

import retrofit2.Call;
import retrofit2.Response;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class PrimePlanUpgradeApplyRepository extends BaseRepository<PrimePlanUpgradeApplyFeed> {
    /**
     * Form body sent with every request. The constructor checks it for null, and it is never
     * replaced afterwards.
     */
    private final HashMap<String, String> postBody;

    public PrimePlanUpgradeApplyRepository(HashMap<String, String> postBody) {
        // Throws at construction if the map is null, so fetchApi never sends a null body.
        Intrinsics.checkNotNullParameter(postBody, "postBody");
        this.postBody = postBody;
    }

    @Override // com.dortazo.et.model.repo.BaseRepository
    public void fetchApi(String url, final BaseRepository.Callback<PrimePlanUpgradeApplyFeed> callback) {
        SubscriptionApiWebService.getSubscriptionApiService().postPrimePlanUpgrades(url, SubscriptionManager.getHeaderMapWithXPayKey(true), this.postBody).enqueue(new APICallback<PrimePlanUpgradeApplyFeed>() {
            @Override // com.dortazo.et.model.network.APICallback
            public void onFail(Call<PrimePlanUpgradeApplyFeed> call, Throwable throwable) {
                BaseRepository.Callback<PrimePlanUpgradeApplyFeed> callback2 = callback;
                // A null callback means nobody listens for the result, so the failure is dropped
                // rather than rethrown.
                if (callback2 == null) {
                    return;
                }
                callback2.onFail(throwable);
            }

            @Override // com.dortazo.et.model.network.APICallback
            public void onSuccess(Call<PrimePlanUpgradeApplyFeed> call, Response<PrimePlanUpgradeApplyFeed> response) {
                BaseRepository.Callback<PrimePlanUpgradeApplyFeed> callback2 = callback;
                if (callback2 == null) {
                    return;
                }
                // The feed stays null when Retrofit passes no response. Retrofit's body() is also
                // null for a non-2xx reply, so onSuccess can receive null and its receivers must
                // handle that.
                PrimePlanUpgradeApplyFeed primePlanUpgradeApplyFeed = null;
                if (response != null) {
                    primePlanUpgradeApplyFeed = response.body();
                }
                callback2.onSuccess(primePlanUpgradeApplyFeed);
            }
        });
    }

    public final HashMap<String, String> getPostBody() {
        return this.postBody;
    }

    @Override // com.dortazo.et.model.repo.BaseRepository
    public boolean isTokenReqd() {
        return true;
    }
}
