/*
 * Handles the result of verifying the OTP for a mobile-number update in the profile flow. On
 * success, it sends login-completed events, shows a confirmation and returns control through
 * MobileOTPVerifyFragment's static helpers. On failure, it tracks a login event using the server
 * message and the tracking parameters given at construction. It then dismisses the dialog, resets
 * the SSO login state and shows a generic error.
 */
package com.et.reader.fragments

import unnamed.AppUtilities
import unnamed.MobileVerificationListener
import unnamed.SsoSessionManager
import com.et.reader.sso.library.models.SSOResponse

class VerifyMobileResultListener(private val fragment: MobileOTPVerifyFragment, private val trackingParams: HashMap<String, String>) : MobileVerificationListener {

    override fun onVerifyMobileSuccess() {
        AppUtilities.logTrackingEvent(
            "SSO_FLOW",
            " MobileOTPVerifyFragment :: verifyOTP()  ::  profileUpdateFlow :: onVerifyMobileSuccess"
        )

        // Dismissing progress dialog
        fragment.dismissProgressDialog()

        // Completed events are sent before returnResultToCaller, so they go out before control is
        // handed back.
        MobileOTPVerifyFragment.sendLoginCompletedEvents(fragment)

        // Showing success message
        fragment.showErrorMessage("Mobile no is updated successfully.")

        // Sending back control
        MobileOTPVerifyFragment.returnResultToCaller(fragment)
    }

    /**
     * Tracking runs before the dialog is dismissed and the state is reset; a null errorMsg becomes
     * the text "null" through toString().
     */
    override fun onVerifyMobileFailed(response: SSOResponse) {
        AppUtilities.logTrackingEvent(
            "SSO_FLOW",
            " MobileOTPVerifyFragment :: verifyOTP()  ::  profileUpdateFlow :: onVerifyMobileFailed"
        )

        // Setting String for failed event
        val ssoLoginFailureMessage = response.errorMsg.toString()

        // Tracking login failure event
        MobileOTPVerifyFragment.trackLoginEvent(fragment, ssoLoginFailureMessage, trackingParams)

        // Dismissing progress dialog
        fragment.dismissProgressDialog()

        // Resetting login state
        SsoSessionManager.INSTANCE.resetLoginState()

        response.errorMsg
            ?: "There is some error occurred while processing. Kindly try after sometime."

        // Showing error
        fragment.showErrorMessage("There is some error occurred while processing. Kindly try after sometime.")
    }

}
