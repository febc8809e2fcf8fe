/*
 * Handles the result of a login with mobile number and OTP. On success it reports an OTP-valid
 * event and asks PlanViewBindings to fetch the SSO user details through an SsoLoginCallback on the
 * same fragment, passing 0 for a new user and 1 otherwise. On error it hides the host's loader and
 * tells a wrong OTP apart from every other failure, each with its own event.
 */
package `in`.til.ui.subscription.sso.views.fragment

import android.widget.Toast
import com.et.markets.traderecos.views.PlanViewBindings
import com.et.reader.activities.R
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import `in`.til.ui.subscription.model.pojo.SDKEventData
import `in`.til.ui.subscription.model.pojo.SDKEventModel
import `in`.til.ui.subscription.model.pojo.SDKEventName
import `in`.til.ui.subscription.sso.models.listener.SsoLoginListener

/**
 * Callback for OTP login (existing user) flow - handles login success/failure only
 */
class OtpLoginCallback(private val fragment: NumberOtpFragment, private val isNewUser: Boolean) : SsoLoginListener {
    
    override fun onLoginSuccess() {
        // Both handlers do nothing once the fragment has lost its context, so a result that
        // arrives after it detaches neither sends events nor starts the user-details fetch.
        fragment.context?.let {
            // Send OTP valid event
            SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                SDKEventModel(
                    SDKEventName.MOBILE_CAPTURE_ACTIVITY_OTP_VALID,
                    SDKEventData.MobileCaptureFlowData(
                        analyticsData = "",
                        mobileNo = fragment.mobileNumber,
                        isNewUser = isNewUser
                    )
                )
            )
            // Fetch user details after successful login
            PlanViewBindings.fetchSsoUserDetails(SsoLoginCallback(fragment, if (isNewUser) 0 else 1))
        }
    }
    
    override fun onError(errorMessage: String) {
        fragment.context?.let {
            // Runs before the branch, so the loader is hidden for wrong OTPs and other failures
            // alike.
            NumberOtpFragment.finishOtpStep(fragment)
            // Matched ignoring case, so "wrong_otp_password" also counts as a wrong OTP; only this
            // case shows a toast.
            if ("WRONG_OTP_PASSWORD".equals(errorMessage, ignoreCase = true)) {
                Toast.makeText(fragment.context, fragment.getString(R.string.str_otp_error), Toast.LENGTH_LONG).show()
                SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                    SDKEventModel(
                        SDKEventName.MOBILE_CAPTURE_ACTIVITY_OTP_INVALID,
                        SDKEventData.MobileCaptureFlowData(
                            analyticsData = "",
                            mobileNo = fragment.mobileNumber,
                            isNewUser = isNewUser
                        )
                    )
                )
            } else {
                // Any other message, including the fixed "SDK not initialized" text passed by the
                // click listener, is forwarded in the event's error field.
                SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                    SDKEventModel(
                        SDKEventName.MOBILE_CAPTURE_ACTIVITY_LOGIN_FAILURE,
                        SDKEventData.MobileCaptureFlowData(
                            analyticsData = "",
                            mobileNo = fragment.mobileNumber,
                            isNewUser = isNewUser,
                            error = errorMessage
                        )
                    )
                )
            }
        }
    }
}
