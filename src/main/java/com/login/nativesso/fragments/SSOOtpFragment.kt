/*
 * Runs the OTP verification step of a native SSO login: six single-character fields, a resend
 * timer, an error style and a loading state, all driven by LiveData from the shared
 * ssoLoginActivityViewModel. onViewCreated starts the SMS Retriever and registers a receiver that
 * auto-fills the code, subscribes to the view model's timer, error and loader streams, then builds
 * the field list, click handlers and a keyboard guard. The enforceKeyboardVisible flag is shared
 * state. The guard reads it through lambdas, and it is switched off by the loader, by Continue and
 * by changing the user ID so the guard does not pull the keyboard back up. populateUi must fill
 * otpFields before the field listeners are attached and before onResume reads the first field.
 */
package com.login.nativesso.fragments

import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.login.nativesso.R
import com.login.nativesso.databinding.SsoOtpFragmentBinding
import com.login.nativesso.databinding.SsoOtpTextInputFieldBinding
import com.login.nativesso.model.entities.LocalLoaderState
import com.login.nativesso.model.entities.SSOLOGINSCREENS
import com.login.nativesso.model.event.SSOEventType
import com.login.nativesso.model.event.SSOLoginType
import com.login.nativesso.model.event.SSOScreenType
import com.login.nativesso.receiver.SSOSmsBroadcastReceiver
import com.login.nativesso.utils.LibLog
import com.login.nativesso.widget.setSafeOnClickListener

class SSOOtpFragment : BaseSSOFragment() {
    private var binding: SsoOtpFragmentBinding? = null
    private var otpReceiver: SSOSmsBroadcastReceiver? = null
    private var keyboardGuard: SsoKeyboardVisibilityGuard? = null
    /**
     * Read by the keyboard guard each time it is needed rather than captured once. onDestroyView
     * resets it to true so a recreated view starts with the keyboard enforced.
     */
    private var enforceKeyboardVisible = true

    /**
     * Holds the six field bindings in on-screen order (otpEt1 to otpEt6). Index order matters for
     * backspace navigation, SMS auto-fill and the code read by getOtpFromTextFields. It is
     * internal and the fragment is handed to each OtpTextWatcher, so the watchers can reach it.
     */
    internal val otpFields: MutableList<SsoOtpTextInputFieldBinding?> = ArrayList()
    /**
     * Mirrors the last LocalLoaderState, so onResume can skip raising the keyboard while a request
     * is in flight.
     */
    internal var isOtpLoaderVisible = false

