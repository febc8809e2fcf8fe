/*
 * Handles the result of adding or updating the user's mobile number for MobileOTPVerifyFragment.
 * Both callbacks log the event and dismiss the progress dialog first. On success, the returned
 * number is stored on the fragment and a formatted sent-OTP message is shown. On failure, the
 * shared SSO login state is reset and a generic error is shown.
 */
package com.et.reader.fragments

import com.et.reader.activities.R
import com.et.reader.sso.library.models.SSOResponse
import unnamed.AppUtilities
import unnamed.AppUtils
import unnamed.MobileUpdateListener
import unnamed.SsoSessionManager

class OtpMobileUpdateListener(private val fragment: MobileOTPVerifyFragment) : MobileUpdateListener {

    override fun onMobileUpdateSuccess(updatedMobileNo: String) {
        AppUtilities.logTrackingEvent(
            "SSO_FLOW",
            " MobileOTPVerifyFragment :: getOtpForVerifiedMobile ::  addUpdateMobileNo :: onMobileUpdateSuccess :: updatedMobileNo :: ${fragment.getProfileUpdateMobileNo()}"
        )

        // Dismissing progress dialog
        fragment.dismissProgressDialog()

        // The stored value is updatedMobileNo from the callback, while the log above and the
        // message below read getProfileUpdateMobileNo() from the fragment.
        fragment.setCurrentMobileNo(updatedMobileNo)
        // Showing success message
        fragment.showErrorMessage(
            String.format(
                fragment.resources.getString(R.string.otp_sent_msg_for_update_number),
                fragment.getProfileUpdateMobileNo()
            )
        )
    }

    override fun onMobileUpdateFailure(ssoResponse: SSOResponse) {
        val tag = " MobileOTPVerifyFragment :: getOtpForVerifiedMobile :: addUpdateMobileNo :: onMobileUpdateFailure :: ssoResponse :: "
        // The server's errorMsg goes only to the tagged log; the user always sees the fixed text
        // below, whatever the response holds.
        AppUtils.logWithTag(tag, ssoResponse.errorMsg, "SSO_FLOW")

        // Dismissing progress dialog
        fragment.dismissProgressDialog()

        // Resetting sessionManager state
        SsoSessionManager.INSTANCE.resetLoginState()

        ssoResponse.errorMsg ?: "There is some error occurred while processing. Kindly try after sometime."

        // Showing error
        fragment.showErrorMessage("There is some error occurred while processing. Kindly try after sometime.")
    }

}
