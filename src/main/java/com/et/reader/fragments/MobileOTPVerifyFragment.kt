/*
 * Runs the one-time-password step of a mobile-number login, sign-up, re-authentication or
 * profile-mobile update inside LoginActivity. onViewCreated reads the flow flags plus the purchase
 * and analytics context from the arguments, configures the views, requests an OTP through
 * getOtpForVerifiedMobile, starts a 30-second resend countdown and registers an SMS Retriever
 * receiver that can fill in a 6-digit code. verifyOTP picks one SSO manager call from the flags,
 * and a nested listener handles the reply. Each listener holds the fragment only through a
 * WeakReference, dismisses or hides the shared progress dialog and reports errors. On success the
 * listeners use the companion helpers to send completion analytics and to return a RESULT_OK
 * intent that carries the SSO user and the caller's context. onViewCreated must run before clicks
 * or timer calls, because it creates the progress dialog, the timer and the receiver they use.
 */
package com.et.reader.fragments

import com.et.reader.analytics.ClickStreamCustomDimension
import android.app.Activity
import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.et.reader.activities.LoginActivity
import com.et.reader.activities.R
import com.et.reader.analytics.LoginFlowGa4Model
import com.et.reader.models.GADimensions
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.taldevan.dashededittext.EditCodeView

import `in`.til.subscription.model.pojo.SubscriptionPlan

import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.regex.Pattern

import unnamed.AnalyticsTarget
import unnamed.AnalyticsTracker
import unnamed.AnalyticsTracker2
import unnamed.AppUtilities
import unnamed.BaseActivity2
import unnamed.CallbackDispatcher
import com.google.android.gms.auth.api.phone.SmsRetriever
import unnamed.DataBinderRegistry
import unnamed.DispatchingCallback2
import com.et.reader.analytics.GaModel
import com.et.reader.activities.databinding.FragmentLoginOtpVerifyBinding
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.et.reader.sso.library.manager.TILSDKSSOManager
import com.et.reader.sso.library.models.SSOResponse
import com.et.reader.sso.library.models.User

/**
 * Implements View.OnClickListener so the layout's buttons can route their clicks into onClick.
 */
class MobileOTPVerifyFragment : BaseFragment(), View.OnClickListener {

    /**
     * Helpers that take the fragment as an explicit parameter, so the static nested listener
     * classes can call them after resolving their weak reference.
     */
    companion object {
        const val INITIAL_VALUE = 0

        /**
         * Passes an empty action, so sendGaEvent replaces it with "login_error" or "signup_error";
         * every event sent through here is therefore reported as an error action.
         */
        fun trackLoginEvent(fragment: MobileOTPVerifyFragment, label: String, trackingMap: HashMap<String, String>?) {
            fragment.sendGaEvent(label, "", trackingMap)
        }

        /**
         * Needs loginPosition to be non-null because of the !! calls. The verify listeners that
         * call this are only created in verifyOTP, after it has replaced null with "". Example:
         * the position "ftactive" gives the label "ftactive - OTP - Completed" and also triggers
         * the free-trial event at the end.
         */
        fun sendLoginCompletedEvents(fragment: MobileOTPVerifyFragment) {
            val latString = "${fragment.loginPosition} - OTP - Completed"
            val sourceMap = ClickStreamCustomDimension.getLoginFlowEventProperties(
                ClickStreamCustomDimension.getLoginEventCategory(fragment.loginPosition!!),
                "login_completed",
                fragment.loginPosition!!,
                "sso"
            )
            val gaModel = GaModel(
                "ET Login",
                "SSO - Mobile",
                latString,
                fragment.loginFlowGaDimensions,
                null,
                sourceMap,
                AnalyticsTracker.buildLoginSuccessEvent(fragment.loginFlowGa4Model),
                null
            )
            AnalyticsTracker2.dispatch(gaModel, AnalyticsTarget.GA_SELDELIX)
            // The student flag only changes the action name of the second, caller-category event.
            val eventAction = if (fragment.isStudentLogin) "Student Login Completed" else "Login Completed"
            // The second event is sent only when the caller supplied a category; it reuses the
            // same label, dimensions and source map under that category.
            if (!TextUtils.isEmpty(fragment.gaEventCategory)) {
                AnalyticsTracker2.dispatch(
                    GaModel(
                        fragment.gaEventCategory,
                        eventAction,
                        latString,
                        fragment.loginFlowGaDimensions,
                        null,
                        sourceMap,
                        AnalyticsTracker.buildLoginSuccessEvent(fragment.loginFlowGa4Model),
                        null
                    ),
                    AnalyticsTarget.GA_SELDELIX
                )
            }
            // Uses an empty label, so sendGaEvent uses the bare screen name as the event value.
            fragment.sendGaEvent("", if (fragment.signupFlow) "signup_completed" else "login_completed", sourceMap)
            // Only these two positions also get the free-trial funnel event, with the action
            // "login_success".
            if (fragment.loginPosition.equals("ftactive", ignoreCase = true) || fragment.loginPosition.equals("commentedthisfeatureftgenerate", ignoreCase = true)) {
                fragment.trackFreeTrial("login_success")
            }
        }

        /**
         * Builds the result for LoginActivity. The user fields come from the SSO manager's current
         * user and may be null, in which case the extras are stored as null. The flow arguments
         * read in onViewCreated are echoed back under the same keys, so the caller can resume its
         * purchase, restore or gift flow.
         */
        fun returnResultToCaller(fragment: MobileOTPVerifyFragment) {
            val intent = Intent()
            val sessionManager = TILSDKSSOManager.getInstance()
            // Each of these reads calls getCurrentUserDetails again instead of keeping one
            // snapshot.
            intent.putExtra("sso_ticket_id", sessionManager.getCurrentUserDetails()?.userSession?.sessionTickedId)
            intent.putExtra("sso_id", sessionManager.getCurrentUserDetails()?.ssoid)
            intent.putExtra("email_id", sessionManager.getCurrentUserDetails()?.emailId)
            intent.putExtra("first_name_sso", sessionManager.getCurrentUserDetails()?.firstName)
            intent.putExtra("PRIME_SUBS_ETPAY_RECURRING", fragment.primeSubsEtpayRecurring)
            intent.putExtra("IS_LOGIN_SUCCESS_FOR_PURCHASE", fragment.isLoginFromPrimeRestore)
            // The plan code, SKU details and GA category are added only when non-empty, so the
            // caller sees them as absent rather than blank.
            if (AppUtilities.isNonEmptyString(fragment.primeSubsPlanCode)) {
                intent.putExtra("PRIME_SUBS_PLAN_CODE", fragment.primeSubsPlanCode)
            }
            if (AppUtilities.isNonEmptyString(fragment.primeSubsSkuDetails)) {
                intent.putExtra("PRIME_SUBS_SKU_DETAILS", fragment.primeSubsSkuDetails)
            }
            if (AppUtilities.isNonEmptyString(fragment.gaEventCategory)) {
                intent.putExtra("GA_EVENT_CATEGORY", fragment.gaEventCategory)
            }
            intent.putExtra("ETPAY_SUBS_SELECTED_PLAN_OBJ", fragment.etpaySelectedPlan)
            intent.putExtra("GIFTED_ARTICLE_TRANSCODE", fragment.giftedArticleTranscode)
            intent.putExtra("is_via_free_trial_flow", fragment.freeTrialFlow)
            intent.putExtra("SUBS_IS_GOOGLEPLAY_FLOW", fragment.googlePlayFlow)
            // Uses the same key that onViewCreated reads the student flag from, so the caller
            // reads the value back unchanged.
            intent.putExtra("public static final String ", fragment.isStudentLogin)
            intent.putExtra("SUBS_IS_RESTORE_FLOW", fragment.restoreFlow)
            // The guest-mapping flag is added only when the activity has already been cached.
            fragment.loginActivity?.let {
                intent.putExtra("GUEST_MAPPING_FLOW", it.isGuestFlow())
            }
            // Requires onActivityCreated to have set loginActivity. The result is set before
            // showPasskeyOrFinish, so it is already in place if that call finishes the activity.
            fragment.loginActivity!!.setResult(Activity.RESULT_OK, intent)
            LoginActivity.refreshLoginState()
            fragment.loginActivity!!.showPasskeyOrFinish("sso", if (fragment.signupFlow) "signup_journey" else "login_journey")
        }
    }

