/*
 * Drives the email verification-code step of a concurrent login. onCreateView inflates the
 * binding, and onViewCreated then fills in the user's email and requests a login OTP for it. It
 * also observes the view model's submit and invalid-code events, wires continue, resend and
 * code-entry input, and logs an impression. The login result arrives in sessionManagerCallback,
 * which logs valid or invalid, shows a toast or stores the verification time and finishes the
 * host. refreshHeader signs the user out instead.
 */
package unnamed

import com.et.reader.twofactorauth.viewmodel.TwoFactorAuthViewModel

import com.et.reader.ETApp
import com.et.reader.util.Utility
import `in`.til.ui.subscription.model.common.SubscriptionUISdk

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.fragments.BaseFragment

class TwoFactorAuthFragment : BaseFragment() {

    /**
     * Set in onViewCreated. Reading it earlier throws UninitializedPropertyAccessException, as do
     * dataBinding before onCreateView and emailId before onViewCreated.
     */
    lateinit var viewModel: TwoFactorAuthViewModel
    lateinit var dataBinding: VerificationCodeBinding
    lateinit var emailId: String

    override fun refreshHeader() {
        super.refreshHeader()
        hideKeyboard(hostContext)
        // Signs the user out rather than redrawing a header. It passes the current subscription
        // state, and the outcome goes to SignOutCallback.
        SsoSessionManager.instance!!.signOutUser(
            hostContext,
            SubscriptionUISdk.isUserSubscribed(ETApplication.getInstance()),
            SignOutCallback(this, 2),
        )
    }

    override fun updateToolbarState() {
        super.updateToolbarState()
        (hostContext as HostActivity).setToolbarBackButtonEnabled(true)
        // The title is applied only when an action bar exists, but the navigation listener is
        // still attached to a non-null toolbar.
        val s: String = this.resources.getString(R.string.login_actionbar_email)
        val toolbar = (this.activity as HostActivity).toolbar
        val actionBar = (hostContext as HostActivity).supportActionBar
        if (actionBar != null) {
            actionBar.show()
            (hostContext as HostActivity).setToolbarTitle(s, false)
        }
        toolbar?.setNavigationOnClickListener(TwoFactorAuthClickListener(this, 0))
    }

    override fun initViews() {
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?
    ): View? {
        dataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_two_factor_auth, viewGroup, false)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        ETApp.isNewsletterOn = true
        AppPreferences.prefs
        emailId = AppUtilities.getUserEmailNullable()
        dataBinding.setMainTitle(emailId)
        dataBinding.setSubTitle(hostContext.getString(R.string.corporate_email))
        // Scoped to this fragment's ViewModelStore, so the same instance and its LiveData survive
        // a recreation of the view.
        viewModel =
            ViewModelProvider(this.viewModelStore, this.defaultViewModelProviderFactory, this.defaultViewModelCreationExtras).get(
                TwoFactorAuthViewModel::class
            )
        // Runs on every view creation, so returning to this fragment with a new view requests
        // another code for the same email.
        SsoSessionManager.requestLoginOtp(
            emailId, "",
            ValueHolder4(
                false, this, 15
            )
        )
        // Bound to viewLifecycleOwner, so observers are dropped when the view is destroyed and are
        // not duplicated when it is recreated.
        viewModel.submitCode.observe(
            viewLifecycleOwner,
            FunctionObserver(
                4,
                VerificationCallback2(this, 0)
            )
        )
        viewModel.invalidCode
            .observe(viewLifecycleOwner, FunctionObserver(4, VerificationCallback2(this, 1)))
        dataBinding.continueButton.setOnClickListener(TwoFactorAuthClickListener(this, 1))
        dataBinding.resendButton.setOnClickListener(TwoFactorAuthClickListener(this, 2))
        dataBinding.codeEditText.addTextChangedListener(DelegatingTextWatcher(this, 12))
        // Also runs on each view creation, giving one impression per created view.
        logConcurrentLogin("Impression")
    }

    override fun onRefresh() {
    }


    /**
     * Result of the email-code login. Every failure is tracked as "invalid": a response means a
     * wrong code, none a general SSO error. Success is tracked as "valid", stores the verification
     * time and closes the LoginActivity host.
     */
    val sessionManagerCallback: SsoResponseListener = object : SsoResponseListener {
        override fun onSsoResponse(onSuccess: com.et.reader.sso.library.models.SSOResponse?) {
            logConcurrentLogin("invalid")
            if (onSuccess != null) {
                showToast(getString(R.string.incorrect_verification_code))
            } else {
                showToast(getString(R.string.sso_error_msg))
            }
        }

        override fun onUserLoaded(user: com.et.reader.sso.library.models.User?) {
            logConcurrentLogin("valid")
            // Stores the current epoch milliseconds as the last verification time. The host must
            // be a LoginActivity, or the cast below throws ClassCastException.
            com.et.reader.util.Utils.writeLongToUserSettingsPreferences(
                hostContext, "oauth_last_verification_timestamp", java.util.Calendar.getInstance().timeInMillis
            )
            (hostContext as com.et.reader.activities.LoginActivity).finish()
        }
    }

    /**
     * Requires the host to be a HostActivity.
     */
    fun showToast(s: String){
        (hostContext as HostActivity).showToast(s)
    }

    /**
     * The action is appended to the event, e.g. "valid" gives "concurrentlogin valid".
     */
    fun logConcurrentLogin(action: String) {
        AnalyticsTracker2
            .track(
                "concurrentlogin",
                "concurrentlogin $action",
                "Login+emailID",
                null,
                AnalyticsTarget.GA_SELDELIX
            );
    }

    companion object {
        const val defaultFlag = 0
    }
}
