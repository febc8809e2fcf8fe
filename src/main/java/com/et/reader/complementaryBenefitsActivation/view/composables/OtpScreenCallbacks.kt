/*
 * Bundles the handlers an OTP screen calls on input, verify, resend, back and skip.
 */
package com.et.reader.complementaryBenefitsActivation.view.composables

data class OtpScreenCallbacks(
    val onOtpChange: (String) -> Unit,
    val onVerifyClick: () -> Unit,
    val onResendOTPClick: () -> Unit,
    val onBackClick: () -> Unit,
    val onSkipClick: () -> Unit
)
