/*
 * Holds an OTP send result as a message and a status string.
 */
package `in`.til.ui.subscription.model.pojo

data class PlanAssistanceOtpSend (

    val message : String,

    val status : String
)
