/*
 * Holds the OTP screen's inputs as an immutable value whose equality, hash and text form cover all
 * five fields.
 */
package unnamed

class OtpScreenParams(
    val mobileNumber:String,
    val otp: String,
    val resendTimer:Int,
    val errorMessage:String?,
    val isReauthFlow:Boolean
) {

    /**
     * Two instances are equal only when all five fields match; a null errorMessage equals only
     * another null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OtpScreenParams) {
            return false
        }
        return mobileNumber == other.mobileNumber &&
            otp == other.otp &&
            errorMessage == other.errorMessage &&
            resendTimer == other.resendTimer &&
            isReauthFlow == other.isReauthFlow
    }

    /**
     * Mixes the same five fields with multiplier 31, so equal instances hash equally; a null
     * errorMessage contributes 0.
     */
    override fun hashCode(): Int {
        var result = mobileNumber.hashCode()
        result = result * 31 + otp.hashCode()
        result = result * 31 + (errorMessage?.hashCode() ?: 0)
        result = result * 31 + resendTimer.hashCode()
        return result * 31 + isReauthFlow.hashCode()
    }

    override fun toString(): String {
        return "OtpScreenParams(mobileNumber=$mobileNumber, otp=$otp, errorMessage=$errorMessage, " +
            "resendTimer=$resendTimer, isReauthFlow=$isReauthFlow)"
    }
}
