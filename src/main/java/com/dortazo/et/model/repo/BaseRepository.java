/*
 * Base for the subscription repositories. fetch checks that a subscription config exists, may
 * first refresh the session token through the OAuth API, and then hands the request to the
 * subclass's fetchApi; every outcome is reported through a Callback. The token and permissions
 * from a refresh are written through the config's builder before fetchApi runs. Subclasses that
 * need no token can override isTokenReqd to return false.
 */
package com.dortazo.et.model.repo;

import android.text.TextUtils;

import retrofit2.Call;
import retrofit2.Response;

import com.google.android.gms.common.util.CollectionUtils;
import com.dortazo.et.common.SubscriptionConfig;
import com.dortazo.et.common.SubscriptionManager;
import com.dortazo.et.common.SubscriptionUrlConstant;
import com.dortazo.et.common.SubscriptionUtil;
import in.til.subscription.model.feed.BaseFeed;
import com.dortazo.et.model.feed.TokenFeed;
import com.dortazo.et.model.network.APICallback;
import com.dortazo.et.model.network.SubscriptionApiWebService;
import com.dortazo.et.model.pojo.Token;

public abstract class BaseRepository<K extends BaseFeed> {

    /**
     * Result sink used both by callers of fetch and internally for the token step; each branch of
     * fetch ends by calling onFail or by handing the callback to fetchApi.
     */
    public interface Callback<K> {
        void onSuccess(K feed);

        void onFail(Throwable throwable);
    }


    public void fetch(final String url, final Callback<K> callback) {
        if (SubscriptionManager.getSubscriptionConfig() != null) {
            // Takes the refresh path only when no session token is stored, the subclass needs one
            // and the user is logged in; a stored token or a logged-out user goes straight to the
            // network check.
            if (TextUtils.isEmpty(SubscriptionManager.getSubscriptionConfig().getSessionToken()) && isTokenReqd() && SubscriptionManager.isUserLoggedIn()) {
                fetchToken(new Callback<TokenFeed>() {
                    @Override
                    public void onSuccess(TokenFeed feed) {
                        SubscriptionManager.setOauthForAnalytics(feed, "refresh_token");
                        if (feed != null) {
                            Token token = feed.getData();
                            SubscriptionConfig.Builder builder = SubscriptionManager.getSubscriptionConfig().getBuilder();
                            // Code "400" ends the request with the feed's message, storing nothing
                            // and not calling fetchApi.
                            if ("400".equalsIgnoreCase(feed.getCode())) {
                                Throwable e = new Throwable(feed.getMessage());
                                callback.onFail(e);
                                return;
                            } else if (SubscriptionManager.isUserLoggedIn()) {
                                if (!"410".equalsIgnoreCase(feed.getCode())) {
                                    builder.permissions(token.getPermissions());
                                    builder.sessionToken(token.getToken());
                                } else if (checkOldSessionPermissionAndCurrentStatusCode(feed.getCode())) {
                                    builder.permissions(null);
                                    builder.sessionToken("");
                                } else {
                                    callback.onFail(new Throwable());
                                    return;
                                }
                            } else {
                                builder.permissions(token.getPermissions());
                                builder.sessionToken(token.getToken());
                            }
                            // Runs only after the builder update, so the API call goes out after
                            // the new token or the cleared session is stored.
                            fetchApi(url, callback);
                        } else {
                            Throwable e = new Throwable(feed.getMessage());
                            callback.onFail(e);
                        }
                    }

                    @Override
                    public void onFail(Throwable t) {
                        callback.onFail(t);
                    }
                });
            } else if (SubscriptionUtil.isNetworkConnected(SubscriptionManager.getSubscriptionConfig().getContext())) {
                fetchApi(url, callback);
            } else {
                callback.onFail(new RuntimeException("No Internet Connection"));
            }
        } else {
            callback.onFail(new RuntimeException("Oops! Something went wrong.Please try again"));
        }
    }


    // True for a 410 answer while a session token or permissions are still stored in the config.
    private boolean checkOldSessionPermissionAndCurrentStatusCode(String statusCode) {
        return "410".equalsIgnoreCase(statusCode) && (!TextUtils.isEmpty(SubscriptionManager.getSubscriptionConfig().getSessionToken()) || !CollectionUtils.isEmpty(SubscriptionManager.getSubscriptionConfig().getPermissions()));
    }


    /**
     * Requests a refresh_token grant from the OAuth URL. onSuccess is forwarded only when the feed
     * and its data are non-null; otherwise onFail runs.
     */
    private void fetchToken(final Callback<TokenFeed> callback) {
        SubscriptionApiWebService
                .getSubscriptionApiService()
                .getSubscriptionToken(SubscriptionManager.getHeaderMapForTokenAPI(), "refresh_token", getOauthUrl()).enqueue(new APICallback<TokenFeed>() {

            @Override
            public void onSuccess(Call<TokenFeed> call, Response<TokenFeed> response) {
                if (response.body() != null && response.body().getData() != null) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onFail(new Throwable());
                }
            }

            @Override
            public void onFail(Call<TokenFeed> call, Throwable t) {
                callback.onFail(t);
            }
        });
    }

    public abstract void fetchApi(String url, Callback<K> callback);

    private String getOauthUrl() {
        return SubscriptionUrlConstant.getOauthApi();
    }

    /**
     * Defaults to true, so any subclass that does not override it refreshes a missing token for
     * logged-in users before its API call.
     */
    public boolean isTokenReqd() {
        return true;
    }
}
