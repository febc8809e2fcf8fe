/*
 * Holds the values of a plan request. appVariant and dealCode default to null, and
 * shouldAddXPayKey defaults to true.
 */
package `in`.til.ui.subscription.model.pojo

data class PlanRequestModel(
    val planCode: String,
    val planGroup:String,
    val countryCode: String,
    val appVariant:String?=null,
    val dealCode: String?=null,
    val shouldAddXPayKey: Boolean=true
)
