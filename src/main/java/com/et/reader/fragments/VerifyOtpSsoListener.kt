/*
 * Receives the SSO response after OTP login verification. onSsoResponse is the failure path: it
 * dismisses the dialog, resets the SSO login state, shows a generic error and reveals the failure
 * view. It then sends analytics built from loginPosition, the server error and the fragment's GA
 * dimensions. onUserLoaded is the success path: it tracks success events, sends login-completed
 * events, dismisses the dialog and returns control to the caller.
 */
package com.et.reader.fragments

import com.et.reader.manager.FirebaseAnalyticsManager
import android.text.TextUtils
import android.view.View
import com.et.reader.activities.LoginActivity
import com.et.reader.sso.library.models.SSOResponse
import com.et.reader.sso.library.models.User
import com.et.reader.analytics.AnalyticsTracker as AnalyticsManager
import unnamed.AnalyticsSession
import com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy
import unnamed.AnalyticsTracker
import com.et.reader.analytics.GaModel
import unnamed.LoginEventHelper
import unnamed.SsoResponseListener
import unnamed.SsoSessionManager
import unnamed.StringUtils

class VerifyOtpSsoListener(private val fragment: MobileOTPVerifyFragment) : SsoResponseListener {

    override fun onSsoResponse(ssoResponse: SSOResponse) {
        // Dismissing progress dialog
        fragment.dismissProgressDialog()

        // Resetting login state
        SsoSessionManager.INSTANCE.resetLoginState()

        ssoResponse.errorMsg

        // Showing error
        fragment.showErrorMessage("There is some error occurred while processing. Kindly try after sometime.")

        // The failure view stays visible after this; nothing in this listener hides it again.
        fragment.binding.loginFailureView.visibility = View.VISIBLE

        // Tracking login failed event
        var actionPostFix = StringUtils.concatErrorMessage(
            fragment.loginPosition,
            " - New - Failure - ",
            ssoResponse.errorMsg
                ?: "There is some error occurred while processing. Kindly try after sometime."
        )

        val loginKey = LoginEventHelper.toLoginKey(fragment.loginPosition)
        // This one params map, with error_name added below (empty when errorMsg is null), is
        // shared by both GaModel events and trackLoginEvent.
        val params = LoginEventHelper.buildLoginParams(loginKey, "login_failure", fragment.loginPosition, "sso")
        params["error_name"] = ssoResponse.errorMsg ?: ""

        FirebaseAnalyticsManager.getInstance()

        val errorParams = FirebaseAnalyticsManager.getInstance().getLoginErrorProperties(ssoResponse.errorMsg, fragment.loginFlowGa4Model)

        // The first event always uses the "ET Login" category; a second copy under the fragment's
        // own category follows only when gaEventCategory is non-empty.
        val eventModel = GaModel(
            "ET Login", "SSO - Mobile", actionPostFix, fragment.loginFlowGaDimensions as Map<String, String>?,
            null, params, errorParams, null
        )

        AnalyticsManager.getInstance().trackEvent(eventModel, AnalyticsStrategy.GA_SELDELIX)
        if (!TextUtils.isEmpty(fragment.gaEventCategory)) {
            val errorEventModel = GaModel(
                fragment.gaEventCategory, "SSO - Mobile", actionPostFix, fragment.loginFlowGaDimensions as Map<String, String>?,
                null,
                params,
                FirebaseAnalyticsManager.getInstance().let {
                    // Builds the error properties from the same errorMsg and GA4 model as
                    // errorParams above, so both events carry matching error details.
                    FirebaseAnalyticsManager.getInstance().getLoginErrorProperties(ssoResponse.errorMsg, fragment.loginFlowGa4Model)
                },
                null
            )
            AnalyticsManager.getInstance().trackEvent(errorEventModel, AnalyticsStrategy.GA_SELDELIX)
        }

        // Receives actionPostFix and the same params map after both GaModel events have been sent.
        MobileOTPVerifyFragment.trackLoginEvent(fragment, actionPostFix, params)


        // For sng failure event
        if (fragment.loginPosition.equals("ftactive", true) ||
            fragment.loginPosition.equals("commentedthisfeatureftgenerate", true)

        ) {
            fragment.trackFreeTrial("login_failed")
        }
    }

    /**
     * Success order is host tracking, then sng and completed events, then dialog dismissal, and
     * returnResultToCaller last, so every event is sent before control goes back.
     */
    override fun onUserLoaded(user: User) {
        if (fragment.hostContext is LoginActivity) {
            (fragment.hostContext as LoginActivity).trackAppsFlyerEvent(
                "login_success",
                "email"
            )
        }
        fragment.trackSngEvent("sng_attr_success")

        MobileOTPVerifyFragment.sendLoginCompletedEvents(fragment)

        // Dismissing dialog
        fragment.dismissProgressDialog()

        // Sending back control
        MobileOTPVerifyFragment.returnResultToCaller(fragment)
    }

}
