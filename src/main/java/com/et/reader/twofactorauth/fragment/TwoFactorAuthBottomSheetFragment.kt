/*
 * Shows a bottom sheet that asks the signed-in user to enter a code sent to their email, with
 * resend and sign-out as alternatives. When the view is created it reads the email and requests a
 * first code, then wires observers and click listeners. The continue button hands the typed text
 * to the view model, whose submitCode and invalidCode LiveData lead to either a verification call
 * through TILSDKSSOManager or an error message. Results go to the host through
 * OauthBlockerListener, and every message is shown through that listener, so a sheet without a
 * listener displays none.
 */
package com.et.reader.twofactorauth.fragment

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import androidx.lifecycle.ViewModelProvider

import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.FragmentTwoFactorAuthBottomSheetBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.helper.PrimeHelper
import com.et.reader.sso.library.manager.TILSDKSSOManager
import com.et.reader.sso.library.models.SSOResponse
import com.et.reader.sso.library.models.User
import com.et.reader.twofactorauth.viewmodel.TwoFactorAuthViewModel
import com.et.reader.util.Utils
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Holds the email read in initView and the optional host listener; binding is usable only after
 * onCreateView, and viewModel only after initViewModel.
 */
class TwoFactorAuthBottomSheetFragment : BottomSheetDialogFragment {

    private lateinit var binding: FragmentTwoFactorAuthBottomSheetBinding
    private lateinit var viewModel: TwoFactorAuthViewModel
    private var emailId: String? = null
    private var oauthBlockerListener: OauthBlockerListener? = null

    /**
     * A sheet built with this constructor has a null listener, so it reports neither verification
     * nor sign-out and shows no messages.
     */
    constructor() : super()
    constructor(oauthBlockerListener: OauthBlockerListener) {
        this.oauthBlockerListener = oauthBlockerListener
    }

