/*
 * Republishes the OTP state with a new resend countdown, keeping the number, OTP and reauth flag
 * but clearing any error.
 */
package com.et.reader.complementaryBenefitsActivation.viewModel

fun AvailBenefitsViewModel.setOtpResendTimer(resendTimer: Int) {
    _uiState.value = BenefitsState.OtpVerification(
        mobileNumber = currentMobileNumber,
        otp = currentOtp,
        resendTimer = resendTimer,
        isReauthFlow = isReauthFlow,
    )
}
