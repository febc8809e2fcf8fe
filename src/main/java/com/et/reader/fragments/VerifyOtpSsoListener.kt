package com.et.reader.fragments

import android.text.TextUtils
import android.view.View
import com.et.reader.activities.LoginActivity
import com.et.reader.sso.library.models.SSOResponse
import com.et.reader.sso.library.models.User
import unnamed.AnalyticsManager
import unnamed.AnalyticsSession
import unnamed.AnalyticsTarget
import unnamed.AnalyticsTracker
import unnamed.GaModel
import unnamed.LoginEventHelper
import unnamed.SsoResponseListener
import unnamed.SsoSessionManager
import unnamed.StringUtils

/**
 * Handles the SSO response for OTP login. Failure resets the login state, shows an error and
 * reports analytics; success reports and returns to the caller.
 */
class VerifyOtpSsoListener(private val fragment: MobileOTPVerifyFragment) : SsoResponseListener {

    override fun onSsoResponse(ssoResponse: SSOResponse) {
        // Dismissing progress dialog
        fragment.dismissProgressDialog()

        // Resetting login state
        SsoSessionManager.INSTANCE.resetLoginState()

        ssoResponse.errorMsg

        // Showing error
        fragment.showErrorMessage("There is some error occurred while processing. Kindly try after sometime.")

        // Shows the inline failure view in addition to the message.
        fragment.getBinding().loginFailureView.visibility = View.VISIBLE

        // Tracking login failed event
        var actionPostFix = StringUtils.concatErrorMessage(
            fragment.getLoginPosition(),
            " - New - Failure - ",
            ssoResponse.errorMsg
                ?: "There is some error occurred while processing. Kindly try after sometime."
        )

        val loginKey = LoginEventHelper.toLoginKey(fragment.getLoginPosition())
        val params = LoginEventHelper.buildLoginParams(loginKey, "login_failure", fragment.getLoginPosition(), "sso")
        // An empty string keeps the error_name key present when errorMsg is null.
        params["error_name"] = ssoResponse.errorMsg ?: ""

        AnalyticsSession.ensureSession()

        val errorParams = AnalyticsTracker.buildLoginErrorEvent(fragment.getLoginFlowGa4Model(), ssoResponse.errorMsg)

        // actionPostFix is the login position, then " - New - Failure - ", then the error text.
        // When errorMsg is null, the generic message stands in.
        val eventModel = GaModel(
            "ET Login", "SSO - Mobile", actionPostFix, fragment.getLoginFlowGaDimensions(),
            null, params, errorParams, null
        )

        AnalyticsManager.getInstance().dispatch(eventModel, AnalyticsTarget.GA_SELDELIX)
        // A second copy goes out under the fragment's own category, only when one is set. It
        // shares the same params map.
        if (!TextUtils.isEmpty(fragment.getGaEventCategory())) {
            val errorEventModel = GaModel(
                fragment.getGaEventCategory(), "SSO - Mobile", actionPostFix, fragment.getLoginFlowGaDimensions(),
                null,
                params,
                AnalyticsSession.ensureSession().let {
                    AnalyticsTracker.buildLoginErrorEvent(fragment.getLoginFlowGa4Model(), ssoResponse.errorMsg)
                },
                null
            )
            StringUtils.dispatchAnalytics(errorEventModel, AnalyticsTarget.GA_SELDELIX)
        }

        // The same params map, including error_name, is passed on to the login tracking.
        MobileOTPVerifyFragment.trackLoginEvent(fragment, actionPostFix, params)


        // For sng failure event
        if (fragment.getLoginPosition().equals("ftactive", true) ||
            fragment.getLoginPosition().equals("commentedthisfeatureftgenerate", true)

        ) {
            // Free-trial failure is tracked only for these two login positions, compared without
            // regard to case.
            fragment.trackFreeTrial("login_failed")
        }
    }

    override fun onUserLoaded(user: User) {
        if (fragment.hostContext is LoginActivity) {
            (fragment.hostContext as LoginActivity).trackAppsFlyerEvent(
                "login_success",
                "email"
            )
        }
        fragment.trackSngEvent("sng_attr_success")

        // Completion events are sent before the dialog is dismissed and control returns to the
        // caller.
        MobileOTPVerifyFragment.sendLoginCompletedEvents(fragment)

        // Dismissing dialog
        fragment.dismissProgressDialog()

        // Sending back control
        MobileOTPVerifyFragment.returnResultToCaller(fragment)
    }

}
