/*
 * Sends one subscription request as a coroutine body. It wraps the platform id in a PlatformAgent
 * tagged "MOBILE" and passes it through n75().i. It bundles the profile name, categories and
 * topics into UserProfileInfo and calls subscribe on the service from ApiClient with the token,
 * plan and payment fields. The result is only logged as "success" or "failed", so callers get
 * nothing back from invoke.
 */
package unnamed

import android.content.Context

import `in`.til.mytimes.model.pojo.PlatformAgent
import `in`.til.mytimes.model.pojo.UserProfileInfo

import kotlinx.coroutines.CoroutineScope

class SubscriptionSuspendLambda(
    private val internalPlatformId: String,
    private val mProfileName: String,
    private val mCategories: List<String>,
    private val mTopics: List<String>,
    private val context: Context,
    private val accessToken: String,
    private val planId: String,
    private val isActivation: String,
    private val creditBalance: String,
    private val subscriptionCode: String,
    private val paymentMode: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val platformAgent = PlatformAgent(
                "MOBILE", internalPlatformId
            )
            val platformAgentJson = n75().i(platformAgent)
            val userProfileInfo = UserProfileInfo(
                mProfileName, mCategories, mTopics
            )
            val subscriptionResponse = ApiClient
                .getService(context)
                .subscribe(
                    accessToken,
                    platformAgentJson,
                    planId,
                    userProfileInfo,
                    isActivation,
                    creditBalance,
                    subscriptionCode,
                    paymentMode,
                )
            NetworkUtils.logIfLoggingEnabled(
                "subscriptionResponse: " + if (subscriptionResponse.a.e()) "success" else "failed"
            )
        } catch (e: Exception) {
            // Any Exception thrown while building or sending the request ends here. Only its
            // message is logged, so invoke returns normally.
            NetworkUtils.logIfLoggingEnabled("subscriptionResponse: failed with exception - " + e.message)
        }
    }
}
