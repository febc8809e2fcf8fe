package unnamed

/**
 * Callbacks from the MyTimes activation bottom sheet to its host, which forwards each one to the
 * web page as a javascript event.
 */
interface BottomSheetListener {
    /** The merchant call-to-action in the sheet was tapped. */
    fun clickMerchantCta()

    /** The page behind the sheet should refresh its data. */
    fun reloadPage()

    /** A new OTP is requested for the identifier already submitted. */
    fun resendOtp(identifier: String, identifierType: String)

    /** The identifier (phone number or e-mail) was submitted to receive an OTP. */
    fun sendOtp(identifier: String, identifierType: String)

    /** The entered OTP is submitted for verification of the identifier. */
    fun verifyOtp(otp: String, identifier: String, identifierType: String)
}
