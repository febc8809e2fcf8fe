/*
 * Bundles the OTP screen's five user-action handlers into one value.
 */
package unnamed

data class OtpScreenCallbacks(
    val onOtpChange: (String) -> Unit,
    val onVerifyClick: () -> Unit,
    val onResendOTPClick: () -> Unit,
    val onBackClick: () -> Unit,
    val onSkipClick: () -> Unit
)
