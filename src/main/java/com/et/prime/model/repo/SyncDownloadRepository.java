/*
 * Requests a sync-download status for a token and maps the HTTP outcome onto the caller's
 * callback. It uses Retrofit's plain Callback instead of ApiCallback, so status codes are checked
 * here.
 */
package com.et.prime.model.repo;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

import com.et.prime.PrimeManager;
import com.et.prime.model.feed.NewsStatusFeed;
import com.et.prime.model.network.APIWebService;

/**
 * ResponseCallback has no unmodified branch, so every successful onResponse is forwarded to
 * onSuccess with its body; error statuses are forwarded to onFail.
 */
public class SyncDownloadRepository extends BaseRepository<NewsStatusFeed> {
    @Override
    protected boolean isTokenReqd() {
        return false;
    }

    @Override
    protected void fetchApi(String token, Callback<NewsStatusFeed> callback) {
        APIWebService.getPrimeApiService().syncDownload(token, PrimeManager.getPrimeConfig().getHeaderMapForOtherAPIs()).enqueue(new retrofit2.Callback<NewsStatusFeed>() {
            @Override
            public void onFailure(Call<NewsStatusFeed> call, Throwable t) {
                if (callback != null) {
                    callback.onFail(t);
                }
            }

            // isSuccessful is true only for 2xx codes, so a 304 also goes to onFail, while a 2xx
            // body is forwarded as is.
            @Override
            public void onResponse(Call<NewsStatusFeed> call, Response<NewsStatusFeed> response) {

                if (callback != null) {
                    if (response.isSuccessful()) {
                        callback.onSuccess(response.body());
                    } else {
                        // The message carries only the code: for example, a 503 reply yields "HTTP
                        // 503".
                        callback.onFail(new Exception("HTTP " + response.code()));
                    }
                }
            }

        });
    }
}
