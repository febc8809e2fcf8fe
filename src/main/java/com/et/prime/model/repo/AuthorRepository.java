/*
 * Loads author data over Retrofit. fetchApi supplies the author list to BaseRepository.fetch,
 * while the static fetchAuthorDetailAndArticles loads one author's details and articles directly.
 * Both send the header map from the current PrimeConfig and pass the parsed body or the failure to
 * the caller's callback.
 */
package com.et.prime.model.repo;

import retrofit2.Call;
import retrofit2.Response;

import android.util.Log;

import com.et.prime.PrimeManager;
import com.et.prime.model.feed.AuthorArticlesFeed;
import com.et.prime.model.feed.AuthorsFeed;
import com.et.prime.model.network.APIWebService;
import com.et.prime.model.network.ApiCallback;

public class AuthorRepository extends BaseRepository<AuthorsFeed> {
    @Override
    protected void fetchApi(String apiUrl, Callback<AuthorsFeed> callback) {
        Call<AuthorsFeed> call = APIWebService.getPrimeApiService().
                getAuthorList(apiUrl, PrimeManager.getPrimeConfig().getHeaderMapForOtherAPIs());
        call.enqueue(new ApiCallback<AuthorsFeed>() {
            @Override
            public void onSuccess(Call<AuthorsFeed> call, Response<AuthorsFeed> response) {
                Log.d("prime author", "list response-->" + response.body().toString());
                if (callback != null) {
                    callback.onSuccess(response.body());
                }
            }

            // Unmodified responses are ignored, so the callback is not called at all in that case.
            @Override
            public void onUnModifiedSuccess(Call<AuthorsFeed> call, Response<AuthorsFeed> response) {
            }

            @Override
            public void onFail(Call<AuthorsFeed> call, Throwable throwable) {
                if (callback != null) {
                    callback.onFail(throwable);
                }
            }
        });
    }

    /**
     * Being static, this skips fetch's token and connectivity checks; the call goes out with
     * whatever headers the config holds at that moment.
     */
    public static void fetchAuthorDetailAndArticles(String apiUrl, final Callback<AuthorArticlesFeed> callback) {
        Log.d("prime author", "apiUrl in fetchAuthorDetailAndArticles -->" + apiUrl);
        Call<AuthorArticlesFeed> call = APIWebService.getPrimeApiService().
                getAuthorDetailsAndArticles(apiUrl, PrimeManager.getPrimeConfig().getHeaderMapForOtherAPIs());
        call.enqueue(new ApiCallback<AuthorArticlesFeed>() {
            @Override
            public void onSuccess(Call<AuthorArticlesFeed> call, Response<AuthorArticlesFeed> response) {
                if (callback != null) {
                    callback.onSuccess(response.body());
                }
            }

            @Override
            public void onUnModifiedSuccess(Call<AuthorArticlesFeed> call, Response<AuthorArticlesFeed> response) {
            }

            @Override
            public void onFail(Call<AuthorArticlesFeed> call, Throwable throwable) {
                if (callback != null) {
                    callback.onFail(throwable);
                }
            }
        });
    }

    /**
     * Makes fetch request a token first whenever the config has no session token.
     */
    @Override
    protected boolean isTokenReqd() {
        return true;
    }
}
