package com.et.reader.views

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.LoginActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.FragmentEmailMappingAfterPaymentBinding
import com.et.reader.adapter.PrivilegeItemAdapter
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.fragments.BaseFragment
import com.et.reader.helper.SubscriptionHelper
import com.et.reader.models.prime.PrivilegeItems
import com.et.reader.sso.library.manager.TILSDKSSOManager
import com.et.reader.sso.library.models.SSOResponse
import com.et.reader.util.SliderTransformer
import com.et.reader.util.Utils
import com.google.android.material.textfield.TextInputLayout

/**
 * Fragment shown after a payment: it shows the payment outcome from a status code in its arguments
 * and a pager of privilege items. It then asks for an email, checks it with the SSO service, and,
 * when the email is unregistered or unverified, adds it to the SSO account before moving to the
 * OTP verification screen through LoginActivity. Arguments must be read before setUI, because
 * setUI fills the header and the email field from them.
 */
@StabilityInferred(parameters = 0)
class EmailMappingAfterPaymentFragment : BaseFragment(), View.OnClickListener {
    /**
     * Read from the "email_mapping_flow" argument and only forwarded to the OTP screen in
     * changeFragment; it stays false when there are no arguments.
     */
    private var isEmailMappingFlow = false
    /**
     * Assigned by inflation in onCreateView; every other method uses it, so none of them may run
     * before onCreateView.
     */
    lateinit var binding: FragmentEmailMappingAfterPaymentBinding
    /**
     * setUI picks the header and icon from this code, and changeFragment forwards it to the OTP
     * screen.
     */
    private var etPayStatusCode: String? = null
    /**
     * Put into the email field by setUI.
     */
    lateinit var unVerifiedEmail: String
    /**
     * Built in onCreateView, shown while the SSO status check runs, and cancelled when either
     * status callback answers.
     */
    var mPdVerify: ProgressDialog? = null
    /**
     * Returns true only for non-null input that passes Utils.eMailValidation; otherwise it also
     * sets the invalid_email error on the input layout, which the text watcher clears on the next
     * edit.
     */
    private fun assertValidLoginFields(emailOrMobile: String?): Boolean {
        return if (Utils.isNotNull(emailOrMobile) && Utils.eMailValidation(emailOrMobile)) {
            true
        } else {
            binding.etEmailInputLayout.error = getString(R.string.invalid_email)
            false
        }
    }

    /**
     * The getter exists only for its side effect of copying argument values into the fields;
     * onCreateView evaluates it once. Without arguments the fields keep their defaults.
     */
    private val extraParams: Unit
        private get() {
            if (arguments != null) {
                unVerifiedEmail = requireArguments().getString("extra_param_unverified_email").toString()
                isEmailMappingFlow = requireArguments().getBoolean("email_mapping_flow")
                etPayStatusCode = (requireArguments().getString("ETPAY_SUBS_STATUSCODE"))
                unVerifiedEmail = requireArguments().getString("extra_param_unverified_email").toString()
            }
        }

    private fun getTrimmedInputString(inputText: String): String {
        var inputText = inputText
        if (!TextUtils.isEmpty(inputText)) {
            var startIndex = 0
            var endIndex = inputText.length - 1
            var isStartIndexCalcDone = false
            // The first phase moves startIndex to the first visible character, and the second
            // phase moves endIndex back. If every character is whitespace, startIndex passes
            // endIndex in the first phase, so subSequence(length, length) returns an empty string.
            while (startIndex <= endIndex) {
                // One comparison serves both phases; isStartIndexCalcDone decides which end is
                // tested.
                val isWhiteSpace = inputText[if (!isStartIndexCalcDone) startIndex else endIndex].code <= 0x20
                if (!isStartIndexCalcDone) {
                    if (!isWhiteSpace) {
                        isStartIndexCalcDone = true
                    } else {
                        startIndex++
                    }
                } else {
                    if (!isWhiteSpace) break
                    endIndex--
                }
            }

            // return inputText without leading and trailing whitespace and control characters
            inputText = inputText.subSequence(startIndex, endIndex + 1).toString()
            return inputText
        } else {
            inputText = ""
            return inputText
        }
    }

