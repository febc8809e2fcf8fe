/*
 * Handles the result of OTP verification for MobileOTPVerifyFragment. On success, it dismisses the
 * dialog, sends login-completed events and, when hosted by LoginActivity, picks the next screen
 * based on the profile-update flag. On failure, it logs errorCode, resets the shared SSO login
 * state, shows a generic error and tracks a login event with the parameters given at construction.
 */
package com.et.reader.fragments

import com.et.reader.activities.LoginActivity
import unnamed.AppUtilities
import unnamed.OtpVerificationListener
import unnamed.SsoSessionManager

class VerifyOtpResultListener(
    private val fragment: MobileOTPVerifyFragment,
    private val trackingParams: HashMap<String, String>
) : OtpVerificationListener {

    override fun onVerifyOtpSuccess() {
        // Dismissing progress dialog
        fragment.dismissProgressDialog()

        MobileOTPVerifyFragment.sendLoginCompletedEvents(fragment)

        // There are three outcomes: in the profile-update flow with a LoginActivity host, the
        // mobile OTP re-auth screen is shown; with a LoginActivity host otherwise,
        // finishOrVerifyEmail runs; with any other host, nothing follows the events.
        if (fragment.getProfileUpdateFlow() && fragment.hostContext is LoginActivity) {
            // This is read before setReAuthChecked(true) below, so a call made while the flag is
            // false passes true, and any later call passes false.
            val changedStatus = !fragment.getReAuthChecked()
            AppUtilities.logTrackingEvent(
                "SSO_FLOW",
                " MobileOTPVerifyFragment :: verifyOTP()  :: " +
                        " reAuthFlow :: verifyUpdateOTP :: onVerifyOtpSuccess :: changeToMobileOTPVerifyFragment"
            )
            (fragment.hostContext as LoginActivity).showMobileOtpReauth(
                changedStatus
            )
            // Sets the flag after the screen change, so the inverted value above comes from the
            // state held before this success.
            fragment.setReAuthChecked(true)
        } else if (fragment.hostContext is LoginActivity) {
            AppUtilities.logTrackingEvent(
                "SSO_FLOW",
                " MobileOTPVerifyFragment :: verifyOTP()  ::  reAuthFlow :: verifyUpdateOTP :: onVerifyOtpSuccess :: openEmailAdditionFragment"
            )
            (fragment.hostContext as LoginActivity).finishOrVerifyEmail()
        }
    }

    /**
     * The tracking event is sent last, after the error is shown, and carries the fixed error text
     * rather than errorCode.
     */
    override fun onVerifyOtpFailed(
        ssoResponse: Boolean,
        errorCode: Int
    ) {
        AppUtilities.logTrackingEvent(
            "SSO_FLOW",
            " MobileOTPVerifyFragment :: verifyOTP()  :: " +
                    " reAuthFlow :: verifyUpdateOTP :: onVerifyOtpFailed :: errorCode ::  ${errorCode}"
        )

        // Dismissing progress dialog
        fragment.dismissProgressDialog()

        // Resetting login state
        SsoSessionManager.INSTANCE.resetLoginState()

        errorCode.toString()

        // Showing error
        fragment.showErrorMessage("There is some error occurred while processing. Kindly try after sometime.")

        // Tracking failure login event
        MobileOTPVerifyFragment.trackLoginEvent(fragment, "There is some error occurred while processing. Kindly try after sometime.", trackingParams)
    }

}
