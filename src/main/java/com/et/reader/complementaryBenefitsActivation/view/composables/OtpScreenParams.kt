/*
 * Holds the OTP screen's display state; the error, timer and reauth flag have defaults.
 */
package com.et.reader.complementaryBenefitsActivation.view.composables

data class OtpScreenParams(
    val mobileNumber: String,
    val otp: String,
    val errorMessage: String? = null,
    val resendTimer: Int = 0,
    val isReauthFlow: Boolean = false
)
