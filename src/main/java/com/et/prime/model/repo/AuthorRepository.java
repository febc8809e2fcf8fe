package com.et.prime.model.repo;

import L.b_2;
import L.u_2;

import android.util.Log;

import com.et.prime.PrimeManager;
import com.et.prime.model.feed.AuthorArticlesFeed;
import com.et.prime.model.feed.AuthorsFeed;
import com.et.prime.model.network.APIWebService;
import com.et.prime.model.network.ApiCallback;

/**
 * Loads the author list. It requires a token, so the inherited fetch() obtains a session token
 * first whenever none is set.
 */
public class AuthorRepository extends BaseRepository<AuthorsFeed> {
    @Override
    protected void fetchApi(String apiUrl, Callback<AuthorsFeed> callback) {
        b_2<AuthorsFeed> call = APIWebService.getPrimeApiService().
                getAuthorList(apiUrl, PrimeManager.getPrimeConfig().getHeaderMapForOtherAPIs());
        // Callbacks are null-checked. An unmodified-success reply is ignored, so in that case the
        // caller gets neither onSuccess nor onFail.
        call.a(new ApiCallback<AuthorsFeed>() {
            @Override
            public void onSuccess(b_2<AuthorsFeed> call, u_2<AuthorsFeed> response) {
                Log.d("prime author", "list response-->" + response.a().toString());
                if (callback != null) {
                    callback.onSuccess(response.a());
                }
            }

            @Override
            public void onUnModifiedSuccess(b_2<AuthorsFeed> call, u_2<AuthorsFeed> response) {
            }

            @Override
            public void onFail(b_2<AuthorsFeed> call, Throwable throwable) {
                if (callback != null) {
                    callback.onFail(throwable);
                }
            }
        });
    }

    /**
     * Static, so it bypasses fetch(). No token is fetched and no connectivity check is made; it
     * sends with whatever header map the config holds at call time.
     */
    public static void fetchAuthorDetailAndArticles(String apiUrl, final Callback<AuthorArticlesFeed> callback) {
        Log.d("prime author", "apiUrl in fetchAuthorDetailAndArticles -->" + apiUrl);
        b_2<AuthorArticlesFeed> call = APIWebService.getPrimeApiService().
                getAuthorDetailsAndArticles(apiUrl, PrimeManager.getPrimeConfig().getHeaderMapForOtherAPIs());
        call.a(new ApiCallback<AuthorArticlesFeed>() {
            @Override
            public void onSuccess(b_2<AuthorArticlesFeed> call, u_2<AuthorArticlesFeed> response) {
                if (callback != null) {
                    callback.onSuccess(response.a());
                }
            }

            @Override
            public void onUnModifiedSuccess(b_2<AuthorArticlesFeed> call, u_2<AuthorArticlesFeed> response) {
            }

            @Override
            public void onFail(b_2<AuthorArticlesFeed> call, Throwable throwable) {
                if (callback != null) {
                    callback.onFail(throwable);
                }
            }
        });
    }

    /**
     * Returning true makes fetch() obtain a session token first when the config has none.
     */
    @Override
    protected boolean isTokenReqd() {
        return true;
    }
}
