/*
 * Sends a comment like or unlike through the shared prime API service, then hands the parsed
 * LikeFeed or the failure to the optional repository callback.
 */
package com.et.prime.model.repo;

import retrofit2.Call;
import retrofit2.Response;

import com.et.prime.PrimeManager;
import com.et.prime.model.feed.LikeFeed;
import com.et.prime.model.network.APIWebService;
import com.et.prime.model.network.ApiCallback;

/**
 * Sends a comment like or unlike (the operation is in apiUrl) with the header map for other APIs.
 * isTokenReqd returns true
 * for this request.
 */
public class LikeRepository extends BaseRepository<LikeFeed> {

    @Override
    protected void fetchApi(String apiUrl, final Callback<LikeFeed> callback) {
        // The header map is read from PrimeConfig at call time, so PrimeManager's config must
        // already be set when this runs.
        APIWebService.getPrimeApiService().likeComment(apiUrl, PrimeManager.getPrimeConfig().getHeaderMapForOtherAPIs()).enqueue(new ApiCallback<LikeFeed>() {
            @Override
            public void onFail(Call<LikeFeed> call, Throwable t) {
                // A null callback simply drops the result.
                if (callback != null) {
                    callback.onFail(t);
                }
            }

            @Override
            public void onSuccess(Call<LikeFeed> call, Response<LikeFeed> response) {
                if (callback != null) {
                    callback.onSuccess(response.body());
                }
            }

            // A 304 reply reaches neither callback method, so the caller hears nothing for it.
            @Override
            public void onUnModifiedSuccess(Call<LikeFeed> call, Response<LikeFeed> response) {
            }
        });
    }

    @Override
    protected boolean isTokenReqd() {
        return true;
    }
}
