/*
 * Asks the user for an email address, prefilled from the "extra_param_unverified_email" argument,
 * and on Continue trims and validates it before asking the SSO manager for that address's status.
 * An unregistered or unverified address is added to the SSO account and then LoginActivity opens
 * OTP verification; a verified one opens the auto logout subscription dialog; proxy, defunct or
 * invalid ones show a generic error. A non-cancelable progress dialog built in onCreateView covers
 * the status check. Back navigation goes through refreshHeader, which finishes LoginActivity when
 * this is its only back stack entry.
 */
package com.et.reader.fragments.whatsappEnroll

import android.app.ProgressDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.et.reader.activities.LoginActivity
import com.et.reader.activities.R
import com.et.reader.fragments.BaseFragment
import com.et.reader.fragments.dialog.fragments.AutoLogoutSubscriptionFlowDialogFragment
import com.et.reader.sso.library.models.SSOResponse
import com.et.reader.analytics.AnalyticsScreenViewModel
import unnamed.AnalyticsManager
import unnamed.AnalyticsTarget
import unnamed.AnalyticsTracker
import com.et.reader.manager.FirebaseAnalyticsManager
import unnamed.AppContextProvider2 as ApplicationHolder
import com.et.reader.activities.BaseActivity
import unnamed.DataBinderRegistry
import com.et.reader.activities.databinding.FragmentVerifyEmailBinding as FragmentEmailVerifyBinding
import com.et.reader.sso.library.manager.TILSDKSSOManager
import unnamed.StringConcatUtils
import unnamed.AppUtilities

class EmailVerifyFragment : BaseFragment(), View.OnClickListener {
    lateinit var binding: FragmentEmailVerifyBinding
    /**
     * Null until onCreateView builds it; onClick shows it just before the SSO status check.
     */
    var progressDialog: ProgressDialog? = null
    /**
     * Assigned only when arguments exist, yet onCreateView puts it into the email field right
     * after, so the fragment must be created with arguments carrying
     * "extra_param_unverified_email".
     */
    lateinit var unVerifiedEmail: String

    companion object {
        // Strips characters up to and including the space character from both ends
        fun trimWhitespace(value: String?): String {
            // Null or empty input returns "" before the index loop runs.
            if (TextUtils.isEmpty(value)) {
                return ""
            }
            var end = value!!.length - 1
            var start = 0
            var startFound = false
            while (start <= end) {
                val current = value[if (!startFound) start else end]
                val isWhitespace = current <= ' '
                if (!startFound) {
                    if (!isWhitespace) {
                        startFound = true
                    } else {
                        start++
                    }
                } else {
                    if (!isWhitespace) {
                        break
                    }
                    end--
                }
            }
            return value.subSequence(start, end + 1).toString()
        }
    }


    override fun initViews() {
    }

    /**
     * Acts as back navigation: the keyboard is hidden, then LoginActivity finishes when this is
     * its only back stack entry, otherwise that entry is popped. The casts throw if the host is
     * not a LoginActivity.
     */
    override fun refreshHeader() {
        hideKeyboard(this.hostContext)
        val supportFragmentManager = (this.hostContext as LoginActivity).supportFragmentManager
        if (supportFragmentManager.backStackEntryCount == 1) {
            (this.hostContext as LoginActivity).finish()
        } else {
            supportFragmentManager.popBackStack()
        }
        super.refreshHeader()
    }

    override fun onRefresh() {

    }

