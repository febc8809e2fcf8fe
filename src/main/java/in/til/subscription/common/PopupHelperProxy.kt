package `in`.til.subscription.common

import com.android.billingclient.api.ProductDetails
import `in`.til.subscription.eventsHandling.EventName

/**
 * Helpers of the Play Billing purchase flow: events go to the SDK event listener through
 * AnalyticsTracker2, and the offer token is picked from the product's subscription offers.
 */
object PopupHelperProxy {

    @JvmStatic
    fun postEvent(eventName: EventName, data: Any?) {
        AnalyticsTracker2.trackEvent(eventName, data)
    }

    /**
     * The offer whose id or tags match the deal code wins; without a deal code or a match, the
     * first offer (the base plan) is used. Empty when the product has no subscription offers.
     */
    @JvmStatic
    fun getOfferToken(productDetails: ProductDetails, dealCode: String?): String {
        val offers = productDetails.subscriptionOfferDetails ?: return ""
        if (!dealCode.isNullOrEmpty()) {
            val match = offers.firstOrNull { offer ->
                dealCode.equals(offer.offerId, ignoreCase = true) ||
                    offer.offerTags.any { dealCode.equals(it, ignoreCase = true) }
            }
            if (match != null) return match.offerToken
        }
        return offers.firstOrNull()?.offerToken ?: ""
    }
}
