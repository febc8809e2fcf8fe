/*
 * Handles the outcome of an OTP login submitted from MobileCaptureBottomSheet. A wrong-OTP error
 * shows a toast and reports an invalid-OTP event, while any other error only reports a login
 * failure that carries the error text. On success it marks the bank offer text as unlocked,
 * submits plan assistance, reports a valid OTP, shows the success screen and then fetches the SSO
 * user details through SsoResultListener with flow 2, whose callbacks send the final login event
 * and dismiss the sheet. Every branch reads fragment.mobileNumber with !!, so it must be set
 * before either callback arrives.
 */
package `in`.til.ui.subscription.sso.views.fragment

import android.widget.Toast
import com.et.markets.traderecos.views.PlanViewBindings
import com.et.reader.activities.R
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import `in`.til.ui.subscription.model.common.SubscriptionUtils2
import `in`.til.ui.subscription.model.pojo.SDKEventData.MobileCaptureFlowData
import `in`.til.ui.subscription.model.pojo.SDKEventModel
import `in`.til.ui.subscription.model.pojo.SDKEventName
import `in`.til.ui.subscription.sso.models.listener.SsoLoginListener

/**
 * isNewUser is copied into every event sent here, so analytics can tell new users from returning
 * ones even though the final login event is fixed by SsoResultListener.
 */
class LoginOtpHandler(
    private val fragment: MobileCaptureBottomSheet,
    private val isNewUser: Boolean
) : SsoLoginListener {

    override fun onError(error: String) {
        fragment.run {
            // Skips everything once the fragment has no context, since Toast and getString need an
            // attached fragment.
            if (context != null) {
                SubscriptionUtils2.connectivityManager
                SubscriptionUISdk.enableLogging
                // Matched without regard to case, so "wrong_otp_password" also counts as a wrong
                // OTP; every other code takes the login-failure branch and gets no toast.
                if ("WRONG_OTP_PASSWORD".equals(error, ignoreCase = true)) {
                    Toast.makeText(context, getString(R.string.str_otp_error), Toast.LENGTH_LONG)
                        .show()
                    SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                        SDKEventModel(
                            SDKEventName.MOBILE_CAPTURE_BOTTOM_SHEET_OTP_INVALID,
                            MobileCaptureFlowData(
                                getFlowName(),
                                mobileNumber!!,
                                isNewUser
                            )
                        )
                    )
                } else {
                    SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                        SDKEventModel(
                            SDKEventName.MOBILE_CAPTURE_BOTTOM_SHEET_LOGIN_FAILURE,
                            MobileCaptureFlowData(
                                getFlowName(),
                                mobileNumber!!,
                                isNewUser,
                                errorDetails = error
                            )
                        )
                    )
                }
            }
        }
    }

    override fun onLoginSuccess() {
        fragment.run {
            if (context != null) {
                SubscriptionUtils2.connectivityManager
                SubscriptionUISdk.enableLogging
                showUnlockedBankOfferText = true
                submitPlanAssistance(mobileNumber!!, true)
                SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                    SDKEventModel(
                        SDKEventName.MOBILE_CAPTURE_BOTTOM_SHEET_OTP_VALID,
                        MobileCaptureFlowData(
                            getFlowName(),
                            mobileNumber!!,
                            isNewUser
                        )
                    )
                )
                MobileCaptureBottomSheet.showSuccessScreen(this)
                // Flow 2 sends SsoResultListener into its else branches, which report
                // LOGIN_SUCCESS with isNewUser false whatever this handler was built with.
                PlanViewBindings.fetchSsoUserDetails(SsoResultListener(this, 2))
            }
        }
    }
}
