/*
 * Fetches subscription plans over the network and returns the outcome as a Result.
 * fetchSubscriptionPlans resolves the endpoint from the country code and upgrade flag, takes
 * headers from getPlanPageHeaderMap, then calls either the upgrade or the regular plans API on the
 * repository scope's context. By default that context is the IO dispatcher under a SupervisorJob.
 * Errors come back as failures rather than being thrown.
 */
package `in`.til.subscription.plans

import `in`.til.subscription.common.ApiRequestHelper
import `in`.til.subscription.common.EndpointResolver
import `in`.til.subscription.model.network.SubscriptionApiWebService
import `in`.til.subscription.plans.model.SubscriptionPlanDetails
import `in`.til.subscription.plans.model.SubscriptionPlanRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

class SubscriptionPlansRepository(
    private val scope: CoroutineScope = CoroutineScope(
        SupervisorJob() + Dispatchers.IO
    )
) {

    private val apiClient =
        SubscriptionApiWebService.subscriptionApiService

    suspend fun fetchSubscriptionPlans(
        request: SubscriptionPlanRequest,
        countryCode: String,
        fetchUpgradePlans: Boolean
    ): Result<SubscriptionPlanDetails> {
        return withContext(scope.coroutineContext) {
            try {
                val endpoint =
                    EndpointResolver.getPlansUrl(countryCode, fetchUpgradePlans)
                val headerMap = getPlanPageHeaderMap(request, fetchUpgradePlans)

                val response = if (fetchUpgradePlans) {
                    // The upgrade call sends a literal true and none of groupCodes, appVariant or
                    // defaultSelectedPlan; on both paths a null view is sent as an empty string.
                    apiClient.fetchUpgradeSubscriptionPlans(
                        endpoint,
                        request.dealCode,
                        true,
                        request.featureCode,
                        request.version,
                        request.view ?: "",
                        HashMap<String?, String?>(headerMap)
                    )
                } else {
                    apiClient.fetchSubscriptionPlans(
                        endpoint,
                        request.groupCodes,
                        request.dealCode,
                        request.featureCode,
                        request.version,
                        request.appVariant,
                        request.defaultSelectedPlan,
                        request.view ?: "",
                        HashMap<String?, String?>(headerMap)
                    )
                }

                // A null response is thrown here so the catch below turns it into a failure.
                Result.success(response ?: throw Exception("Plans response is empty"))
            } catch (throwable: Throwable) {
                // Catching Throwable also captures CancellationException, so a cancelled fetch
                // comes back as a failure instead of propagating.
                Result.failure(throwable)
            }
        }
    }

    internal fun getPlanPageHeaderMap(
        request: SubscriptionPlanRequest,
        fetchUpgradePlans: Boolean
    ): HashMap<String, String> {
        // Branch order matters: for upgrade plans the grx-id flag is ignored, e.g.
        // fetchUpgradePlans true with shouldPassGrxIdInHeader true still yields getPlanHeaders.
        return when {
            fetchUpgradePlans -> {
                ApiRequestHelper.getPlanHeaders(request.shouldAddXPayKey)
            }
            request.shouldPassGrxIdInHeader -> {
                ApiRequestHelper.getPlanHeadersWithGrxId(request.shouldAddXPayKey)
            }
            else -> {
                ApiRequestHelper.getPlanHeaders(request.shouldAddXPayKey)
            }
        }
    }
}
