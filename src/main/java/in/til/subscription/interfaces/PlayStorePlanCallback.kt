/*
 * Callback interface that hands a successful PlanOffers result to its implementer.
 */
package `in`.til.subscription.interfaces

import unnamed.PlanOffers

interface PlayStorePlanCallback : SubscriptionSDKCallback {
    fun onSuccess(productDetails: PlanOffers)
}