    /**
     * Wires the keyboard Send action, the error-clearing text watcher, and the continue button,
     * whose click starts the email check in onClick.
     */
    private fun setListeners() {
        binding.etEmail.setOnEditorActionListener { v, actionId, event ->
            var result = false
            // Only Send is consumed by returning true; other actions return false and are left to
            // the framework.
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                context?.let { hideKeyboard(it) }
                var emailOrMobile = ""
                emailOrMobile = if (binding.etEmail.text != null) binding.etEmail.text.toString() else ""
                getTrimmedInputString(emailOrMobile)
                result = true
            }
            result
        }
        setTextWatcherForErrorHandling(binding.etEmailInputLayout)
        binding.tvContinueToVerify.setOnClickListener(this@EmailMappingAfterPaymentFragment)
    }

    /**
     * Builds the spinner without showing it. Back press and outside touches cannot dismiss it, so
     * only the SSO callbacks close it.
     */
    private fun setProgressDialog(ctx: Context): ProgressDialog? {
        var progressDialog: ProgressDialog? = null
        progressDialog = ProgressDialog(ctx)
        progressDialog.setMessage(ctx.resources.getString(R.string.signup_otp_verify_message))
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        progressDialog.setCancelable(false)
        progressDialog.setCanceledOnTouchOutside(false)
        return progressDialog
    }

    /**
     * Every edit clears the layout's error and turns off its error state. An error from
     * assertValidLoginFields or the VERIFIED_EMAIL branch therefore disappears as soon as the user
     * types.
     */
    private fun setTextWatcherForErrorHandling(til: TextInputLayout) {
        til.editText!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
                til.error = null
                til.isErrorEnabled = false
            }

            override fun onTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {
                // The binding variable is set to true only when the text is non-empty.
                if (sequence.length > 0) {
                    til.error = null
                    til.isErrorEnabled = false
                    // 73 is the generated data binding variable id
                    binding.setVariable(73, true)
                }
            }

            override fun afterTextChanged(editable: Editable) {
                til.error = null
                til.isErrorEnabled = false
            }
        })
    }

    /**
     * The pager gets its adapter and transformer only when SubscriptionHelper has a privilege
     * list, but the tab indicator is attached either way.
     */
    private fun setUI() {
        val privilegeItemsList: ArrayList<PrivilegeItems>? = SubscriptionHelper.privilegeData
        val privelegeText: String? = SubscriptionHelper.privelegeText
        if (null != privilegeItemsList) {
            binding.setPrevilegeTitle(privelegeText)
            binding.viewpager.setAdapter(PrivilegeItemAdapter(privilegeItemsList, binding.viewpager.context))
            // ViewPager keeps this many pages alive on each side of the current one.
            binding.viewpager.setOffscreenPageLimit(4)
            binding.viewpager.setPageTransformer(true, SliderTransformer(4))
        }
        binding.tabIndicator.setupWithViewPager(binding.viewpager)
        // Matching ignores case. S100, S101 and S300 select the success header, P100 selects
        // pending, and anything else, including a null code, falls to failure. Each branch chooses
        // its drawable by Utils.isNightMode.
        if ("S100".equals(etPayStatusCode, ignoreCase = true) || "S101".equals(etPayStatusCode, ignoreCase = true) || "S300".equals(etPayStatusCode, ignoreCase = true)) {
            binding.setHeaderMessage("Payment Successful")
            if (Utils.isNightMode(context)) {
                binding.ivPaymentSuccess.setBackgroundResource(R.drawable.payment_sucess_dark)
            } else {
                binding.ivPaymentSuccess.setBackgroundResource(R.drawable.ic_payment_success)
            }
        } else if ("P100".equals(etPayStatusCode, ignoreCase = true)) {
            binding.setHeaderMessage("Payment Pending")
            if (Utils.isNightMode(context)) {
                binding.ivPaymentSuccess.setBackgroundResource(R.drawable.payment_pending_dark)
            } else {
                binding.ivPaymentSuccess.setBackgroundResource(R.drawable.payment_pending_confirmation_icon)
            }
        } else {
            binding.setHeaderMessage("Payment Failure")
            if (Utils.isNightMode(context)) {
                binding.ivPaymentSuccess.setBackgroundResource(R.drawable.payment_failure_dark)
            } else {
                binding.ivPaymentSuccess.setBackgroundResource(R.drawable.payment_error_icon)
            }
        }
        binding.etEmail.setText(unVerifiedEmail)
    }

    override fun onRefresh() {}
    override fun initUiFirstTime() {}
    /**
     * The custom logo is shown only when the host is a BaseActivity.
     */
    override fun setActionBar() {
        (mContext as? BaseActivity)?.showCustomToolBarLogo()
    }

    override fun getToolbarLogo(): Int {
        return R.drawable.et_prime_logo_93
    }

    /**
     * The toolbar colour is applied again on every resume.
     */
    override fun onResume() {
        super.onResume()
        (mContext as? BaseActivity)?.setToolbarColor()
    }

    /**
     * The click hides the keyboard, trims and validates the email, then shows the spinner and asks
     * the SSO manager for the status of the trimmed address.
     */
    override fun onClick(view: View?) {
        if (view != null) {
            val viewId = view.id
            if (viewId == R.id.tvContinueToVerify) {
                context?.let { hideKeyboard(it) }
                var emailOrMobile = ""
                emailOrMobile = if (binding.etEmail.text != null) binding.etEmail.text.toString() else ""
                val input = getTrimmedInputString(emailOrMobile)
                if (assertValidLoginFields(input)) {
                    mPdVerify?.show()
                    // UNREGISTERED_EMAIL and UNVERIFIED_EMAIL lead to adding the email and then
                    // navigating. VERIFIED_EMAIL shows an inline error. PROXY_OR_DEFUNC_EMAIL and
                    // INVALID_IDENTIFIER show a mapped snackbar message. Any other status only
                    // closes the spinner.
                    TILSDKSSOManager.getInstance().checkUserExistingStatusFromSSOSDK(input, object : TILSDKSSOManager.OnUserStatusChecked {
                        override fun onUserStatusSuccess(statusValue: String?) {
                            "EMailVerifyFragment :: checkUserExistingStatusFromSSOSDK :: onUserStatusSuccess :: statusValue : $statusValue"
                            // The spinner is cancelled before branching, so it closes for every
                            // status.
                            if (mPdVerify != null && mPdVerify!!.isShowing) mPdVerify?.cancel()
                            if (statusValue.equals("UNREGISTERED_EMAIL", ignoreCase = true)
                                    || statusValue.equals("UNVERIFIED_EMAIL", ignoreCase = true)) {
                                TILSDKSSOManager.getInstance().addEmailWithSSOAccount(input, object : TILSDKSSOManager.OnUpdateEmail {
                                    override fun onEmailUpdateSuccess(ssoUuid: String?) {
                                        // A null uuid reaches the OTP screen as an empty string.
                                        changeFragment(input, ssoUuid ?: "")
                                    }

                                    // Analytics logging happens only for a non-null response. The
                                    // error message is then mapped by getErrorMessage and shown
                                    // only when the host is a BaseActivity.
                                    override fun onEmailUpdateFailure(ssoResponse: SSOResponse?) {
                                        if (ssoResponse != null) {
                                            AnalyticsTracker.getInstance().trackEvent("Error",
                                                    "Login Error Reporting", "Email Addition Failure - " + ssoResponse.errorMsg, null,
                                                    AnalyticsTracker.AnalyticsStrategy.SELDELIX)
                                        }
                                        val finalErrorMsg = TILSDKSSOManager.getInstance().getErrorMessage(ssoResponse!!.errorMsg)
                                        if (mContext is BaseActivity) {
                                            (mContext as BaseActivity?)!!.showMessageSnackbar(finalErrorMsg)
                                        }
                                    }
                                })
                            } else if (statusValue.equals("VERIFIED_EMAIL", ignoreCase = true)) {
                                // Stays on this screen and shows the verified_email error under
                                // the field.
                                binding.etEmailInputLayout.error = getString(R.string.verified_email)
                            } else if (statusValue.equals("PROXY_OR_DEFUNC_EMAIL", ignoreCase = true)) {
                                (mContext as BaseActivity?)!!.showMessageSnackbar(statusValue?.let { TILSDKSSOManager.getInstance().getErrorMessage(it) })
                            } else if (statusValue.equals("INVALID_IDENTIFIER", ignoreCase = true)) {
                                (mContext as BaseActivity?)!!.showMessageSnackbar(statusValue?.let { TILSDKSSOManager.getInstance().getErrorMessage(it) })
                            }
                        }

                        // Logs the reason to analytics and cancels the spinner only while the
                        // activity exists and is not finishing. It then shows the mapped message;
                        // a null reason gives a null message.
                        override fun onUserStatusFailed(failedReason: String?) {
                            "EMailVerifyFragment :: checkUserExistingStatusFromSSOSDK :: onUserStatusFailed :: failedReason : $failedReason"
                            AnalyticsTracker.getInstance().trackEvent("Error",
                                    "Login Error Reporting", "Check User Existing Status From SSO SDK failed with reason - $failedReason", null,
                                    AnalyticsTracker.AnalyticsStrategy.SELDELIX)
                            if (mPdVerify != null && mPdVerify!!.isShowing && activity != null
                                    && !activity!!.isFinishing) mPdVerify!!.cancel()
                            val finalErrorMsg = failedReason?.let { TILSDKSSOManager.getInstance().getErrorMessage(it) }
                            (mContext as BaseActivity?)!!.showMessageSnackbar(finalErrorMsg)
                        }
                    })
                }
            }
        }
    }

    /**
     * Navigation happens only when the host is a LoginActivity. It passes the email, uuid, payment
     * status code and flow flag on to the OTP screen.
     */
    fun changeFragment(email: String, uuid: String) {
        if (mContext is LoginActivity) {
            (mContext as LoginActivity?)!!.changeToEmailVerifyOtpFragment(email, uuid, etPayStatusCode, isEmailMappingFlow)
        }
    }

    /**
     * The order matters: inflate the binding, read the arguments, set listeners, fill the UI from
     * the argument fields, then build the dialog.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_email_mapping_after_payment, container, false)
        // This bare property access runs the getter, which fills the argument fields.
        extraParams
        setListeners()
        setUI()
        // The dialog is built from the fragment's mContext and kept for onClick.
        mPdVerify = setProgressDialog(mContext)
        return binding.root
    }
}
