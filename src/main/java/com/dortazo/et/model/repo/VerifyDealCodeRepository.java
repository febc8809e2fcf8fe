/*
 * Checks a deal code by calling the service with headers built from the X-Pay key and the
 * etPayTransaction flag. It then wraps the VerifyDealCode body in a VerifyDealCodeFeed for the
 * BaseRepository callback. verifyDealCodeApi stores the flag on the instance and calls fetchApi
 * directly, so the flag must be set before each request.
 */
package com.dortazo.et.model.repo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.dortazo.et.common.SubscriptionManager;
import com.dortazo.et.model.feed.VerifyDealCodeFeed;
import com.dortazo.et.model.network.SubscriptionApiWebService;
import com.dortazo.et.model.pojo.VerifyDealCode;

public class VerifyDealCodeRepository extends BaseRepository {
    /**
     * Public and shared across calls. Whatever value it holds when fetchApi runs decides which
     * headers are built, and it defaults to false.
     */
    public boolean etPayTransaction;

    @Override // com.dortazo.et.model.repo.BaseRepository
    public void fetchApi(String url, final BaseRepository.Callback callback) {
        SubscriptionApiWebService.getSubscriptionApiService().getDealCodeAppliedStatus(url, SubscriptionManager.getHeaderMapWithXPayKey(this.etPayTransaction)).enqueue(new retrofit2.Callback<VerifyDealCode>() { // from class: com.dortazo.et.model.repo.VerifyDealCodeRepository.1
            @Override // bh.Callback
            public void onFailure(Call<VerifyDealCode> call, Throwable throwable) {
                BaseRepository.Callback callback2 = callback;
                if (callback2 == null) {
                    return;
                }
                callback2.onFail(throwable);
            }

            @Override // bh.Callback
            public void onResponse(Call<VerifyDealCode> call, Response<VerifyDealCode> response) {
                BaseRepository.Callback callback2 = callback;
                if (callback2 == null) {
                    return;
                }
                // Built for every HTTP response, even error codes. Its data is null when the body
                // is null.
                VerifyDealCodeFeed verifyDealCodeFeed = new VerifyDealCodeFeed();
                verifyDealCodeFeed.setData(response.body());
                callback2.onSuccess(verifyDealCodeFeed);
            }
        });
    }

    /**
     * Assigns the field first, because fetchApi reads the flag from the instance and not from this
     * parameter.
     */
    public void verifyDealCodeApi(String url, boolean etPayTransaction, BaseRepository.Callback callback) {
        this.etPayTransaction = etPayTransaction;
        fetchApi(url, callback);
    }
}
