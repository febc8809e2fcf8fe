/*
 * Runs the email OTP step of login. On view creation it reads the login and subscription
 * arguments, styles the views, asks the SSO manager to send a login OTP to the email and starts a
 * 30-second countdown that keeps the resend link inactive. The verify button calls verifyOtp,
 * which logs analytics and submits the email and code; on success it puts the session details and
 * the incoming flow flags into a result Intent and finishes the host LoginActivity, and on failure
 * it shows the invalid-OTP label. The progress dialog, timer and binding are set up in
 * onCreateView and onViewCreated, and the click paths depend on that having run first.
 */
package com.et.reader.fragments

import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.analytics.ClickStreamCustomDimension
import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import com.et.fonts.FontFactory
import com.et.reader.activities.LoginActivity
import com.et.reader.activities.R
import com.et.reader.analytics.LoginFlowGa4Model
import com.et.reader.models.GADimensions
import com.et.reader.sso.library.models.SSOResponse
import com.et.reader.sso.library.models.User
import com.google.firebase.analytics.FirebaseAnalytics
import com.taldevan.dashededittext.EditCodeView

import `in`.til.subscription.model.pojo.SubscriptionPlan

import java.util.HashMap

import unnamed.AnalyticsTarget
import unnamed.AnalyticsTracker2
import unnamed.AppContextProvider2
import unnamed.AppPreferences
import unnamed.AppUtilities
import unnamed.BaseActivity2
import unnamed.DataBinderRegistry
import com.et.reader.activities.databinding.FragmentEmailLoginOtpVerifyBinding
import com.et.reader.analytics.GaModel
import unnamed.OtpCodeWatcher
import com.et.reader.sso.library.manager.TILSDKSSOManager

/**
 * The binding gets this fragment as its click handler, so taps on the verify and resend views
 * arrive in onClick.
 */
class EmailOTPLoginVerifyFragment : BaseFragment(), View.OnClickListener {
    private lateinit var binding: FragmentEmailLoginOtpVerifyBinding
    private lateinit var otpInputView: EditCodeView
    /**
     * Assigned late in onViewCreated, after the arguments and views are set up; toggleResendTimer
     * uses it unchecked, so it must not run before then.
     */
    private lateinit var countDownTimer: CountDownTimer
    /**
     * These flow fields are filled from the fragment arguments in onViewCreated and copied back
     * into the result Intent after a successful login, so the caller gets its own flow state back.
     */
    var planCode: String? = null
    var skuDetails: String? = null
    var isEtpayRecurring = false
    var selectedPlan: SubscriptionPlan? = null
    var isGooglePlayFlow = false
    var isStudentFlow = false
    var isRestoreFlow = false
    var isPrimeRestore = false
    var isViaFreeTrialFlow = false
    var giftedArticleTranscode: String? = null
    /**
     * Set in onActivityCreated; the success path reads the guest flag from it and calls setResult
     * and finish on it.
     */
    var loginActivity: LoginActivity? = null
    /**
     * Passed as the dimension map to every GaModel this fragment sends; it stays null if the
     * argument is missing or is not a HashMap.
     */
    var gaDimensions: HashMap<String, String>? = null
    /**
     * Created in onViewCreated and dereferenced with !! in onClick and verifyOtp, so those paths
     * expect the view to exist.
     */
    internal var progressDialog: ProgressDialog? = null

    /**
     * When it is non-empty, success and failure each send a second event under this category, and
     * a successful login forwards it in the result.
     */
    private var gaEventCategory: String? = null

    /**
     * Read from the "emailid" argument; used both to request the OTP and to log in with it.
     */
    var email: String? = null

    /**
     * Prefix of the analytics action labels, e.g. "Menu" gives "Menu - OTP - Initiated" when a
     * code is submitted.
     */
    var loginPosition: String? = null

    /**
     * sendGaEvent does nothing while this is null.
     */
    var loginGa4Model: LoginFlowGa4Model? = null
    var gaLabelChannel: String = ""

    override fun initViews() {
    }

    override fun onRefresh() {

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Nullable cast: a missing activity gives null, but a host that is some other Activity
        // type throws ClassCastException.
        loginActivity = activity as LoginActivity?
    }

