/*
 * Requests the comments feed at a caller-given URL through the prime API service, sending the
 * shared header map for other APIs, and passes the parsed body or the error to the caller's
 * callback. The call is queued with Retrofit's enqueue, so fetchApi returns before any result
 * arrives, and a null callback simply drops the result.
 */
package com.et.prime.model.repo;

import retrofit2.Call;
import retrofit2.Response;

import com.et.prime.PrimeManager;
import com.et.prime.model.feed.CommentsFeed;
import com.et.prime.model.network.APIWebService;
import com.et.prime.model.network.ApiCallback;

public class CommentRepository extends BaseRepository<CommentsFeed> {

    @Override
    protected void fetchApi(String apiUrl, final Callback<CommentsFeed> callback) {
        APIWebService.getPrimeApiService().getComments(apiUrl, PrimeManager.getPrimeConfig().getHeaderMapForOtherAPIs()).enqueue(new ApiCallback<CommentsFeed>() {
            @Override
            public void onFail(Call<CommentsFeed> call, Throwable t) {
                if (callback != null) {
                    callback.onFail(t);
                }
            }

            @Override
            public void onSuccess(Call<CommentsFeed> call, Response<CommentsFeed> response) {
                if (callback != null) {
                    callback.onSuccess(response.body());
                }
            }

            // Empty, so an unmodified response reaches neither method of the caller's callback and
            // the caller hears nothing.
            @Override
            public void onUnModifiedSuccess(Call<CommentsFeed> call, Response<CommentsFeed> response) {
            }
        });
    }

    @Override
    protected boolean isTokenReqd() {
        return true;
    }
}
