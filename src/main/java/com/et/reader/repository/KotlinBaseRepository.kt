package com.et.reader.repository

import android.text.TextUtils
import com.et.reader.application.ETApplication
import com.et.reader.helper.PrimeHelper
import com.et.reader.util.Utils
import `in`.til.subscription.interfaces.OauthTokenCallback
import `in`.til.subscription.model.pojo.Token
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Coroutine form of [BaseRepository]: subclasses supply the request itself (fetchApi) and say
 * whether it needs a session token (isTokenReqd).
 */
abstract class KotlinBaseRepository<K> {

    /**
     * Same gate as BaseRepository.fetch: the OAuth token is refreshed first only when a token is
     * needed, the session token is empty and the user is logged in; otherwise the call needs
     * connectivity and throws "No Internet Connection" without it.
     *
     * @return result of [fetchApi]
     */
    suspend fun fetch(url: String?): Any? {
        if (isTokenReqd() && TextUtils.isEmpty(PrimeHelper.getInstance().getSessionToken()) && Utils.isUserLoggedIn()) {
            // The returned Token is not passed on; fetchApi runs even when it is null.
            suspendCancellableCoroutine<Token?> { continuation ->
                SubscriptionUISdk.fetchOauthData(ETApplication.getInstance().applicationContext, "refresh_token",
                    object : OauthTokenCallback {
                        override fun onSuccess(token: Token?) {
                            continuation.resume(token)
                        }

                        override fun onFailure(exception: Exception) {
                            continuation.resumeWithException(exception)
                        }
                    })
            }
        } else if (!Utils.hasInternetAccess(ETApplication.getInstance().applicationContext)) {
            throw RuntimeException("No Internet Connection")
        }
        return fetchApi(url)
    }

    abstract suspend fun fetchApi(url: String?): Any?

    abstract fun isTokenReqd(): Boolean
}
