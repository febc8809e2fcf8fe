/*
 * Runs the login screen where the user types an email or mobile number, picks a social or passkey
 * login, and hands the input to the activity view model. onViewCreated works in a fixed order: it
 * sets the keyboard state, wires the input listeners, builds the social options, then applies the
 * input type. That order matters because populateSocialLoginOptions decides
 * isToggleLoginOptionEnabled, which updateInputType reads. The keyboardState field gates every
 * automatic keyboard request. The login loader LiveData locks the page and stops repeat
 * submissions, and binding is nulled in onDestroyView, so posted callbacks re-check it before
 * touching views.
 */
package com.login.nativesso.fragments

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.login.nativesso.R
import com.login.nativesso.callback.TrueCallerInitCb
import com.login.nativesso.databinding.SsoLoginFragmentBinding
import com.login.nativesso.manager.SSONativeLoginManager
import com.login.nativesso.model.event.SSOEventType
import com.login.nativesso.model.event.SSOMessageType
import com.login.nativesso.model.event.SSOScreenType
import com.login.nativesso.utils.SSOLoginInputType
import com.login.nativesso.utils.SSOSocialLoginOptions
import com.login.nativesso.utils.SsoLoginUtils
import com.login.nativesso.utils.TrueCallerUtility
import com.login.nativesso.widget.setEndIconSafeOnClickListener
import com.login.nativesso.widget.setSafeOnClickListener

import `in`.til.core.integrations.TILSDKExceptionDto

