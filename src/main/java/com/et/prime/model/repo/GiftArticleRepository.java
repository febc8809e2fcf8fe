package com.et.prime.model.repo;

import L.b_2;
import L.d_2;
import L.u_2;

import com.et.prime.PrimeManager;
import com.et.prime.model.feed.GiftArticleFeed;
import com.et.prime.model.network.APIWebService;

import java.util.HashMap;

public class GiftArticleRepository extends BaseRepository<GiftArticleFeed> {

    @Override
    protected boolean isTokenReqd() {
        return false;
    }

    /**
     * Body for the next request. postApi sets it right before fetch, and fetchApi reads whatever
     * it holds when the request is built.
     */
    HashMap<String, Object> hmBodyParams;

    @Override
    protected void fetchApi(String apiUrl, final Callback<GiftArticleFeed> callback) {
        // Uses the subscription service rather than the prime one, and any onResponse counts as
        // success.
        APIWebService.getSubscriptionApiService().getGiftArticleDetails(apiUrl, PrimeManager.getPrimeConfig().getHeaderMapForOtherAPIs(), hmBodyParams).a(new d_2<GiftArticleFeed>() {
            @Override
            public void onFailure(b_2<GiftArticleFeed> call, Throwable t) {
                if (callback != null) {
                    callback.onFail(t);
                }
            }

            @Override
            public void onResponse(b_2<GiftArticleFeed> call, u_2<GiftArticleFeed> response) {
                if (callback != null) {
                    callback.onSuccess(response.a());
                }
            }
        });
    }

    public void postApi(String url, HashMap<String, Object> hmParams, Callback<GiftArticleFeed> callback) {
        hmBodyParams = hmParams;
        fetch(url, callback);
    }
}
