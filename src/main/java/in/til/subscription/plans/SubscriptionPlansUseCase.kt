/*
 * Fetches subscription plans from a backend through SubscriptionPlansRepository and, when the
 * request or the user's current Play Store plan calls for it, attaches matching Play Store product
 * details from PaymentProcessor to each plan. getSubscriptionPlans runs these steps in order:
 * check the country code, call the backend, turn backend errors into failures, optionally fetch
 * and merge store products, then reject a result with no plan groups. Merging changes the backend
 * response in place, dropping plans that have no store product and any groups left empty. A
 * diagnostic string is built along the way and becomes the failure message when no plan groups
 * remain.
 */
package `in`.til.subscription.plans

import com.android.billingclient.api.ProductDetails
import `in`.til.subscription.common.EndpointResolver
import `in`.til.subscription.model.network.BFFFeedException
import `in`.til.subscription.payment.googlePlayBilling.PaymentProcessor
import `in`.til.subscription.plans.model.SubscriptionPlanDetails
import `in`.til.subscription.plans.model.SubscriptionPlanRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import unnamed.PlanOffers

class SubscriptionPlansUseCase(
    private val gpbClient: PaymentProcessor,
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
) {

    /**
     * The repository is built on the same scope as this use case.
     */
    private val subscriptionPlansRepository : SubscriptionPlansRepository = SubscriptionPlansRepository(scope)

    /**
     * Builds a readable list of group names and plan id pairs; a null group or name is written as
     * "null" by string concatenation.
     */
    private fun getGaLabelForPlans(subscriptionPlans: SubscriptionPlanDetails) : String {
        var label = "PlanGroups = "
        subscriptionPlans.planGroups?.map { group ->
            label += group?.groupName + " Plans = "
            group?.plans?.map { plan ->
                label += "{ planId = ${plan?.planId} storePlanId = ${plan?.planCode} } ,"
            }
        }
        return label
    }

    /**
     * Collects non-null plan codes across all groups in order, keeping duplicates; these are the
     * product ids requested from the store.
     */
    private fun getStorePlanIdList(subscriptionPlanDetails: SubscriptionPlanDetails) : List<String> {
        val storePlanIds = mutableListOf<String>()

        subscriptionPlanDetails.planGroups?.map { group ->
            group?.plans?.map {
                it?.let { plan ->
                    plan.planCode?.let { sPlanCode -> storePlanIds.add(sPlanCode) }
                }
            }
        }
        return storePlanIds
    }

    /**
     * Each matched product is removed from fetchedStorePlans, so it can serve only one plan; with
     * plans A and B both coded "x" and products [x], A gets the product and B is removed.
     */
    private fun mergeStorePlans(
        subscriptionPlans: SubscriptionPlanDetails,
        fetchedStorePlans: MutableList<ProductDetails>
    ) {
        subscriptionPlans.planGroups?.map { group ->
            group?.plans?.let { planList ->
                val iterator = planList.iterator()
                while (iterator.hasNext()) {
                    val plan = iterator.next() ?: continue
                    val index = fetchedStorePlans.indexOfFirst {it.productId == plan.planCode}
                    if (index >= 0) {
                        plan.storePlan = PlanOffers(fetchedStorePlans[index])
                        fetchedStorePlans.removeAt(index)
                    } else {
                        // A plan with no remaining matching product is dropped from its group.
                        iterator.remove()
                    }
                }
            }
        }
        // Runs after all plans are filtered so groups emptied by the merge are removed too.
        removeEmptyPlanGroups(subscriptionPlans)
    }

    private fun removeEmptyPlanGroups(
        subscriptionPlans: SubscriptionPlanDetails
    ) {
        subscriptionPlans.planGroups?.let { groups ->
            val iterator = groups.iterator()
            while (iterator.hasNext()) {
                val group = iterator.next()
                // A null group or one whose plans are null or empty is removed.
                if (group?.plans.isNullOrEmpty()) {
                    iterator.remove() // Remove void plan groups
                }
            }
        }
    }

    suspend fun getSubscriptionPlans(
        request: SubscriptionPlanRequest,
        countryCode: String,
        fetchUpgradePlans: Boolean = false
    ): Result<SubscriptionPlanDetails> {
        // Runs the body on the scope's context, which uses Dispatchers.IO unless another scope is
        // passed.
        return withContext<Result<SubscriptionPlanDetails>>(scope.coroutineContext) {

            if (countryCode.isEmpty()) return@withContext Result.failure(Exception("Country Code is empty"))

            val subscriptionPlansResult = subscriptionPlansRepository.fetchSubscriptionPlans(
                request,
                countryCode,
                fetchUpgradePlans
            )
            if (subscriptionPlansResult.isFailure) {
                // isFailure guarantees an exception is present here.
                val exception = subscriptionPlansResult.exceptionOrNull()!!
                // The failure message holds the request URL, the headers and the repository
                // exception's message.
                val error =
                    "API Request : Url = ${EndpointResolver.buildUrl(countryCode, fetchUpgradePlans)}" +
                            " : Header = ${subscriptionPlansRepository.getPlanPageHeaderMap(request, fetchUpgradePlans)}" +
                            " : HTTP Code = ${exception.message}"
                return@withContext Result.failure(Exception(error))
            }

            val bffPlansResponse = subscriptionPlansResult.getOrThrow()
            // A non-empty errorCode from the backend fails the call even though the request
            // succeeded.
            if (!bffPlansResponse.errorCode.isNullOrEmpty()) {
                return@withContext Result.failure(
                    BFFFeedException().also { feedException ->
                        feedException.errorCode = bffPlansResponse.errorCode
                        feedException.errorMessage = bffPlansResponse.message
                        feedException.appName = bffPlansResponse.appName
                        feedException.platform = bffPlansResponse.platform
                    }
                )
            }
            val requestGroupCodeForGA = request.groupCodes

            // For upgrades, store plans are merged only when the current plan's payment type is
            // PLAYSTORE in any case; otherwise the request flag decides.
            val shouldFetchStorePlans = when {
                fetchUpgradePlans -> {
                    "PLAYSTORE".equals(bffPlansResponse.currentPlan?.paymentType, ignoreCase = true)
                }
                else -> request.shouldFetchGooglePlans
            }

            val countryPlanGroupCountForGA = bffPlansResponse.planGroups?.size
            val subscriptionPlansForGA = getGaLabelForPlans(bffPlansResponse)

            var subsplansResponseReceivedForGA =
                "subscriptionPlans :: requestedPlanGroup = $requestGroupCodeForGA, ReceivedPlanGroupCount = $countryPlanGroupCountForGA, "+
                        "SubscriptionplansReceived = $subscriptionPlansForGA, shouldMergePlayPlans = $shouldFetchStorePlans,"


            if (shouldFetchStorePlans) {
                val fetchedPlayStores = gpbClient.fetchStorePlans(getStorePlanIdList(bffPlansResponse))
                if (fetchedPlayStores.isFailure) {
                    // A store fetch failure fails the whole call, and the backend plans are not
                    // returned.
                    return@withContext Result.failure(fetchedPlayStores.exceptionOrNull()!!)
                }
                val playStoreFetchedCount = fetchedPlayStores.getOrThrow()
                subsplansResponseReceivedForGA += "StorePlansReceivedCount = ${playStoreFetchedCount.size},"

                mergeStorePlans(bffPlansResponse, playStoreFetchedCount)
                subsplansResponseReceivedForGA+= "PlanGroupCountAfterMerge = ${bffPlansResponse.planGroups?.size},"+
                        "SubscriptionPlansAfterMerge = ${getGaLabelForPlans(bffPlansResponse)}"
            }
            // No groups means the backend sent none or the merge removed them all; the failure
            // carries the diagnostic string, which includes store counts only if a merge ran.
            if (bffPlansResponse.planGroups.isNullOrEmpty()) {
                return@withContext Result.failure(
                    Throwable(subsplansResponseReceivedForGA)
                )
            } else {
                Result.success(bffPlansResponse)
            }
        }
    }
}
