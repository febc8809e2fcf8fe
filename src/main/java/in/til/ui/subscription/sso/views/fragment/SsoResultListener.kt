/*
 * Finishes the mobile capture flow once SSO user details are requested, and also turns a mobile
 * status check into an OTP request. The flow value chooses the reported outcome: 1 reports signup
 * success with isNewUser true, and any other value reports login success with false. onUserDetail
 * stores the fetched identity through SubscriptionUISdk.updateLoginDetails before reporting and
 * dismissing, while onError reports the same success and dismisses without storing anything.
 * onError2 reads a mobile status code and requests an OTP for fragment.mobileNumber with the
 * matching new-user flag.
 */
package `in`.til.ui.subscription.sso.views.fragment

import com.login.nativesso.model.GetUserDetailDTO
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import `in`.til.ui.subscription.model.common.SubscriptionUtils2
import `in`.til.ui.subscription.model.pojo.SDKEventData.MobileCaptureFlowData
import `in`.til.ui.subscription.model.pojo.SDKEventModel
import `in`.til.ui.subscription.model.pojo.SDKEventName
import `in`.til.ui.subscription.model.pojo.SSOModel
import `in`.til.ui.subscription.sso.models.listener.SsoLogoutListener
import `in`.til.ui.subscription.sso.models.listener.SsoUserDetailListener

/**
 * Built with flow 1 by OtpVerifyHandler and flow 2 by LoginOtpHandler; 2 lands in the else
 * branches.
 */
class SsoResultListener(private val fragment: MobileCaptureBottomSheet,
                        private val flow: Int) : SsoLogoutListener,
        SsoUserDetailListener {

    override fun onSuccess() {
        fragment.run {
            if (context != null) {
                SubscriptionUtils2.connectivityManager
                SubscriptionUISdk.enableLogging
            }
        }
    }

    // Still reports the flow as successful and closes the sheet.
    override fun onError(error: String) {
        fragment.run {
            when (flow) {
                1 ->
                {
                    SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(SDKEventModel(SDKEventName.MOBILE_CAPTURE_BOTTOM_SHEET_SIGNUP_SUCCESS, MobileCaptureFlowData(
                            getFlowName(),
                            mobileNumber!!,true)))
                    // dismissAllowingStateLoss closes the sheet even if its state was already
                    // saved, where a plain dismiss would throw.
                    dismissAllowingStateLoss()
                }

                else ->
                {
                    SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(SDKEventModel(SDKEventName.MOBILE_CAPTURE_BOTTOM_SHEET_LOGIN_SUCCESS, MobileCaptureFlowData(
                            getFlowName(),
                            mobileNumber!!,false)))
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    override fun onUserDetail(getUserDetailDTO: GetUserDetailDTO) {
        fragment.run {
            when (flow) {
                1 ->
                {
                    // Both branches build the same SSOModel and differ only in the event name and
                    // isNewUser; the display name joins the cleaned first and last names with one
                    // space, so cleaned parts "A" and "B" give "A B".
                    SubscriptionUISdk.updateLoginDetails(
                        SSOModel(
                            getUserDetailDTO.ticketId,
                            getUserDetailDTO.ssoid,
                            getUserDetailDTO.tkSec,
                            getUserDetailDTO.ssecId,
                            SubscriptionUtils2.cleanString(getUserDetailDTO.email),
                            SubscriptionUtils2.cleanString(getUserDetailDTO.mobile),
                            SubscriptionUtils2.cleanString(getUserDetailDTO.firstName) + " " +
                                    SubscriptionUtils2.cleanString(getUserDetailDTO.lastName)
                        )
                    )
                    SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(SDKEventModel(SDKEventName.MOBILE_CAPTURE_BOTTOM_SHEET_SIGNUP_SUCCESS, MobileCaptureFlowData(
                            getFlowName(),
                            mobileNumber!!,true)))
                    dismissAllowingStateLoss()
                }

                else ->
                {   SubscriptionUISdk.updateLoginDetails(
                        SSOModel(
                            getUserDetailDTO.ticketId,
                            getUserDetailDTO.ssoid,
                            getUserDetailDTO.tkSec,
                            getUserDetailDTO.ssecId,
                            SubscriptionUtils2.cleanString(getUserDetailDTO.email),
                            SubscriptionUtils2.cleanString(getUserDetailDTO.mobile),
                            SubscriptionUtils2.cleanString(getUserDetailDTO.firstName) + " " +
                                    SubscriptionUtils2.cleanString(getUserDetailDTO.lastName)
                        )
                    )
                    SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(SDKEventModel(SDKEventName.MOBILE_CAPTURE_BOTTOM_SHEET_LOGIN_SUCCESS, MobileCaptureFlowData(
                            getFlowName(),
                            mobileNumber!!,false)))
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    override fun onError2(error: String?) {
        fragment.run {
            if (context != null) {
                SubscriptionUtils2.connectivityManager
                SubscriptionUISdk.enableLogging
                // Read once and reused by both branches; a null mobileNumber throws here before
                // any code is checked.
                val mobile = mobileNumber!!
                // A null error maps to a value no branch lists, so, like any unlisted code, it
                // requests nothing.
                when (error ?: "") {
                    "VERIFIED_MOBILE" -> {
                        // VERIFIED_MOBILE passes false as the third argument, the slot
                        // MobileCaptureClickListener fills with isNewUser; unverified and
                        // unregistered numbers both pass true.
                        requestOtp(mobile, false, false)
                    }
                    "UNVERIFIED_MOBILE",
                    "UNREGISTERED_MOBILE" -> {
                        requestOtp(mobile, false, true)
                    }
                }
            }
        }
    }
}
