/*
 * Bundles name, email, phone and a mobile-verified flag; omitted trailing fields take their
 * defaults.
 */
package `in`.til.ui.subscription.model.pojo

data class PlanAssistanceSubmitDataRequest(
    val email: String,
    val isMobileVerified: Boolean,
    val name: String,
    val phone: String,
    val captureSrc: String = "",
    val property: String = "",
    val platform: String = "AOS"
)
