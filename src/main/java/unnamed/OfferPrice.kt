package unnamed

import com.android.billingclient.api.ProductDetails

/**
 * One pricing phase of a subscription offer: the store's formatted price, its currency and
 * micros amount, its ISO 8601 billing period and its recurrence mode.
 */
class OfferPrice(@JvmField val phase: ProductDetails.PricingPhase) {

    @JvmField
    val formattedPrice: String = phase.formattedPrice

    val displayPrice: String
        get() = formattedPrice

    val currencyCode: String
        get() = phase.priceCurrencyCode

    val priceMicros: Long
        get() = phase.priceAmountMicros

    val duration: String
        get() = phase.billingPeriod

    /**
     * The recurrence mode: 1 infinite recurring, 2 finite recurring (an offer price),
     * 3 non recurring.
     */
    fun getTypeAsInt(): Int = phase.recurrenceMode
}
