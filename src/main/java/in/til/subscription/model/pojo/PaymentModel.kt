/*
 * Describes one payment request: the flow to run, the country, and optional plan, offer,
 * purchase-token and acquisition details. Moshi converts it to and from JSON using the names in
 * the annotations.
 */
package `in`.til.subscription.model.pojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.HashMap
import `in`.til.subscription.payment.PaymentFlow
import unnamed.PlanOffers

/**
 * Moshi generates the adapter at build time. Keys missing from the JSON take the Kotlin defaults,
 * but paymentFlowName and countryCode have none, so the generated adapter rejects input that lacks
 * them.
 */
@JsonClass(generateAdapter = true)
data class PaymentModel(
        @Json(name = "paymentFlowName")
        val paymentFlowName: PaymentFlow,

        @Json(name = "countryCode")
        val countryCode: String,

        @Json(name = "planDetailModel")
        val planDetailModel: PlanDetailModel? = null,

        @Json(name = "otherConfigs")
        val otherConfigs: HashMap<String, String> = HashMap<String, String>(),

        @Json(name = "productDetails")
        val productDetails: PlanOffers? = null,

        @Json(name = "gPlayPurchaseToken")
        val gPlayPurchaseToken: String? = "",

        @Json(name = "isUpgradeFlow")
        val isUpgradeFlow: Boolean = false,

        @Json(name = "acqSource")
        val acqSource: String? = null,

        @Json(name = "acqSubSource")
        val acqSubSource: String? = null,

        @Json(name = "planChangeType")
        val planChangeType: String? = "",

        @Json(name = "meta")
        val meta: String = ""
)
