package com.et.prime.model.repo;

import L.b_2;
import L.u_2;

import com.et.prime.PrimeManager;
import com.et.prime.model.feed.EditionsFeed;
import com.et.prime.model.network.APIWebService;
import com.et.prime.model.network.ApiCallback;

/**
 * Loads the EditionsFeed through getHomeSections, with the header map for other APIs and a token
 * required.
 */
public class EditionFeedRepository extends BaseRepository<EditionsFeed> {

    @Override
    protected void fetchApi(String apiUrl, final Callback<EditionsFeed> callback) {
        APIWebService.getPrimeApiService().getHomeSections(apiUrl, PrimeManager.getPrimeConfig().getHeaderMapForOtherAPIs()).a(new ApiCallback<EditionsFeed>() {
            @Override
            public void onFail(b_2<EditionsFeed> call, Throwable t) {
                if (callback != null) {
                    callback.onFail(t);
                }
            }

            @Override
            public void onSuccess(b_2<EditionsFeed> call, u_2<EditionsFeed> response) {
                if (callback != null) {
                    callback.onSuccess(response.a());
                }
            }

            // An unmodified response reaches neither method of the caller's callback.
            @Override
            public void onUnModifiedSuccess(b_2<EditionsFeed> call, u_2<EditionsFeed> response) {
            }
        });
    }

    @Override
    protected boolean isTokenReqd() {
        return true;
    }

}
