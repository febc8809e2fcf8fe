/*
 * One shared instance, reached through getInstance, serves every call: each one resolves its URL
 * through EndpointResolver and sends a fresh copy of the auth headers. The two lookups return the
 * parsed feed, which may be null. Activation and the SSO cache update keep only the raw HTTP
 * response, and they throw IllegalStateException when the API yields no response.
 */
package `in`.til.subscription.model.repo

import `in`.til.subscription.common.ApiRequestHelper
import `in`.til.subscription.common.EndpointResolver
import `in`.til.subscription.model.feed.BenefitsActivationFeed
import `in`.til.subscription.model.feed.ComplimentaryBenefitsFeed
import `in`.til.subscription.model.network.SubscriptionApiInterface
import `in`.til.subscription.model.network.SubscriptionApiWebService

/**
 * The remote calls of [SubscriptionRepository]: benefits, their activation and the SSO cache, sent
 * through the subscription Retrofit API with the logged-in user's headers. Errors are thrown to
 * the caller, which wraps the call in runCatching.
 */
class SubscriptionRemoteRepoNew private constructor() {

    /**
     * The raw HTTP outcome of a call whose body is not read.
     */
    class RemoteCallResult(val httpResponse: okhttp3.Response)

    /**
     * Read anew on every use instead of being cached in a field.
     */
    private val api: SubscriptionApiInterface
        get() = SubscriptionApiWebService.subscriptionApiService

    /**
     * Each call copies the headers into a new HashMap, so no two requests share a header map
     * object.
     */
    private fun headers(): HashMap<String?, String?> = HashMap(ApiRequestHelper.getAuthHeaders())

    /**
     * A null API result stays null. Otherwise null entries are dropped, so [a, null, b] becomes
     * [a, b].
     */
    suspend fun getComplimentaryBenefits(benefitType: String?): List<ComplimentaryBenefitsFeed>? =
        api.fetchComplimentaryBenefits(EndpointResolver.getComplimentaryBenefitsUrl(benefitType), headers())
            ?.filterNotNull()

    suspend fun activateBenefits(requestMap: HashMap<String, String?>): RemoteCallResult {
        val response = api.activateBenefits(
            EndpointResolver.getBenefitActivationUrl(),
            headers(),
            HashMap<String?, String?>(requestMap)
        ) ?: throw IllegalStateException("Activate Benefits API returned no response")
        // The status code is not checked here; RemoteCallResult carries it to the caller.
        return RemoteCallResult(response.raw())
    }

    suspend fun fetchBenefitsActivationStatus(partnerTxnId: String, planOfferType: String): BenefitsActivationFeed? =
        api.checkBenefitActivationStatus(
            EndpointResolver.getBenefitActivationStatusUrl(),
            partnerTxnId,
            planOfferType,
            headers()
        )

    suspend fun updateSsoCache(): RemoteCallResult {
        val response = api.updateSSOCache(EndpointResolver.getSsoCacheUrl(), headers())
            ?: throw IllegalStateException("Update SSO Cache API returned no response")
        return RemoteCallResult(response.raw())
    }

    companion object {
        @Volatile
        private var instance: SubscriptionRemoteRepoNew? = null

        @JvmStatic
        fun getInstance(): SubscriptionRemoteRepoNew =
            instance ?: synchronized(this) {
                // Checked again inside the lock, so two threads that both saw null build only one
                // instance. @Volatile lets other threads see the instance once it is assigned.
                instance ?: SubscriptionRemoteRepoNew().also { instance = it }
            }
    }
}
