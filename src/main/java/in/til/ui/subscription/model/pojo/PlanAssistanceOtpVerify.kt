/*
 * Holds an OTP verify result as id, message and status strings.
 */
package `in`.til.ui.subscription.model.pojo

data class PlanAssistanceOtpVerify (

    val id : String,

    val message : String,

    val status : String
)
