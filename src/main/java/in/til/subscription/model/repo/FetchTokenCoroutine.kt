/*
 * Fetches a token through the repository's fetchToken, stores the response, then picks the
 * follow-up work on the main scope from the feed's code and data. A null feed sends the value
 * captured by the fetch callback to TokenDispatchCoroutine. Code "400" sends a message to
 * FallbackFetchCoroutine, and null data flushes with argument 1. Otherwise the token details are
 * updated, or, for a logged-in user with "410", the OAuth model is reset or flushed with argument
 * 0, and FallbackFetchCoroutine receives the data. Any exception clears the fetching flag and
 * hands the error to a main-scope task.
 */
package `in`.til.subscription.model.repo

import android.content.Context
import `in`.til.subscription.common.SubscriptionApiHelper
import `in`.til.subscription.common.SubscriptionSdk
import `in`.til.subscription.model.feed.TokenFeed
import `in`.til.subscription.model.pojo.OauthResponseModel
import kotlinx.coroutines.withContext

internal class FetchTokenCoroutine(
    private val base: BaseRepositoryNew,
    private val tokenKey: String,
    private val context: Context?
) {
    suspend fun run() {
        try {
            val result = unnamed.ObjectHolder()
            val tokenResult = base.fetchToken(tokenKey) { result.value = it }
            // The flag is cleared before any branching so that every return path leaves it reset;
            // the catch block clears it again for thrown errors.
            base.isFetchingToken = false

            val tokenFeed = tokenResult as TokenFeed?
            if (tokenFeed == null) {
                withContext(base.mainScope.coroutineContext) {
                    TokenDispatchCoroutine(base, context, result, null).invokeSuspend(Unit)
                }
                return
            }

            // The response is stored before the code checks, so the "400" and null-data branches
            // still record it.
            base.setOauthResponseWithTimesStamp(tokenFeed, tokenKey, SubscriptionApiHelper.buildSsoHeaders())
            val tokenData = tokenFeed.data

            // The match ignores case, and a null or empty message is replaced by the default text;
            // the branch returns before any token details are updated.
            if ("400".equals(tokenFeed.code, true)) {
                val message = if (tokenFeed.message.isNullOrEmpty()) {
                    "Oops! Something went wrong.Please try again?"
                } else {
                    tokenFeed.message
                }

                withContext(base.mainScope.coroutineContext) {
                    FallbackFetchCoroutine(base, message).invoke()
                }
                return
            }

            if (tokenData == null) {
                withContext(base.mainScope.coroutineContext) {
                    TokenFlushCoroutine(base, null, 1).invokeSuspend(Unit)
                }
                return
            }

            if (SubscriptionSdk.isUserLoggedIn()) {
                // A logged-in user with any code other than "410" gets a plain update; with "410",
                // the result of the session-permission check chooses between resetting the stored
                // OAuth model and flushing.
                if (!"410".equals(tokenFeed.code, true)) {
                    base.updateTokenDetails(tokenData, tokenFeed.thresholdBreach)
                } else if (base.checkOldSessionPermissionAndCurrentStatusCode(tokenFeed.code!!)) {
                    OauthResponseModel.getOrLoadInstance(SubscriptionSdk.getSubscriptionConfig()!!.context!!)
                        .reset()
                } else {
                    withContext(base.mainScope.coroutineContext) {
                        TokenFlushCoroutine(base, null, 0).invokeSuspend(Unit)
                    }
                }
            } else {
                base.updateTokenDetails(tokenData, tokenFeed.thresholdBreach)
            }

            // The reset and flush branches have no return, so they also reach this call with the
            // same tokenData.
            withContext(base.mainScope.coroutineContext) {
                FallbackFetchCoroutine(base, tokenData).invoke()
            }
        } catch (e: Exception) {
            base.isFetchingToken = false
            withContext(base.mainScope.coroutineContext) {
                unnamed.TradeRecoSuspendTask(base, e, null, 24).invokeSuspend(Result.success(Unit))
            }
        }
    }
}
