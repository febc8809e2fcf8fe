/*
 * Handles SsoFailureListener callbacks after an OTP entered in a NumberOtpFragment is checked.
 * onDismiss reports MOBILE_CAPTURE_ACTIVITY_OTP_VALID and then asks
 * PlanViewBindings.fetchSsoUserDetails for the user's details, handing the result to an
 * SsoLoginCallback. onFailure calls NumberOtpFragment.finishOtpStep and splits on the failure
 * text: a wrong OTP gets a toast and OTP_INVALID, anything else is reported as SIGNUP_FAILED with
 * no toast. Both return early while the fragment has no context.
 */
package `in`.til.ui.subscription.sso.views.fragment

import android.widget.Toast
import com.et.markets.traderecos.views.PlanViewBindings
import com.et.reader.activities.R
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import `in`.til.ui.subscription.model.pojo.SDKEventData
import `in`.til.ui.subscription.model.pojo.SDKEventModel
import `in`.til.ui.subscription.model.pojo.SDKEventName
import `in`.til.ui.subscription.sso.models.listener.SsoFailureListener

internal class OtpVerifyCallback(
    private val fragment: NumberOtpFragment,
    private val isNewUser: Boolean,
) : SsoFailureListener {

    override fun onDismiss() {
        // There is no finishOtpStep call on this path; the flow carries on into the user-detail
        // fetch.
        if (fragment.context == null) return
        SubscriptionUISdk.enableLogging
        SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
            SDKEventModel(
                SDKEventName.MOBILE_CAPTURE_ACTIVITY_OTP_VALID,
                SDKEventData.MobileCaptureFlowData(
                    "",
                    fragment.mobileNumber,
                    isNewUser,
                ),
            ),
        )
        // Type 0 sends SsoLoginCallback down its signup branch, which reports SIGNUP_SUCCESS
        // whatever isNewUser holds here.
        PlanViewBindings.fetchSsoUserDetails(
            SsoLoginCallback(
                fragment,
                0,
            ),
        )
    }

    override fun onFailure(failureResponse: String) {
        if (fragment.context == null) return
        SubscriptionUISdk.enableLogging
        NumberOtpFragment.finishOtpStep(this.fragment)
        // The match ignores case, so "wrong_otp" also takes this branch; any other failure text
        // falls to the else branch.
        if ("WRONG_OTP".equals(failureResponse, ignoreCase = true)) {
            Toast.makeText(
                fragment.context,
                fragment.getString(R.string.str_otp_error),
                Toast.LENGTH_LONG,
            ).show()
            val data = SDKEventData.MobileCaptureFlowData("", fragment.mobileNumber, isNewUser)
            SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                SDKEventModel(
                    SDKEventName.MOBILE_CAPTURE_ACTIVITY_OTP_INVALID,
                    data,
                ),
            )
        } else {
            // The raw failure response is passed on in the event data. The default flow type fills
            // the field before it.
            val data = SDKEventData.MobileCaptureFlowData(
                "",
                fragment.mobileNumber,
                isNewUser,
                `in`.til.ui.subscription.model.pojo.SubscriptionFlowType.NORMAL_FLOW,
                failureResponse,
            )
            SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                SDKEventModel(
                    SDKEventName.MOBILE_CAPTURE_ACTIVITY_SIGNUP_FAILED,
                    data,
                ),
            )
        }
    }
}
