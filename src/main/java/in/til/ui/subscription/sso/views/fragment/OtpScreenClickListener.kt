package `in`.til.ui.subscription.sso.views.fragment

import android.view.View
import android.widget.Toast
import com.et.markets.traderecos.views.PlanViewBindings
import com.et.reader.activities.R
import `in`.til.core.TilSDK
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import `in`.til.ui.subscription.model.common.SubscriptionUtils2
import `in`.til.ui.subscription.model.pojo.SDKEventData
import `in`.til.ui.subscription.model.pojo.SDKEventModel
import `in`.til.ui.subscription.model.pojo.SDKEventName
import `in`.til.ui.subscription.sso.utils.LoginHandler
import `in`.til.ui.subscription.sso.utils.VerifySignUpOtpHandler
import `in`.til.ui.subscription.sso.views.activities.MobileCaptureFlowActivity

/**
 * Click listener for OTP screen actions
 * Handles form submission, navigation, and OTP resend requests
 * Action types:
 * 0 = Continue Click (form submission)
 * 1 = Change Phone (navigation back)
 * 2 = Resend OTP (OTP request)
 */
class OtpScreenClickListener(
    private val fragment: NumberOtpFragment,
    private val action: Int
) : View.OnClickListener {
    
    /**
     * Only 0 and 1 are matched explicitly, so any other value, not just 2, triggers a resend.
     */
    override fun onClick(view: View) {
        when (action) {
            0 -> handleContinueClick()
            1 -> handleChangePhoneClick()
            else -> handleResendOtpClick()
        }
    }
    
    /**
     * Handle continue button click - attempt login or signup verification
     */
    private fun handleContinueClick() {
        val isNewUser = fragment.isNewUser
        
        // Hide keyboard when continue is clicked
        val activity = fragment.activity
        // The keyboard is hidden only when the host is MobileCaptureFlowActivity. Other hosts skip
        // this step.
        if (activity != null && activity is MobileCaptureFlowActivity) {
            activity.hideKeyboard()
        }
        
        val mobileNumber = fragment.mobileNumber
        // The OTP text is used as typed, with no length check here. The fragment keeps the
        // continue button disabled until there are 6 characters.
        val otp = fragment.binding.otpContainerText.text.toString()
        
        // Check network connectivity before proceeding
        if (!SubscriptionUtils2.isNetworkConnected(fragment.context)) {
            // When offline, return before the submit event and the loader, so no loader is left
            // showing.
            Toast.makeText(
                fragment.context,
                fragment.getString(R.string.str_no_internet),
                Toast.LENGTH_LONG
            ).show()
            return
        }
        
        // Send continue button event - user providing OTP
        SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
            SDKEventModel(
                SDKEventName.MOBILE_CAPTURE_ACTIVITY_OTP_SUBMIT,
                SDKEventData.MobileCaptureFlowData(
                    analyticsData = "",
                    mobileNo = mobileNumber,
                    isNewUser = isNewUser
                )
            )
        )
        
        // Show loader during OTP processing
        if (activity != null && activity is MobileCaptureFlowActivity) {
            // The loader is shown only after the network check passes. OtpLoginCallback.onError
            // hides it through finishOtpStep.
            activity.showOtpProcessingLoader()
        }
        
        // Choose callback based on user type
        if (isNewUser) {
            // New user: use signup OTP verification flow
            val callback = OtpVerifyCallback(fragment, isNewUser)
            // Without an initialized SDK, the failure goes through the same callback
            // synchronously, so the error handling matches a real failure.
            if (PlanViewBindings.isSdkInitialized()) {
                TilSDK.with().nSSOverifySignUpUser(
                    "",
                    mobileNumber,
                    otp,
                    VerifySignUpOtpHandler(callback)
                )
            } else {
                callback.onFailure("SDK not initialized")
            }
        } else {
            // Existing user: use login flow
            val callback = OtpLoginCallback(fragment, isNewUser)
            if (PlanViewBindings.isSdkInitialized()) {
                TilSDK.with().nSSOloginWithMobile(
                    mobileNumber,
                    otp,
                    LoginHandler(callback)
                )
            } else {
                // With OtpLoginCallback this counts as a login failure, not a wrong OTP, and it
                // also hides the loader.
                callback.onError("SDK not initialized")
            }
        }
    }
    
    /**
     * Handle change phone button click - navigate back to mobile step
     */
    private fun handleChangePhoneClick() {
        val mobileNumber = fragment.mobileNumber
        val isNewUser = fragment.isNewUser
        
        // Send change number clicked event
        SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
            SDKEventModel(
                SDKEventName.MOBILE_CAPTURE_ACTIVITY_CHANGE_NUMBER_CLICKED,
                SDKEventData.MobileCaptureFlowData(
                    analyticsData = "",
                    mobileNo = mobileNumber,
                    isNewUser = isNewUser
                )
            )
        )
        
        // Navigate back to mobile step
        val activity = fragment.activity as? MobileCaptureFlowActivity
        // The change-number event is still sent when the host is not MobileCaptureFlowActivity,
        // but no navigation happens.
        if (activity != null) {
            activity.handleBackNavigation(false)
        }
    }
    
    /**
     * Handle resend OTP button click - request new OTP
     */
    private fun handleResendOtpClick() {
        // Show loading immediately
        showResendOtpLoading()
        
        // Send resend OTP clicked event
        sendResendOtpClickedEvent()
        
        // Request new OTP
        fragment.requestOtp(fragment.mobileNumber, true, isSignupFlow = fragment.isNewUser)
    }
    
    /**
     * Show loading state for resend OTP button
     */
    private fun showResendOtpLoading() {
        val activity = fragment.activity
        if (activity != null && activity is MobileCaptureFlowActivity) {
            activity.showOtpProcessingLoader()
        }
    }
    
    /**
     * Send resend OTP event to listener
     */
    private fun sendResendOtpClickedEvent() {
        SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
            SDKEventModel(
                SDKEventName.MOBILE_CAPTURE_ACTIVITY_RESEND_OTP_CLICKED,
                SDKEventData.MobileCaptureFlowData(
                    analyticsData = "",
                    mobileNo = fragment.mobileNumber,
                    isNewUser = fragment.isNewUser
                )
            )
        )
    }
}