    /**
     * Hides the keyboard and pops the back stack to leave this screen; the toolbar back arrow and
     * the edit-email and login-with-password links all come here.
     */
    override fun refreshHeader() {
        hideKeyboard(hostContext)
        val supportFragmentManager = (hostContext as LoginActivity).supportFragmentManager
        supportFragmentManager.popBackStack()
        super.refreshHeader()
    }

    /**
     * Title and back button are set only when an action bar exists, but the toolbar navigation
     * click is wired whenever the toolbar is non-null.
     */
    override fun updateToolbarState() {
        super.updateToolbarState()
        val title = resources.getString(R.string.login_actionbar_otp)
        val actionBar = (hostContext as BaseActivity2).supportActionBar
        val toolbar = (activity as BaseActivity2).toolbar
        if (actionBar != null) {
            actionBar.show()
            (hostContext as BaseActivity2).setToolbarTitle(title, false)
            (hostContext as BaseActivity2).setToolbarBackButtonEnabled(true)
        }
        toolbar?.setNavigationOnClickListener { refreshHeader() }
    }

    /**
     * Verify always goes to verifyOtp; resend acts only when the label shows the resend string,
     * which happens after the countdown ends, so taps while it reads "Resend OTP in N sec" are
     * ignored.
     */
    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.tv_verify_otp) {
            verifyOtp()
        } else try {
            if (id == R.id.tv_resend_otp && getBinding().tvResendOtp.text == resources.getString(R.string.resend_otp_mobile)) {
                // Restarting the countdown first puts the label back to the countdown text, so
                // further resend taps are ignored until it finishes again.
                toggleResendTimer(true)
                progressDialog!!.setMessage(getString(R.string.resending_otp_message))
                progressDialog!!.show()
                // Same request as the one in onViewCreated; both callbacks close the dialog and
                // report the result through the host's message display.
                TILSDKSSOManager.getInstance().getLoginOTP(email, "", object : TILSDKSSOManager.OnLoginOtpProcessed {
                    override fun onLoginOtpForUser(emailSent: Boolean) {
                        val prefs = AppPreferences.prefs
                        AppUtilities.logTrackingEvent("SSO_FLOW", " getOtpForVerifiedEmail  :: else condition :: getLoginOTP :: onLoginOtpForUser :: emailid :: $email" )
                        dismissProgressDialog()
                        val msg = resources.getString(R.string.otp_sent_msg_email)
                        showErrorMessage(msg)
                    }

                    override fun onLoginOtpFailed(isFailed: Boolean, errorCode: Int) {
                        val prefs = AppPreferences.prefs
                        AppUtilities.logTrackingEvent("SSO_FLOW", " getOtpForVerifiedEmail  :: else condition :: getLoginOTP :: onLoginOtpFailed :: errorCode :: $errorCode" )
                        dismissProgressDialog()
                        showErrorMessage("There is some error occurred while processing. Kindly try after sometime.")
                    }
                })
            }
        } catch (e: Exception) {
            val prefs = AppPreferences.prefs
            AppUtilities.logTrackingEvent("sso", "Caught exception while resending otp and exception is--->" + e.localizedMessage)
            dismissProgressDialog()
            showErrorMessage(getString(R.string.sso_error_msg))
        }

    }

    /**
     * The binding must be inflated here because onViewCreated and every later method read it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBinderRegistry.inflate(inflater, R.layout.fragment_email_login_otp_verify, container, false, null) as FragmentEmailLoginOtpVerifyBinding
        return binding.root
    }

    /**
     * Cancelling stops further ticks from writing to the binding of a destroyed view; the
     * isInitialized check covers a view torn down before onViewCreated assigned the timer.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (this::countDownTimer.isInitialized)
            countDownTimer.cancel()
    }

    /**
     * Order matters: arguments fill email and the flow fields before the OTP request uses them,
     * the focus listener is set before requestFocus, and the timer is built before
     * toggleResendTimer(true) starts it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments
        if (args != null) {
            val isLoginCallFromPortfolio = args.getBoolean("IS_LOGIN_CALL_FROM_PORTFOLIO")
            isPrimeRestore = args.getBoolean("IS_LOGIN_CALL_FROM_ET_PRIME_RESTORE", false)
            val isLoginCallFromPrime = args.getBoolean("IS_LOGIN_CALL_FROM_ET_PRIME", false)
            loginPosition = args.getString("LABEL_LOGIN_POSITION")
            if (arguments != null) {
                planCode = requireArguments().getString("PRIME_SUBS_PLAN_CODE")
                skuDetails = requireArguments().getString("PRIME_SUBS_SKU_DETAILS")
                gaEventCategory = requireArguments().getString("GA_EVENT_CATEGORY")
                isEtpayRecurring = requireArguments().getBoolean("PRIME_SUBS_ETPAY_RECURRING")
                selectedPlan = requireArguments().getParcelable("ETPAY_SUBS_SELECTED_PLAN_OBJ")
                giftedArticleTranscode = requireArguments().getString("GIFTED_ARTICLE_TRANSCODE")
                isGooglePlayFlow = requireArguments().getBoolean("SUBS_IS_GOOGLEPLAY_FLOW", false)
                isStudentFlow = requireArguments().getBoolean("public static final String ", false)
                isRestoreFlow = requireArguments().getBoolean("SUBS_IS_RESTORE_FLOW", false)
                isViaFreeTrialFlow = requireArguments().getBoolean("is_via_free_trial_flow", false)
            }

            email = args.getString("emailid")
            gaLabelChannel = args.getString("GA_LABEL_CHANNEL", "")
            loginGa4Model = args.getParcelable("INTENT_EXTRA_LOGIN_GA4")
            // An argument that is not a HashMap throws ClassCastException, which is caught here,
            // leaving gaDimensions null.
            try {
                gaDimensions = args.getSerializable("login_flow_ga_dimension") as HashMap<String, String>?
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        // Layout variable holding the email id
        binding.setVariable(144, email)
        val typefaceBold = FontFactory.getFont(hostContext, "fonts/Montserrat-Bold.ttf")
        val typefaceMedium = FontFactory.getFont(hostContext, "fonts/Montserrat-Regular.ttf")
        getBinding().inputEmailHeader.typeface = typefaceBold
        getBinding().loginInputPwdHeader2.typeface = typefaceMedium
        getBinding().emailId.typeface = typefaceBold
        getBinding().tvVerifyOtp.typeface = typefaceBold
        // The dialog cannot be cancelled by back press or an outside touch, so only
        // dismissProgressDialog closes it once a request ends.
        val progressDialog = ProgressDialog(hostContext)
        this.progressDialog = progressDialog
        progressDialog.setMessage(hostContext.resources.getString(R.string.signup_otp_verify_message))
        progressDialog.setProgressStyle(0)
        progressDialog.setCancelable(false)
        progressDialog.setCanceledOnTouchOutside(false)
        // Layout variable holding the click handler
        getBinding().setVariable(66, this)
        otpInputView = getBinding().otpInputCode
        // The show-keyboard call is posted so it runs after the focus change completes; the
        // activity check covers the fragment being detached before the post runs.
        otpInputView.setOnFocusChangeListener(object : View.OnFocusChangeListener {
            override fun onFocusChange(view: View, hasFocus: Boolean) {
                if (hasFocus) {
                    otpInputView.post(object : Runnable {
                        override fun run() {
                            if (activity != null) {
                                (activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(otpInputView, InputMethodManager.SHOW_IMPLICIT)
                            }
                        }
                    })
                }
            }
        })
        getBinding().otpInputCode.setEditCodeWatcher(OtpCodeWatcher(this, 29))
        // Requesting focus fires the listener above, so the keyboard opens as soon as the screen
        // appears.
        getBinding().otpInputCode.requestFocus()
        getBinding().tvEditEmail.setOnClickListener { refreshHeader() }
        getBinding().tvLoginWithPassword.setOnClickListener { refreshHeader() }
        // A 30000 ms countdown ticking every 1000 ms; at 29500 ms left, 29500 / 1000 = 29 and 29 %
        // 60 = 29, giving "Resend OTP in 29 sec".
        val startTimeInMillis = 30000
        countDownTimer = object : CountDownTimer(startTimeInMillis.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val timeInSec = millisUntilFinished / 1000 % 60
                getBinding().tvResendOtp.text = "Resend OTP in $timeInSec sec"
            }

            // Restoring the resend string is what makes onClick accept a resend tap again.
            override fun onFinish() {
                toggleResendTimer(false)
            }
        }
        // The first OTP is requested as soon as the view exists; the dialog is not shown for it,
        // so dismissProgressDialog here only closes a dialog already on screen.
        TILSDKSSOManager.getInstance().getLoginOTP(email, "", object : TILSDKSSOManager.OnLoginOtpProcessed {
            override fun onLoginOtpForUser(emailSent: Boolean) {
                val prefs = AppPreferences.prefs
                AppUtilities.logTrackingEvent("SSO_FLOW", " getOtpForVerifiedEmail  :: else condition :: getLoginOTP :: onLoginOtpForUser :: emailid :: $email" )
                dismissProgressDialog()
            }

            override fun onLoginOtpFailed(isFailed: Boolean, errorCode: Int) {
                val prefs = AppPreferences.prefs
                AppUtilities.logTrackingEvent("SSO_FLOW", " getOtpForVerifiedEmail  :: else condition :: getLoginOTP :: onLoginOtpFailed :: errorCode :: $errorCode" )
                dismissProgressDialog()
                showErrorMessage("There is some error occurred while processing. Kindly try after sometime.")
            }
        })
        // Starts the first countdown so resend stays inactive for 30 seconds after the initial
        // send.
        toggleResendTimer(true)
    }


    /**
     * A local copy allows the smart cast; when the dialog is null or already hidden the call does
     * nothing, so callbacks may call it repeatedly.
     */
    internal fun dismissProgressDialog() {
        val progressDialog = progressDialog
        if (progressDialog != null && progressDialog.isShowing) {
            progressDialog.cancel()
        }
    }

    fun getBinding(): FragmentEmailLoginOtpVerifyBinding {
        return binding
    }

    /**
     * true restarts the countdown from 30 seconds; false restores the resend label and stops any
     * running countdown.
     */
    fun toggleResendTimer(isToStart: Boolean) {
        if (isToStart) {
            countDownTimer.start()
        } else {
            getBinding().tvResendOtp.text = resources.getString(R.string.resend_otp_mobile)
            countDownTimer.cancel()
        }
    }

    /**
     * A null message becomes an empty string; hosts that are not a BaseActivity2 show nothing.
     */
    fun showErrorMessage(message: String?) {
        if (hostContext is BaseActivity2) {
            (hostContext as BaseActivity2).showMessage(message ?: "")
        }
    }

    /**
     * A non-empty failure reason is appended to the model label, e.g. label "Menu" and reason
     * "Invalid OTP" give "Menu | Invalid OTP"; the journey name depends on whether the
     * LoginActivity is in a purchase or upgrade flow.
     */
    fun sendGaEvent(action: String, failureReason: String) {
        loginGa4Model?.let { loginModel ->
            var label = loginModel.label
            if (failureReason.isNotEmpty())
                label = "$label | $failureReason"
            val journey = if ((activity as LoginActivity).isPurchaseOrUpgradeFlow) "Subscription Flow ET" else "signup_journey"


            val gaModel = GaModel(
                journey,
                action,
                label,
                GADimensions.getLoginMandatoryGaDimension(action, loginModel, gaDimensions, "SSO - Email", failureReason),
                ClickStreamCustomDimension.getLoginMandatoryCDPProperties(action, loginModel, null, "SSO - Email", failureReason)
            )
            AnalyticsTracker2.dispatch(gaModel, AnalyticsTarget.GA_SELDELIX)
        }
    }

    /**
     * An empty code only hides the invalid-OTP label; a non-empty one shows the dialog, sends the
     * initiated events and submits the email and code to the SSO manager.
     */
    fun verifyOtp() {

        val otp = otpInputView.code
        try {
            // Clears any earlier failure label before a new attempt.
            binding.tvInvalidOtp.visibility = View.INVISIBLE
            val prefs = AppPreferences.prefs
            if(AppUtilities.isNonEmptyString(otp)) {
                AppUtilities.logTrackingEvent("SSO_FLOW", " verifyOTP()  ::  otp submitted")
                progressDialog!!.setMessage(getString(R.string.signup_otp_verify_message))
                progressDialog!!.show()

                val actionLabel = "$loginPosition - OTP - Initiated"

                // Set up the shared GA4 helper on first use
                if (FirebaseAnalyticsManager.mInstance == null) {
                    FirebaseAnalyticsManager.mInstance = FirebaseAnalyticsManager()
                }
                // Creates the analytics instance from the application context if it does not exist
                // yet, before its properties are read below.
                if (FirebaseAnalyticsManager.mFirebaseAnalytics == null) {
                    FirebaseAnalyticsManager.mFirebaseAnalytics = FirebaseAnalytics.getInstance(AppContextProvider2.getApp().applicationContext)
                }
                val initiatedParams = FirebaseAnalyticsManager.getInstance().getLoginJourneyOtpSubmitProperties(loginGa4Model)
                AnalyticsTracker2.dispatch(
                    GaModel("ET Login", "SSO - Email", actionLabel, gaDimensions, null, null, initiatedParams, null),
                    AnalyticsTarget.GA_SELDELIX
                )
                // Sends the second, model-based initiated event after the legacy one.
                sendGaEvent("signup_initiated", "")
                AppUtilities.logTrackingEvent("SSO_FLOW", " verifyOTP()  ::  else case :: loginWithEmail")
                TILSDKSSOManager.getInstance().LoginWithIndiatimes(email, otp, object : TILSDKSSOManager.OnSSOProcessed {
                    // The user argument is not read; the result extras come from the SSO manager's
                    // current user details instead.
                    override fun onSSOSuccess(user: User?) {
                        if (hostContext is LoginActivity) {
                            (hostContext as LoginActivity).trackAppsFlyerEvent(
                                "login_success", "email"
                            )
                        }
                        if (hostContext is LoginActivity) {
                            (hostContext as LoginActivity).trackSngEvent(
                                "sng_login", "sng_attr_initiated", "email"
                            )
                        }
                        val actionLabel = "$loginPosition - OTP - Completed"
                        FirebaseAnalyticsManager.getInstance()
                        val completedParams = FirebaseAnalyticsManager.getInstance().getLoginSuccessfulProperties(loginGa4Model)
                        AnalyticsTracker2.dispatch(
                            GaModel("ET Login", "SSO - Email", actionLabel, gaDimensions, null, null, completedParams, null),
                            AnalyticsTarget.GA_SELDELIX
                        )

                        // Student flows report a separate category in the category-specific event
                        // below.
                        var category = "Login Completed"
                        if (isStudentFlow) {
                            category = "Student Login Completed"
                        }

                        // The category event is sent only when the caller supplied a category.
                        if (!TextUtils.isEmpty(gaEventCategory)) {
                            val categoryLabel = "$loginPosition - OTP - Completed"
                            FirebaseAnalyticsManager.getInstance()
                            val categoryParams = FirebaseAnalyticsManager.getInstance().getLoginSuccessfulProperties(loginGa4Model)
                            AnalyticsTracker2.dispatch(
                                GaModel(gaEventCategory, category, categoryLabel, gaDimensions, null, null, categoryParams, null),
                                AnalyticsTarget.GA_SELDELIX
                            )
                        }

                        sendGaEvent("signup_completed", "")

                        dismissProgressDialog()

                        // Hand the login result back to the caller of LoginActivity
                        val data = Intent()
                        // Each user field is read null-safely, so if there is no current user
                        // these extras are stored as null.
                        data.putExtra("sso_ticket_id", TILSDKSSOManager.getInstance().getCurrentUserDetails()?.userSession?.sessionTickedId)
                        data.putExtra("sso_id", TILSDKSSOManager.getInstance().getCurrentUserDetails()?.ssoid)
                        data.putExtra("email_id", TILSDKSSOManager.getInstance().getCurrentUserDetails()?.emailId)
                        data.putExtra("first_name_sso", TILSDKSSOManager.getInstance().getCurrentUserDetails()?.firstName)
                        data.putExtra("is_via_free_trial_flow", isViaFreeTrialFlow)
                        data.putExtra("PRIME_SUBS_ETPAY_RECURRING", isEtpayRecurring)
                        // This extra carries the prime-restore flag read from the arguments.
                        data.putExtra("IS_LOGIN_SUCCESS_FOR_PURCHASE", isPrimeRestore)
                        val prefs = AppPreferences.prefs
                        // Plan code, SKU details and category are added only when non-empty, so
                        // the caller sees them as missing otherwise.
                        if (AppUtilities.isNonEmptyString(planCode)) {
                            data.putExtra("PRIME_SUBS_PLAN_CODE", planCode)
                        }
                        if (AppUtilities.isNonEmptyString(skuDetails)) {
                            data.putExtra("PRIME_SUBS_SKU_DETAILS", skuDetails)
                        }

                        if (AppUtilities.isNonEmptyString(gaEventCategory)) {
                            data.putExtra("GA_EVENT_CATEGORY", gaEventCategory)
                        }

                        data.putExtra("ETPAY_SUBS_SELECTED_PLAN_OBJ", selectedPlan)
                        data.putExtra("GIFTED_ARTICLE_TRANSCODE", giftedArticleTranscode)
                        data.putExtra("SUBS_IS_GOOGLEPLAY_FLOW", isGooglePlayFlow)
                        data.putExtra("public static final String ", isStudentFlow)
                        data.putExtra("SUBS_IS_RESTORE_FLOW", isRestoreFlow)

                        if (loginActivity != null) {
                            data.putExtra("GUEST_MAPPING_FLOW", loginActivity!!.isGuestFlow())
                        }
                        loginActivity!!.setResult(Activity.RESULT_OK, data)
                        // The global login state is refreshed before finishing so the screens
                        // underneath reflect the new session.
                        LoginActivity.refreshLoginState()
                        loginActivity!!.finish()
                    }

                    // Closes the dialog and shows the invalid-OTP label, leaving the user on this
                    // screen to retry or resend.
                    override fun onSSOFailure(response: SSOResponse?) {
                        dismissProgressDialog()
                        binding.tvInvalidOtp.visibility = View.VISIBLE
                        // The label embeds the response's string form after the login position and
                        // " - New - Failure - ".
                        val actionLable = loginPosition + " - New - Failure - " + response.toString()
                        FirebaseAnalyticsManager.getInstance()
                        val failureParams = FirebaseAnalyticsManager.getInstance().getLoginErrorProperties(response!!.errorMsg, loginGa4Model)
                        AnalyticsTracker2.dispatch(
                            GaModel("ET Login", "SSO - Email", actionLable, gaDimensions, null, null, failureParams, null),
                            AnalyticsTarget.GA_SELDELIX
                        )

                        if (!TextUtils.isEmpty(gaEventCategory)) {
                            val actionLable = loginPosition + " - New - Failure - " + response.toString()
                            FirebaseAnalyticsManager.getInstance()
                            val categoryParams = FirebaseAnalyticsManager.getInstance().getLoginErrorProperties(response.errorMsg, loginGa4Model)
                            AnalyticsTracker2.dispatch(
                                GaModel(gaEventCategory, "SSO - Email", actionLable, gaDimensions, null, null, categoryParams, null),
                                AnalyticsTarget.GA_SELDELIX
                            )
                        }
                        // Uses the response error message as the failure reason, or "SSO Failure"
                        // when it is null.
                        sendGaEvent("signup_error", response.errorMsg ?: "SSO Failure")
                    }
                })
            }

        } catch (e: Exception) {
            val prefs = AppPreferences.prefs
            AppUtilities.logTrackingEvent("SSO_FLOW", "Caught exception while verifying login otp and exception is--->" + e.localizedMessage)
            dismissProgressDialog()
            val actionLable = loginPosition + " - New - Failure - " + e.message
            if (FirebaseAnalyticsManager.mInstance == null) {
                FirebaseAnalyticsManager.mInstance = FirebaseAnalyticsManager()
            }
            if (FirebaseAnalyticsManager.mFirebaseAnalytics == null) {
                FirebaseAnalyticsManager.mFirebaseAnalytics = com.google.firebase.analytics.FirebaseAnalytics.getInstance(com.et.reader.application.ETApplication.getInstance().applicationContext)
            }
            val failureParams = FirebaseAnalyticsManager.getInstance().getLoginErrorProperties(e.message, loginGa4Model)
            AnalyticsTracker2.dispatch(
                GaModel("ET Login", "SSO - Email", actionLable, gaDimensions, null, null, failureParams, null),
                AnalyticsTarget.GA_SELDELIX
            )
            // The exception message is the failure reason, or "Exception" when the message is
            // null.
            sendGaEvent("signup_error", e.message ?: "Exception")
            showErrorMessage("There was some error while processing your request. Please try later.")
        }

    }

    companion object {
        const val ZERO = 0
    }
}
