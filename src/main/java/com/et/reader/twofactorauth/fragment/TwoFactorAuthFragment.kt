/*
 * Shows a screen where a user whose email is on record must enter a one-time code sent to that
 * email before the login is kept. When the view is created, the fragment reads the stored email,
 * asks the SSO manager to send a code, and wires the view model's LiveData to its handlers. The
 * continue button hands the typed text to the view model, which emits either a code to verify or
 * an invalid-code signal. A verified code saves a verification timestamp and closes the hosting
 * LoginActivity. Leaving by back or toolbar navigation signs the user out and returns to the login
 * screen.
 */
package com.et.reader.twofactorauth.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.databinding.DataBindingUtil
import com.et.reader.ETApp
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.LoginActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.FragmentTwoFactorAuthBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.fragments.BaseFragment
import com.et.reader.helper.PrimeHelper
import com.et.reader.sso.library.manager.TILSDKSSOManager
import com.et.reader.sso.library.models.SSOResponse
import com.et.reader.sso.library.models.User
import com.et.reader.twofactorauth.viewmodel.TwoFactorAuthViewModel
import com.et.reader.util.Utils
import java.util.Calendar

/**
 * The host must be a LoginActivity, because several methods cast mContext to it and would throw a
 * ClassCastException otherwise.
 */
class TwoFactorAuthFragment : BaseFragment() {

    private lateinit var dataBinding : FragmentTwoFactorAuthBinding
    private lateinit var viewModel : TwoFactorAuthViewModel
    /**
     * Set once in initView and then read by the OTP request, the resend button and code
     * verification; it becomes an empty string when no email is stored.
     */
    private lateinit var emailId : String

