package unnamed

import com.android.billingclient.api.ProductDetails

/**
 * One subscription offer of a store product: its tags (the deal codes it applies to; an offer
 * without tags is the base plan price), its offer token for the billing flow, and its pricing
 * phases in order.
 */
class PlanOfferItem(@JvmField val offerDetails: ProductDetails.SubscriptionOfferDetails) {

    @JvmField
    val dealCodes: List<String> = offerDetails.offerTags

    @JvmField
    val pricing: OfferPricing = OfferPricing(offerDetails.pricingPhases)

    val tags: List<String>
        get() = dealCodes

    val offerToken: String
        get() = offerDetails.offerToken
}
