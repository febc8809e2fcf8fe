/*
 * Takes the result of a login OTP request for the number held by MobileOTPVerifyFragment and
 * updates that fragment. Both callbacks first write a tracking event and dismiss the progress
 * dialog. On success, a sent-OTP message is shown only when the instance was built with
 * showMessage set. On failure, the shared SSO login state is reset and a fixed error text is
 * shown.
 */
package com.et.reader.fragments

import com.et.reader.activities.R
import unnamed.AppUtilities
import unnamed.LoginOtpListener
import unnamed.SsoSessionManager

class LoginOtpResultListener(private val fragment: MobileOTPVerifyFragment, private val showMessage: Boolean) : LoginOtpListener {

    override fun onLoginOtpForUser(ssoResponse: Boolean) {
        AppUtilities.logTrackingEvent(
            "SSO_FLOW",
            " MobileOTPVerifyFragment :: getOtpForVerifiedMobile  :: else condition :: getLoginOTP :: onLoginOtpForUser :: mobileNo :: ${fragment.getMobileNo()}"
        )

        // Dismissing progress dialog
        fragment.dismissProgressDialog()

        // showMessage is fixed at construction, so one instance always or never shows the
        // confirmation; the ssoResponse argument has no effect on it.
        if (showMessage) {
            fragment.showErrorMessage(
                fragment.resources.getString(R.string.otp_sent_msg_mobile)
            )
        }
    }

    /**
     * Every errorCode leads to the same generic text for the user; the code itself reaches only
     * the tracking log.
     */
    override fun onLoginOtpFailed(errorCode: Int) {
        AppUtilities.logTrackingEvent(
            "SSO_FLOW",
            " MobileOTPVerifyFragment :: getOtpForVerifiedMobile  :: else condition :: getLoginOTP :: onLoginOtpFailed :: errorCode :: $errorCode"
        )

        // Dismissing progress dialog
        fragment.dismissProgressDialog()

        // Resetting login state
        SsoSessionManager.INSTANCE.resetLoginState()

        errorCode.toString()

        // Showing error
        fragment.showErrorMessage("There is some error occurred while processing. Kindly try after sometime.")
    }

}
