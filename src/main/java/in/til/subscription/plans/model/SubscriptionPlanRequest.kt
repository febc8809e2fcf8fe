/*
 * Holds the parameters of a subscription plan request, read and written by Moshi through a
 * generated adapter. Only shouldAddXPayKey, groupCodes and countryCode lack declared defaults, so
 * only they must be supplied.
 */
package `in`.til.subscription.plans.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import `in`.til.subscription.payment.PlansRequestType

@JsonClass(generateAdapter = true)
data class SubscriptionPlanRequest(
    val shouldAddXPayKey: Boolean,
    val groupCodes: String,
    val countryCode: String,
    val dealCode: String? = null,
    val featureCode: String? = null,
    val version: Int? = 1,
    val shouldFetchGooglePlans:Boolean = false,
    val shouldPassGrxIdInHeader:Boolean= true,
    val defaultSelectedPlan:String = "",
    val plansRequestType: PlansRequestType = PlansRequestType.NORMAL_PLANS,
    @Json(name = "appVariant") val appVariant:String? = null,
    val view: String? = ""
)
