/*
 * Complimentary benefit response carrying eligibility, allocation and redemption flags, which have
 * no defaults and must always be supplied. It also holds optional merchant, product, offer and
 * transaction details, an onboarding redemption flag and the inherited BaseFeed fields.
 */
package `in`.til.subscription.model.feed

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ComplimentaryBenefitsFeed(
    @Json(name = "allocated")
    var allocated: Boolean,
    @Json(name = "eligible")
    var eligible: Boolean,
    @Json(name = "merchantCode")
    var merchantCode: String? = null,
    @Json(name = "offerStartDate")
    var offerStartDate: String? = null,
    @Json(name = "planOfferType")
    var planOfferType: String? = null,
    @Json(name = "productCode")
    var productCode: String? = null,
    @Json(name = "redeemed")
    var redeemed: Boolean,
    @Json(name = "renderOnBoardingRedemption")
    var renderOnBoardingRedemption: Boolean? = null,
    @Json(name = "transactionInitId")
    var transactionInitId: String? = null,
) : BaseFeed()