class SSOLoginFragment : BaseSSOFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; posted runnables read this.binding again
     * so they do nothing once the view is gone.
     */
    private var binding: SsoLoginFragmentBinding? = null
    /**
     * Written by onViewCreated, onExternalUiOpening and onExternalUiClosed, and reset in
     * onDestroyView; only VISIBLE_ALLOWED lets automatic keyboard requests through.
     */
    private var keyboardState: KeyboardState = KeyboardState.VISIBLE_ALLOWED
    /**
     * Mirrors the loader LiveData; onContinueClick returns early while it is true, so a tap during
     * a running login is ignored.
     */
    private var isLoginLoaderVisible: Boolean = false
    /**
     * Stays DEFAULT unless toggle login is enabled; it is not reset in onDestroyView, so
     * resolveInitialToggleInputMode can keep the previous mode when the view is recreated.
     */
    private var loginInputMode: LoginInputMode = LoginInputMode.DEFAULT
    /**
     * Reset to false at the start of every populateSocialLoginOptions call and set to true only
     * when GOOGLE_PLUS_WITH_TOGGLE_LOGIN is among the options.
     */
    private var isToggleLoginOptionEnabled: Boolean = false
    private var keyboardGuard: SsoKeyboardVisibilityGuard? = null
    /**
     * One first attempt plus up to 8 retries spaced 120 ms apart, so keyboard requests stop about
     * 960 ms after the first one, plus posting latency.
     */
    private val maxInitialImeRetries = 8
    private val initialImeRetryDelayMs = 120L

    private val ssoLoginFragmentViewBinding: SsoLoginFragmentBinding?
        get() = binding

    /**
     * VISIBLE_ALLOWED permits automatic keyboard display; the two suppressed states block it, for
     * a pending automatic Google login or an open external screen.
     */
    enum class KeyboardState {
        VISIBLE_ALLOWED,
        SUPPRESSED_AUTO_GOOGLE,
        SUPPRESSED_EXTERNAL_UI,
    }

    /**
     * DEFAULT follows the configured SSOLoginInputType; the TOGGLE values are used only when the
     * user can switch between phone and email entry.
     */
    enum class LoginInputMode {
        DEFAULT,
        TOGGLE_PHONE,
        TOGGLE_EMAIL,
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated without attaching; the root is returned for the fragment to host.
        binding = SsoLoginFragmentBinding.inflate(inflater, container, false)
        return ssoLoginFragmentViewBinding?.root
    }

    override val logTag: String
        get() = "SSOLoginFragment"

    override val screenType: SSOScreenType
        get() = SSOScreenType.LOGIN

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Decided before any setup step, because applyToggleInputMode and requestDefaultKeyboard
        // consult it during the calls below.
        keyboardState =
            if (shouldSuppressKeyboardForAutoGoogleLogin()) {
                KeyboardState.SUPPRESSED_AUTO_GOOGLE
            } else {
                KeyboardState.VISIBLE_ALLOWED
            }
        // populateSocialLoginOptions must run before updateInputType, which branches on the toggle
        // flag it sets; the width sync needs the row visibility it decides.
        ssoLoginFragmentViewBinding?.also { binding ->
            updateData(binding)
            populateSocialLoginOptions(binding)
            syncSocialOptionButtonWidths(binding)
            updateInputType(binding)
            setupKeyboardGuard(binding)
            setupImageCarousel(binding.viewPager)
            if (isKeyboardVisibleAllowed()) {
                requestDefaultKeyboard()
            }
        }
        // Observed after the views are wired so the first loader state can disable the controls
        // set up above.
        observeLoginLoaderState()
        ssoLoginActivityViewModel.checkForCrossLoginUser()
    }

    /**
     * Prefills the field, attaches input, focus and back handlers, routes both submit controls to
     * onContinueClick, and fills the terms text.
     */
    private fun updateData(binding: SsoLoginFragmentBinding) {
        val usermail = ssoLoginActivityViewModel.getUserEmailMobile()
        // A cached value is shown in the field, and the view model is told not to auto-log in with
        // the mobile number.
        if (usermail.isNotEmpty()) {
            ssoLoginActivityViewModel.disAllowAutoLoginMobile()
            binding.emailMobileEt.setText(usermail)
        }
        // Back pressed while the IME is open closes the keyboard and leaves this step instead of
        // only dismissing the keyboard.
        binding.emailMobileEt.setOnBackPressedFromIme {
            hideKeyboard(binding.emailMobileEt)
            navigateBackInFlow()
        }

        binding.emailMobileEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // The keyboard type is switched before validation so each keystroke first settles on
            // phone or email entry.
            override fun afterTextChanged(s: Editable?) {
                updateKeyboardModeForBoth(binding)
                validateEmailMobile(binding)
            }
        })

        // Gaining focus asks the guard to keep the field visible above the keyboard.
        binding.emailMobileEt.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                keyboardGuard?.ensureFocusedVisible()
            }
        }

        // The end icon and the continue button share onContinueClick, so both get the same loader
        // check and validation.
        binding.emailMobileLayout.setEndIconSafeOnClickListener {
            onContinueClick(binding, it)
        }
        binding.continueButton.setSafeOnClickListener { view ->
            onContinueClick(binding, view)
        }
        binding.termsConditionView.apply {
            text = SSONativeLoginManager.getTermsConditionText()
            movementMethod = SSONativeLoginManager.getLinkMovementMethod()
        }
    }

    /**
     * In toggle mode the toggle mode sets the placeholder and input type; otherwise the configured
     * SSOLoginInputType does.
     */
    private fun updateInputType(binding: SsoLoginFragmentBinding) {
        if (isToggleLoginOptionEnabled) {
            val initialMode = resolveInitialToggleInputMode(binding)
            // clearText is false so a prefilled value survives the first mode setup.
            applyToggleInputMode(binding, initialMode, clearText = false)
            binding.emailMobileEt.imeOptions = EditorInfo.IME_ACTION_DONE
            binding.emailMobileEt.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    onContinueClick(binding, null)
                    true
                } else {
                    false
                }
            }
            return
        }

        loginInputMode = LoginInputMode.DEFAULT
        val inputType: Int
        // BOTH starts with the email keyboard; updateKeyboardModeForBoth below switches to the
        // phone keyboard if the text is all digits.
        val hint: String = when (SSONativeLoginManager.getSSOLoginInputType()) {
            SSOLoginInputType.EMAIL -> {
                inputType = InputType.TYPE_CLASS_TEXT or
                        InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                getString(R.string.sso_enter_email)
            }

            SSOLoginInputType.PHONE -> {
                inputType = InputType.TYPE_CLASS_PHONE
                getString(R.string.sso_enter_phone)
            }

            SSOLoginInputType.BOTH -> {
                inputType = InputType.TYPE_CLASS_TEXT or
                        InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                getString(R.string.sso_enter_email_phone)
            }
        }
        binding.emailMobileLayout.setPlaceholderText(hint)
        binding.emailMobileEt.inputType =inputType
        binding.emailMobileEt.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.emailMobileEt.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onContinueClick(binding, null)
                true
            } else {
                false
            }
        }
        // Applied right away so prefilled text such as "9876543210" opens with the phone keyboard
        // instead of waiting for the next edit.
        updateKeyboardModeForBoth(binding)
    }

    /**
     * Only acts for the non-toggle BOTH setup; "98a" or an empty field gives the email keyboard,
     * "98" gives the phone keyboard.
     */
    private fun updateKeyboardModeForBoth(binding: SsoLoginFragmentBinding) {
        if (!isToggleLoginOptionEnabled && SSONativeLoginManager.getSSOLoginInputType() == SSOLoginInputType.BOTH) {
            val text = binding.emailMobileEt.text?.toString().orEmpty()
            // Digits only switches to the phone keyboard, anything else uses the email keyboard
            val targetInputType = if (text.isNotEmpty() && text.all { it.isDigit() }) {
                InputType.TYPE_CLASS_PHONE
            } else {
                InputType.TYPE_CLASS_TEXT or
                        InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            }
            if (binding.emailMobileEt.inputType != targetInputType) {
                // selectionStart is -1 when there is no selection, so it falls back to 0; the
                // caret is restored after the type change and clamped to the text length.
                val currentSelection = binding.emailMobileEt.selectionStart.takeIf { it >= 0 } ?: 0
                binding.emailMobileEt.inputType = targetInputType
                val newLength = binding.emailMobileEt.text?.length ?: 0
                binding.emailMobileEt.setSelection(currentSelection.coerceAtMost(newLength))
                // The keyboard is shown again only while focused, so the IME picks up the new
                // input type.
                if (binding.emailMobileEt.hasFocus()) {
                    showKeyboard(binding.emailMobileEt)
                }
            }
        }
    }

    /**
     * Validates live as the user types; blank input is skipped, and email entry (EMAIL setup or
     * TOGGLE_EMAIL) is checked only on submit in onContinueClick.
     */
    private fun validateEmailMobile(binding: SsoLoginFragmentBinding) {
        val loginInput = binding.emailMobileEt.text?.toString()?.trim().orEmpty()
        if (loginInput.isEmpty()) return

        if (isToggleLoginOptionEnabled) {
            if (loginInputMode == LoginInputMode.TOGGLE_PHONE) {
                ssoLoginActivityViewModel.validateLoginUsingEmailMobile(
                    binding.emailMobileEt,
                    loginInput,
                )
            }
            return
        }
        if (SSONativeLoginManager.getSSOLoginInputType() == SSOLoginInputType.EMAIL) return
        ssoLoginActivityViewModel.validateLoginUsingEmailMobile(binding.emailMobileEt, loginInput)
    }

    /**
     * Hides every option row first, so each call rebuilds visibility from the current option list
     * alone; later list entries overwrite the visibility and listeners of shared buttons.
     */
    private fun populateSocialLoginOptions(binding: SsoLoginFragmentBinding) {
        isToggleLoginOptionEnabled = false
        binding.socialLoginToggleRow.visibility = View.GONE
        binding.facebookLogin.visibility = View.GONE
        binding.trueCallerLogin.visibility = View.GONE
        binding.passkeyLogin.visibility = View.GONE
        binding.orDividerRow.visibility = View.GONE

        val socialLoginOptions = SSONativeLoginManager.getSocialLoginOptions()
        // With no options the divider stays hidden and toggle mode stays off.
        if (socialLoginOptions.isNullOrEmpty()) return

        binding.orDividerRow.visibility = View.VISIBLE
        socialLoginOptions.forEach { option ->
            when (option) {
                SSOSocialLoginOptions.GOOGLE_PLUS -> {
                    binding.socialLoginToggleRow.visibility = View.VISIBLE
                    binding.googleToggleLoginButton.visibility = View.VISIBLE
                    binding.toggleLoginButton.visibility = View.GONE
                    binding.googleToggleLoginButton.setSafeOnClickListener {
                        ssoLoginActivityViewModel.performHaptic(it)
                        // Called before the Google flow starts so that no automatic keyboard
                        // request pops up over the external screen.
                        onExternalUiOpening()
                        notifySectionClickGaEvent(SSOEventType.LOGIN_GOOGLE)
                        ssoLoginActivityViewModel.performSocialLogin(SSOSocialLoginOptions.GOOGLE_PLUS)
                    }
                }
                SSOSocialLoginOptions.GOOGLE_PLUS_WITH_TOGGLE_LOGIN -> {
                    isToggleLoginOptionEnabled = true
                    binding.socialLoginToggleRow.visibility = View.VISIBLE
                    binding.googleToggleLoginButton.visibility = View.VISIBLE
                    binding.toggleLoginButton.visibility = View.VISIBLE
                    binding.googleToggleLoginButton.setSafeOnClickListener {
                        ssoLoginActivityViewModel.performHaptic(it)
                        onExternalUiOpening()
                        notifySectionClickGaEvent(SSOEventType.LOGIN_GOOGLE)
                        ssoLoginActivityViewModel.performSocialLogin(SSOSocialLoginOptions.GOOGLE_PLUS)
                    }
                    binding.toggleLoginButton.setSafeOnClickListener {
                        ssoLoginActivityViewModel.performHaptic(it)
                        // Flips between phone and email; any mode other than TOGGLE_PHONE goes to
                        // phone.
                        val toggledMode = if (loginInputMode == LoginInputMode.TOGGLE_PHONE) {
                            LoginInputMode.TOGGLE_EMAIL
                        } else {
                            LoginInputMode.TOGGLE_PHONE
                        }
                        // clearText is true because text typed for one mode is not valid input for
                        // the other.
                        applyToggleInputMode(binding, toggledMode, clearText = true)
                    }
                }
                SSOSocialLoginOptions.FACEBOOK -> {
                    binding.facebookLogin.visibility = View.VISIBLE
                    binding.facebookLogin.setSafeOnClickListener {
                        ssoLoginActivityViewModel.performHaptic(it)
                        notifySectionClickGaEvent(SSOEventType.LOGIN_FACEBOOK)
                        ssoLoginActivityViewModel.performSocialLogin(option)
                    }
                }
                SSOSocialLoginOptions.TRUECALLER -> {
                    // Whether the Truecaller button shows is decided in the init callback; until
                    // it runs, the button stays hidden from the reset above.
                    TrueCallerUtility.initialiseTrueCallerSdk(
                        requireContext(),
                        object : TrueCallerInitCb {
                            override fun initCalled() {
                                // Skips the view updates when the fragment is no longer attached
                                // by the time the callback runs.
                                if (!isAdded) return
                                binding.trueCallerLogin.visibility =
                                    if (TrueCallerUtility.checkIfTrueCallerInstalledAndUsable()) {
                                        View.VISIBLE
                                    } else {
                                        View.GONE
                                    }
                                binding.trueCallerLogin.setSafeOnClickListener {
                                    ssoLoginActivityViewModel.performHaptic(it)
                                    notifySectionClickGaEvent(SSOEventType.LOGIN_TRUECALLER)
                                    ssoLoginActivityViewModel.performSocialLogin(option)
                                }
                            }

                            override fun onSdkFailure(trueException: TILSDKExceptionDto) {}
                        },
                    )
                }
                SSOSocialLoginOptions.PASSKEY -> {
                    // The button appears only when the view model reports passkey support;
                    // otherwise it stays hidden.
                    if (ssoLoginActivityViewModel.isPasskeySupported()) {
                        binding.passkeyLogin.visibility = View.VISIBLE
                        binding.passkeyLogin.setOnClickListener {
                            notifySectionClickGaEvent(SSOEventType.LOGIN_PASSKEY)
                            ssoLoginActivityViewModel.performPasskeyLogin()
                        }
                    }
                }
            }
        }

        // Without toggle login the mode returns to DEFAULT so a stale toggle mode from an earlier
        // configuration is not reused.
        if (!isToggleLoginOptionEnabled) {
            loginInputMode = LoginInputMode.DEFAULT
        }
    }

    /**
     * Gives both row buttons the same minimum width: the larger of the dimension and both measured
     * widths, e.g. min 120, toggle 180, Google 150 gives 180 for both.
     */
    private fun syncSocialOptionButtonWidths(binding: SsoLoginFragmentBinding) {
        if (binding.socialLoginToggleRow.visibility != View.VISIBLE) return
        // Posted so that it runs after layout, when measuredWidth holds real values.
        binding.socialLoginToggleRow.post {
            // The lambda captured the binding parameter, so the field is checked to skip work
            // after the view was destroyed.
            if (this.binding == null) return@post
            val minButtonWidth = resources.getDimensionPixelSize(R.dimen.sso_social_option_min_width)
            val targetWidth =
                maxOf(
                    minButtonWidth,
                    binding.toggleLoginButton.measuredWidth,
                    binding.googleToggleLoginButton.measuredWidth,
                )
            val toggleLayoutParams = binding.toggleLoginButton.layoutParams
            val googleToggleLayoutParams = binding.googleToggleLoginButton.layoutParams
            // Widths are forced to WRAP_CONTENT so that the shared minimumWidth decides the final
            // size.
            if (toggleLayoutParams.width != LinearLayout.LayoutParams.WRAP_CONTENT) {
                toggleLayoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT
            }
            if (googleToggleLayoutParams.width != LinearLayout.LayoutParams.WRAP_CONTENT) {
                googleToggleLayoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT
            }
            binding.toggleLoginButton.layoutParams = toggleLayoutParams
            binding.googleToggleLoginButton.layoutParams = googleToggleLayoutParams
            binding.toggleLoginButton.minimumWidth = targetWidth
            binding.googleToggleLoginButton.minimumWidth = targetWidth
        }
    }

    /**
     * Checks the loader, logs the tap, validates by toggle mode or by the strict input type,
     * publishes an error message on failure, and only then starts login.
     */
    private fun onContinueClick(binding: SsoLoginFragmentBinding, view: View?) {
        if (isLoginLoaderVisible) return
        ssoLoginActivityViewModel.performHaptic(view)
        notifySectionClickGaEvent(SSOEventType.CONTINUE)
        val mobileEmail: String = binding.emailMobileEt.text.toString().trim()
        if (isToggleLoginOptionEnabled) {
            val toggleValidationError = when (loginInputMode) {
                LoginInputMode.TOGGLE_PHONE -> {
                    if (!SsoLoginUtils.isValidMobile(mobileEmail)) SSOMessageType.INVALID_MOBILE else null
                }
                LoginInputMode.TOGGLE_EMAIL -> {
                    if (!SsoLoginUtils.eMailValidation(mobileEmail)) SSOMessageType.INVALID_EMAIL else null
                }
                // In toggle setup DEFAULT only happens before a mode is applied, and then no
                // validation runs.
                LoginInputMode.DEFAULT -> null
            }
            if (toggleValidationError != null) {
                ssoLoginActivityViewModel.publishScreenMessage(
                    toggleValidationError,
                    toggleValidationError.message,
                )
                return
            }
        } else {
            val strictInputModeError = getStrictInputModeError(mobileEmail)
            if (strictInputModeError != null) {
                ssoLoginActivityViewModel.publishScreenMessage(
                    strictInputModeError,
                    strictInputModeError.message,
                )
                return
            }
        }
        // The button is disabled while the loader is visible, so this is a second guard against
        // starting login during a running request.
        if (binding.continueButton.isEnabled) {
            ssoLoginActivityViewModel.initLoginUsingEmailMobile(mobileEmail)
        }
    }

    /**
     * Does nothing unless toggle login is enabled; otherwise it updates mode, placeholder, toggle
     * label and icon, input type and text, then resyncs button widths.
     */
    private fun applyToggleInputMode(
        binding: SsoLoginFragmentBinding,
        mode: LoginInputMode,
        clearText: Boolean,
    ) {
        if (!isToggleLoginOptionEnabled) return
        loginInputMode = mode
        val isPhoneMode = mode == LoginInputMode.TOGGLE_PHONE
        val inputType = if (isPhoneMode) {
            InputType.TYPE_CLASS_PHONE
        } else {
            InputType.TYPE_CLASS_TEXT or
                    InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        }
        // The toggle label and icon name the other mode, since the button offers the switch, not
        // the current mode.
        val hintRes = if (isPhoneMode) R.string.sso_mobile_number else R.string.sso_email_id
        val toggleLabelRes = if (isPhoneMode) {
            R.string.sso_continue_with_email_toggle
        } else {
            R.string.sso_continue_with_phone_toggle
        }
        val toggleIconRes = if (isPhoneMode) R.drawable.sso_icon_mail else R.drawable.sso_icon_mobile

        binding.emailMobileLayout.setPlaceholderText(getString(hintRes))
        binding.toggleLoginText.text = getString(toggleLabelRes)
        binding.toggleLoginIcon.setImageResource(toggleIconRes)
        // Read before setting inputType so the caret can be put back when text is kept.
        val currentSelection = binding.emailMobileEt.selectionStart.takeIf { it >= 0 } ?: 0
        binding.emailMobileEt.inputType = inputType
        if (clearText) {
            binding.emailMobileEt.text?.clear()
        } else {
            val newLength = binding.emailMobileEt.text?.length ?: 0
            binding.emailMobileEt.setSelection(currentSelection.coerceAtMost(newLength))
        }
        // A user toggle (clearText) always focuses and shows the keyboard, even when it is
        // suppressed; the first setup does so only when it is allowed.
        if (clearText || isKeyboardVisibleAllowed()) {
            binding.emailMobileEt.requestFocus()
            showKeyboard(binding.emailMobileEt)
            keyboardGuard?.ensureFocusedVisible()
        }
        // The label text just changed, so the measured widths may differ and the buttons are
        // equalised again.
        syncSocialOptionButtonWidths(binding)
    }

    private fun resolveInitialToggleInputMode(binding: SsoLoginFragmentBinding): LoginInputMode {
        if (loginInputMode != LoginInputMode.DEFAULT) return loginInputMode
        val currentText = binding.emailMobileEt.text?.toString()?.trim().orEmpty()
        val cachedInput = ssoLoginActivityViewModel.getUserEmailMobile().trim()
        val seed = currentText.ifEmpty { cachedInput }
        return if (seed.isEmpty() || seed.all { it.isDigit() }) {
            LoginInputMode.TOGGLE_PHONE
        } else {
            LoginInputMode.TOGGLE_EMAIL
        }
    }

    /**
     * Returns the error for EMAIL or PHONE input that fails its check; BOTH always returns null
     * and leaves checking to the view model.
     */
    private fun getStrictInputModeError(emailMobile: String): SSOMessageType? {
        return when (SSONativeLoginManager.getSSOLoginInputType()) {
            SSOLoginInputType.EMAIL -> {
                if (SsoLoginUtils.eMailValidation(emailMobile)) {
                    null
                } else {
                    SSOMessageType.INVALID_EMAIL
                }
            }
            SSOLoginInputType.PHONE -> {
                if (SsoLoginUtils.isValidMobile(emailMobile)) {
                    null
                } else {
                    SSOMessageType.INVALID_MOBILE
                }
            }
            SSOLoginInputType.BOTH -> null
        }
    }

    /**
     * Blocks automatic keyboard requests, and clears focus so the focus listener does not bring
     * the keyboard back; it falls back to hideKeyboardForCurrentInput without a binding.
     */
    override fun onExternalUiOpening() {
        keyboardState = KeyboardState.SUPPRESSED_EXTERNAL_UI
        binding?.emailMobileEt?.let { input ->
            hideKeyboard(input)
            input.clearFocus()
        } ?: hideKeyboardForCurrentInput()
        // Also hides the IME through the window insets controller.
        binding?.root?.let { root ->
            ViewCompat.getWindowInsetsController(root)?.hide(WindowInsetsCompat.Type.ime())
        }
    }

    /**
     * Allows the keyboard again and asks for it on the next frame, once the returning view can
     * take focus.
     */
    override fun onExternalUiClosed() {
        keyboardState = KeyboardState.VISIBLE_ALLOWED
        binding?.root?.post {
            requestDefaultKeyboard()
        }
    }

    override fun onResume() {
        super.onResume()
        // View model data is reset on each resume and the page scrolls back to the top.
        ssoLoginActivityViewModel.resetData()
        binding?.root?.scrollTo(0, 0)
        // Honours suppression on resume: the keyboard is requested after a post when allowed,
        // otherwise any open one is closed.
        if (isKeyboardVisibleAllowed()) {
            binding?.root?.post {
                requestDefaultKeyboard()
            }
        } else {
            hideKeyboardForCurrentInput()
        }
    }

    /**
     * The guard is detached and its state reset before the binding is dropped, so later callbacks
     * find a null binding; loginInputMode is kept.
     */
    override fun onDestroyView() {
        keyboardGuard?.detach()
        keyboardGuard = null
        keyboardState = KeyboardState.VISIBLE_ALLOWED
        isLoginLoaderVisible = false
        super.onDestroyView()
        binding = null
    }

    /**
     * True when the pending auto-login option is either Google variant, because that flow would
     * open an external screen right away.
     */
    private fun shouldSuppressKeyboardForAutoGoogleLogin(): Boolean {
        return when (SSONativeLoginManager.peekAutoLoginOption()) {
            SSOSocialLoginOptions.GOOGLE_PLUS,
            SSOSocialLoginOptions.GOOGLE_PLUS_WITH_TOGGLE_LOGIN,
            -> true
            else -> false
        }
    }

    private fun isKeyboardVisibleAllowed(): Boolean {
        return keyboardState == KeyboardState.VISIBLE_ALLOWED
    }

    /**
     * The guard gets lambdas that read fragment state on each call, so it always sees the current
     * binding, focused input and keyboard state; the content root falls back to the window decor
     * view.
     */
    private fun setupKeyboardGuard(binding: SsoLoginFragmentBinding) {
        if (!isFragmentUsable()) return
        val contentRoot = requireActivity().findViewById<View>(android.R.id.content)
            ?: requireActivity().window.decorView
        val baseBottomPaddingPx = resources.getDimensionPixelSize(R.dimen.sso_margin_top)
        keyboardGuard = SsoKeyboardVisibilityGuard(
            { contentRoot },
            { this.binding?.root },
            { currentFocusedInput() },
            { input: EditText -> showKeyboard(input) },
            { false },
            {},
            { isKeyboardVisibleAllowed() },
            { baseBottomPaddingPx },
        ).also { it.attach() }
    }

    /**
     * Null unless the login field has focus, so the guard acts only on a focused input.
     */
    private fun currentFocusedInput(): EditText? {
        return binding?.emailMobileEt?.takeIf { it.hasFocus() }
    }

    /**
     * State is checked again on every retry, because suppression, view destruction or detaching
     * can happen between posted attempts.
     */
    private fun requestDefaultKeyboard(attempt: Int = 0) {
        if (!isKeyboardVisibleAllowed()) return
        val binding = this.binding ?: return
        val input = binding.emailMobileEt
        if (!isAdded || !input.isAttachedToWindow) return
        input.requestFocus()
        showKeyboard(input)
        keyboardGuard?.ensureFocusedVisible()

        // Retry until the IME is actually shown or the retry budget runs out
        if (ViewCompat.getRootWindowInsets(binding.root)?.isVisible(WindowInsetsCompat.Type.ime()) == true) return
        if (attempt >= maxInitialImeRetries) return
        binding.root.postDelayed(
            {
                requestDefaultKeyboard(attempt + 1)
            },
            initialImeRetryDelayMs,
        )
    }

    private fun observeLoginLoaderState() {
        // Tied to viewLifecycleOwner so updates stop when the view is destroyed and resume with a
        // new view.
        ssoLoginActivityViewModel.getLoginLoaderState().observe(viewLifecycleOwner) { state ->
            isLoginLoaderVisible = state.isVisible
            ssoLoginFragmentViewBinding?.let { binding ->
                binding.loginLocalLoaderRow.visibility = if (state.isVisible) View.VISIBLE else View.GONE
                binding.loginLocalLoadingText.text = state.message
                binding.loginPageTouchBlocker.visibility = if (state.isVisible) View.VISIBLE else View.GONE
                setPageInteractionEnabled(binding, !state.isVisible)
            }
            // A visible loader also closes the keyboard so it does not cover the loading row.
            if (state.isVisible) {
                hideKeyboardForCurrentInput()
            }
        }
    }

    /**
     * Enables or disables every interactive control together, including the continue button whose
     * isEnabled onContinueClick checks.
     */
    private fun setPageInteractionEnabled(binding: SsoLoginFragmentBinding, enabled: Boolean) {
        binding.emailMobileLayout.isEnabled = enabled
        binding.emailMobileEt.isEnabled = enabled
        binding.continueButton.isEnabled = enabled
        binding.toggleLoginButton.isEnabled = enabled
        binding.googleToggleLoginButton.isEnabled = enabled
        binding.facebookLogin.isEnabled = enabled
        binding.trueCallerLogin.isEnabled = enabled
        binding.passkeyLogin.isEnabled = enabled
    }

    companion object {
        /** The continue button's tap: submits the entered email or mobile, as continueButton does. */
        @JvmStatic
        fun onSubmitClick(fragment: SSOLoginFragment, view: View?) {
            // Returns without action when the fragment has no view binding.
            val binding = fragment.binding ?: return
            fragment.onContinueClick(binding, view)
        }
    }
}
