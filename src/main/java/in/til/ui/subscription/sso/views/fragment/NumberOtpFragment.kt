/*
 * Drives the OTP step of the mobile capture flow. onCreateView reads the number and new-user flag
 * from the arguments, arms SMS Retriever auto-read, fills the screen from the host's login info
 * and requests an OTP straight away. New users go through the SDK's mobile sign-up and existing
 * users through its login-OTP call, and each call answers to a callback that holds this fragment.
 * Listeners and callbacks reach back into binding, mobileNumber, isNewUser and the public methods.
 * onDestroyView undoes the receiver, timer and binding set up here.
 */
package `in`.til.ui.subscription.sso.views.fragment

import android.content.Context
import android.content.IntentFilter
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.et.markets.traderecos.adapters.CallbackHandler2
import com.et.markets.traderecos.views.PlanViewBindings
import com.et.markets.traderecos.views.SubscriptionErrorCallback
import com.et.reader.activities.R
import com.login.nativesso.model.BaseSignUpParams
import `in`.til.core.TilSDK
import `in`.til.ui.subscription.databinding.FragmentNumberOtpBinding
import `in`.til.ui.subscription.sso.utils.GetLoginOtpHandler
import `in`.til.ui.subscription.sso.utils.RegisterMobileHandler
import `in`.til.ui.subscription.sso.views.activities.MobileCaptureFlowActivity
import com.google.android.gms.auth.api.phone.SmsRetriever
import unnamed.CallbackDispatcher2
import unnamed.Dispatcher2
import unnamed.SmsAndMediaReceiver
import com.google.android.gms.auth.api.phone.SmsRetrieverClient

class NumberOtpFragment : Fragment() {

    private var _binding: FragmentNumberOtpBinding? = null
    /**
     * Non-null only between the inflate in onCreateView and onDestroyView; reading it outside that
     * window, for example from a callback that arrives after the view is gone, throws a
     * NullPointerException.
     */
    val binding get() = _binding!!

    // SMS Auto-read components
    private var smsClient: SmsRetrieverClient? = null
    private var smsIntentFilter: IntentFilter? = null
    private var smsReceiver: SmsAndMediaReceiver? = null

    private var resendTimer: ResendCountdownTimer? = null
    @JvmField
    var mobileNumber: String = ""
    @JvmField
    var isNewUser: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNumberOtpBinding.inflate(inflater, container, false)

        arguments?.let {
            // A missing mobile_number key leaves the current value in place, and getBoolean falls
            // back to false when is_new_user is absent.
            it.getString("mobile_number")?.let { number -> mobileNumber = number }
            isNewUser = it.getBoolean("is_new_user")
        }

        // Initialize SMS Auto-read components
        if (smsIntentFilter == null) {
            // The receiver and filter are rebuilt for each new view, because onDestroyView clears
            // them.
            smsIntentFilter = IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
        }
        if (smsReceiver == null) {
            smsReceiver = SmsAndMediaReceiver(this, 13)
        }
        // Ensure the SMS client is ready as early as possible
        if (smsClient == null && context != null) {
            smsClient = SmsRetriever.getClient(requireContext())
            // The task only reports whether listening could start; a retrieved message arrives
            // later as an SMS_RETRIEVED broadcast to the receiver registered below.
            val task = smsClient!!.startSmsRetriever()
            task.addOnSuccessListener(CallbackDispatcher2(CallbackHandler2(4), 17))
            task.addOnFailureListener(SubscriptionErrorCallback(1))
        }
        // Register receiver so system can deliver SMS_RETRIEVED once the client starts
        smsReceiver?.let { receiver ->
            context?.registerReceiver(
                receiver,
                smsIntentFilter,
                "com.google.android.gms.auth.api.phone.permission.SEND",
                null,
                Context.RECEIVER_EXPORTED
            )
        }