    override val screenType: SSOScreenType get() = SSOScreenType.VERIFY_OTP
    override val logTag: String get() = "SSOOtpFragment"


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SsoOtpFragmentBinding.inflate(inflater, container, false)
        return getSsoOtpFragmentViewBinding()?.root
    }

    override fun onResume() {
        super.onResume()
        enforceKeyboardVisible = !isOtpLoaderVisible
        binding?.root?.scrollTo(0, 0)
        // Posting defers the focus and keyboard request until the field is attached and laid out.
        // Calling showKeyboard directly in onResume can run before the view can take focus.
        if (!isOtpLoaderVisible) {
            otpFields[0]?.textInput?.also { firstOtpField ->
                firstOtpField.post {
                    showKeyboard(firstOtpField)
                    keyboardGuard?.ensureFocusedVisible()
                }
            }
        }
    }

    override fun onDestroyView() {
        // The guard is detached while the views it watches still exist. The receiver registered in
        // registerReceiver is released here too, so each new view registers a fresh one.
        keyboardGuard?.detach()
        keyboardGuard = null
        enforceKeyboardVisible = true
        isOtpLoaderVisible = false
        super.onDestroyView()
        context?.unregisterReceiver(otpReceiver)
        otpReceiver = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerReceiver()
        observeTimerState()
        observeErrorState()
        observeOtpLoaderState()
        if (getSsoOtpFragmentViewBinding() != null) {
            populateUi(getSsoOtpFragmentViewBinding()!!)
            addClickListeners(getSsoOtpFragmentViewBinding()!!)
            setupKeyboardGuard(getSsoOtpFragmentViewBinding()!!)
            setupImageCarousel(getSsoOtpFragmentViewBinding()!!.viewPager)
        }
        sendLoginStartEvent()
        ssoLoginActivityViewModel.disAllowAutoLoginMobile()
    }


    /**
     * The whole setup is wrapped in a try block, so a failure to start the retriever or register
     * the receiver is only logged. The screen then still works with manual entry.
     */
    private fun registerReceiver() {
        try {

            startSMSRetrieverClient()
            otpReceiver = SSOSmsBroadcastReceiver().apply {
                init(object : SSOSmsBroadcastReceiver.OTPReceiveListener {


                    override fun onOTPReceived(otp: String?) {
                        logMessage("received otp")
                        fillOtp(otp)
                    }

                    override fun onOTPTimeOut() {
                        //nothing to do
                    }

                })
            }
            // With no activity the receiver is built but never registered. Registering with
            // SmsRetriever.SEND_PERMISSION limits delivery to senders that hold that permission,
            // and the exported flag is needed because Play services sends the broadcast from
            // another process.
            activity?.let {
                val intentFilter = IntentFilter()
                intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
                ContextCompat.registerReceiver(
                    it, otpReceiver, intentFilter,
                    SmsRetriever.SEND_PERMISSION, null,
                    ContextCompat.RECEIVER_EXPORTED
                )
            }
        } catch (e: Exception) {
            LibLog.logException(e)
        }
    }

    private fun addClickListeners(bindings: SsoOtpFragmentBinding) {
        bindings.changeText.setSafeOnClickListener(this::changeUserID)
        bindings.changeImage.setSafeOnClickListener(this::changeUserID)
        bindings.resendOtpTv.setSafeOnClickListener(this::onResendOtpClick)
        bindings.continueText.setSafeOnClickListener(this::onContinueButtonClick)
    }

    private fun onResendOtpClick(view: View) {
        ssoLoginActivityViewModel.performHaptic(view)
        ssoLoginActivityViewModel.resendOTP()
    }

    private fun onContinueButtonClick(view: View) {
        ssoLoginActivityViewModel.performHaptic(view)
        notifySectionClickGaEvent(SSOEventType.CONTINUE)
        // The flag is cleared before hiding the keyboard, so the guard does not reopen it during
        // the delay.
        enforceKeyboardVisible = false
        hideKeyboard(view)
        view.clearFocus()
        // Let the keyboard go away before switching to the password screen
        view.postDelayed({
            ssoLoginActivityViewModel.processToScreen(SSOLOGINSCREENS.PASSWORD_FRAGMENT)
        }, 80L)
    }

    private fun populateUi(bindings: SsoOtpFragmentBinding) {
        ssoLoginActivityViewModel.bindAppLogo(bindings.businessLogo)
        val userEmailMobile = ssoLoginActivityViewModel.getUserEmailMobile()
        bindings.otpMessageTitle.text = getString(R.string.sso_otp_shared_on_value, userEmailMobile)
        bindings.emailMobileTv.visibility = View.GONE
        bindings.errorTv.visibility = View.GONE
        // onDestroyView does not empty this list, so bindings from a previous view would remain if
        // the list were not cleared before re-adding.
        otpFields.clear()
        otpFields.run {
            add(getSsoOtpFragmentViewBinding()?.otpEt1)
            add(getSsoOtpFragmentViewBinding()?.otpEt2)
            add(getSsoOtpFragmentViewBinding()?.otpEt3)
            add(getSsoOtpFragmentViewBinding()?.otpEt4)
            add(getSsoOtpFragmentViewBinding()?.otpEt5)
            add(getSsoOtpFragmentViewBinding()?.otpEt6)
        }
        setupOtpFields()
        val isSignup = ssoLoginActivityViewModel.isSignupFlow()
        // In the signup flow the Continue link to the password screen is hidden along with its
        // border.
        if (isSignup) {
            bindings.border.visibility = View.GONE
            bindings.continueText.visibility = View.GONE
        } else {
            bindings.border.visibility = View.VISIBLE
            bindings.continueText.visibility = View.VISIBLE
        }
    }

    private fun setupKeyboardGuard(bindings: SsoOtpFragmentBinding) {
        if (!isFragmentUsable()) {
            return
        }

        // Falls back to the window's decor view if the content container cannot be found.
        val rootView: View = requireActivity().findViewById<View?>(android.R.id.content)
            ?: requireActivity().window.decorView
        val scrollOffset = resources.getDimensionPixelSize(R.dimen.sso_margin_top)
        // Every argument is a lambda, so the guard sees the current binding, the focused field and
        // the flag at call time. After onDestroyView, binding?.root yields null instead of a stale
        // view. The scroll offset is resolved once, here.
        keyboardGuard = SsoKeyboardVisibilityGuard(
            { rootView },
            { binding?.root },
            { currentFocusedInput() },
            { input ->
                showKeyboard(input)
            },
            { enforceKeyboardVisible },
            { navigateBackInFlow() },
            { enforceKeyboardVisible },
            { scrollOffset },
        ).also { keyboard ->
            keyboard.attach()
        }
    }

    private fun startSMSRetrieverClient() {
        // Both listeners only log. The receiver is registered whatever the outcome.
        val task = SmsRetriever.getClient(requireActivity()).startSmsRetriever()
        task.addOnSuccessListener(this::onSmsRetrieverSuccess)
        task.addOnFailureListener(this::onSmsRetrieverFailure)
    }

    private fun onSmsRetrieverSuccess(aVoid: Void?) {
        // Successfully started the SMS Retriever API
        logMessage("sms retriever client success")
    }

    fun onSmsRetrieverFailure(e: Exception) {
        logMessage("sms retriever client failure " + e.message)
    }

    private fun changeUserID(view: View) {
        // The flag is disabled before navigateUp, so the guard does not force the keyboard while
        // this screen leaves.
        enforceKeyboardVisible = false
        ssoLoginActivityViewModel.performHaptic(view)
        notifySectionClickGaEvent(SSOEventType.CHANGE_OTP_EMAIL_NUMBER)
        findNavController().navigateUp()
    }


    private fun setupOtpFields() {
        otpFields.forEachIndexed { index, fields ->
            fields?.textInput?.addTextChangedListener(OtpTextWatcher(index, this))
            // This listener calls keyboardGuard safely because the guard is created after
            // populateUi runs. A focus change before then does nothing.
            fields?.textInput?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    keyboardGuard?.ensureFocusedVisible()
                }
            }
            fields?.textInput?.setOnBackPressedFromIme {
                navigateBackInFlow()
            }
            // Backspace on an empty field moves to the previous field and clears it
            fields?.textInput?.setOnKeyListener { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL && otpFields[index]?.textInput?.text?.isEmpty() == true && index > 0) {
                    val previousIndex = index - 1
                    otpFields[previousIndex]?.textInput?.run {
                        requestFocus()
                        setText("")
                    }
                }
                false
            }
        }
    }

    private fun observeTimerState() {
        // Bound to viewLifecycleOwner, so these observers stop when the view is destroyed and are
        // added again for a new view.
        ssoLoginActivityViewModel.otpTimerTextLiveData.observe(viewLifecycleOwner) {
            handleOtpMessages(it)
        }
    }

    private fun observeErrorState() {
        ssoLoginActivityViewModel.otpErrorState.observe(viewLifecycleOwner) {
            toggleError(it)
        }
    }

    private fun observeOtpLoaderState() {
        ssoLoginActivityViewModel.getOtpLoaderState().observe(viewLifecycleOwner) {
            handleOtpLoaderState(it)
        }
    }

    private fun handleOtpLoaderState(state: LocalLoaderState) {
        // While the loader is visible, the keyboard enforcement is off, the touch blocker and
        // loading row are shown, the resend row is hidden, every control is disabled and the
        // keyboard is dismissed. Hiding the loader reverses all of this except the keyboard.
        isOtpLoaderVisible = state.isVisible
        enforceKeyboardVisible = !state.isVisible
        binding?.let { bindings ->
            bindings.otpLocalLoaderRow.visibility = if (state.isVisible) View.VISIBLE else View.GONE
            bindings.otpLocalLoadingText.text = state.message
            bindings.resendOtpLL.visibility = if (state.isVisible) View.GONE else View.VISIBLE
            bindings.otpPageTouchBlocker.visibility = if (state.isVisible) View.VISIBLE else View.GONE
            setPageInteractionEnabled(bindings, !state.isVisible)
        }
        if (state.isVisible) {
            hideKeyboardForCurrentInput()
        }

    }

    private fun setPageInteractionEnabled(bindings: SsoOtpFragmentBinding, enabled: Boolean) {
        bindings.changeText.isEnabled = enabled
        bindings.changeImage.isEnabled = enabled
        bindings.resendOtpTv.isEnabled = enabled
        bindings.continueText.isEnabled = enabled
        otpFields.forEach { fields ->
            fields?.textInput?.isEnabled = enabled
        }
    }


    /**
     * An empty list counts as not filled. A null binding also counts as empty, because its text
     * resolves to null and TextUtils.isEmpty treats null as empty.
     */
    internal fun areAllTextFieldsFilled(): Boolean {
        if (otpFields.isEmpty()) {
            return false
        }
        for (editText in otpFields) {
            if (TextUtils.isEmpty(editText?.textInput?.text)) {
                return false
            }
        }
        return true
    }


    private fun handleOtpMessages(value: String) {
        // The resend label is made visible on every timer update. renderOtpTimer decides how the
        // timer and resend views look for the given value.
        getSsoOtpFragmentViewBinding()?.let {
            it.resendOtpInText.visibility = View.VISIBLE
            renderOtpTimer(
                value,
                it.timerText, it.resendOtpTv
            )
        }
    }

    internal fun toggleError(shouldShowError: Boolean) {
        getSsoOtpFragmentViewBinding()?.let {
            val textColor = getTextColor(shouldShowError)
            // Applies the same background and text colour to all six fields, so the whole code is
            // marked rather than a single digit.
            otpFields.forEach { fields ->
                fields?.textInput?.setBackgroundResource(
                    if (shouldShowError) R.drawable.sso_otp_background_error_state else R.drawable.sso_rectangle_40132
                )
                fields?.textInput?.setTextColor(textColor)
            }
        }
    }

    private fun getSsoOtpFragmentViewBinding(): SsoOtpFragmentBinding? {
        return binding
    }


    private fun fillOtp(otp: String?) {
        // Auto-fill happens only when the code length equals the field count. A 6-character code
        // fills the six fields one character each, while a 5- or 7-character code, null or empty
        // is ignored. Each setText also fires that field's OtpTextWatcher.
        if (otp?.isEmpty() == false && otp.length == otpFields.size) {
            for ((index, codeDigit) in otp.withIndex()) {
                otpFields[index]?.textInput?.setText(codeDigit.toString())
            }
        }
    }

    /**
     * Concatenates field texts in list order and skips null bindings. A missing binding therefore
     * shortens the result instead of leaving a gap.
     */
    internal fun getOtpFromTextFields(otpFields: List<SsoOtpTextInputFieldBinding?>): String {
        var otp = ""
        for (fields in otpFields) {
            fields?.let {
                otp += it.textInput.text
            }
        }
        return otp
    }

    private fun currentFocusedInput(): EditText? {
        // Returns the first of the six inputs that currently has focus, or null if none does. The
        // keyboard guard uses it to choose the field to keep visible.
        return otpFields.mapNotNull { it?.textInput }.firstOrNull { it.hasFocus() }
    }

    private fun sendLoginStartEvent() {
        val userEmailMobile = ssoLoginActivityViewModel.getUserEmailMobile()
        val isSignup = ssoLoginActivityViewModel.isSignupFlow()
        // A digits-only user ID such as "9876543210" is reported as mobile (SIGNUP_MOBILE or
        // MOBILE_OTP). Anything with another character, such as an email address, is reported as
        // SIGNUP_EMAIL or EMAIL_OTP.
        val loginType = if (TextUtils.isDigitsOnly(userEmailMobile)) {
            if (isSignup) {
                SSOLoginType.SIGNUP_MOBILE
            } else {
                SSOLoginType.MOBILE_OTP
            }
        } else {
            if (isSignup) {
                SSOLoginType.SIGNUP_EMAIL
            } else {
                SSOLoginType.EMAIL_OTP
            }
        }
        ssoLoginActivityViewModel.notifyUserLoginStart(loginType)
    }

}
