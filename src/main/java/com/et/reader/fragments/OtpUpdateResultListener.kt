/*
 * Handles the result of requesting an update OTP for re-verification on MobileOTPVerifyFragment.
 * Both paths log and dismiss the progress dialog. Success hands the callback's string to
 * setCurrentMobileNo and shows the re-verification message. Failure resets the shared SSO login
 * state and shows a generic error.
 */
package com.et.reader.fragments

import com.et.reader.activities.R
import unnamed.AppUtilities
import unnamed.AppUtils
import unnamed.OtpUpdateListener
import unnamed.SsoSessionManager

class OtpUpdateResultListener(private val fragment: MobileOTPVerifyFragment) : OtpUpdateListener {

    override fun onUpdateOtpSuccess(ssoUUid: String) {
        val tag =
            " MobileOTPVerifyFragment :: getOtpForVerifiedMobile :: getUpdateOTP :: onUpdateOtpSuccess :: ssoUuid :: "
        AppUtils.logWithTag(tag, ssoUUid, "SSO_FLOW")

        // Dismissing dialog
        fragment.dismissProgressDialog()

        // setCurrentMobileNo receives ssoUUid, the only value this success callback supplies.
        fragment.setCurrentMobileNo(ssoUUid)

        // Showing Message
        fragment.showErrorMessage(
            fragment.resources.getString(R.string.otp_sent_msg_for_re_verification)
        )
    }

    /**
     * Neither ssoResponse nor errorCode changes what the user sees; only errorCode is written to
     * the tracking log.
     */
    override fun onUpdateOtpFailed(
        ssoResponse: Boolean,
        errorCode: Int
    ) {
        AppUtilities.logTrackingEvent(
            "SSO_FLOW",
            "MobileOTPVerifyFragment :: getOtpForVerifiedMobile :: onUpdateOtpFailed :: errorCode :: $errorCode"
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
