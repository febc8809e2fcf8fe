/*
 * Holds the billing manager and a coroutine scope, and builds the plans API handler on that scope.
 * It offers a fetch that runs on the scope's context and a text summary of plan groups for log and
 * error messages.
 */
package `in`.til.subscription.plans

import `in`.til.subscription.payment.googlePlayBilling.BillingManager
import `in`.til.subscription.plans.model.SubscriptionPlanDetails

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class PlansRepository(
    val billingClient: BillingManager,
    val ioContext: CoroutineScope
) {
    val plansApi = UnifiedReceiptMappingHandler(ioContext)
    companion object {
        // Appends each group name and, per plan, its planId and planCode; null groups or plans
        // print as null, and a null planGroups list returns only the prefix.
        fun describePlanGroups(response: SubscriptionPlanDetails): String {
            var message = "PlanGroups = "
            response.planGroups?.forEach { group ->
                message += group?.groupName + " Plans = "
                group?.plans?.forEach { plan ->
                    message += "{ planId = ${plan?.planId} storePlanId = ${plan?.planCode} } ,"
                }
            }
            return message
        }
    }

    /**
     * Switches to the scope's coroutine context for the handler call and returns its Result
     * unchanged.
     */
    suspend fun fetchPlansFor(groupCodes: String): Result<SubscriptionPlanDetails> {
        return withContext(ioContext.coroutineContext) {
            plansApi.fetchPlans(groupCodes)
        }
    }
}
