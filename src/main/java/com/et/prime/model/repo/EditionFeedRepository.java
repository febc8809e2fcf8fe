/*
 * Requests home sections at a caller-given URL through the prime API service, with the shared
 * header map for other APIs, and passes the parsed editions body or the error to the caller's
 * callback. The call is queued asynchronously, so fetchApi returns at once, and a null callback
 * drops the result.
 */
package com.et.prime.model.repo;

import retrofit2.Call;
import retrofit2.Response;

import com.et.prime.PrimeManager;
import com.et.prime.model.feed.EditionsFeed;
import com.et.prime.model.network.APIWebService;
import com.et.prime.model.network.ApiCallback;

public class EditionFeedRepository extends BaseRepository<EditionsFeed> {

    @Override
    protected void fetchApi(String apiUrl, final Callback<EditionsFeed> callback) {
        APIWebService.getPrimeApiService().getHomeSections(apiUrl, PrimeManager.getPrimeConfig().getHeaderMapForOtherAPIs()).enqueue(new ApiCallback<EditionsFeed>() {
            @Override
            public void onFail(Call<EditionsFeed> call, Throwable t) {
                if (callback != null) {
                    callback.onFail(t);
                }
            }

            @Override
            public void onSuccess(Call<EditionsFeed> call, Response<EditionsFeed> response) {
                if (callback != null) {
                    callback.onSuccess(response.body());
                }
            }

            // Empty, so an unmodified response invokes neither method of the caller's callback.
            @Override
            public void onUnModifiedSuccess(Call<EditionsFeed> call, Response<EditionsFeed> response) {
            }
        });
    }

    /**
     * Returns true, like the comment and contributor repositories.
     */
    @Override
    protected boolean isTokenReqd() {
        return true;
    }

}
