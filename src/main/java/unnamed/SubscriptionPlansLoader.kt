/*
 * Loads subscription plans for one plan group and reports the outcome through the callback,
 * switching to Dispatchers.Main for every notification. The server fetch runs first. When store
 * plans should be merged, the plan codes go to the store client, plans without a matching store
 * offer are dropped, and groups left empty are removed. If no plan already carries deal-code info,
 * plans with a discount percent get strike prices and synthesized deal-code info. Non-empty
 * results go to notifySuccess, and an empty result goes to notifyLogged with the accumulated log.
 */
package unnamed

import `in`.til.subscription.common.SubscriptionConfig
import `in`.til.subscription.common.SubscriptionSdk
import `in`.til.subscription.interfaces.SubscriptionPlansCallback
import `in`.til.subscription.plans.model.PlanDealCodeInfo
import `in`.til.subscription.plans.model.SubscriptionPlanDetails
import `in`.til.subscription.plans.model.SubscriptionPlanRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SubscriptionPlansLoader
(

    val planGroupId:String,
    val repository: SubscriptionPlansRepository,
    val request:SubscriptionPlanRequest,
    val callback:SubscriptionPlansCallback,
) {
    // Each early exit returns right after its notification. The store-fallback path is the only
    // one that notifies twice: once through notifyStorePlansFallback, then again with the final
    // success or logged result.
    suspend fun load(){
        val api = repository.api
        val groupId = planGroupId
        val logBuilder = StringBuilder()
        var mergeResponse:MutableList<PlanOffers>?=null
        val planDetails: SubscriptionPlanDetails
        var shouldMergePlayPlans : Boolean
        // An empty group id skips the network call entirely.
        if ( groupId.isEmpty()) {
            withContext(Dispatchers.Main) {
                notifyEmptyPlanGroup( callback)
            }
            return
        } else {
            val response = api.fetchPlans( request, groupId)
            val exceptionOrNull: Throwable? = response.exceptionOrNull()
            // On failure the message combines the API url, the request headers and the exception
            // message. Nothing runs after notifyError, because the remaining work sits in the else
            // branch.
            if (exceptionOrNull != null) {
                val message = api.url
                val reqeustType = request.getPlansRequestType() == PlanRequestType.UPGRADE_PLANS
                val headers = Adapter2.headers(request, reqeustType)
                val failureLog =
                    "API Request : Url = $message : Header = $headers : HTTP Code = ${exceptionOrNull.message}"
                withContext(Dispatchers.Main) {
                    notifyError(callback, failureLog)
                }
            } else {
                // Reached only when the response holds no exception, so the plan details are cast
                // straight out of it.
                planDetails = response.getOrNull() as SubscriptionPlanDetails

                // A null or empty error code counts as success; any other value ends the load with
                // notifyPlanDetailsError.
                if (planDetails.getErrorCode().isNullOrEmpty()) {

                    // For upgrades, merging happens only when the current plan's payment type
                    // equals PLAYSTORE ignoring case, so "playstore" matches and a null current
                    // plan turns merging off. Other requests follow getShouldFetchGooglePlans.
                    shouldMergePlayPlans =
                        if (request.getPlansRequestType() == PlanRequestType.UPGRADE_PLANS) {
                            planDetails.getCurrentPlan()?.getPaymentType()?.equals("PLAYSTORE", ignoreCase = true) == true
                        } else {
                            request.getShouldFetchGooglePlans()
                        }

                    logBuilder.append(
                        "subscriptionPlans :: requestedPlanGroup = ${request.getGroupCodes()}, " +
                                "ReceivedPlanGroupCount = ${planDetails.getPlanGroups()?.size}, " +
                                "SubscriptionplansReceived = ${SubscriptionPlansRepository.describePlans(planDetails)}, " +
                                "shouldMergePlayPlans = $shouldMergePlayPlans,"
                    )

                    if (shouldMergePlayPlans) {
                        val subscribeOffer = ArrayList<String>()
                        // map is used only for its side effect of collecting every non-null plan
                        // code across all groups, in order; null groups, plans and codes are
                        // skipped.
                        planDetails.getPlanGroups()?.map { group ->
                            group?.getPlans()?.map { plan ->
                                plan?.getPlanCode().also { code ->
                                    if (code != null) subscribeOffer.add(code)
                                }
                            }
                        }

                        val storeResult = repository.storeClient.fetchStorePlans(subscribeOffer)

                        val subscriptionSdk: SubscriptionConfig? = SubscriptionSdk.getSubscriptionConfig()
                        if (subscriptionSdk?.getEnableLogging() == true) {
                            val storePlans = storeResult.getOrNull()
                            if (storePlans != null) {
                                for (plan in storePlans) {
                                    val planIdentifiers = plan.productName
                                    val storeId = plan.toString()
                                }
                            }
                        }

                        // Each store plan is wrapped in PlanOffers; mergeResponse stays null when
                        // the store result holds no value.
                        mergeResponse = storeResult.getOrNull()?.map { PlanOffers(it) }?.toMutableList()
                        if (storeResult.isFailure) {
                            val message = storeResult.exceptionOrNull()?.message ?: "Error while fetching product details"
                            // On store failure the load either stops with notifyStorePlansError,
                            // or, when plans may be shown despite the failure, notifies the
                            // fallback and continues with the server plans alone.
                            if (!request.getShowPlansOnStoreFailure()) {
                                withContext(Dispatchers.Main) {
                                    notifyStorePlansError(callback, message)
                                }
                                return
                            }
                            withContext(Dispatchers.Main) {
                                notifyStorePlansFallback(callback, subscribeOffer, message)
                            }
                            // Clearing the flag keeps the merge block below from running, so
                            // server plans are not pruned after a failed store call.
                            shouldMergePlayPlans = false
                        }
                    }

                } else {
                    withContext(Dispatchers.Main) {
                        notifyPlanDetailsError(callback, planDetails)
                    }
                    return
                }

                if (shouldMergePlayPlans && mergeResponse != null) {

                    logBuilder.append("StorePlansReceivedCount = ${mergeResponse.size},")

                    // Keep only plans with a matching store offer and attach that offer to the plan
                    planDetails.getPlanGroups()?.forEach { group ->
                        val plans = group?.getPlans()
                        if (group != null && plans != null) {
                            val iterator = plans.iterator()
                            while (iterator.hasNext()) {
                                // Null plan entries are skipped and stay in the list.
                                val plan = iterator.next() ?: continue
                                // Each plan is matched to the first offer whose productId equals
                                // its plan code. A matched offer is removed from mergeResponse, so
                                // it attaches to at most one plan. With offers [A, B] and plans A,
                                // A, C: the first A gets offer A, the second A finds none left and
                                // is removed, C is removed, and B stays unused.
                                val storeOfferLookup =
                                    mergeResponse.indexOfFirst { offer -> offer.productId == plan.getPlanCode() }
                                if (storeOfferLookup < 0) {
                                    iterator.remove()
                                } else {
                                    plan.storePlan = mergeResponse[storeOfferLookup]
                                    mergeResponse.removeAt(storeOfferLookup)
                                }
                            }
                        }
                    }

                    planDetails.getPlanGroups()?.let { groups ->
                        groups.iterator().apply {
                            while (hasNext()) {
                                val group = next()
                                // The `!= false` test removes null groups and groups with a null
                                // plan list, as well as groups whose plans are empty.
                                if (group?.getPlans()?.isNullOrEmpty() != false) {
                                    remove()
                                }
                            }
                        }
                    }

                    logBuilder.append("PlanGroupCountAfterMerge = ${planDetails.getPlanGroups()?.size},")
                    logBuilder.append(
                        "SubscriptionPlansAfterMerge = ${SubscriptionPlansRepository.describePlans(planDetails)}"
                    )

                }

                // A null or empty group list, whether straight from the server or after merging,
                // goes to notifyLogged with the log text instead of notifySuccess.
                if (planDetails.getPlanGroups().isNullOrEmpty()) {
                    withContext(Dispatchers.Main) {
                        notifyLogged(callback, logBuilder)
                    }
                } else {

                    // If any plan in any group already has deal-code info, no plan gets
                    // synthesized discount data.
                    val hasDealCode = planDetails.getPlanGroups()?.any { group ->
                        group?.getPlans()?.any { plan -> plan.getDealCodeInfo() != null } ?: false
                    } ?: false

                    // Without a deal code, derive the pre-discount prices from the discount percent
                    if (!hasDealCode) {
                        planDetails.getPlanGroups()?.forEach { group ->
                            group?.getPlans()?.forEach { plan ->
                                val discountPercent = plan.getDiscountPercent()
                                // The percent must lie strictly between 0 and 100, which keeps the
                                // divisor 1 - p/100 above zero; plans at 0 or 100 are left
                                // untouched.
                                if (discountPercent != null && discountPercent > 0.0 && discountPercent < 100.0) {
                                    // toInt truncates, so 25.6 gives "Save 25%".
                                    plan.setDiscountLabel("Save ${discountPercent.toInt()}%")
                                    // Each strike price undoes the discount: a price of 750 at 25%
                                    // gives 750 / 0.75 = 1000. Null prices get no strike value.
                                    plan.getActualPrice()?.let { originalActual ->
                                        plan.setStrikeActualPrice(originalActual.toDouble() / (1.0 - discountPercent / 100.0))
                                    }
                                    plan.getPrice()?.let { originalPrice ->
                                        plan.setStrikePrice(originalPrice.toDouble() / (1.0 - discountPercent / 100.0))
                                    }
                                    plan.getPayableActualPrice()?.let { payableActual ->
                                        plan.setStrikePayableActualPrice(payableActual.toDouble() / (1.0 - discountPercent / 100.0))
                                    }
                                    plan.getPayablePrice()?.let { payablePrice ->
                                        plan.setStrikePayablePrice(payablePrice.toDouble() / (1.0 - discountPercent / 100.0))
                                    }
                                    val actualPrice = plan.getActualPrice()
                                    // The synthesized info uses the plan's actual price, payable
                                    // actual price, price, plan code and discount tag, plus fixed
                                    // messages. applyDealCode is called only after the info is set
                                    // on the plan.
                                    plan.setDealCodeInfo(
                                        PlanDealCodeInfo(
                                            actualPrice,
                                            "Discount applied successfully",
                                            "Save more with this special offer",
                                            "",
                                            plan.getPayableActualPrice(),
                                            plan.getPrice(),
                                            1,
                                            plan.getPlanCode(),
                                            plan.getDiscountTag()
                                        )
                                    )
                                    plan.applyDealCode()
                                }
                            }
                        }
                    }

                    // notifySuccess receives the planDetails object with all the edits made above.
                    withContext(Dispatchers.Main) {
                        notifySuccess(callback, planDetails)
                    }
                }
            }
        }

    }

}
