/*
 * Calls the OAuth token API with a grant type chosen by the caller: postTokenAPI stores it and
 * calls fetchApi, which sends it with the token-API headers and passes on only feeds that carry
 * data.
 */
package com.dortazo.et.model.repo;

import retrofit2.Call;
import retrofit2.Response;

import com.dortazo.et.common.SubscriptionManager;
import com.dortazo.et.model.feed.TokenFeed;
import com.dortazo.et.model.network.APICallback;
import com.dortazo.et.model.network.SubscriptionApiWebService;

public class OAuthRepository extends BaseRepository<TokenFeed> {

    /**
     * Keeps the value from the latest postTokenAPI call, which any later fetchApi on this instance
     * reuses.
     */
    private String grantType;


    public OAuthRepository() {
        this.grantType = "";
    }

    @Override
    public void fetchApi(String url, final Callback<TokenFeed> callback) {
        SubscriptionApiWebService
                .getSubscriptionApiService()
                .getSubscriptionToken(SubscriptionManager.getHeaderMapForTokenAPI(), grantType, url).enqueue(new APICallback<TokenFeed>() {

            @Override
            public void onSuccess(Call<TokenFeed> call, Response<TokenFeed> response) {
                // Only a feed with data reaches onSuccess; otherwise onFail runs.
                if (response.body() != null && response.body().getData() != null) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onFail(new IllegalStateException("Token response has no data"));
                }
            }

            @Override
            public void onFail(Call<TokenFeed> call, Throwable t) {
                callback.onFail(t);
            }
        });
    }

    /**
     * Goes to fetchApi directly, so the config and network checks in BaseRepository.fetch are
     * skipped, as is its token refresh.
     */
    public void postTokenAPI(String tokenUrl, String grantType, Callback<TokenFeed> callback) {
        this.grantType = grantType;
        fetchApi(tokenUrl, callback);
    }
}
