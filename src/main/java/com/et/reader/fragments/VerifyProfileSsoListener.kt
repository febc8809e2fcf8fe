/*
 * Receives the SSO response during profile verification. On failure, it dismisses the dialog,
 * reveals the failure view and sends the same "ET Login" and category-specific analytics as the
 * login listener. Unlike that listener, it neither resets the SSO login state nor shows an error
 * message. On user load, it tracks success, sends completed events, dismisses the dialog and
 * returns control to the caller.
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
import unnamed.StringUtils

class VerifyProfileSsoListener(private val fragment: MobileOTPVerifyFragment) : SsoResponseListener {

    override fun onSsoResponse(ssoResponse: SSOResponse) {
        // Dismissing progress dialog
        fragment.dismissProgressDialog()

        // The failure view is the only user-facing sign of failure here, since no error message is
        // shown.
        fragment.binding.loginFailureView.visibility = View.VISIBLE

        // Tracking login failed event
        var actionPostFix = StringUtils.concatErrorMessage(
            fragment.loginPosition,
            " - New - Failure - ",
            ssoResponse.errorMsg
        )

        val loginKey = LoginEventHelper.toLoginKey(fragment.loginPosition)
        val params = LoginEventHelper.buildLoginParams(loginKey, "login_failure", fragment.loginPosition, "sso")
        // A null errorMsg becomes an empty error_name; this map is reused by both events and by
        // trackLoginEvent.
        params["error_name"] = ssoResponse.errorMsg ?: ""

        FirebaseAnalyticsManager.getInstance()

        val errorParams = FirebaseAnalyticsManager.getInstance().getLoginErrorProperties(ssoResponse.errorMsg, fragment.loginFlowGa4Model)

        val eventModel = GaModel(
            "ET Login", "SSO - Mobile", actionPostFix, fragment.loginFlowGaDimensions as Map<String, String>?,
            null, params, errorParams, null
        )

        AnalyticsManager.getInstance().trackEvent(eventModel, AnalyticsStrategy.GA_SELDELIX)
        // The second event is sent only when the fragment has a non-empty gaEventCategory;
        // otherwise only the "ET Login" event goes out.
        if (!TextUtils.isEmpty(fragment.gaEventCategory)) {
            val errorEventModel = GaModel(
                fragment.gaEventCategory, "SSO - Mobile", actionPostFix, fragment.loginFlowGaDimensions as Map<String, String>?,
                null,
                params,
                FirebaseAnalyticsManager.getInstance().let {
                    FirebaseAnalyticsManager.getInstance().getLoginErrorProperties(ssoResponse.errorMsg, fragment.loginFlowGa4Model)
                },
                null
            )
            AnalyticsManager.getInstance().trackEvent(errorEventModel, AnalyticsStrategy.GA_SELDELIX)
        }

        // Tracked last, after both analytics events, with the same label and params.
        MobileOTPVerifyFragment.trackLoginEvent(fragment, actionPostFix, params)
    }

    /**
     * returnResultToCaller comes after the completed events and the dialog dismissal, so those
     * finish before control is handed back.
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