    /**
     * Uses the root view's window token to hide the keyboard; does nothing when the view is gone
     * or the input method is not active.
     */
    private fun hideKeyboard() {
        val imm: InputMethodManager =
            context?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        val view: View? = view
        if (view != null) {
            if (imm.isActive) {
                imm.hideSoftInputFromWindow(
                    view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
        }
    }

    private fun initListeners() {
        binding.signOutButton.setOnClickListener {
            logoutUser()
        }
        binding.continueButton.setOnClickListener {
            viewModel.validateCodeAndSubmit(binding.verificationCodeEditText.text.toString())
        }

        binding.resendButton.setOnClickListener {
            // Reuses the email stored by initView, and passes isResend true so a success message
            // confirms the new code was sent.
            sendOtpForVerification(emailId!!, true)
        }

        binding.verificationCodeEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Only hides the keyboard once exactly six characters are present, for example
                // after typing 123456; it does not submit the code.
                if (s != null && s.length == 6) {
                    hideKeyboard()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
    }

    /**
     * Observing with viewLifecycleOwner stops delivery once the view is destroyed.
     */
    private fun initObservers() {
        viewModel.submitCode.observe(viewLifecycleOwner) {
            // A null submitCode value is ignored; each non-null value starts one verification
            // call.
            it?.let {
                performCodeVerification(it)
            }
        }

        viewModel.invalidCode.observe(viewLifecycleOwner) {
            // Only true shows the message, so false or null values are ignored.
            if (it == true) {
                showMessageSnackBar(getString(R.string.invalid_code_message))
            }
        }
    }

    /**
     * Must run before initViewModel, which reads emailId to request the first code.
     */
    private fun initView() {
        emailId = Utils.getUserEmailId()
        binding.userEmailId = emailId
        binding.customerSupportEmailId = context?.getString(R.string.corporate_email)
        binding.signoutText = context?.getString(R.string.signout_and_login_as_different_user)
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this).get(TwoFactorAuthViewModel::class.java)
        // The first request passes isResend false, so success shows nothing, but a failure still
        // shows an error.
        sendOtpForVerification(emailId!!, false)
    }

    /**
     * A failed sign-out only shows an error and leaves the sheet open.
     */
    private fun logoutUser() {
        TILSDKSSOManager.getInstance()
            .signOutUser(context, PrimeHelper.getInstance().isUserSubscribed,
                object : TILSDKSSOManager.OnSSOLogout {
                    override fun onSSOLogoutFailed(isFailed: Boolean) {
                        showMessageSnackBar(getString(R.string.sso_error_msg))
                    }

                    override fun onSSOLogoutSuccess(isSuccess: Boolean) {
                        // The activity's data is reset only when the context is a BaseActivity;
                        // the sheet is then dismissed before the listener is told.
                        if (context is BaseActivity) {
                            (context as BaseActivity).resetDataOnLogout()
                        }
                        dismiss()
                        oauthBlockerListener?.signOut()
                    }

                })
    }

    private fun performCodeVerification(userOtp: String) {
        TILSDKSSOManager.getInstance().LoginWithIndiatimes(emailId, userOtp,
            object : TILSDKSSOManager.OnSSOProcessed {
                override fun onSSOFailure(ssoResponse: SSOResponse?) {
                    trackAnalytics("invalid")
                    // A non-null failure response is reported as a wrong code and a null one as a
                    // general error; both log the invalid analytics action.
                    if (ssoResponse != null) {
                        showMessageSnackBar(getString(R.string.incorrect_verification_code))
                    } else {
                        showMessageSnackBar(getString(R.string.sso_error_msg))
                    }
                }

                override fun onSSOSuccess(user: User?) {
                    trackAnalytics("valid")
                    // The listener is told before the sheet is dismissed.
                    oauthBlockerListener?.verify()
                    dismiss()
                }

            })
    }

    private fun sendOtpForVerification(email: String, isResend: Boolean) {
        TILSDKSSOManager.getInstance()
            .getLoginOTP(email, "", object : TILSDKSSOManager.OnLoginOtpProcessed {
                override fun onLoginOtpFailed(isFailed: Boolean, errorcode: Int) {
                    // The numeric error code is converted to a string key for lookup; if no
                    // message comes back, nothing is shown.
                    var errorMsg = TILSDKSSOManager.getInstance()
                        .getErrorMessage(errorcode.toString())
                    errorMsg?.let {
                        showMessageSnackBar(it)
                    }
                }

                override fun onLoginOtpForUser(isOtpSent: Boolean) {
                    if (isResend) {
                        showMessageSnackBar(getString(R.string.otp_sent_msg))
                    }
                }
            })
    }

    fun showMessageSnackBar(message: String) {
        oauthBlockerListener?.showMessageSnackBar(message)
    }

    private fun trackAnalytics(action: String) {
        // The action is appended to the label, so trackAnalytics("valid") sends "concurrentlogin
        // valid".
        AnalyticsTracker.getInstance().trackEvent(
            "concurrentlogin",
            "concurrentlogin $action",
            "PopUp+EmailD",
            null,
            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
    }


    /**
     * Host callbacks: sign-out, successful verification, back presses, and the display of every
     * message from this sheet.
     */
    interface OauthBlockerListener {
        fun signOut()
        fun verify()
        fun handleBackPress()
        fun showMessageSnackBar(message: String)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // On each show, the sheet is forced fully expanded and the background is dimmed to 0.85;
        // the dismiss listener later clears the dim flag.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        dialog.setOnShowListener {
            val dialog = it as BottomSheetDialog
            val bottomSheet =
                dialog.findViewById<View>(com.et.fonts.R.id.design_bottom_sheet)
            bottomSheet?.let {
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
            val window = dialog.window
            window?.run {
                addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                setDimAmount(0.85f)
            }
        }

        dialog.setOnDismissListener {
            (it as BottomSheetDialog).window?.run {
                clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
        }

        // Back key is consumed here and handed to the listener instead of closing the sheet
        dialog.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                // Only the back key's release is consumed; every other key, including the back
                // key's press, returns false and falls through to default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK && event!!.action == KeyEvent.ACTION_UP) {
                    showMessageSnackBar("Press again to Exit...")
                    oauthBlockerListener?.handleBackPress()
                    return true
                }
                return false
            }
        })

        return dialog;

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_two_factor_auth_bottom_sheet,
            container,
            false,
        )
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Rebinds all data-bound variables on each resume so the layout shows the email and text
        // set in initView.
        binding.invalidateAll()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initViewModel()
        initObservers()
        initListeners()
        // The impression event is logged once per view creation, after the first code request has
        // been sent.
        trackAnalytics("Impression")
    }

}
