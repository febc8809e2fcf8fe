/*
 * Groups callback interfaces for a user-status check, login and signup OTP requests, and login and
 * signup results. Each one pairs a success method with a failure method. Some failure methods also
 * carry a message or a numeric error code.
 */
package `in`.til.sso.bridge.models.listener

object SSOInterface {

    interface OnUserStatusChecked {
        fun onUserStatusSuccess(statusValue: String?)
        fun onUserStatusFailed(failedReason: String?)
    }

    interface OnLoginOtpProcessed {
        fun onLoginOtpForUser(isOtpSent: Boolean)
        fun onLoginOtpFailed(isFailed: Boolean, errorcode: Int)
    }

    interface OnLoginStatus {
        fun onLoginSuccess()
        fun onLoginFailure(error: String)
    }

    interface OnSignupOtpProcessed {
        fun onSignupOtpSuccess()
        fun onSignupOtpFailed()
    }

    interface OnSignUpStatus {
        fun onSignUpSuccess()
        fun onSignUpFailure(error: String)
    }

}
