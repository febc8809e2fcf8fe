package unnamed

import com.android.billingclient.api.ProductDetails

/**
 * A Play Store subscription product as the plan page shows it: the store's [ProductDetails] and
 * its subscription offers. Callers read the offers under four names ([offers], [items],
 * [offerItems] and [offerDetails]); all give the same list, or null when the product has no subscription offers.
 */
class PlanOffers(@JvmField val productDetails: ProductDetails) {

    @JvmField
    val offers: List<PlanOfferItem>? =
        productDetails.subscriptionOfferDetails?.map { PlanOfferItem(it) }

    val items: List<PlanOfferItem>?
        get() = offers

    val offerItems: List<PlanOfferItem>?
        get() = offers

    val offerDetails: List<PlanOfferItem>?
        get() = offers

    val productId: String
        get() = productDetails.productId

    val productName: String
        get() = productDetails.name

    override fun toString(): String = productDetails.toString()
}
