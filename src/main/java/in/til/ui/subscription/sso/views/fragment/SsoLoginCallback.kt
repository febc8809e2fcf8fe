/*
 * Receives the SSO user details fetched after a valid OTP and finishes login for a
 * NumberOtpFragment. The type given at construction picks the branch: 0 is the signup path,
 * reporting MOBILE_CAPTURE_ACTIVITY_SIGNUP_SUCCESS with isNewUser true, and any other value is the
 * login path, reporting LOGIN_SUCCESS with false. On success both branches store an SSOModel
 * through SubscriptionUISdk.updateLoginDetails, emit their event, then request OAuth data with a
 * refresh_token grant. On error they emit the same success event without storing details and move
 * the fragment on with navigateToStep(true).
 */
package `in`.til.ui.subscription.sso.views.fragment

import com.login.nativesso.model.GetUserDetailDTO
import `in`.til.subscription.common.SubscriptionSdk
import `in`.til.subscription.payment.dortarixSdkFlow.DortarixTokenCallback
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import `in`.til.ui.subscription.model.common.SubscriptionUtils2 as SubscriptionUtils
import `in`.til.ui.subscription.model.pojo.SDKEventData
import `in`.til.ui.subscription.model.pojo.SDKEventModel
import `in`.til.ui.subscription.model.pojo.SDKEventName
import `in`.til.ui.subscription.model.pojo.SSOModel
import `in`.til.ui.subscription.sso.models.listener.SsoUserDetailListener

/**
 * type is only ever compared against 0, and OtpVerifyCallback constructs this with 0.
 */
internal class SsoLoginCallback(
    private val fragment: NumberOtpFragment,
    private val type: Int
) :
    SsoUserDetailListener {
    override fun onUserDetail(getUserDetailDTO: GetUserDetailDTO) {
        when (type) {
            0 -> {
                SubscriptionUISdk.enableLogging
                // Ticket id, ssoid, tkSec and ssecId are asserted non-null with !!, so a DTO
                // missing any of them throws NullPointerException before anything is stored or
                // reported. The display name joins the cleaned first and last names with one space
                // between them.
                SubscriptionUISdk.updateLoginDetails(
                    SSOModel(
                        getUserDetailDTO.getTicketId()!!,
                        getUserDetailDTO.getSsoid()!!,
                        getUserDetailDTO.getTkSec()!!,
                        getUserDetailDTO.getSsecId()!!,
                        SubscriptionUtils.cleanString(getUserDetailDTO.getEmail()),
                        SubscriptionUtils.cleanString(getUserDetailDTO.getMobile()),
                        SubscriptionUtils.cleanString(getUserDetailDTO.getFirstName()) + " " +
                            SubscriptionUtils.cleanString(getUserDetailDTO.getLastName())
                    )
                )
                // This is sent only after updateLoginDetails returns, so a failed !! above means
                // no event.
                val data = SDKEventData.MobileCaptureFlowData("", fragment.mobileNumber, true)
                SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                    SDKEventModel(
                        SDKEventName.MOBILE_CAPTURE_ACTIVITY_SIGNUP_SUCCESS,
                        data
                    )
                )

                SubscriptionUISdk.enableLogging
                val context = fragment.activity
                // fetchOauthData is skipped when the fragment is detached from its activity; the
                // SDK gets the application context, while DortarixTokenCallback keeps the
                // activity, the fragment and the literal 2.
                if (context != null) {
                    SubscriptionSdk.fetchOauthData(
                        context.applicationContext,
                        "refresh_token",
                        DortarixTokenCallback(
                            2,
                            context,
                            fragment

                        )
                    )
                }
            }

            else -> {
                SubscriptionUISdk.enableLogging
                // Same SSOModel construction and !! preconditions as the type 0 branch; only the
                // event name and isNewUser differ.
                SubscriptionUISdk.updateLoginDetails(
                    SSOModel(
                        getUserDetailDTO.getTicketId()!!,
                        getUserDetailDTO.getSsoid()!!,
                        getUserDetailDTO.getTkSec()!!,
                        getUserDetailDTO.getSsecId()!!,
                        SubscriptionUtils.cleanString(getUserDetailDTO.getEmail()),
                        SubscriptionUtils.cleanString(getUserDetailDTO.getMobile()),
                        SubscriptionUtils.cleanString(getUserDetailDTO.getFirstName()) + " " +
                            SubscriptionUtils.cleanString(getUserDetailDTO.getLastName())
                    )
                )
                val data = SDKEventData.MobileCaptureFlowData("", fragment.mobileNumber, false)
                SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                    SDKEventModel(
                        SDKEventName.MOBILE_CAPTURE_ACTIVITY_LOGIN_SUCCESS,
                        data
                    )
                )
                SubscriptionUISdk.enableLogging
                val context = fragment.activity

                if (context != null) {
                    SubscriptionSdk.fetchOauthData(
                        context.applicationContext,
                        "refresh_token",
                        DortarixTokenCallback(
                            2,
                            context,
                            fragment
                        )
                    )
                }
            }
        }
    }

    /**
     * Errors while fetching user details still emit the branch's success event, but skip
     * updateLoginDetails and fetchOauthData and call navigateToStep(true) instead.
     */
    override fun onUserDetailError(error: String) {
        when (type) {
            0 -> {
                SubscriptionUISdk.enableLogging
                val data = SDKEventData.MobileCaptureFlowData("", fragment.mobileNumber, true)
                SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                    SDKEventModel(
                        SDKEventName.MOBILE_CAPTURE_ACTIVITY_SIGNUP_SUCCESS,
                        data
                    )
                )
                fragment.navigateToStep(true)
            }

            else -> {
                SubscriptionUISdk.enableLogging
                val data = SDKEventData.MobileCaptureFlowData("", fragment.mobileNumber, false)
                SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                    SDKEventModel(
                        SDKEventName.MOBILE_CAPTURE_ACTIVITY_LOGIN_SUCCESS,
                        data
                    )
                )
                fragment.navigateToStep(true)
            }
        }
    }
}