        val activity = activity
        if (activity != null) {
            // The step label, texts and step bubbles are set only under MobileCaptureFlowActivity,
            // while the listener and OTP field setup below runs for any host activity.
            if (activity is MobileCaptureFlowActivity) {
                // Set step label using string resource with step number first
                binding.stepsText.text = getString(R.string.str_steps).format("2")

                // Use dynamic strings from loginInfo response
                val loginInfo = activity.loginInfo
                binding.headerText.text = loginInfo?.loginHeader
                binding.headerSubText.text = loginInfo?.loginDesc
                binding.messageSentNumber.text = String.format(
                    getString(R.string.str_otp_sent_message),
                    mobileNumber
                )
                binding.continueCta.text = getString(R.string.continue_text)
                binding.spamMessage.text = getString(R.string.str_spam_msg)

                // Update step bubbles based on current step
                activity.updateStepViews(2)
            }

            // Set up click listeners
            binding.continueCta.setOnClickListener(OtpScreenClickListener(this, 0))
            binding.changePhone.setOnClickListener(OtpScreenClickListener(this, 1))
            binding.resendCta.setOnClickListener(OtpScreenClickListener(this, 2))

            // Setup OTP input
            binding.otpContainerText.addTextChangedListener(FieldTextWatcher(this, 1))
            // Continue starts enabled only for exactly six characters, so a fresh empty field
            // leaves it disabled at alpha 0.2.
            binding.continueCta.isEnabled = binding.otpContainerText.text?.length == 6
            binding.continueCta.alpha = if (binding.continueCta.isEnabled) 1.0f else 0.2f

            // Focus on OTP field and show keyboard
            binding.otpContainerText.requestFocus()
            // Posted so it runs on a later pass of the main thread's message queue, after the
            // focus request above.
            binding.otpContainerText.post(Dispatcher2(this, 12))
        }

        // Request OTP for this step
        val isSignupFlow = isNewUser
        // The first request always passes isResend false; the resend click calls this again with
        // true.
        requestOtp(mobileNumber, false, isSignupFlow)

        return binding.root
    }

    fun requestOtp(mobileNumber: String, isResend: Boolean, isSignupFlow: Boolean) {
        // Signup registers the number through the SDK's mobile sign-up with the terms and
        // data-sharing flags set to "1", and login requests a login OTP. Without an initialised
        // SDK, signup calls the callback's onStart while login calls onError with a fixed message.
        if (isSignupFlow) {
            val callback = OtpRequestCallback(this, isResend, mobileNumber, isSignupFlow)
            if (PlanViewBindings.isSdkInitialized()) {
                val signUpParams = BaseSignUpParams().apply {
                    setName("")
                    setMobile(mobileNumber)
                    setTermsAccepted("1")
                    setShareDataAllowed("1")
                    setTimespointsPolicy("")
                }
                TilSDK.with().nSSOsignUpUsingMobile(signUpParams, RegisterMobileHandler(callback))
            } else {
                callback.onStart()
            }
        } else {
            val callback = OtpSendCallback(this, isResend, mobileNumber, isSignupFlow)
            if (PlanViewBindings.isSdkInitialized()) {
                TilSDK.with().nSSOgetLoginOtp("", mobileNumber, GetLoginOtpHandler(callback))
            } else {
                callback.onError("SDK not initialized")
            }
        }
    }

    fun toggleResendTimer(start: Boolean) {
        // Starting creates the timer once and reuses it. Stopping restores the underlined, enabled
        // Resend link and drops the timer, so the next start builds a new one.
        if (start) {
            // Start or restart the timer
            if (resendTimer == null) {
                resendTimer = ResendCountdownTimer(this)
            }
            resendTimer?.start()
        } else {
            // Reset resend CTA to enabled state
            binding.resendCta.paintFlags = binding.resendCta.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            binding.resendCta.text = resources.getString(R.string.str_resend)
            binding.resendCta.invalidate()
            binding.resendCta.isEnabled = true

            // Cancel existing timer if any
            resendTimer?.cancel()
            resendTimer = null
        }
    }

    /**
     * The flag is passed on as userDetailsFetchFailed together with the current number and
     * new-user flag; nothing happens if the host is not MobileCaptureFlowActivity.
     */
    fun navigateToStep(navigateToOtp: Boolean) {
        activity?.let {
            if (it is MobileCaptureFlowActivity) it.showMobileNumberStep(
                mobileNumber = mobileNumber,
                isNewUser = isNewUser,
                userDetailsFetchFailed = navigateToOtp
            )
        }
    }

    companion object {
        /**
         * Static so that callbacks holding only the fragment can call the host's
         * hideCloseAndLoader; a detached fragment or another host makes it a no-op.
         */
        @JvmStatic
        fun finishOtpStep(fragment: NumberOtpFragment) {
            // Hide OTP loader when OTP processing completes
            fragment.activity?.let {
                if (it is MobileCaptureFlowActivity) {
                    it.hideCloseAndLoader()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregister the SMS receiver and release the SMS client
        if (smsClient != null && context != null) {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered, and it is swallowed here so teardown goes on.
            try {
                context?.unregisterReceiver(smsReceiver)
            } catch (e: IllegalArgumentException) {
                // Receiver was not registered
            }
            smsClient = null
        }
        smsReceiver = null
        smsIntentFilter = null
        resendTimer?.cancel()
        resendTimer = null
        // Cleared last; any later access through binding, such as toggleResendTimer(false) from a
        // late callback, now throws.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
