/*
 * Benefit activation response that adds a status code, an activation flag, a partner transaction
 * id and contact details to the BaseFeed fields. When it is built through the defaults path,
 * benefitActivated falls back to false.
 */
package `in`.til.subscription.model.feed

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BenefitsActivationFeed(
    @Json(name = "statusCode")
    var statusCode: Int? = null,
    @Json(name = "benefitActivated")
    var benefitActivated: Boolean? = false,
    @Json(name = "partnerTxnId")
    var partnerTxnId: String? = null,
    @Json(name = "emailId")
    var emailId: String? = null,
    @Json(name = "mobile")
    var mobile: String? = null
) : BaseFeed()
