/*
 * Runs four remote calls: complimentary benefits, benefit activation, activation status and an SSO
 * cache update, each on ioScope through SubscriptionRemoteRepoNew. Each call first secures a
 * session token through fetchRefreshToken and reports its outcome only through the given callback.
 * A failed token step or a thrown remote error reaches onFailure as a new Exception that carries
 * only the original message.
 */
package `in`.til.subscription.model.repo

import `in`.til.subscription.common.SubscriptionSdk
import `in`.til.subscription.common.SubscriptionUrls
import `in`.til.subscription.common.SubscriptionUtils2 as SubscriptionUtils
import `in`.til.subscription.interfaces.ActivateBenefitsCallback
import `in`.til.subscription.interfaces.BenefitsActivationStatusCallback
import `in`.til.subscription.interfaces.ComplimentaryBenefitsCallback
import `in`.til.subscription.interfaces.UpdateSsoCacheCallback
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class SubscriptionRepository: BaseRepositoryNew() {

    suspend fun fetchComplimentaryBenefits(
        userId: String?,
        callback: ComplimentaryBenefitsCallback
    ) {
        // The token step always runs first; if it fails, the remote call is skipped and the
        // callback gets the failure's message.
        val isTokenFetched = fetchRefreshToken("refresh_token")
        if (isTokenFetched.isFailure) {
            if (isTokenFetched.isFailure) {
                callback.onFailure(Exception(isTokenFetched.exceptionOrNull()?.message))
            } else {
                callback.onFailure(Exception("Something went wrong"))
            }
            return
        }

        // runCatching also catches exceptions rethrown by withContext from the IO call, so fold
        // routes both outcomes to the callback.
        runCatching {
            withContext(ioScope.coroutineContext) {
                SubscriptionRemoteRepoNew.getInstance().getComplimentaryBenefits(userId)
            }
        }.fold(
            onSuccess = { pojoMTodos ->
                pojoMTodos?.let {
                    callback.onSuccess(it)
                }
            },
            onFailure = { exception ->
                callback.onFailure(Exception(exception.message))
            }
        )
    }

    suspend fun activateBenefits(
        partnerTxnId: String,
        planOfferType: String,
        callback: ActivateBenefitsCallback
    ) {
        val isTokenFetched = fetchRefreshToken("refresh_token")
        if (isTokenFetched.isFailure) {
            if (isTokenFetched.isFailure) {
                callback.onFailure(Exception(isTokenFetched.exceptionOrNull()?.message))
            } else {
                callback.onFailure(Exception("Something went wrong"))
            }
            return
        }

        runCatching {
            val requestMap = HashMap<String, String?>()
            // If the config is absent, the !! throws inside runCatching and the error reaches
            // onFailure.
            requestMap["merchantCode"] = SubscriptionSdk.getSubscriptionConfig()!!.merchantCode
            requestMap["productCode"] = SubscriptionUrls.productCode
            requestMap["partnerTxnId"] = partnerTxnId
            requestMap["planOfferType"] = planOfferType

            withContext(ioScope.coroutineContext) {
                SubscriptionRemoteRepoNew.getInstance().activateBenefits(requestMap)
            }
        }.fold(
            onSuccess = { apiResponse ->
                if (apiResponse.httpResponse.isSuccessful) {
                    callback.onSuccess()
                } else {
                    val errorCode = apiResponse.httpResponse.code
                    callback.onFailure(Exception("Activate Benefits API Failed, HTTP Code = $errorCode"))
                }
            },
            onFailure = { exception ->
                callback.onFailure(Exception(exception.message))
            }
        )
    }

    suspend fun fetchBenefitsActivationStatus(
        userId: String,
        sessionId: String,
        callback: BenefitsActivationStatusCallback
    ) {
        val isTokenFetched = fetchRefreshToken("refresh_token")
        if (isTokenFetched.isFailure) {
            if (isTokenFetched.isFailure) {
                callback.onFailure(Exception(isTokenFetched.exceptionOrNull()?.message))
            } else {
                callback.onFailure(Exception("Something went wrong"))
            }
            return
        }

        runCatching {
            withContext(ioScope.coroutineContext) {
                SubscriptionRemoteRepoNew.getInstance()
                    .fetchBenefitsActivationStatus(userId, sessionId)
            }
        }.fold(
            onSuccess = { pojoMTodos ->
                pojoMTodos?.let {
                    callback.onSuccess(it)
                }
            },
            onFailure = { exception ->
                callback.onFailure(Exception(exception.message))
            }
        )
    }

    suspend fun updateSsoCache(
        callback: UpdateSsoCacheCallback
    ) {
        val isTokenFetched = fetchRefreshToken("refresh_token")
        if (isTokenFetched.isFailure) {
            if (isTokenFetched.isFailure) {
                callback.onFailure(Exception(isTokenFetched.exceptionOrNull()?.message))
            } else {
                callback.onFailure(Exception("Something went wrong"))
            }
            return
        }

        runCatching {
            withContext(ioScope.coroutineContext) {
                SubscriptionRemoteRepoNew.getInstance().updateSsoCache()
            }
        }.fold(
            onSuccess = { apiResponse ->
                if (apiResponse.httpResponse.isSuccessful) {
                    callback.onSuccess()
                } else {
                    val errorCode = apiResponse.httpResponse.code
                    callback.onFailure(Exception("Update SSO Cache API Failed, HTTP Code = $errorCode"))
                }
            },
            onFailure = { exception ->
                callback.onFailure(Exception(exception.message))
            }
        )
    }

    // Uses the stored session token if present, otherwise fetches a new one.
    suspend fun fetchRefreshToken(tokenKey: String): Result<Any?> {
        // A network fetch happens only when the stored session token is null or empty; otherwise
        // no request is made.
        if (SubscriptionUtils.getSessionToken2().isNullOrEmpty()) {
            // suspendCoroutine turns the callback-based fetchToken into a suspend call; the fetch
            // runs in a coroutine launched on ioScope while the caller waits for a resume.
            return suspendCoroutine { continuation ->
                ioScope.launch {
                    // The callback path resumes with a failure whose Exception is built from the
                    // callback's value.
                    val tokenFeed = fetchToken(tokenKey) { result ->
                        continuation.resume(Result.failure(Exception(result)))
                    }
                    // Success is resumed only for a non-null return; on a null return, the result
                    // comes from the callback alone.
                    if (tokenFeed != null) continuation.resume(Result.success(tokenFeed))
                }
            }
        }

        // The success value is the stored token, read again from storage.
        return Result.success(SubscriptionUtils.getSessionToken2())
    }
}
