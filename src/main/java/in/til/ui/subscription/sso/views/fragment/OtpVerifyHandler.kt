/*
 * Handles the outcome of OTP verification during signup from the mobile capture sheet. onFailure
 * separates a wrong OTP, which gets a toast and an invalid-OTP event, from any other error, which
 * is reported as a signup failure with the error text. onDismiss is the success path: it reports a
 * valid OTP, unlocks the bank offer text, submits plan assistance, shows the success screen and
 * fetches SSO user details through SsoResultListener with flow 1, which reports signup success and
 * closes the sheet. mobileNumber must be non-null on the fragment before either callback runs, or
 * the !! throws.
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
import `in`.til.ui.subscription.sso.models.listener.SsoFailureListener

class OtpVerifyHandler(
    private val fragment: MobileCaptureBottomSheet,
    private val isNewUser: Boolean
) : SsoFailureListener {

    override fun onFailure(error: String) {
        fragment.run {
            if (context != null) {
                SubscriptionUtils2.connectivityManager
                SubscriptionUISdk.enableLogging
                // The code checked here is "WRONG_OTP", not the "WRONG_OTP_PASSWORD" that
                // LoginOtpHandler matches, and case is ignored.
                if ("WRONG_OTP".equals(error, ignoreCase = true)) {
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
                            SDKEventName.MOBILE_CAPTURE_BOTTOM_SHEET_SIGNUP_FAILED,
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

    override fun onDismiss() {
        fragment.run {
            if (context != null) {
                SubscriptionUtils2.connectivityManager
                SubscriptionUISdk.enableLogging
                // Unlike LoginOtpHandler, the valid-OTP event is sent before plan assistance is
                // submitted.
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
                showUnlockedBankOfferText = true
                submitPlanAssistance(mobileNumber!!,true)
                MobileCaptureBottomSheet.showSuccessScreen(this)
                // Flow 1 makes SsoResultListener report SIGNUP_SUCCESS with isNewUser true.
                PlanViewBindings.fetchSsoUserDetails(SsoResultListener(this, 1))
            }
        }
    }
}
