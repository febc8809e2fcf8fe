/*
 * Loads a category's news list from the prime service and hands the reply body to the caller's
 * callback; a null callback is skipped on every path.
 */
package com.et.prime.model.repo;

import retrofit2.Call;
import retrofit2.Response;

import com.et.prime.PrimeManager;
import com.et.prime.model.feed.NewsListFeed;
import com.et.prime.model.network.APIWebService;
import com.et.prime.model.network.ApiCallback;

/**
 * Loads the news list of a category with the header map for other APIs; a session token is
 * required. An unmodified response reaches neither callback method.
 */
public class NewsByCategoryRepository extends BaseRepository<NewsListFeed> {

    @Override
    protected void fetchApi(String apiUrl, final Callback<NewsListFeed> callback) {
        // Headers are read from PrimeConfig when the request is built. Retrofit then sends it
        // asynchronously and calls back later.
        APIWebService.getPrimeApiService().getNewsByCategory(apiUrl, PrimeManager.getPrimeConfig().getHeaderMapForOtherAPIs()).enqueue(new ApiCallback<NewsListFeed>() {
            @Override
            public void onFail(Call<NewsListFeed> call, Throwable t) {
                // Failure includes any status other than 200 and 304, which ApiCallback wraps in a
                // RuntimeException with the HTTP message.
                if (callback != null) {
                    callback.onFail(t);
                }
            }

            @Override
            public void onSuccess(Call<NewsListFeed> call, Response<NewsListFeed> response) {
                if (callback != null) {
                    callback.onSuccess(response.body());
                }
            }

            @Override
            public void onUnModifiedSuccess(Call<NewsListFeed> call, Response<NewsListFeed> response) {
            }
        });
    }

    @Override
    protected boolean isTokenReqd() {
        return true;
    }
}
