/*
 * Fetches a search list from the prime service and relays the body or the error to the caller's
 * callback.
 */
package com.et.prime.model.repo;

import retrofit2.Call;
import retrofit2.Response;

import com.et.prime.PrimeManager;
import com.et.prime.model.feed.SearchFeed;
import com.et.prime.model.network.APIWebService;
import com.et.prime.model.network.ApiCallback;

public class SearchRepository extends BaseRepository<SearchFeed> {
    /**
     * Returns true, declaring that the search fetch needs a token.
     */
    @Override
    protected boolean isTokenReqd() {
        return true;
    }

    @Override
    protected void fetchApi(String token, Callback<SearchFeed> callback) {
        // The token is the first request argument, followed by the config's header map for other
        // APIs. enqueue returns at once and the callback fires later.
        APIWebService.getPrimeApiService().getSearchList(token, PrimeManager.getPrimeConfig().getHeaderMapForOtherAPIs()).enqueue(new ApiCallback<SearchFeed>() {
            @Override
            public void onFail(Call<SearchFeed> call, Throwable t) {
                if (callback != null) {
                    callback.onFail(t);
                }
            }

            @Override
            public void onSuccess(Call<SearchFeed> call, Response<SearchFeed> response) {
                if (callback != null) {
                    callback.onSuccess(response.body());
                }
            }

            // Nothing is forwarded on this branch.
            @Override
            public void onUnModifiedSuccess(Call<SearchFeed> call, Response<SearchFeed> response) {

            }
        });
    }
}