    /**
     * Cached in onActivityCreated and read by returnResultToCaller, sendGaEvent and the
     * edit-number click.
     */
    private var loginActivity: LoginActivity? = null
    /**
     * Assigned in onCreateView; each view access in this class goes through it.
     */
    lateinit var binding : FragmentLoginOtpVerifyBinding
    private var mobileNo: String? = null
    /**
     * Sent as the current number to both update-verification SSO calls.
     */
    private var currentMobileNo: String = ""
    private var isLoginFromPrimeRestore = false

    private var primeSubsPlanCode: String? = null
    private var primeSubsSkuDetails: String? = null
    /**
     * When non-empty, it adds an extra completion event and is returned to the caller.
     */
    var gaEventCategory: String? = null
    private var primeSubsEtpayRecurring = false
    private var etpaySelectedPlan: SubscriptionPlan? = null
    private var giftedArticleTranscode: String? = null
    private var freeTrialFlow: Boolean = false
    private var googlePlayFlow: Boolean = false
    private var isStudentLogin: Boolean = false
    private var restoreFlow : Boolean = false
    /**
     * Precedence in verifyOTP is sign-up, then re-auth without profile update, then profile
     * update, then plain login.
     */
    private var signupFlow = false
    private var signinFlow = false
    private var reAuthFlow = false

    /**
     * Created in onViewCreated and shared by the click handler and every listener. Request-step
     * listeners hide it; verify-step listeners cancel it through dismissProgressDialog.
     */
    var progressDialog: ProgressDialog? = null
    private var profileUpdateFlow = false
    /**
     * Number being added or verified in the profile-update flow; it is also formatted into that
     * flow's header text.
     */
    private var profileUpdateMobileNo = ""
    private var gaChannelLabel = ""
    lateinit var otpInputView: EditCodeView
    /**
     * Only read by getOtpForVerifiedMobile, where a false value lets the re-auth OTP request run.
     */
    private var reAuthChecked = false
    /**
     * Created in onViewCreated; toggleResendTimer called before that throws, and onDestroyView
     * checks isInitialized before cancelling.
     */
    private lateinit var countDownTimer: CountDownTimer

    /**
     * Analytics context read from the arguments and used by the companion helpers, sendGaEvent and
     * trackFreeTrial.
     */
    var loginFlowGaDimensions: HashMap<String, String>? = null
    var loginPosition: String? = null
    var loginFlowGa4Model: LoginFlowGa4Model? = null

    private lateinit var smsIntentFilter: IntentFilter
    private lateinit var smsReceiver: SmsReceiver
    /**
     * A non-null value marks that smsReceiver is still registered. Both unregister paths clear it,
     * so the receiver is unregistered at most once.
     */
    private var smsRetrieverClient: SmsRetrieverClient? = null

    /**
     * Uses the OTP title when signinFlow is set and the verify title otherwise. The toolbar back
     * arrow goes through refreshHeader, so it behaves like the edit-number action.
     */
    override fun updateToolbarState() {
        super.updateToolbarState()
        var actionbarTitle = resources.getString(R.string.login_actionbar_otp_verify)
        if (signinFlow) {
            actionbarTitle = resources.getString(R.string.login_actionbar_otp)
        }
        // Assumes the host is a BaseActivity2; any other host makes these casts throw.
        val actionBar = (hostContext as BaseActivity2).supportActionBar
        val toolbar = (activity as BaseActivity2).toolbar
        if (null != actionBar) {
            actionBar.show()
            (hostContext as BaseActivity2).setToolbarTitle(actionbarTitle, false)
            (hostContext as BaseActivity2).setToolbarBackButtonEnabled(true)
        }
        if (null != toolbar) {
            toolbar.setNavigationOnClickListener { refreshHeader() }
        }
    }

