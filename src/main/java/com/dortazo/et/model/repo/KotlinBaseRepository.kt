/*
 * Base for repositories that make a suspending api call, sometimes after refreshing a session
 * token. fetch first requires a subscription config. If a session token is already stored, no
 * token is required, or the user is logged out, it checks connectivity and calls fetchApi
 * directly. Otherwise it calls fetchToken and updates permissions and the session token through
 * the config builder based on the returned status code, then calls fetchApi. Subclasses supply
 * fetchApi and isTokenReqd.
 */
package com.dortazo.et.model.repo

import android.text.TextUtils
import com.google.android.gms.common.util.CollectionUtils
import com.dortazo.et.common.SubscriptionConfig
import com.dortazo.et.common.SubscriptionManager
import com.dortazo.et.common.SubscriptionUrlConstant
import com.dortazo.et.common.SubscriptionUtil
import `in`.til.subscription.model.feed.BaseFeed
import com.dortazo.et.model.feed.TokenFeed
import com.dortazo.et.model.network.SubscriptionApiWebService

abstract class KotlinBaseRepository<K : BaseFeed?> {

    /**
     * Fetches a new session token when one is needed and then makes the api call through [fetchApi]
     *
     * @param containerId
     * @return result of [fetchApi]
     */
    suspend fun fetch(containerId: String?): Any? {
        // Every later step reads this config, so a missing one fails at once.
        if (SubscriptionManager.getSubscriptionConfig() == null) {
            throw java.lang.RuntimeException("Oops! Something went wrong.Please try again")
        }
        //Do not fetch a new token if the old token still exists, no token is required or the user is not logged in
        val skipTokenFetch =
            !TextUtils.isEmpty(SubscriptionManager.getSubscriptionConfig().sessionToken) || !isTokenReqd || !SubscriptionManager.isUserLoggedIn()
        if (skipTokenFetch) {
            if (!SubscriptionUtil.isNetworkConnected(SubscriptionManager.getSubscriptionConfig().context)) {
                throw java.lang.RuntimeException("No Internet Connection")
            }
            return fetchApi(containerId)
        }
        val ts = fetchToken()
        // fetchToken returns null on any exception, so a failed request and a feed without data
        // both end here, with a null message when ts is null.
        if (ts == null || ts.data == null) throw Throwable(ts?.message)
        // This runs before the status checks, so the token is recorded for analytics even when the
        // code is 400 or 410.
        SubscriptionManager.setOauthForAnalytics(ts, "refresh_token");
        val tokenData = ts.data
        val builder: SubscriptionConfig.Builder =
            SubscriptionManager.getSubscriptionConfig().getBuilder()
        // A 400 code aborts before the builder is changed.
        if ("400".equals(
                ts.code,
                ignoreCase = true
            )
        ) {
            throw Throwable(ts.message)
        }
        if (SubscriptionManager.isUserLoggedIn()) {
            //On code 410 the permissions and session token are cleared
            if ("410".equals(
                    ts.code,
                    ignoreCase = true
                )
            ) {
                // On 410 this throws a Throwable with no message unless the config still holds a
                // token or permissions. For example, with stored token "abc" the permissions
                // become null and the token becomes empty. With an empty token and no permissions
                // it throws.
                if (!checkOldSessionPermissionAndCurrentStatusCode(ts.code)) {
                    throw Throwable()
                } else {
                    builder.permissions(null)
                    builder.sessionToken("")
                }
            } else {
                // Any other code, such as 200, stores the permissions and token from the new feed.
                builder.permissions(tokenData.permissions)
                builder.sessionToken(tokenData.token)
            }
        } else {
            builder.permissions(tokenData.permissions)
            builder.sessionToken(tokenData.token)
        }
        return fetchApi(containerId)
    }

    /**
     * This returns true only for code 410 when the config has a non-empty session token or a
     * non-empty permission collection.
     */
    private fun checkOldSessionPermissionAndCurrentStatusCode(statusCode: String?): Boolean {
        if ("410".equals(statusCode, ignoreCase = true)
            && (!TextUtils.isEmpty(SubscriptionManager.getSubscriptionConfig().sessionToken)
                    || !CollectionUtils.isEmpty(SubscriptionManager.getSubscriptionConfig().permissions))
        ) {
            return true
        }
        return false
    }

    /**
     * Performs the actual request, and its result becomes fetch's return value.
     */
    abstract suspend fun fetchApi(containerId: String?): Any?
    abstract val isTokenReqd: Boolean

    /**
     * Requests a new token from the oauth api
     *
     * @return token feed, or null if the request failed
     */
    private suspend fun fetchToken(): TokenFeed? {
        try {
            // The request uses the token-API headers, the grant type "refresh_token" and the oauth
            // url.
            return SubscriptionApiWebService.getSubscriptionApiService()
                .getSubscriptionTokeninKotlin(
                    SubscriptionManager.getHeaderMapForTokenAPI(),
                    "refresh_token",
                    oauthUrl
                )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    private val oauthUrl: String
        /**
         * The getter reads the url from SubscriptionUrlConstant on each access.
         */
        private get() = SubscriptionUrlConstant.getOauthApi()
}