    /**
     * Reads the action bar through hostContext and the toolbar through activity, both cast to
     * BaseActivity; the toolbar back arrow is routed to refreshHeader so it behaves like back
     * navigation.
     */
    override fun updateToolbarState() {
        super.updateToolbarState()
        val title = this.resources.getString(R.string.actionbar_email_mapping)
        val supportActionBar =
            (this.hostContext as BaseActivity).supportActionBar
        val appToolbar =
            (this.activity as BaseActivity).toolbar
        if (supportActionBar != null) {
            supportActionBar.show()
            (this.hostContext as BaseActivity).setToolbarTitle(title, false)
        }
        (this.hostContext as BaseActivity).setToolbarBackButtonEnabled(true)
        appToolbar?.setNavigationOnClickListener(View.OnClickListener { view: View? ->
            this.refreshHeader()
        })
    }

    
    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View {
        binding = DataBinderRegistry.inflate(inflater, R.layout.fragment_verify_email, container, false, null) as FragmentEmailVerifyBinding
        if (arguments != null) {
            unVerifiedEmail = requireArguments().getString("extra_param_unverified_email").toString()
        }
        // The Enter key (IME_NULL) hides the keyboard, and every other editor action is also
        // consumed, so no default editor handling runs.
        binding.inputEmailField.setOnEditorActionListener(TextView.OnEditorActionListener { textView: TextView?, editorAction: Int, keyEvent: KeyEvent? ->
            if (editorAction == EditorInfo.IME_NULL) {
                if (textView != null) {
                    hideKeyboard(this.hostContext)
                    return@OnEditorActionListener true
                }
                return@OnEditorActionListener false
            }

            true
        })
        val inputLayout = binding.etEmailInput
        // All three callbacks clear the input error, so the invalid-email error set in onClick
        // disappears as soon as the user edits the field.
        inputLayout.editText!!.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                inputLayout.error = null
                inputLayout.isErrorEnabled = false
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                inputLayout.error = null
                inputLayout.isErrorEnabled = false
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s!!.length > 0) {
                    inputLayout.error = null
                    inputLayout.isErrorEnabled = false
                }
            }

        })
        binding.tvContinueToVerify.setOnClickListener(this)
        // Prefills the field; this fires the watcher above, which clears any error.
        binding.inputEmailField.setText(unVerifiedEmail)

        // Lazily set up the shared services before reading click stream properties
        if (AnalyticsTracker.instance == null) {
            AnalyticsTracker.instance = AnalyticsTracker(16)
        }
        if (AnalyticsTracker.application == null) {
            AnalyticsTracker.application = ApplicationHolder.getApplication()
        }
        val mapCurrentClickStreamProperties = FirebaseAnalyticsManager.getInstance().getGa4ScreenViewMandatoryProperties("login", "login_page")
        val analyticsManager = AnalyticsManager.getInstance()
        // Records the screen view as "Email Mapping" using the login page GA4 properties read just
        // above.
        unnamed.AnalyticsTracker2.dispatchEvent(
            AnalyticsScreenViewModel("Email Mapping", mapCurrentClickStreamProperties),
            AnalyticsTarget.GA_SELDELIX
        )
        // Neither back nor an outside touch can close this dialog, so it stays up for the whole
        // status check until a callback cancels it.
        progressDialog = ProgressDialog(this.hostContext)
        progressDialog!!.setMessage(
            this.hostContext.resources.getString(R.string.signup_otp_verify_message))
        progressDialog!!.setProgressStyle(0)
        progressDialog!!.setCancelable(false)
        progressDialog!!.setCanceledOnTouchOutside(false)
        val context = this.context
        if (context != null) {
            // Shows the keyboard on entry when a context is present; onDestroyView hides it again.
            toggleKeyboard(context)
        }

        return binding.root

    }


    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        requireActivity().window.setSoftInputMode(32)
    }

    
    override fun onDestroyView() {
        hideKeyboard(this.hostContext)
        super.onDestroyView()
    }

    override fun onClick(view: View?) {
        // Only the continue button is handled here, since this fragment is the click listener
        // registered on it.
        if (view == null || view.id != R.id.tvContinueToVerify) return
        val context = this.context
        if (context != null) {
            hideKeyboard(context)
        }
        val rawEmail = if (binding.inputEmailField.text != null) binding.inputEmailField.text.toString() else ""
        // The email is trimmed before validation, and that same trimmed value is later passed to
        // the SSO calls and the OTP screen.
        val email = trimWhitespace(rawEmail)
        if (AppUtilities.isNonEmptyString(email) && AppUtilities.isValidEmail(
                email
            )
        ) {
            TILSDKSSOManager.getInstance()
            progressDialog?.show()
            // The callback chooses the next step by status string; the progress dialog shown just
            // before is cancelled in both outcomes.
            TILSDKSSOManager.getInstance().checkUserExistingStatusFromSSOSDK(email, object : TILSDKSSOManager.OnUserStatusChecked {
                override fun onUserStatusFailed(str: String?) {
                    // The failure is reported with the SDK reason, and the dialog is cancelled
                    // only while the host activity is not finishing.
                    unnamed.AnalyticsTracker2.dispatch(com.et.reader.analytics.GaModel(
                        "Error", "Login Error Reporting", "Check User Existing Status From SSO SDK failed with reason - $str", null, null, null, null, null), AnalyticsTarget.SELDELIX)
                    if (progressDialog != null && progressDialog!!.isShowing) {
                        if (activity != null) {
                            if (!activity!!.isFinishing) {
                                progressDialog!!.cancel()
                            }
                        }
                    }
                    val baseActivity = hostContext as BaseActivity
                    var errorMessage: String? = null
                    // A null reason passes null to showMessage; any non-null reason is replaced
                    // with the same generic text.
                    if (str != null) {
                        TILSDKSSOManager.getInstance()
                        errorMessage = "There is some error occurred while processing. Kindly try after sometime."
                    }
                    baseActivity.showMessage(errorMessage)
                }

                override fun onUserStatusSuccess(statusValue: String?) {
                    Log.i("SSO_FLOW", "EMailVerifyFragment :: checkUserExistingStatusFromSSOSDK :: onUserStatusSuccess :: statusValue : $statusValue")
                    if (progressDialog != null && progressDialog!!.isShowing) {
                        if (progressDialog != null) {
                            progressDialog!!.cancel()
                        }
                    }
                    // Status strings are compared ignoring case; unregistered and unverified
                    // emails both lead to adding the email to the SSO account.
                    if (statusValue.equals("UNREGISTERED_EMAIL", ignoreCase = true) || statusValue.equals("UNVERIFIED_EMAIL", ignoreCase = true)) {
                        TILSDKSSOManager.getInstance()
                        TILSDKSSOManager.getInstance().addEmailWithSSOAccount(email, object : TILSDKSSOManager.OnUpdateEmail {
                            // The SSO error is reported, and the generic message is shown only
                            // when the host is a BaseActivity.
                            override fun onEmailUpdateFailure(response: SSOResponse) {
                                val errorMsg = response.errorMsg
                                unnamed.AnalyticsTracker2.dispatch(com.et.reader.analytics.GaModel(
                                    "Error", "Login Error Reporting", "Email Addition Failure - $errorMsg", null, null, null, null, null), AnalyticsTarget.SELDELIX)
                                TILSDKSSOManager.getInstance()
                                val context = hostContext
                                if (context is BaseActivity) {
                                    context.showMessage(
                                        "There is some error occurred while processing. Kindly try after sometime."
                                    )
                                }
                            }

                            // A null network becomes an empty string before LoginActivity opens
                            // the OTP screen for the trimmed email.
                            override fun onEmailUpdateSuccess(network: String?) {
                                val network2 = network ?: ""
                                (hostContext as LoginActivity).showOtpVerify(email, false, null, true, network2)
                            }
                        })
                        return
                    } else if (statusValue.equals("VERIFIED_EMAIL", ignoreCase = true)) {
                        // A verified email opens the auto logout subscription dialog with an
                        // "emailid" argument.
                        val bundle = StringConcatUtils.createBundle("emailid", "")
                        val autoLogoutSubsFlowDialogFragment = AutoLogoutSubscriptionFlowDialogFragment()
                        autoLogoutSubsFlowDialogFragment.arguments = bundle
                        if (autoLogoutSubsFlowDialogFragment.isVisible || autoLogoutSubsFlowDialogFragment.isAdded || autoLogoutSubsFlowDialogFragment.isStateSaved) {
                            return
                        }
                        autoLogoutSubsFlowDialogFragment.show(parentFragmentManager, "AutoLogoutSubsFlowDialogFragment")
                        return
                    } else if (statusValue.equals("PROXY_OR_DEFUNC_EMAIL", ignoreCase = true)) {
                        // Proxy or defunct emails and invalid identifiers both get the same
                        // generic error message.
                        val baseActivity = hostContext as BaseActivity
                        var errorMessage: String? = null
                        if (statusValue != null) {
                            TILSDKSSOManager.getInstance()
                            errorMessage = "There is some error occurred while processing. Kindly try after sometime."
                        }
                        baseActivity.showMessage(errorMessage)
                    } else if (statusValue.equals("INVALID_IDENTIFIER", ignoreCase = true)) {
                        val baseActivity2 = hostContext as BaseActivity
                        var errorMessage: String? = null
                        if (statusValue != null) {
                            TILSDKSSOManager.getInstance()
                            errorMessage = "There is some error occurred while processing. Kindly try after sometime."
                        }
                        baseActivity2.showMessage(errorMessage)
                        return
                    } else {
                        // Any other status ends with nothing shown beyond the closed progress
                        // dialog.
                        return
                    }
                }
            })
            return
        }
        // Reached when the trimmed email is empty or fails isValidEmail: the field shows the
        // invalid-email error, and a BaseActivity host also shows a prompt to enter a valid
        // address.
        binding.etEmailInput.error = getString(R.string.invalid_email)
        val context2 = this.hostContext
        if (context2 is BaseActivity) {
            context2.showMessage(getString(R.string.enter_valid_email))
        }
    }

}
