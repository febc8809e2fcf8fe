/*
 * Loads subscription plans from the backend for a non-empty group code filter and can pair each
 * plan with store product details from the billing client. It then fills display discount fields
 * when no plan has deal code info, and hands the response to the callback. Every return path
 * reports exactly once to the callback on the Main dispatcher. The response's plan lists are
 * edited in place, so the object passed to onSuccess carries the merge and discount results.
 */
package `in`.til.subscription.plans

import `in`.til.subscription.interfaces.SubscriptionPlansCallback
import `in`.til.subscription.payment.PlansRequestType
import `in`.til.subscription.plans.model.PlanDealCodeInfo
import `in`.til.subscription.plans.model.SubscriptionPlanRequest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import unnamed.PlanOffers

class FetchPlansContinuation(
    private val groupCodeFilter: String,
    private val repository: PlansRepository,
    private val request: SubscriptionPlanRequest,
    private val callback: SubscriptionPlansCallback,
) {

    /**
     * Runs as one pass: backend request, error checks, optional store merge, empty check, dummy
     * discount, then success; each failure step returns right after calling onFailure.
     */
    suspend fun invokeSuspend() {

        // An empty filter fails at once with a null exception, before any network call.
        if (groupCodeFilter.isEmpty()) {
            withContext(Dispatchers.Main) {
                callback.onFailure(null)
            }
            return
        }

        val result = repository.plansApi.getSubscriptionPlans(request, groupCodeFilter)
        val exception = result.exceptionOrNull()
        if (exception != null) {
            val url = repository.plansApi.plansUrl
            val headers = UnifiedReceiptMappingHandler.buildHeaders(
                request,
                request.plansRequestType == PlansRequestType.UPGRADE_PLANS
            )
            // The failure's message text is reported as the HTTP code in the error string.
            val httpCode = exception.message
            val errorMsg = "API Request : Url = $url : Header = $headers : HTTP Code = ${httpCode}"
            withContext(Dispatchers.Main) {
                callback.onFailure(Exception(errorMsg))
            }
            return
        }

        // Cannot throw here because a failed result has already returned.
        val response = result.getOrThrow()
        var shouldMergePlayPlans: Boolean

        val errorCode = response.errorCode
        if (!errorCode.isNullOrEmpty()) {
            withContext(Dispatchers.Main) {
                callback.onFailure(Exception(response.errorCode))
            }
            return
        }

        // For upgrades, merging depends only on the current plan's payment type, so a missing
        // currentPlan or paymentType gives false; other request types take the request's own flag.
        if (request.plansRequestType == PlansRequestType.UPGRADE_PLANS) {
            shouldMergePlayPlans =
                response.currentPlan?.paymentType.equals("PLAYSTORE", ignoreCase = true)
        } else {
            shouldMergePlayPlans = request.shouldFetchGooglePlans
        }
        // Collects diagnostic text that only reaches the caller as the failure message when no
        // plan groups remain.
        val stringBuilder = StringBuilder()

        val planGroups = response.planGroups
        val planGroupCount = planGroups?.size
        stringBuilder.append(
            "subscriptionPlans :: requestedPlanGroup = ${request.groupCodes}, ReceivedPlanGroupCount = ${planGroupCount}, SubscriptionplansReceived = ${
                PlansRepository.describePlanGroups(response)
            }, shouldMergePlayPlans = ${shouldMergePlayPlans},"
        )

        var subList: MutableList<PlanOffers>? = null
        if (shouldMergePlayPlans) {
            val planCodes = ArrayList<String>()
            planGroups?.forEach { group ->
                group?.plans?.forEach { plan ->
                    plan?.planCode?.let { planCodes.add(it) }
                }
            }
            val productDetailsResult = repository.billingClient.queryProductDetails(planCodes)
            subList = productDetailsResult.getOrNull()?.map { PlanOffers(it) }?.toMutableList()
            // When shouldAddXPayKey is false a store lookup failure fails the whole request;
            // otherwise the caller is told which codes failed and flow continues with backend
            // plans unmerged.
            if (productDetailsResult.isFailure) {
                val message = productDetailsResult.exceptionOrNull()?.message
                    ?: "Error while fetching product details"
                if (!request.shouldAddXPayKey) {
                    withContext(Dispatchers.Main) {
                        callback.onFailure(Exception(message))
                    }
                    return
                }
                withContext(Dispatchers.Main) {
                    callback.onPlayStorePlansFailure(planCodes, message)
                }
                // Continue with the backend plans only
                shouldMergePlayPlans = false
            }
        }

        // A successful lookup that returns no product list leaves subList null, which also skips
        // merging.
        if (shouldMergePlayPlans && subList != null) {
            stringBuilder.append("StorePlansReceivedCount = ${subList.size},")
            // Attach the matching store plan to each plan; drop plans the store does not know
            planGroups?.forEach { group ->
                val iterator = group?.plans?.iterator()
                // Removing through the iterator edits the response's own list. Each matched store
                // product is removed from subList, so if two plans share planCode "x" and the
                // store returns one "x", the second plan finds no match and is dropped.
                while (iterator != null && iterator.hasNext()) {
                    val plan = iterator.next()
                    if (plan != null) {
                        val sIndex = subList.indexOfFirst { sub -> sub.productId == plan.planCode }
                        if (sIndex >= 0) {
                            plan.storePlan = subList.get(sIndex)
                            subList.removeAt(sIndex)
                        } else {
                            iterator.remove()
                        }
                    } else continue
                }
            }
            // Groups left with no plans by the merge are removed, so they never reach the
            // callback.
            planGroups?.let { groups ->
                val iterator = groups.iterator()
                while (iterator.hasNext()) {
                    val group = iterator.next()
                    if (group?.plans.isNullOrEmpty()) {
                        iterator.remove()
                    }
                }
            }
            stringBuilder.append("PlanGroupCountAfterMerge = ${planGroups?.size},")
            stringBuilder.append("SubscriptionPlansAfterMerge = ${PlansRepository.describePlanGroups(response)}")
        }

        // Covers both a backend response without groups and a merge that removed every group.
        if (planGroups == null || planGroups.isEmpty()) {
            withContext(Dispatchers.Main) {
                callback.onFailure(Exception(stringBuilder.toString()))
            }
            return
        }

        // A dummy discount is applied only when no plan already carries deal code info
        val dummyPlan = planGroups.firstNotNullOfOrNull { group ->
            group?.plans?.firstOrNull { plan -> plan.dealCodeInfo != null }
        }
        // Dummy pricing is applied only when no plan in any group already carries dealCodeInfo.
        if (dummyPlan == null) {

            planGroups.forEach { group ->
                group?.plans?.forEach { plan ->
                    val dummyPercent = plan.dummyPricePercent

                    // The open range keeps the divisor 1 - p/100 above zero; p = 100 would divide
                    // by zero. Example: finalPlanPrice 90 with p = 10 gives actualPlanPrice 90 /
                    // 0.9 = 100 and the label "Save 10%"; p = 12.5 is truncated to "Save 12%"
                    // while the prices still use 12.5.
                    if (dummyPercent != null && dummyPercent > 0.0 && dummyPercent < 100.0) {

                        plan.percentOrFlatDiscount = "Save ${dummyPercent.toInt()}%"
                        val finalPlanPrice = plan.finalPlanPrice
                        if (finalPlanPrice != null) {
                            plan.actualPlanPrice = finalPlanPrice.toDouble() / (1.0 - dummyPercent / 100.0)
                        }

                        val finalPlanPricePerWeek = plan.finalPlanPricePerWeek
                        if (finalPlanPricePerWeek != null) {
                            plan.actualPlanPricePerWeek =
                                finalPlanPricePerWeek.toDouble() / (1.0 - dummyPercent / 100.0)
                        }

                        val finalPlanPricePerMonth = plan.finalPlanPricePerMonth
                        if (finalPlanPricePerMonth != null) {
                            plan.actualPlanPricePerMonth =
                                finalPlanPricePerMonth.toDouble() / (1.0 - dummyPercent / 100.0)
                        }

                        val finalPlanPricePerDay = plan.finalPlanPricePerDay
                        if (finalPlanPricePerDay != null) {
                            plan.actualPlanPricePerDay =
                                finalPlanPricePerDay.toDouble() / (1.0 - dummyPercent / 100.0)
                        }

                        // Built after actualPlanPrice is set so it holds the derived value; a plan
                        // whose finalPlanPrice is null passes whatever actualPlanPrice it already
                        // had.
                        plan.dealCodeInfo = PlanDealCodeInfo(
                            plan.finalPlanPrice,
                            "Discount applied successfully",
                            "Save more with this special offer",
                            "",
                            plan.finalPlanPricePerMonth,
                            plan.finalPlanPricePerWeek,
                            1,
                            plan.planCode,
                            plan.actualPlanPrice,
                            0,
                            null
                        )

                        plan.isDummyDiscountApplicable = true

                    }

                }

            }
        }

        withContext(Dispatchers.Main) {
            callback.onSuccess(response)
        }
        return

    }
}
