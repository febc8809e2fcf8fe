package unnamed

import com.android.billingclient.api.ProductDetails

/**
 * The pricing phases of one subscription offer, in the order the store gives them (an
 * introductory phase first, the recurring price last).
 */
class OfferPricing(phases: ProductDetails.PricingPhases) {

    @JvmField
    val prices: ArrayList<OfferPrice> = ArrayList(phases.pricingPhaseList.map { OfferPrice(it) })
}
