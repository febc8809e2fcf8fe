/*
 * Runs the forgot-password step. Once the view exists it asks the view model to send an OTP, then
 * collects six single-digit OTP fields plus a new and a confirmed password. After every edit it
 * asks the view model to re-validate all three values, and the result enables or disables the
 * continue button. Continue passes the joined OTP and both passwords to the view model for
 * verification, and resend asks for another OTP. The binding and the keyboard guard exist only
 * from view creation to view destruction, and timer text from the view model drives the resend
 * row.
 */
package com.login.nativesso.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.widget.addTextChangedListener
import com.login.nativesso.R
import com.login.nativesso.databinding.SsoForgotPasswordFragmentBinding
import com.login.nativesso.databinding.SsoOtpTextInputFieldBinding
import com.login.nativesso.model.entities.SSOLOGINSCREENS
import com.login.nativesso.model.event.SSOScreenType
import com.login.nativesso.widget.setSafeOnClickListener

internal class SSOForgotPasswordFragment : BaseSSOFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every access goes through
     * currentBinding and may see null.
     */
    private var binding: SsoForgotPasswordFragmentBinding? = null
    private var keyboardGuard: SsoKeyboardVisibilityGuard? = null
    /**
     * A list index is the OTP digit position, which both the auto-advance and the backspace logic
     * rely on. The list belongs to the fragment rather than the view, so populateUi refills it for
     * each new view.
     */
    internal val otpFields = mutableListOf<SsoOtpTextInputFieldBinding?>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = SsoForgotPasswordFragmentBinding.inflate(inflater, container, false)
        return currentBinding?.root
    }

    private fun observeTimerState() {
        // Observing with viewLifecycleOwner stops timer updates once the view is destroyed.
        ssoLoginActivityViewModel.otpTimerTextLiveData.observe(viewLifecycleOwner) {
            handleOtpMessages(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeTimerState()
        handleScreenCreated()
    }

    private fun handleScreenCreated() {
        val binding = currentBinding
        if (binding != null) {
            populateUi(binding)
            addClickListeners(binding)
            setupKeyboardGuard(binding)
        }
        // The OTP request is sent even when the binding is null, so opening this screen always
        // triggers one.
        sendForgotPasswordOtp()
    }

    private fun addClickListeners(binding: SsoForgotPasswordFragmentBinding) {
        binding.passwordEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int, count: Int,
            ) {
            }

            // Each password edit re-runs the same validation that the OTP fields use.
            override fun afterTextChanged(s: Editable?) {
                checkAndEnableContinueBtn()
            }
        })
        binding.confirmPasswordEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?, p1: Int, p2: Int, p3: Int,
            ) {
            }

            override fun onTextChanged(
                p0: CharSequence?, p1: Int, p2: Int, p3: Int,
            ) {
            }

            override fun afterTextChanged(p0: Editable?) {
                checkAndEnableContinueBtn()
            }
        })
        binding.passwordEt.setOnBackPressedFromIme { navigateBackInFlow() }
        binding.confirmPasswordEt.setOnBackPressedFromIme { navigateBackInFlow() }

        // keyboardGuard may still be null if setupKeyboardGuard returned early, in which case
        // gaining focus does nothing.
        binding.passwordEt.onFocusChangeListener =
            View.OnFocusChangeListener { view: View, focused: Boolean ->
                if (focused) {
                    keyboardGuard?.ensureFocusedVisible()
                }
            }
        binding.confirmPasswordEt.onFocusChangeListener =
            View.OnFocusChangeListener { view: View, focused: Boolean ->
                if (focused) {
                    keyboardGuard?.ensureFocusedVisible()
                }
            }

        binding.changeText.setSafeOnClickListener {
            openLoginFragment(it)
        }
        binding.changeImage.setSafeOnClickListener {
            openLoginFragment(it)
        }
        binding.resendOtpTv.setSafeOnClickListener {
            ssoLoginActivityViewModel.performHaptic(it)
            sendForgotPasswordOtp()
        }
        binding.continueButton.setSafeOnClickListener {
            verifyPassword(binding, it)
        }
    }

    private fun openLoginFragment(view: View) {
        ssoLoginActivityViewModel.performHaptic(view)
        ssoLoginActivityViewModel.processToScreen(
            SSOLOGINSCREENS.LOGIN_FRAGMENT,
        )
    }

    private fun verifyPassword(
        binding: SsoForgotPasswordFragmentBinding, it: View,
    ) {
        ssoLoginActivityViewModel.performHaptic(it)
        val otp = getOtpFromTextFields(otpFields)
        val newPassword = binding.passwordEt.text.toString()
        val confirmPassword = binding.confirmPasswordEt.text.toString()
        ssoLoginActivityViewModel.verifyForgotPasswordOTP(
            otp, newPassword, confirmPassword,
        )
    }

    private fun sendForgotPasswordOtp() {
        ssoLoginActivityViewModel.requestForgotPasswordOTP()
    }

    private fun setupKeyboardGuard(binding: SsoForgotPasswordFragmentBinding) {
        // Returns before requireActivity, which throws when the fragment is not attached.
        if (isFragmentUsable().not()) return
        // Falls back to the window's decor view if the activity has no content view.
        val container =
            requireActivity().findViewById<View>(android.R.id.content)
                ?: requireActivity().window.decorView
        // The padding is read once and handed to the guard through a lambda.
        val contentPadding =
            resources.getDimensionPixelSize(R.dimen.sso_margin_top)
        // The guard gets providers instead of values, so the root and the focused input are looked
        // up on each call. The root provider reads this.binding, so it yields null once
        // onDestroyView clears the binding.
        SsoKeyboardVisibilityGuard(
            { container },
            { this.binding?.root },
            { currentFocusedInput() },
            { showKeyboard(it) },
            { true },
            { navigateBackInFlow() },
            { true },
            { contentPadding },
        ).also { keyboardGuard = it }.attach()
    }

    override fun onResume() {
        super.onResume()
        // Every resume scrolls the screen back to the top.
        binding?.root?.scrollTo(0, 0)
        binding?.otpEt1?.textInput?.let { textInput ->
            textInput.post {
                showKeyboard(textInput)
                keyboardGuard?.ensureFocusedVisible()
            }
        }
    }

    override fun onDestroyView() {
        // The guard is detached before the binding is cleared, so it stops reacting while the
        // views still exist.
        keyboardGuard?.detach()
        keyboardGuard = null
        super.onDestroyView()
        binding = null
    }

    override val logTag: String
        get() = "SSOForgotPasswordFragment"
    override val screenType: SSOScreenType
        get() = SSOScreenType.FORGOT_PASSWORD

    private fun populateUi(binding: SsoForgotPasswordFragmentBinding) {
        binding.otpMessageTitle.text = getString(
            R.string.sso_otp_shared_on_value,
            ssoLoginActivityViewModel.getUserEmailMobile(),
        )
        binding.emailMobileTv.visibility = View.GONE
        // Without clearing, a recreated view would append a second set of six fields, and the
        // index-based navigation would point at stale views.
        otpFields.clear()
        otpFields.addAll(
            listOf(
                binding.otpEt1,
                binding.otpEt2,
                binding.otpEt3,
                binding.otpEt4,
                binding.otpEt5,
                binding.otpEt6,
            )
        )
        setupOtpFields()
    }

    private fun setupOtpFields() {
        otpFields.forEachIndexed { index, field ->
            field?.textInput?.addTextChangedListener(
                onTextChanged = { text, _, _, _ ->
                    // Move on to the next field once a digit is entered.
                    if (text != null && text.length == 1 && index < otpFields.size - 1) {
                        otpFields[index + 1]?.textInput?.requestFocus()
                    }
                    checkAndEnableContinueBtn()
                }
            )
            field?.textInput?.onFocusChangeListener =
                View.OnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        keyboardGuard?.ensureFocusedVisible()
                    }
                }
            field?.textInput?.setOnBackPressedFromIme { navigateBackInFlow() }
            // For example, with field index 3 empty, DEL moves focus to index 2 and empties it,
            // while DEL on index 0 does nothing. The listener returns false, so the key still gets
            // its normal handling.
            field?.textInput?.setOnKeyListener { _, keyCode, event ->
                // Backspace on an empty field goes back to the previous one and clears it.
                if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                    val currentField = otpFields[index]
                    if (currentField?.textInput?.text?.isEmpty() == true && index > 0) {
                        otpFields[index - 1]?.textInput?.requestFocus()
                        otpFields[index - 1]?.textInput?.setText("")
                    }
                }
                false
            }
        }
    }

    private val currentBinding: SsoForgotPasswordFragmentBinding? get() = binding

    private fun checkAndEnableContinueBtn() {
        // The button state is left unchanged while there is no view.
        val binding = currentBinding ?: return
        val otp = getOtpFromTextFields(otpFields)
        val newPassword = binding.passwordEt.text.toString()
        val confirmPassword = binding.confirmPasswordEt.text.toString()
        val isValid = ssoLoginActivityViewModel.validateForgotPasswordOTP(
            otp, newPassword, confirmPassword,
        )
        // The button's enabled state depends only on the view model's verdict.
        binding.continueButton.isEnabled = isValid
    }

    private fun currentFocusedInput(): EditText? {
        val binding = currentBinding
        val passwordEt = binding?.passwordEt
        // Checks the password field, then the confirm field, then the OTP fields in order, and
        // returns the first one with focus, or null if none has it.
        if (passwordEt != null && passwordEt.hasFocus() == true) return passwordEt
        val confirmPasswordEt = binding?.confirmPasswordEt
        if (confirmPasswordEt != null && confirmPasswordEt.hasFocus() == true)
            return confirmPasswordEt
        otpFields.forEach {
            val textInput = it?.textInput
            if (textInput != null && textInput.hasFocus() == true) {
                return textInput
            }
        }
        return null
    }

    private fun getOtpFromTextFields(
        otpFields: List<SsoOtpTextInputFieldBinding?>,
    ): String {
        // Joins each non-null field's text in order. Empty fields add nothing, so "1", "" and "3"
        // give "13", a shorter string, and the view model's checks see that length.
        val otp = StringBuilder()
        otpFields.forEach { field ->
            field?.let {
                val digit = field.textInput.text.toString()
                otp.append(digit)
            }
        }
        return otp.toString()
    }

    private fun handleOtpMessages(timerText: String) {
        val binding = currentBinding ?: return
        // The resend row stays visible from the first timer update on, and renderOtpTimer handles
        // the timer text and the resend control.
        binding.resendOtpInText.visibility = View.VISIBLE
        renderOtpTimer(timerText, binding.timerText, binding.resendOtpTv)
    }
}
