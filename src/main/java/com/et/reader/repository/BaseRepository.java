/*
 * Loads data of a BusinessObject subtype from a URL and hands the outcome to a Callback. fetch is
 * the entry point: it picks one of three paths and leaves the request itself to the subclass's
 * fetchApi. If the subclass needs a token, the session token is empty and the user is logged in,
 * it refreshes the OAuth token through the subscription SDK first. Otherwise it calls fetchApi
 * only when the device has internet access, and fails at once if it does not.
 */
package com.et.reader.repository;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.et.reader.analytics.AnalyticsTracker;
import com.et.reader.application.ETApplication;
import com.et.reader.helper.PrimeHelper;
import com.et.reader.models.BusinessObject;
import com.et.reader.util.Utils;

import in.til.subscription.interfaces.OauthTokenCallback;
import in.til.subscription.model.pojo.Token;
import in.til.ui.subscription.model.common.SubscriptionUISdk;

public abstract class BaseRepository<K extends BusinessObject> {

    /**
     * fetch reports its own failures through onFail; success, and any request failure, come from
     * the subclass's fetchApi.
     */
    public interface Callback<K> {
        void onSuccess(K data);

        void onFail(Throwable throwable);
    }

    /**
     * Sends a token-failure event through the SELDELIX strategy with a label such as "error ::
     * timeout :: oAuthJsonResponse :: " followed by the stored OAuth JSON.
     */
    private void setSeldeLixTracking(String error) {
        String label = "error :: " + error + " :: oAuthJsonResponse :: " + PrimeHelper.getInstance().getOAuthJsonResponse();
        AnalyticsTracker.getInstance()
                .trackEvent("Token Call", "Failure", label, null, AnalyticsTracker.AnalyticsStrategy.SELDELIX);
    }

    public void fetch(final String url, final Callback<K> callback) {
        // All three conditions must hold for the token path. This path does no internet check, so
        // an offline device fails in the SDK's onFailure instead of with "No Internet Connection".
        if (isTokenReqd() && TextUtils.isEmpty(PrimeHelper.getInstance().getSessionToken()) && Utils.isUserLoggedIn()) {
            // Refresh the OAuth token before calling the API
            SubscriptionUISdk.fetchOauthData(ETApplication.getInstance().getApplicationContext(), "refresh_token",
                    new OauthTokenCallback() {
                @Override
                public void onSuccess(@Nullable Token feed) {
                    fetchApi(url, callback);
                }

                @Override
                public void onFailure(@NonNull Exception exception) {
                    callback.onFail(exception);
                    // The message is joined to the label by string concatenation, so a null
                    // message shows up as "null".
                    setSeldeLixTracking(exception.getMessage());
                }
            });
        } else if (Utils.hasInternetAccess(ETApplication.getInstance().getApplicationContext())) {
            fetchApi(url, callback);
        } else {
            callback.onFail(new RuntimeException("No Internet Connection"));
        }
    }

    /**
     * Performs the actual request; fetch calls it only after its token and connectivity checks
     * pass.
     */
    public abstract void fetchApi(final String url, final Callback<K> callback);

    /**
     * The default does nothing and never calls the callback; subclasses that need it override it.
     */
    public void fetchToken(final Callback<com.et.reader.models.prime.Token> callback) {
    }

    /**
     * Returning true lets fetch refresh the token first when a logged-in user has no session
     * token.
     */
    public abstract boolean isTokenReqd();
}
