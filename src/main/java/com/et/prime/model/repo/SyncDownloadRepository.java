package com.et.prime.model.repo;

import http.ApiCall;
import http.ApiResponse;
import http.ResponseCallback;

import com.et.prime.PrimeManager;
import com.et.prime.model.feed.NewsStatusFeed;
import com.et.prime.model.network.APIWebService;

/**
 * ResponseCallback has no unmodified branch, so every onResponse is forwarded to onSuccess with
 * its body.
 */
public class SyncDownloadRepository extends BaseRepository<NewsStatusFeed> {
    @Override
    protected boolean isTokenReqd() {
        return false;
    }

    @Override
    protected void fetchApi(String token, Callback<NewsStatusFeed> callback) {
        // The token is forwarded even though isTokenReqd returns false.
        APIWebService.getPrimeApiService().syncDownload(token, PrimeManager.getPrimeConfig().getHeaderMapForOtherAPIs()).enqueue(new ResponseCallback<NewsStatusFeed>() {
            @Override
            public void onFailure(ApiCall<NewsStatusFeed> call, Throwable t) {
                if (callback != null) {
                    callback.onFail(t);
                }
            }

            @Override
            public void onResponse(ApiCall<NewsStatusFeed> call, ApiResponse<NewsStatusFeed> response) {

                if (callback != null) {
                    callback.onSuccess(response.body());
                }
            }

        });
    }
}
