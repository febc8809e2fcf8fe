/*
 * Pairs a mobile number with an OTP as one immutable value.
 */
package `in`.til.ui.subscription.model.pojo

data class PlanAssistanceOtpVerifyRequest(
    val mobile: String,
    val otp: String
)