    companion object {
        fun newInstance() : TwoFactorAuthFragment = TwoFactorAuthFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_two_factor_auth, container, false) as FragmentTwoFactorAuthBinding
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ETApp.setLoginBreachShown(true)
        // This order is required: initView must assign emailId before initViewModel sends the
        // first OTP, or the lateinit read throws, and viewModel must exist before observers and
        // listeners use it.
        initView()
        initViewModel()
        initObservers()
        initListeners()
        trackAnalytics("Impression")
    }

    private fun initView(){
        emailId = Utils.getUserEmailId() ?: ""
        dataBinding.userEmailId = emailId
        dataBinding.customerSupportEmailId = mContext.getString(R.string.corporate_email)
    }

    private fun initViewModel(){
        viewModel =  ViewModelProvider(this).get(TwoFactorAuthViewModel::class.java)
        // The first send passes isResend false, so success is silent and only a failure shows a
        // snackbar.
        sendOtpForVerification(emailId, false)
    }

    private fun initObservers(){
        // Observing with viewLifecycleOwner stops callbacks once the view is destroyed, and a null
        // emission is ignored.
        viewModel.submitCode.observe(viewLifecycleOwner, {code ->
            if(code!=null) {
                performCodeVerification(code)
            }
        })

        viewModel.invalidCode.observe(viewLifecycleOwner, { invalidCode ->
            if(invalidCode == true) {
                val invalidCodeMessage = getString(R.string.invalid_code_message)
                showMessageSnackBar(invalidCodeMessage)
            }
        })
    }

    private fun initListeners(){
        dataBinding.continueButton.setOnClickListener {
            // The fragment does no checks on the raw text and leaves validation to the view model.
            viewModel.validateCodeAndSubmit(dataBinding.verificationCodeEditText.text.toString())
        }

        dataBinding.resendButton.setOnClickListener {
            sendOtpForVerification(emailId, true)
        }

        dataBinding.verificationCodeEditText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Hide the keyboard once the full 6-digit code has been entered
            override fun afterTextChanged(s: Editable?) {
                if(s?.length == 6)
                    hideKeyboard(mContext)
            }

        })
    }

    private fun sendOtpForVerification(email : String, isResend:Boolean) {
        TILSDKSSOManager.getInstance().getLoginOTP(email,"",object :
            TILSDKSSOManager.OnLoginOtpProcessed {

            override fun onLoginOtpFailed(isoptotpForUser: Boolean, errorcode: Int) {
                // The integer error code is looked up as a string, and no snackbar appears when
                // the manager has no message for it.
                val description: String? = TILSDKSSOManager.getInstance().getErrorMessage(errorcode.toString())
                if (description != null)
                    showMessageSnackBar(description)
            }

            override fun onLoginOtpForUser(isoptotpForUser: Boolean) {
                if(isResend) {
                    val otpSentMessage = getString(R.string.otp_sent_msg)
                    showMessageSnackBar(otpSentMessage)
                }
            }
        })
    }


    private fun performCodeVerification(code: String) {
        TILSDKSSOManager.getInstance().LoginWithIndiatimes(emailId, code, object : TILSDKSSOManager.OnSSOProcessed {
            // Both branches record an "invalid" event. A non-null response is reported as a wrong
            // code, while a null response gets the generic SSO error.
            override fun onSSOFailure(ssoResponse: SSOResponse?) {
                trackAnalytics("invalid")
                if(ssoResponse!=null){
                    val incorrectCodeMessage = getString(R.string.incorrect_verification_code)
                    showMessageSnackBar(incorrectCodeMessage)
                } else {
                    val ssoErrorMsg = getString(R.string.sso_error_msg)
                    showMessageSnackBar(ssoErrorMsg)
                }
            }

            override fun onSSOSuccess(user: User?) {
                trackAnalytics("valid")
                onLoginSuccess()
            }
        })
    }

    private fun onLoginSuccess(){
        // The current time in milliseconds is stored before the activity finishes, so it is
        // already saved when the login screen closes.
        Utils.writeLongToUserSettingsPreferences(mContext, "oauth_last_verification_timestamp", Calendar.getInstance().timeInMillis)
        (mContext as LoginActivity).finish()
    }

    private fun handleActionBarAndToolBar() {
        val title = resources.getString(R.string.login_actionbar_email)
        val toolbar: Toolbar? = (activity as BaseActivity).toolbar
        val supportActionBar: ActionBar? = (mContext as BaseActivity).supportActionBar
        if (supportActionBar != null) {
            supportActionBar.show()
            (mContext as BaseActivity).setToolbarTitle(title)
        }
        if (toolbar != null) {
            // Toolbar navigation closes the drawer if an activity is attached, then goes through
            // onBackPressed, so it also logs the user out.
            toolbar.setNavigationOnClickListener {
                if (activity != null)
                    (activity as BaseActivity).closeDrawer()
                onBackPressed()
            }
        }
    }

    /**
     * Any back navigation from this screen signs the user out, so leaving never keeps an
     * unverified session.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        hideKeyboard(mContext)
        logoutUser()
    }

    private fun logoutUser(){
        // The current subscription state from PrimeHelper is passed along with the sign-out
        // request.
        TILSDKSSOManager.getInstance().signOutUser(mContext, PrimeHelper.getInstance().isUserSubscribed,
            object : TILSDKSSOManager.OnSSOLogout {
                override fun onSSOLogoutSuccess(isLogoutSuccess: Boolean) {
                    (mContext as LoginActivity).showLoginFragment(false)
                    if (mContext is BaseActivity) {
                        (mContext as BaseActivity).resetDataOnLogout()
                    }
                }
                // On failure the user stays on this screen and sees the generic SSO error.
                override fun onSSOLogoutFailed(isLogoutFailure: Boolean) {
                    val errorMessage = getString(R.string.sso_error_msg)
                    showMessageSnackBar(errorMessage)
                }
            })
    }

    override fun setActionBar() {
        super.setActionBar()
        (mContext as BaseActivity).setToolbarBackButtonEnabled(true)
        // The back arrow is enabled before the toolbar handler is attached, so the arrow is
        // visible when its click listener is set.
        handleActionBarAndToolBar()
    }

    override fun onRefresh() {}

    override fun initUiFirstTime() {}

    /**
     * Every message from this screen is shown through the host activity's snackbar.
     */
    internal fun showMessageSnackBar(message: String) {
        (mContext as BaseActivity).showMessageSnackbar(message)
    }

    /**
     * The category is fixed, and the action is the label appended to it; for example, "valid"
     * produces "concurrentlogin valid".
     */
    private fun trackAnalytics(actionLabel: String) {
        AnalyticsTracker.getInstance().trackEvent(
            "concurrentlogin",
            "concurrentlogin " + actionLabel,
            "Login+emailID",
            null,
            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
    }

}
