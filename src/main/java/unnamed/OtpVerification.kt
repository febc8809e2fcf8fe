package unnamed

/**
 * Screen state for OTP entry. Only mobileNumber and otp lack defaults.
 */
data class OtpVerification (
    val mobileNumber: String,
    val otp: String,
    val errorMessage: String? = null,
    val resendTimer: Int = 0,
    val isReauthFlow: Boolean = false
) : ScreenState()