    override fun initViews() {

    }

    /**
     * Used as the back action from the toolbar, from the edit-number link and after a failed
     * mobile login.
     */
    override fun refreshHeader() {
        (activity as? LoginActivity)?.handleBackNavigation()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The cast throws if the host is an activity of another type, so the fragment must be
        // hosted by LoginActivity.
        loginActivity = activity as LoginActivity?
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_verify_otp -> verifyOTP()
            R.id.tv_resend_mobile_otp -> {
                try {
                    // Taps only take effect after the countdown has finished, because onFinish is
                    // what sets the label to the resend text. While it is counting, the label
                    // reads like "Resend in 0:12", the comparison fails and the tap is ignored.
                    if (binding.tvResendMobileOtp.text == resources.getString(R.string.resend_otp_mobile)) {
                        // Restarts the countdown before sending the request, so another tap is
                        // ignored for 30 seconds whatever the outcome.
                        toggleResendTimer(true)
                        progressDialog!!.setMessage(getString(R.string.resending_otp_message))
                        progressDialog!!.show()
                        getOtpForVerifiedMobile(true)
                    }
                } catch (e : Exception) {
                    AppUtilities.logTrackingEvent(
                        "sso",
                        "Caught exception while resending otp and exception is--->" + e.localizedMessage
                    )
                    dismissProgressDialog()
                    showErrorMessage(getString(R.string.sso_error_msg))
                }
            }
            // Outside the profile-update flow this goes back a step; in that flow it closes
            // LoginActivity.
            R.id.tv_edit_mobile_no -> when {
                !profileUpdateFlow -> {
                    refreshHeader()
                }

                loginActivity != null -> {
                    loginActivity?.finish()
                }
            }
            R.id.tv_login_with_password -> {
                // An empty label makes sendGaEvent report the bare screen name with the action
                // switch_password_login. The entered mobile number and analytics context are then
                // carried to the password screen.
                sendGaEvent("", "switch_password_login", null)
                (hostContext as LoginActivity).showInputPassword("", mobileNo, gaChannelLabel, loginPosition, "SSO - Mobile")
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding is kept in a field because the click handler, the timer and the SMS receiver
        // all write to its views later.
        binding = DataBinderRegistry.inflate(
            inflater,
            R.layout.fragment_login_otp_verify,
            container,
            false,
            null
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters the SMS receiver only if auto-fill has not already done so.
        if (null != smsRetrieverClient) {
            context?.unregisterReceiver(smsReceiver)
            smsRetrieverClient = null
        }
        // Cancelling stops further ticks from writing the resend label after the view is gone.
        if (::countDownTimer.isInitialized) {
            countDownTimer.cancel()
        }
    }

    override fun onRefresh() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments every flag keeps its default, which selects the plain login path.
        arguments?.let {
            val bundle = it
            bundle.getBoolean("IS_LOGIN_CALL_FROM_PORTFOLIO")
            isLoginFromPrimeRestore = bundle.getBoolean("IS_LOGIN_CALL_FROM_ET_PRIME_RESTORE", false)
            bundle.getBoolean("IS_LOGIN_CALL_FROM_ET_PRIME", false)
            loginPosition = bundle.getString("LABEL_LOGIN_POSITION")
            primeSubsPlanCode = bundle.getString("PRIME_SUBS_PLAN_CODE")
            primeSubsSkuDetails = bundle.getString("PRIME_SUBS_SKU_DETAILS")
            gaEventCategory = bundle.getString("GA_EVENT_CATEGORY")
            primeSubsEtpayRecurring = bundle.getBoolean("PRIME_SUBS_ETPAY_RECURRING")
            etpaySelectedPlan = bundle.getParcelable("ETPAY_SUBS_SELECTED_PLAN_OBJ")
            giftedArticleTranscode = bundle.getString("GIFTED_ARTICLE_TRANSCODE")
            freeTrialFlow = bundle.getBoolean("is_via_free_trial_flow", false)
            googlePlayFlow = bundle.getBoolean("SUBS_IS_GOOGLEPLAY_FLOW", false)
            isStudentLogin = bundle.getBoolean("public static final String ", false)
            restoreFlow = bundle.getBoolean("SUBS_IS_RESTORE_FLOW", false)
            mobileNo = bundle.getString("mobileNo")
            signupFlow = bundle.getBoolean("extra_param_bundle_signup_flow")
            signinFlow = bundle.getBoolean("extra_param_bundle_signin_flow")
            reAuthFlow = bundle.getBoolean("extra_param_bundle_re_auth_flow")
            // A missing channel label becomes an empty string, which is then passed to the
            // password screen.
            gaChannelLabel = bundle.getString("GA_LABEL_CHANNEL") ?: ""
            profileUpdateFlow = bundle.getBoolean("extra_param_profile_update_flow")
            // The string template turns a missing argument into the text "null" instead of a null
            // value.
            profileUpdateMobileNo = "${bundle.getString("extra_param_profile_update_mobile_no")}"

            // The serializable cast is unchecked. If it throws, the error is printed and either
            // analytics field may stay null; sendGaEvent then sends nothing, because it needs the
            // GA4 model.
            try {
                loginFlowGaDimensions = (bundle.getSerializable("login_flow_ga_dimension") as HashMap<String, String>?)
                loginFlowGa4Model = bundle.getParcelable("INTENT_EXTRA_LOGIN_GA4")
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        // hide the resend view in the profile update, re-auth and signup flows
        if (profileUpdateFlow || reAuthFlow || signupFlow) {
            binding.tvLoginWithPassword.visibility = View.GONE
        }
        else {
            binding.tvLoginWithPassword.visibility = View.VISIBLE
        }
        // Sign-up never requests an OTP from this screen, because getOtpForVerifiedMobile returns
        // early, so resend is hidden there.
        if (signupFlow) {
            binding.tvResendMobileOtp.visibility = View.GONE
        }

        binding.setVariable(414, mobileNo)
        binding.setVariable(
            141,
            resources.getString(R.string.edit_mobile)
        )

        // The first matching flag wins. Example: reAuthFlow and profileUpdateFlow both true skip
        // the re-verification text and pick the profile-update text, because the first branch
        // needs profileUpdateFlow to be false.
        val otpHeaderText = resources.getString(
            if (reAuthFlow && !profileUpdateFlow) {
                R.string.re_verification_message
            } else if (profileUpdateFlow) {
                R.string.mobile_otp_verification_text
            } else if (signinFlow) {
                R.string.enter_otp_sent_on
            } else R.string.login_input_email_header_text
        )

        // Only the profile-update text is formatted with the number; the others are used as they
        // are.
        val finalOtpHeaderText = when (profileUpdateFlow) {
            true -> String.format(
                otpHeaderText,
                profileUpdateMobileNo
            )
            else -> otpHeaderText
        }

        binding.setVariable(218, finalOtpHeaderText)
        var headerTitle = resources.getString(R.string.welcome_to_et)
        if (signinFlow) {
            headerTitle = resources.getString(R.string.login_input_otp_header_1)
        }

        // The nullable equals returns false for a null position, so a missing position keeps the
        // edit link visible; it is hidden only for the two free-trial positions.
        binding.tvEditMobileNo.visibility = if (!loginPosition.equals("ftactive", ignoreCase = true) && !loginPosition.equals("commentedthisfeatureftgenerate", ignoreCase = true)) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.setVariable(222, headerTitle)

        // Not cancelable by back press or an outside touch, so it stays up until a listener hides
        // or cancels it.
        progressDialog = ProgressDialog(hostContext)
        progressDialog?.run {
            setMessage(hostContext.resources.getString(R.string.signup_otp_verify_message))
            setProgressStyle(ProgressDialog.STYLE_SPINNER)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }

        binding.setVariable(66, this)
        otpInputView = binding.otpInputCode
        // The listener holds the fragment weakly, so the input view does not keep the fragment
        // alive.
        otpInputView.setOnFocusChangeListener(OtpFocusChangeListener(this))
        binding.otpInputCode.setEditCodeWatcher(CallbackDispatcher(this, 17))
        binding.otpInputCode.requestFocus()

        // Ticks every second for 30 seconds; see OtpCountDownTimer for how the label text is
        // formed.
        countDownTimer = OtpCountDownTimer(this, 30000L)

        // Sends the first OTP request with resend set to false, so a successful reply shows the
        // enter-code prompt instead of the resend message.
        getOtpForVerifiedMobile(false)
        toggleResendTimer(true)

        // The receiver only acts on this action, and registering it with the SEND permission
        // limits delivery to senders that hold that permission.
        smsIntentFilter = IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
        smsReceiver = SmsReceiver()
        val smsRetriever = SmsRetriever.getClient(requireContext())
        smsRetrieverClient = smsRetriever
        // Starts Play services listening for a matching SMS; the result arrives as a broadcast to
        // smsReceiver, not through this task.
        val task: Task<Void?> = smsRetriever.startSmsRetriever()
        task.addOnSuccessListener(CallbackDispatcher({ _: Any? -> }, 16))
        task.addOnFailureListener(DispatchingCallback2(12))
        // Registered as exported, so the Play services process can deliver the broadcast to this
        // receiver.
        context?.registerReceiver(
            smsReceiver,
            smsIntentFilter,
            "com.google.android.gms.auth.api.phone.permission.SEND",
            null,
            Context.RECEIVER_EXPORTED
        )
        toggleResendTimer(true)
    }

    /**
     * Reads the entered code and either rejects it locally or sends it to exactly one SSO verify
     * call. The reply comes back asynchronously through the listener created for that branch,
     * which also closes the progress dialog shown here.
     */
    fun verifyOTP() {
        val otp = otpInputView.code
        // Replacing null with "" lets the !! reads below, and sendLoginCompletedEvents later on,
        // proceed without a null position.
        loginPosition = loginPosition ?: ""
        try {
            binding.tvInvalidOtp.visibility = View.INVISIBLE
            // An empty code stops here with an inline error and a failure event, so no request is
            // sent and no dialog is shown.
            if (!AppUtilities.isNonEmptyString(otp)) {
                showErrorMessage(getString(R.string.entercode))
                binding.tvInvalidOtp.visibility = View.VISIBLE
                val errorName = "OTP is empty"
                // Example: the position "ftactive" gives "ftactive - New - Failure - OTP is
                // empty".
                val latString = "$loginPosition - New - Failure - $errorName"
                val sourceMap = ClickStreamCustomDimension.getLoginFlowEventProperties(ClickStreamCustomDimension.getLoginEventCategory(loginPosition!!), "login_failure", loginPosition!!, "sso")
                sourceMap["error_name"] = errorName
                val gaModel = GaModel("ET Login", "SSO - Mobile", latString, loginFlowGaDimensions, null, sourceMap, AnalyticsTracker.buildLoginErrorEvent(loginFlowGa4Model, errorName), null)
                AnalyticsTracker2.dispatch(gaModel, AnalyticsTarget.GA_SELDELIX)
                sendGaEvent(errorName, "", sourceMap)
                return
            }
            AppUtilities.logTrackingEvent(
                "SSO_FLOW",
                " MobileOTPVerifyFragment :: verifyOTP()  ::  otp  :: <hidden>"
            )
            progressDialog!!.setMessage(getString(R.string.signup_otp_verify_message))
            progressDialog!!.show()
            val latString = loginPosition + " - OTP - Initiated"
            val sourceMap = ClickStreamCustomDimension.getLoginFlowEventProperties(ClickStreamCustomDimension.getLoginEventCategory(loginPosition!!), "login_completed", loginPosition!!, "sso")
            // Free-trial positions report to the free-trial funnel instead of the standard
            // OTP-submit event.
            if ((loginPosition.equals("ftactive", ignoreCase = true)) || loginPosition.equals("commentedthisfeatureftgenerate", ignoreCase = true)) {
                trackFreeTrial("otp_verify_clicked")
            } else {
                AnalyticsTracker2.dispatch(GaModel("ET Login", "SSO - Mobile", latString, loginFlowGaDimensions, null, sourceMap, AnalyticsTracker.buildOtpSubmitEvent(loginFlowGa4Model), null), AnalyticsTarget.GA_SELDELIX)
            }
            val sessionManager = TILSDKSSOManager.getInstance()
            // Sign-up takes precedence over every other flag.
            if (signupFlow) {
                AppUtilities.logTrackingEvent("SSO_FLOW", " MobileOTPVerifyFragment :: verifyOTP()  ::  signupFLow ")
                sessionManager.verifySignUpUserUsingOTP("", mobileNo, otp, VerifyOtpListener(this))
            } else if (reAuthFlow && !profileUpdateFlow) {
                AppUtilities.logTrackingEvent("SSO_FLOW", " MobileOTPVerifyFragment :: verifyOTP()  ::  reAuthFlow :: verifyUpdateOTP")
                val listener = VerifyUpdateOtpListener(this, sourceMap)
                sessionManager.verifyUpdateOTP(otp, currentMobileNo, listener)
            } else if (profileUpdateFlow) {
                AppUtilities.logTrackingEvent("SSO_FLOW", " MobileOTPVerifyFragment :: verifyOTP()  ::  profileUpdateFlow ")
                // Verifies the new number entered for the profile together with the code.
                sessionManager.verifyUpdateMobileWithSSO(profileUpdateMobileNo, otp, currentMobileNo, VerifyProfileOtpListener(this, sourceMap))
            } else {
                AppUtilities.logTrackingEvent("SSO_FLOW", " MobileOTPVerifyFragment :: verifyOTP()  ::  else case :: loginWithMobile")
                // Default path for a plain mobile login.
                sessionManager.loginWithMobile(mobileNo, otp, LoginWithMobileListener(this))
            }
        } catch (ex: Exception) {
            AppUtilities.logTrackingEvent("SSO_FLOW", "Caught exception while verifying signup otp and exception is--->" + ex.localizedMessage)
            dismissProgressDialog()
            val errorName = ex.message
            val latString = "$loginPosition - New - Failure - $errorName"
            val sourceMap = ClickStreamCustomDimension.getLoginFlowEventProperties(ClickStreamCustomDimension.getLoginEventCategory(loginPosition!!), "login_failure", loginPosition!!, "sso")
            sourceMap["error_name"] = ex.message ?: ""
            AnalyticsTracker2.dispatch(GaModel("ET Login", "SSO - Mobile", latString, loginFlowGaDimensions, null, sourceMap, null, null), AnalyticsTarget.GA_SELDELIX)
            sendGaEvent(latString, "", sourceMap)
            showErrorMessage("There was some error while processing your request. Please try later.")
        }
    }

    /**
     * Any position other than "ftactive" uses the generate label, including null. The dimensions
     * and custom properties are built from the same action and GA4 model, so both analytics
     * targets see matching data.
     */
    fun trackFreeTrial(eventAction: String) {
        val eventLabel = if (loginPosition.equals("ftactive", ignoreCase = true)) "trial_mwebtoapp_newinstall_screen"
        else "generate_trial_newinstall_mwebtoapp"
        val sourceMap = ClickStreamCustomDimension.getLoginFlowEventProperties("Free Trial", eventAction, eventLabel, "sso - Mobile")
        val dimensions = GADimensions.getLoginMandatoryGaDimension(eventAction, loginFlowGa4Model, loginFlowGaDimensions, "SSO - Mobile")
        val customProperties = ClickStreamCustomDimension.getLoginMandatoryCDPProperties(eventAction, loginFlowGa4Model, sourceMap, "SSO - Mobile", "")
        val gaModel = GaModel("Free Trial", eventAction, eventLabel, dimensions, null, customProperties, AnalyticsTracker.buildLoginJourneyEvent(loginFlowGa4Model), null)
        AnalyticsTracker2.dispatch(gaModel, AnalyticsTarget.GA_SELDELIX)
    }

    /**
     * Swaps the input background between the focused and normal drawables, and does nothing once
     * the fragment has been collected.
     */
    open class OtpFocusChangeListener(fragment: MobileOTPVerifyFragment) : OnFocusChangeListener {
        private val fragmentWeakRef: WeakReference<MobileOTPVerifyFragment> = WeakReference(fragment)

        override fun onFocusChange(v: View, hasFocus: Boolean) {
            fragmentWeakRef.get()?.also { fragment ->
                when (hasFocus) {
                    true -> {
                        fragment.binding.otpInputCode.background = ContextCompat.getDrawable(fragment.hostContext, R.drawable.ic_bg_otp_input_focused)
                    }
                    else -> {
                        fragment.binding.otpInputCode.background = ContextCompat.getDrawable(fragment.hostContext, R.drawable.ic_bg_otp_input)
                    }
                }
            }
        }
    }

    /**
     * Ticks every 1000 ms; it holds the fragment weakly, so a timer that is still running does not
     * keep a destroyed fragment alive.
     */
    private class OtpCountDownTimer(fragment: MobileOTPVerifyFragment, millisInFuture: Long) : CountDownTimer(millisInFuture, 1000) {
        private val fragmentWeakRef: WeakReference<MobileOTPVerifyFragment> = WeakReference(fragment)

        override fun onTick(millisUntilFinished: Long) {
            fragmentWeakRef.get()?.also { fragment ->
                val remainingTimeString = String.format("%02d", millisUntilFinished / 1000)
                fragment.binding.tvResendMobileOtp.text = String.format("Resend in 0:%s", remainingTimeString)
            }
        }

        override fun onFinish() {
            fragmentWeakRef.get()?.also { fragment ->
                fragment.binding.tvResendMobileOtp.text = fragment.resources.getString(R.string.resend_otp_mobile)
            }
        }
    }

    /**
     * Cancels the dialog only if it is showing, so calling it twice or before a request is
     * harmless.
     */
    fun dismissProgressDialog() {
        if (null != progressDialog) {
            if (progressDialog!!.isShowing) {
                progressDialog!!.cancel()
            }
        }
    }

    /**
     * Sends an OTP request in each flow except sign-up, where it returns without sending anything.
     * Profile update is checked before re-auth, so a fragment with both flags requests the
     * profile-update OTP.
     */
    protected fun getOtpForVerifiedMobile(resend: Boolean) {
        if (signupFlow) {
            return
        }
        val sessionManager = TILSDKSSOManager.getInstance()
        when {
            profileUpdateFlow -> {
                AppUtilities.logTrackingEvent("SSO_FLOW", " MobileOTPVerifyFragment :: getOtpForVerifiedMobile :: profileUpdateFlow :: true")
                sessionManager.addUpdateMobileNo(profileUpdateMobileNo, ProfileOtpListener(this))
            }
            reAuthFlow && !reAuthChecked -> {
                AppUtilities.logTrackingEvent("SSO_FLOW", " MobileOTPVerifyFragment :: getOtpForVerifiedMobile :: reAuthFlow :: true  reAuthCheckedInUserProfileFlow :: false")
                sessionManager.getUpdateOTP((ReAuthOtpListener(this)))
            }
            else -> {
                AppUtilities.logTrackingEvent("SSO_FLOW", " MobileOTPVerifyFragment :: getOtpForVerifiedMobile  :: else condition")
                // Only the plain login path reports this event.
                trackSngEvent("sng_attr_initiated")
                // The resend flag is passed to the listener so its reply can tell a first send
                // from a resend.
                sessionManager.getLoginOTP("", mobileNo, LoginOtpListener(this, resend))
            }
        }
    }

    /**
     * Passing true restarts the countdown from 30 seconds. Passing false stops it and shows the
     * resend text at once, which makes resend usable right away.
     */
    fun toggleResendTimer(isEnabled: Boolean) {
        if (isEnabled) {
            countDownTimer.start()
        } else {
            binding.tvResendMobileOtp.text = resources.getString(R.string.resend_otp_mobile)
            countDownTimer.cancel()
        }
    }

    /**
     * Does nothing when the host is not a LoginActivity; the first argument is chosen by the
     * sign-up flag.
     */
    fun trackSngEvent(eventType: String?) {
        if (hostContext is LoginActivity) {
            (hostContext as LoginActivity).trackSngEvent(if (signupFlow) "sng_sign_up" else "sng_login", eventType, "mobile")
        }
    }

    /**
     * Errors and notices both appear as a snackbar and are dropped when the host is not a
     * BaseActivity2.
     */
    fun showErrorMessage(errorMessage : String) {
        if (hostContext is BaseActivity2) {
            (hostContext as BaseActivity2).showSnackBar(errorMessage)
        }
    }

    /**
     * Sends nothing when there is no GA4 model. The value is the screen name, with the label
     * appended after " | " when present; for example the screen "Login" and label "subtitle" give
     * "Login | subtitle". The purchase or upgrade flow takes precedence over sign-up when choosing
     * the category.
     */
    fun sendGaEvent(label: String, action: String, trackingMap: HashMap<String, String>?) {
        val gaModel4 = loginFlowGa4Model ?: return
        val screenLabel = gaModel4.screenName
        var eventValue = if (label.isNotEmpty()) "$screenLabel | $label" else screenLabel
        // Checks the current activity first and the cached LoginActivity second, and treats the
        // flag as false if neither is available.
        val isPurchaseOrUpgradeFlowSubscription = (activity as? LoginActivity)?.isPurchaseOrUpgradeFlow() ?: loginActivity?.isPurchaseOrUpgradeFlow() ?: false
        val eventCategory = when {
            isPurchaseOrUpgradeFlowSubscription -> "Subscription Flow ET"
            signupFlow -> "signup_journey"
            else -> "login_journey"
        }

        // An empty action is reported as the error action for the current journey.
        val eventAction = if (action.isEmpty()) {
            if (signupFlow) "signup_error" else "login_error"
        } else {
            action
        }
        val eventLabel = GADimensions.getLoginMandatoryGaDimension(eventAction, gaModel4, loginFlowGaDimensions, "SSO - Mobile", label)
        val customProperties = ClickStreamCustomDimension.getLoginMandatoryCDPProperties(
            eventAction,
            gaModel4,
            trackingMap,
            "SSO - Mobile",
            label
        )
        val gaModel = GaModel(eventCategory, eventAction, eventValue, eventLabel, customProperties)
        AnalyticsTracker2.dispatch(gaModel, AnalyticsTarget.GA_SELDELIX)
    }

    /**
     * Handles the reply to the profile-update OTP request; both outcomes hide the dialog and show
     * a snackbar message.
     */
    private class ProfileOtpListener(fragment: MobileOTPVerifyFragment) : TILSDKSSOManager.OnUpdateMobile {
        private val fragmentWeakRef: WeakReference<MobileOTPVerifyFragment> = WeakReference(fragment)

        override fun onMobileUpdateSuccess(user: String?) {
            fragmentWeakRef.get()?.apply {
                val responseMsg = resources.getString(R.string.profile_otp_sent_success)
                progressDialog?.setMessage(getString(R.string.resending_otp_message))
                progressDialog?.hide()
                showErrorMessage(responseMsg)
                AppUtilities.logTrackingEvent("SSO_FLOW", " MobileOTPVerifyFragment :: getOtpForVerifiedMobile  :: onSuccess  $responseMsg ")
            }
        }

        override fun onMobileUpdateFailure(user: SSOResponse?) {
            fragmentWeakRef.get()?.apply {
                progressDialog?.hide()
                // Prefers the server's message and falls back to the generic SSO error.
                val responseError = user?.errorMsg ?: resources.getString(R.string.sso_error_msg)
                AppUtilities.logTrackingEvent("SSO_FLOW", " MobileOTPVerifyFragment :: getOtpForVerifiedMobile  :: onFailure  $responseError ")
                showErrorMessage(responseError)
            }
        }
    }

    /**
     * Handles the reply to the re-auth OTP request; on success it only hides the dialog and logs,
     * without showing a message.
     */
    private class ReAuthOtpListener(fragment: MobileOTPVerifyFragment) : TILSDKSSOManager.OnUpdateOtpProcessed {
        private val fragmentWeakRef: WeakReference<MobileOTPVerifyFragment> = WeakReference(fragment)

        override fun onUpdateOtpSuccess(user: String?) {
            fragmentWeakRef.get()?.apply {
                val responseMsg = resources.getString(R.string.profile_otp_sent_success)
                progressDialog?.setMessage(getString(R.string.resending_otp_message))
                progressDialog?.hide()
                AppUtilities.logTrackingEvent("SSO_FLOW", " MobileOTPVerifyFragment :: getOtpForVerifiedMobile :: reAuthFlow :: true reAuthCheckedInUserProfileFlow :: false :: onSuccess $responseMsg")
            }
        }

        override fun onUpdateOtpFailed(isFailed: Boolean, errorCode: Int) {
            fragmentWeakRef.get()?.apply {
                progressDialog?.hide()
                val responseError = this.resources.getString(R.string.sso_error_msg)
                AppUtilities.logTrackingEvent("SSO_FLOW", " MobileOTPVerifyFragment :: getOtpForVerifiedMobile :: reAuthFlow :: true  reAuthCheckedInUserProfileFlow :: false ::  onFailure   $responseError ")
                showErrorMessage(responseError)
            }
        }
    }

    /**
     * isResend comes from getOtpForVerifiedMobile and decides whether a reply is treated as a
     * resend or as the first send.
     */
    private class LoginOtpListener(fragment: MobileOTPVerifyFragment, private val isResend: Boolean) : TILSDKSSOManager.OnLoginOtpProcessed {
        private val fragmentWeakRef: WeakReference<MobileOTPVerifyFragment> = WeakReference(fragment)

        override fun onLoginOtpForUser(data: Boolean) {
            fragmentWeakRef.get()?.apply {
                progressDialog?.hide()

                // A successful resend restarts the countdown and shows the resend confirmation
                // over the toolbar's root view.
                if (isResend) {
                    // Reset Otp Values and start timer
                    toggleResendTimer(true)
                    val responseMsg = resources.getString(R.string.login_otp_resend_message)
                    when (hostContext is BaseActivity2) {
                        true -> {
                            com.et.reader.util.Utils.showMessageSnackbar(
                                responseMsg,
                                (hostContext as BaseActivity2).toolbar?.rootView
                            )
                        }
                        else -> {
                        }
                    }
                    AppUtilities.logTrackingEvent(
                        "SSO_FLOW",
                        " MobileOTPVerifyFragment :: getOtpForVerifiedMobile  :: onSuccess  $responseMsg "
                    )
                } else {
                    // After the first send, the user sees the enter-code prompt.
                    showErrorMessage(resources.getString(R.string.entercode))
                    AppUtilities.logTrackingEvent(
                        "SSO_FLOW",
                        " MobileOTPVerifyFragment :: getOtpForVerifiedMobile  :: sendOtp  onSuccess   $data"
                    )
                }
            }
        }

        override fun onLoginOtpFailed(isFailed: Boolean, errorCode: Int) {
            fragmentWeakRef.get()?.apply {
                val responseError = this.resources.getString(R.string.sso_error_msg)
                progressDialog?.hide()
                // A failed resend also restarts the countdown and shows no message; a failed first
                // send shows the generic error.
                if (isResend) {
                    // Reset Otp Values and start timer
                    toggleResendTimer(true)
                    AppUtilities.logTrackingEvent(
                        "SSO_FLOW",
                        " MobileOTPVerifyFragment :: getOtpForVerifiedMobile  :: onFailure  $responseError "
                    )
                } else {
                    AppUtilities.logTrackingEvent(
                        "SSO_FLOW",
                        " MobileOTPVerifyFragment :: getOtpForVerifiedMobile  :: onFailure  $responseError "
                    )
                    showErrorMessage(responseError)
                }
            }
        }
    }

    /**
     * Handles the reply to sign-up verification; on success it sends the completion events before
     * returning the result.
     */
    private class VerifyOtpListener(fragment: MobileOTPVerifyFragment) : TILSDKSSOManager.OnSSOProcessed {
        private val fragmentWeakRef: WeakReference<MobileOTPVerifyFragment> = WeakReference(fragment)

        override fun onSSOSuccess(data: User?) {
            fragmentWeakRef.get()?.apply {
                dismissProgressDialog()
                AppUtilities.logTrackingEvent("SSO_FLOW", " MobileOTPVerifyFragment :: verifyOTP()    :: verifySignUpUser  :: onSuccess    " + data)
                sendLoginCompletedEvents(this)
                returnResultToCaller(this)
            }
        }

        override fun onSSOFailure(error: SSOResponse?) {
            fragmentWeakRef.get()?.apply {
                dismissProgressDialog()
                val responseError = error?.errorMsg ?: resources.getString(R.string.sso_error_msg)
                AppUtilities.logTrackingEvent("SSO_FLOW", " MobileOTPVerifyFragment :: verifyOTP()    :: verifySignUpUser  :: onFailure    " + responseError)
                showErrorMessage(responseError)
            }
        }
    }

    /**
     * Handles the reply to a plain mobile login.
     */
    private class LoginWithMobileListener(fragment: MobileOTPVerifyFragment) : TILSDKSSOManager.OnSSOProcessed {

        private val fragmentWeakRef: WeakReference<MobileOTPVerifyFragment> = WeakReference(fragment)
        override fun onSSOSuccess(data: User?) {
            fragmentWeakRef.get()?.apply {
                dismissProgressDialog()
                AppUtilities.logTrackingEvent(
                    "SSO_FLOW",
                    " MobileOTPVerifyFragment :: verifyOTP()    :: loginWithMobile  :: onSuccess    " + data
                )
                sendLoginCompletedEvents(this)
                AppUtilities.logTrackingEvent("SSO_FLOW", " MobileOTPVerifyFragment :: verifyOTP()")
                returnResultToCaller(this)
            }
        }

        override fun onSSOFailure(error: SSOResponse?) {
            fragmentWeakRef.get()?.apply {
                dismissProgressDialog()
                // On failure it goes back a step before showing the error, so the user lands on
                // the previous screen.
                refreshHeader()
                AppUtilities.logTrackingEvent("SSO_FLOW", " MobileOTPVerifyFragment :: verifyOTP()    :: loginWithMobile  :: onFailure    " + error)
                showErrorMessage(error?.errorMsg ?: "Error retreiving response")
                trackLoginEvent(this, "subtitle", null)
            }
        }
    }

    /**
     * Handles the reply to re-auth verification; sourceMap comes from verifyOTP and is attached to
     * the failure events.
     */
    private class VerifyUpdateOtpListener(fragment: MobileOTPVerifyFragment, private val sourceMap: HashMap<String, String>) : TILSDKSSOManager.OnVerifyOtpProcessed {
        private val fragmentWeakRef: WeakReference<MobileOTPVerifyFragment> = WeakReference(fragment)

        override fun onVerifyOtpSuccess() {
            // The current user is read before the weak reference is resolved. A null user is
            // treated as a failure even though the call reported success.
            val user: User? = TILSDKSSOManager.getInstance().currentUserDetails
            fragmentWeakRef.get()?.apply {
                dismissProgressDialog()
                AppUtilities.logTrackingEvent("SSO_FLOW", " MobileOTPVerifyFragment :: verifyOTP()    :: verifyUpdateOW  :: onSuccess    " + user)
                if (user != null) {
                    // Sets the current user before returnResultToCaller reads the user details
                    // from the manager.
                    TILSDKSSOManager.getInstance().setCurrentUser(user)
                    returnResultToCaller(this)
                } else {
                    trackLoginEvent(this, "commentary", sourceMap)
                    showErrorMessage(this.getString(R.string.sso_error_msg))
                    AppUtilities.logTrackingEvent("SSO_FLOW", " MobileOTPVerifyFragment :: verifyOTP()    :: verifyUpdateOW  :: onSuccess  null " + user)
                }
            }
        }

        override fun onVerifyOtpFailed(isFailed: Boolean, errorCode: Int) {
            fragmentWeakRef.get()?.apply {
                dismissProgressDialog()
                val responseError = this.resources.getString(R.string.sso_error_msg)
                AppUtilities.logTrackingEvent("SSO_FLOW", " MobileOTPVerifyFragment :: verifyOTP()    :: verifyUpdateOW  :: onFailure    " + responseError)
                showErrorMessage(responseError)
                trackLoginEvent(this, "subtitle", sourceMap)
            }
        }
    }

    /**
     * Handles the reply to profile-mobile verification. On success the result is returned before
     * the completion event is sent, so the event is sent even if the activity is finishing.
     */
    private class VerifyProfileOtpListener(fragment: MobileOTPVerifyFragment, private val sourceMap: HashMap<String, String>) : TILSDKSSOManager.OnVerifyMobile {
        private val fragmentWeakRef: WeakReference<MobileOTPVerifyFragment> = WeakReference(fragment)
        override fun onVerifyMobileSuccess() {
            val user: User? = TILSDKSSOManager.getInstance().currentUserDetails
            fragmentWeakRef.get()?.apply {
                dismissProgressDialog()
                AppUtilities.logTrackingEvent("SSO_FLOW", " MobileOTPVerifyFragment :: verifyOTP()    :: verifyUpdateProfileMobile  :: onSuccess    " + user)
                returnResultToCaller(this)
                trackLoginEvent(this, "changed_phone_verification_completed", sourceMap)
            }
        }

        override fun onVerifyMobileFailed(user: SSOResponse?) {
            fragmentWeakRef.get()?.apply {
                dismissProgressDialog()
                val responseError = user?.errorMsg ?: resources.getString(R.string.sso_error_msg)
                AppUtilities.logTrackingEvent("SSO_FLOW", " MobileOTPVerifyFragment :: verifyOTP()    :: verifyUpdateProfileMobile  :: onFailure    " + responseError)
                showErrorMessage(responseError)
                trackLoginEvent(this, "changed_phone_verification_page_failed", sourceMap)
            }
        }
    }

    /**
     * An inner class, so it can write to the fragment's binding and clear the registration fields.
     */
    protected inner class SmsReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            if ("com.google.android.gms.auth.api.phone.SMS_RETRIEVED" == intent.action) {
                // The status and message extras are read straight from the broadcast; only SUCCESS
                // is acted on and any other status is ignored.
                val bundle: Bundle = intent.extras!!
                val status = bundle["com.google.android.gms.auth.api.phone.EXTRA_STATUS"] as Status
                when (status.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        val otp = bundle["com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE"] as String?
                        if (otp != null) {
                            // Only the first run of digits in the message is checked; for example
                            // "Your code is 123456 for login" yields "123456".
                            val pattern = Pattern.compile("\\d+")
                            val matcher = pattern.matcher(otp)
                            if (matcher.find()) {
                                val mzOtp = matcher.group()
                                // A first run of any other length is rejected, so nothing is
                                // filled in and the receiver stays registered for a later SMS.
                                if (mzOtp.length == 6) {
                                    // Fills the code box only; verification still runs through
                                    // verifyOTP.
                                    binding.otpInputCode.code = mzOtp
                                    // Unregister once a single OTP is received, as every new SMS is broadcast here
                                    if (null != smsRetrieverClient) {
                                        this@MobileOTPVerifyFragment.context?.unregisterReceiver(smsReceiver)
                                        smsRetrieverClient = null
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
