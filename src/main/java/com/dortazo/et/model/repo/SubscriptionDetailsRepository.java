/*
 * Fetches the subscription list and passes the SubscriptionDetailsFeed to the BaseRepository
 * callback. postAPI records the caller's country and X-Pay flag in instance fields, then hands off
 * to the inherited fetch. fetchApi reads the flag from the field when it builds headers with the
 * X-Pay key and Grx id. Because the flag is shared state, each postAPI call on the same instance
 * overwrites the previous value.
 */
package com.dortazo.et.model.repo;

import retrofit2.Call;
import retrofit2.Response;

import com.dortazo.et.common.SubscriptionManager;
import com.dortazo.et.model.feed.SubscriptionDetailsFeed;
import com.dortazo.et.model.network.APICallback;
import com.dortazo.et.model.network.SubscriptionApiWebService;

public class SubscriptionDetailsRepository extends BaseRepository {
    private String country;
    /**
     * Set only by postAPI. It defaults to false, so a fetchApi that runs without postAPI builds
     * headers with the flag false.
     */
    private boolean isETPayTransaction;

    @Override // com.dortazo.et.model.repo.BaseRepository
    public void fetchApi(String url, final BaseRepository.Callback callback) {
        SubscriptionApiWebService.getSubscriptionApiService().getSubscriptionListV2(url, SubscriptionManager.getHeaderMapWithXPayKeyAndGrxId(this.isETPayTransaction)).enqueue(new APICallback<SubscriptionDetailsFeed>() { // from class: com.dortazo.et.model.repo.SubscriptionDetailsRepository.1
            @Override // com.dortazo.et.model.network.APICallback
            public void onFail(Call<SubscriptionDetailsFeed> call, Throwable throwable) {
                BaseRepository.Callback callback2 = callback;
                if (callback2 == null) {
                    return;
                }
                callback2.onFail(throwable);
            }

            @Override // com.dortazo.et.model.network.APICallback
            public void onSuccess(Call<SubscriptionDetailsFeed> call, Response<SubscriptionDetailsFeed> response) {
                BaseRepository.Callback callback2 = callback;
                if (callback2 == null) {
                    return;
                }
                // Passes the body straight through. It is null for a non-2xx reply.
                callback2.onSuccess(response.body());
            }
        });
    }

    @Override // com.dortazo.et.model.repo.BaseRepository
    public boolean isTokenReqd() {
        return false;
    }

    /**
     * The fields must be set before fetch, because the request is built from them and not from
     * these parameters.
     */
    public void postAPI(String url, String country, boolean isETPayTransaction, BaseRepository.Callback<SubscriptionDetailsFeed> callback) {
        this.country = country;
        this.isETPayTransaction = isETPayTransaction;
        fetch(url, callback);
    }
}
