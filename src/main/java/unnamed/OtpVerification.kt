package unnamed

/**
 * Screen state for OTP entry. Only mobileNumber and otp lack defaults. Same shape as
 * BenefitsState.OtpVerification (the real sealed state can only be extended in its own package).
 */
data class OtpVerification (
    val mobileNumber: String,
    val otp: String,
    val errorMessage: String? = null,
    val resendTimer: Int = 0,
    val isReauthFlow: Boolean = false
)
