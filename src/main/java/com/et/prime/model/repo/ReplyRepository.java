/*
 * Loads replies for a token from the prime service and forwards either the body or the error to
 * the caller's callback.
 */
package com.et.prime.model.repo;

import retrofit2.Call;
import retrofit2.Response;

import com.et.prime.PrimeManager;
import com.et.prime.model.feed.ReplyFeed;
import com.et.prime.model.network.APIWebService;
import com.et.prime.model.network.ApiCallback;

public class ReplyRepository extends BaseRepository<ReplyFeed> {
    /**
     * Returns true, declaring that this repository's fetch needs a token.
     */
    @Override
    protected boolean isTokenReqd() {
        return true;
    }

    @Override
    protected void fetchApi(String token, Callback<ReplyFeed> callback) {
        // The request is queued asynchronously. On success response.body() is passed on as is, and
        // on failure the Throwable is passed unchanged.
        APIWebService.getPrimeApiService().getReplies(token, PrimeManager.getPrimeConfig().getHeaderMapForOtherAPIs()).enqueue(new ApiCallback<ReplyFeed>() {
            @Override
            public void onFail(Call<ReplyFeed> call, Throwable t) {
                if (callback != null) {
                    callback.onFail(t);
                }
            }

            @Override
            public void onSuccess(Call<ReplyFeed> call, Response<ReplyFeed> response) {
                if (callback != null) {
                    callback.onSuccess(response.body());
                }
            }

            // No callback is made on this branch.
            @Override
            public void onUnModifiedSuccess(Call<ReplyFeed> call, Response<ReplyFeed> response) {

            }
        });
    }
}
