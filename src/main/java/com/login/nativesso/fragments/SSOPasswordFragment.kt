/*
 * Runs the password step of the native sign-in flow. It inflates a view binding, shows the app
 * logo and the user's email or mobile in the title, and routes each tap to the shared activity
 * view model: password login, forgot password, or going back to change the user ID. Continue is
 * enabled only while the password field holds non-blank text. A keyboard visibility guard is
 * created after the view exists and detached before it is torn down. Dismissing the keyboard, or
 * pressing back from the IME, navigates back in the flow.
 */
package com.login.nativesso.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.login.nativesso.R
import com.login.nativesso.databinding.SsoPasswordFragmentBinding
import com.login.nativesso.model.entities.SSOLOGINSCREENS
import com.login.nativesso.model.event.SSOEventType
import com.login.nativesso.model.event.SSOScreenType
import com.login.nativesso.widget.setSafeOnClickListener

internal class SSOPasswordFragment : BaseSSOFragment() {
    /**
     * Set only between onCreateView and onDestroyView, which is why every later callback reaches
     * it through safe calls.
     */
    private var binding: SsoPasswordFragmentBinding? = null
    private var keyboardGuard: SsoKeyboardVisibilityGuard? = null

    override val logTag: String = "SSOPasswordFragment"
    override val screenType: SSOScreenType = SSOScreenType.PASSWORD
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = SsoPasswordFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        // The guard is detached before the binding is cleared, because its providers read
        // this.binding.
        keyboardGuard?.detach()
        keyboardGuard = null
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Each resume returns to the top. The posted block runs on a later pass of the main
        // thread, so focus and the keyboard request happen once the view is ready.
        binding?.root?.scrollTo(0, 0)
        binding?.passwordEt?.let { passwordEt ->
            passwordEt.post {
                passwordEt.requestFocus()
                showKeyboard(
                    passwordEt,
                )
                // The guard may be null if setupKeyboardGuard returned early.
                keyboardGuard?.ensureFocusedVisible()
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            populateUi(it)
            addClickListeners(it)
            setupKeyboardGuard(it)
        }
    }

    private fun addClickListeners(binding: SsoPasswordFragmentBinding) {
        with(binding) {
            changeText.setSafeOnClickListener { view ->
                changeUserID(view)
            }
            changeImage.setSafeOnClickListener { view ->
                changeUserID(view)
            }
            // Back from the IME leaves this step instead of only hiding the keyboard.
            passwordEt.setOnBackPressedFromIme(onImeBack = {
                navigateBackInFlow()
            })
            passwordEt.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) {
                    }

                    // Every edit re-checks the button and hides any error.
                    override fun afterTextChanged(s: Editable?) {
                        checkAndEnableContinueBtn(binding)
                    }
                },
            )
            continueButton.setSafeOnClickListener {
                ssoLoginActivityViewModel.performHaptic(it)
                // The text is sent as typed, spaces included.
                ssoLoginActivityViewModel.loginUsingPassword(passwordEt.text.toString())
            }
            forgotPasswordView.setSafeOnClickListener {
                ssoLoginActivityViewModel.performHaptic(it)
                notifySectionClickGaEvent(SSOEventType.CONTINUE)
                ssoLoginActivityViewModel.processToScreen(SSOLOGINSCREENS.FORGOT_PASSWORD)
            }
        }
    }

    private fun changeUserID(view: View) {
        ssoLoginActivityViewModel.performHaptic(view)
        notifySectionClickGaEvent(SSOEventType.CHANGE_OTP_EMAIL_NUMBER)
        ssoLoginActivityViewModel.processToScreen(SSOLOGINSCREENS.LOGIN_FRAGMENT)
    }

    private fun checkAndEnableContinueBtn(binding: SsoPasswordFragmentBinding) {
        val text = binding.passwordEt.text.toString()
        // For example, "   " leaves the button disabled, while " a " enables it.
        binding.continueButton.isEnabled = text.isNotBlank()
        toggleError(false)
    }

    private fun populateUi(binding: SsoPasswordFragmentBinding) {
        ssoLoginActivityViewModel.bindAppLogo(binding.businessLogo)
        binding.messageTitle.text =
            getString(R.string.sso_otp_shared_on_value, ssoLoginActivityViewModel.getUserEmailMobile())
        // The email or mobile already appears in messageTitle, so this separate view stays hidden.
        binding.emailMobileTv.visibility = View.GONE
        toggleError(false)
    }

    private fun setupKeyboardGuard(binding: SsoPasswordFragmentBinding) {
        // If the fragment is not usable, no guard is made and keyboardGuard stays null.
        if (!isFragmentUsable()) return
        // Falls back to the window decor view when the content view is not found.
        val hostView =
            requireActivity().findViewById<View>(android.R.id.content)
                ?: requireActivity().window.decorView
        // Read once here and handed to the guard as a fixed extra bottom offset in pixels.
        val buttonGapPx = resources.getDimensionPixelSize(R.dimen.sso_margin_top)
        keyboardGuard =
            SsoKeyboardVisibilityGuard(
                hostViewProvider = { hostView },
                rootViewProvider = { this.binding?.root },
                focusedInputProvider = { this.binding?.passwordEt?.takeIf { it.hasFocus() } },
                requestKeyboard = { showKeyboard(it) },
                shouldHandleDismiss = { true },
                onKeyboardDismissed = { navigateBackInFlow() },
                shouldReopenKeyboard = { true },
                extraBottomPxProvider = { buttonGapPx },
            ).also { it.attach() }
    }

    private fun toggleError(show: Boolean) {
        // INVISIBLE keeps the error's layout space, so showing it later does not shift the form.
        binding?.errorTv?.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }
}
