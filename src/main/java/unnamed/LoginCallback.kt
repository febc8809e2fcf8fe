package unnamed

import com.et.reader.sso.library.manager.TILSDKSSOManager

/**
 * Outcome of the verification-code request of the concurrent-login sheet
 * (TwoFactorAuthBottomSheet): a failure shows the SSO error text for its code, when one is known,
 * through the sheet's snackbar. A sent code needs no message.
 */
class LoginCallback(private val fragment: TwoFactorAuthBottomSheet) : TILSDKSSOManager.OnLoginOtpProcessed {

    override fun onLoginOtpForUser(isOtpSent: Boolean) {
    }

    override fun onLoginOtpFailed(isFailed: Boolean, errorCode: Int) {
        val errorMsg = TILSDKSSOManager.getInstance().getErrorMessage(errorCode.toString())
        // An error code with no known message shows nothing.
        if (errorMsg != null) {
            fragment.showMessage(errorMsg)
        }
    }
}
