/*
 * Runs a three-step sign-up flow in one bottom sheet: a form for name, email and mobile, a six-box
 * OTP entry screen, and a success screen. Each step is a freshly inflated layout swapped into the
 * container of the outer binding. Submitting the form asks PlanAssistanceViewModel to send an OTP
 * and post the form data. LiveData observers on that view model then open the OTP screen, report
 * resends, and on verification show success and post the data again. currentScreen decides what
 * the back key does, and an SMS Retriever receiver, registered with the view, can fill the six
 * boxes from a received message while a 30 second timer gates the resend link.
 */
package com.et.reader.assistedBuying.view.fragment

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.et.reader.ETApp
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.PlanAssistanceBottomSheetFragmentBinding
import com.et.reader.activities.databinding.PlanAssistanceDataFillBinding
import com.et.reader.activities.databinding.PlanAssistanceOtpVerificationBinding
import com.et.reader.activities.databinding.PlanAssistanceVerifySuccessBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.GaModel
import com.et.reader.assistedBuying.model.request.PlanAssistanceOtpVerifyRequest
import com.et.reader.assistedBuying.model.request.PlanAssistanceSubmitDataRequest
import com.et.reader.assistedBuying.viewmodel.PlanAssistanceViewModel
import com.et.reader.feed.RootFeedManager
import com.et.reader.util.Utility
import com.et.reader.util.Utils
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import java.util.HashMap
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

class PlanAssistanceBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * Only set through the secondary constructor; when the fragment is built through the
     * no-argument constructor it stays null, so hideSoftKeyBoard finds no InputMethodManager and
     * the success screen skips the login refresh.
     */
    private var mContext: Context?=null
    constructor(mContext: Context) : this() {this.mContext=mContext}

    /**
     * Only picks analytics labels and whether the success screen refreshes login info; any value
     * other than LHS, including null, is treated as the plan page.
     */
    enum class EntryPoint {
        LHS, PLAN_PAGE
    }

    private val LOG_TAG: String = PlanAssistanceBottomSheetFragment::class.java.name

    var entryPoint: EntryPoint? = null
    /**
     * Filled by validateInputFieldsAndSubmit and reused later: userMobile goes into the send,
     * resend and verify requests, and all three go into both submitData calls.
     */
    private var userName = ""
    private var userEmail = ""
    private var userMobile = ""
    private var binding: PlanAssistanceBottomSheetFragmentBinding? = null
    private var otpFlowBinding: PlanAssistanceOtpVerificationBinding? = null
    /**
     * One timer shared across OTP screen visits; cancelTimer nulls it so
     * handleResendBtnAndTimerView knows to build a new one.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Null until onViewCreated first shows the form; while null the back key is consumed but
     * nothing happens.
     */
    private var currentScreen: ScreenName? = null

    enum class ScreenName {
        DATA_FORM_SCREEN,
        OTP_SCREEN,
        SUCCESS_SCREEN
    }

    override fun getTheme() = R.style.CustomBottomSheetDialogTheme

    /**
     * Resolved on first use and scoped to this fragment, so the view model and its LiveData
     * outlive each screen swap.
     */
    private val viewModel: PlanAssistanceViewModel by lazy {
        ViewModelProvider(this).get(PlanAssistanceViewModel::class.java)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment creates a BottomSheetDialog.
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // On show, dims the activity behind to 70%, lets the window resize for the keyboard so the
        // form fields stay reachable, and expands the sheet fully instead of stopping at its peek
        // height.
        bottomSheetDialog.setOnShowListener { dialog ->
            val bottomSheet = dialog as BottomSheetDialog
            val bottomSheetInternal: View? =
                bottomSheet.findViewById(com.et.fonts.R.id.design_bottom_sheet)
            val window = bottomSheet.window
            if (window != null) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                window.setDimAmount(0.7f)
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            }
            bottomSheetInternal?.let {
                BottomSheetBehavior.from(it)
                    .apply {
                        state = BottomSheetBehavior.STATE_EXPANDED
                    }
            }
        }
        // Reverses the dim flag and resize mode set when the sheet was shown.
        bottomSheetDialog.setOnDismissListener { dialog ->
            val window = (dialog as BottomSheetDialog).window
            if (window != null) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

            }
        }
        // Acts only on ACTION_UP and returns true for it, so the dialog's own back handling does
        // not run and the step-specific action below takes its place; ACTION_DOWN and other keys
        // return false.
        bottomSheetDialog.setOnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                when (currentScreen) {
                    ScreenName.DATA_FORM_SCREEN -> dismissAllowingStateLoss()
                    // Going back rebuilds the form from stored profile values, so anything typed
                    // earlier is not restored.
                    ScreenName.OTP_SCREEN -> changeToDataFormScreen()
                    ScreenName.SUCCESS_SCREEN -> dismissAllowingStateLoss()
                    null -> {}
                }
                true
            } else {
                false
            }
        }
        return bottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Outer layout with the close button, the loader flag and the container each step
        // replaces.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.plan_assistance_bottom_sheet_fragment,
            container,
            false
        )
        // The retriever is registered here rather than when the OTP screen opens; a matching SMS
        // that arrives before that screen exists finds otpFlowBinding null and is dropped.
        startAutoReadOtp()
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        changeToDataFormScreen()
        binding?.closeCta?.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    /**
     * Joins the six boxes in order and sends a verify request only when online and the code has
     * six characters. Example: boxes 1, 2, 3, empty, 5, 6 give "12356", length 5, so the
     * incorrect-code flag is set and nothing is sent. The outcome arrives through
     * otpVerifyLiveData.
     */
    private fun submitOtp() {
        hideSoftKeyBoard()
        val blockOne: String = otpFlowBinding!!.blockOne.text.toString()
        val blockTwo: String = otpFlowBinding!!.blockTwo.text.toString()
        val blockThree: String = otpFlowBinding!!.blockThree.text.toString()
        val blockFour: String = otpFlowBinding!!.blockFour.text.toString()
        val blockFive: String = otpFlowBinding!!.blockFive.text.toString()
        val blockSix: String = otpFlowBinding!!.blockSix.text.toString()
        val otp = "$blockOne$blockTwo$blockThree$blockFour$blockFive$blockSix"
        // The network check comes first, so offline an incomplete code shows only the toast.
        if (!Utils.hasInternetAccess(context)) {
            Toast.makeText(
                context,
                getString(R.string.no_internet),
                Toast.LENGTH_LONG
            ).show()
        } else if (otp.length < 6) {
            otpFlowBinding?.setIncorrectCode(true)
        } else {
            otpFlowBinding?.setIncorrectCode(false)
            // The loader stays until the otpVerifyLiveData observer clears it.
            binding?.setShowLoader(true)
            viewModel.verifyOtp(
                RootFeedManager.getInstance().getPlanAssistanceOtpVerifyUrl(),
                PlanAssistanceOtpVerifyRequest(
                    mobileNumber = userMobile,
                    otp = otp
                )
            )
        }
    }

    /**
     * Nulling matters: handleResendBtnAndTimerView builds a fresh timer only when this field is
     * null.
     */
    private fun cancelTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Builds a new form each time, prefills it, attaches live validators and registers the
     * send-result observer if none exists.
     */
    private fun changeToDataFormScreen() {
        binding?.container?.removeAllViews()
        val dataFormBinding =
            DataBindingUtil.inflate<PlanAssistanceDataFillBinding>(
                layoutInflater,
                R.layout.plan_assistance_data_fill,
                null,
                false
            )

        // Only non-empty profile values are prefilled; the mobile is shown without its extension
        // code via Utility.getMobileNoWithoutExtensionCode.
        Utils.getUserFullName()?.let {
            if (it.isNotEmpty()) {
                dataFormBinding.name.setText(it.toString())
            }
        }
        Utils.getUserEmailId()?.let {
            if (it.isNotEmpty()) {
                dataFormBinding.email.setText(it.toString())
            }
        }
        Utils.getUserVerifiedMobileNo()?.let {
            if (it.isNotEmpty()) {
                dataFormBinding.mobile.setText(
                    Utility.getMobileNoWithoutExtensionCode(
                        Utils.getUserVerifiedMobileNo().toString()
                    )
                )
            }
        }
        dataFormBinding.submitCta.setOnClickListener {
            validateInputFieldsAndSubmit(dataFormBinding)
        }

        // An empty name clears the error so a blank field shows nothing while typing; any
        // character outside letters and spaces shows the message. The same check runs again at
        // submit.
        dataFormBinding.name.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(str: Editable?) {
                if (str != null) {
                    if (str.toString().isEmpty()) {
                        dataFormBinding.setNameValidationErrorText("")
                    } else if (!Utility.isStringContainsOnlySpacesAndAlphabet(str.toString())) {
                        dataFormBinding.setNameValidationErrorText("Name can only contain alphabets and spaces")
                    } else {
                        dataFormBinding.setNameValidationErrorText("")
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Same pattern as the name watcher, using Utils.eMailValidation.
        dataFormBinding.email.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(str: Editable?) {
                if (str != null) {
                    if (str.toString().isEmpty()) {
                        dataFormBinding.setEmailValidationErrorText("")
                    } else if (!Utils.eMailValidation(str.toString())) {
                        dataFormBinding.setEmailValidationErrorText("Enter valid email")
                    } else {
                        dataFormBinding.setEmailValidationErrorText("")
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // The mobile error is only set at submit; a delete press clears it, and returning false
        // still lets the EditText remove the character.
        dataFormBinding.mobile.setOnKeyListener { v, keyCode, event: KeyEvent? ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event != null && event.action == KeyEvent.ACTION_DOWN) {
                dataFormBinding.setMobileValidationErrorText("")
                return@setOnKeyListener false
            }
            false
        }
        // Observers are bound to the fragment's lifecycle, not the view's, so they are added once:
        // a new one would replay the stored result when the screen is shown again.
        if (!viewModel.otpSendLiveData.hasObservers()) viewModel.otpSendLiveData.observe(this, Observer { isSuccess ->
            binding?.setShowLoader(false)
            // On success, logs the menu or plan page analytics label and opens the OTP screen for
            // the mobile stored at submit; on failure the form stays and a generic snackbar is
            // shown.
            if (isSuccess) {
                sendAssistedBuyAnalytics(if (entryPoint == EntryPoint.LHS) "form_submitted_menu" else "form_submitted_plan_page")
                changeToOtpVerificationScreen(userMobile)
            } else {
                showMessageSnackbar(getString(R.string.oops_this_should_not_have_happened))
            }
        })

        // Set just before the layout is added; the back key handler reads it.
        currentScreen = ScreenName.DATA_FORM_SCREEN
        binding?.container?.addView(dataFormBinding.root)
    }

    /**
     * Replaces the container with a new OTP layout stored in otpFlowBinding, which submitOtp, the
     * SMS receiver and the observers all read. It wires six text watchers for forward focus and
     * five key listeners for backward delete, registers the resend, verify and submit observers if
     * absent, then restarts the countdown.
     */
    private fun changeToOtpVerificationScreen(mobileNumber: String) {
        binding?.container?.removeAllViews()
        otpFlowBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.plan_assistance_otp_verification,
                null,
                false
            )

        otpFlowBinding!!.message =
            "We have sent you a verification code at $mobileNumber. Please enter the code below to verify your mobile."
        otpFlowBinding!!.number = mobileNumber
        otpFlowBinding!!.closeCta.setOnClickListener {
            dismissAllowingStateLoss()
        }
        otpFlowBinding!!.submitCta.setOnClickListener {
            submitOtp()
        }
        // The loader set here is cleared by the otpResendLiveData observer below.
        otpFlowBinding!!.resendCta.setOnClickListener {
            viewModel.getVerificationOtp(
                RootFeedManager.getInstance().getPlanAssistanceOtpResendUrl() + userMobile,
                true
            )
            binding?.setShowLoader(true)
        }
        // A successful resend restarts the countdown on otpFlowBinding as it is at callback time,
        // which is the newest OTP layout.
        if (!viewModel.otpResendLiveData.hasObservers()) viewModel.otpResendLiveData.observe(this, Observer { isSuccess ->
            binding?.setShowLoader(false)
            if (isSuccess) {
                showMessageSnackbar(getString(R.string.otp_sent_msg_for_re_verification))
                handleResendBtnAndTimerView(true, otpFlowBinding!!)
            } else {
                showMessageSnackbar(getString(R.string.oops_this_should_not_have_happened))
            }
        })
        // On success, marks the sheet as already shown app-wide, logs analytics, shows the success
        // screen and posts the form data again with isPartnerDataSelected true; the form's first
        // post used false. A wrong code only sets the incorrect-code flag and leaves the digits in
        // place.
        if (!viewModel.otpVerifyLiveData.hasObservers()) viewModel.otpVerifyLiveData.observe(this, Observer { isVerified ->
            binding?.setShowLoader(false)
            if (isVerified) {
                ETApp.setPlanAssistanceViewAlreadyShown(true)
                otpFlowBinding?.setIncorrectCode(false)
                sendAssistedBuyAnalytics(if (entryPoint == EntryPoint.LHS) "otp_validated_menu" else "otp_validated_plan_page")
                changeToSuccessScreen()
                viewModel.submitData(
                    RootFeedManager.getInstance().getPlanAssistanceDataSubmitUrl(),
                    PlanAssistanceSubmitDataRequest(
                        email = userEmail, isPartnerDataSelected = true, name = userName,
                        mobile = userMobile
                    )
                )
            } else {
                otpFlowBinding?.setIncorrectCode(true)
            }
        })
        // The result of either submitData call is only logged; nothing is shown to the user.
        if (!viewModel.submitDataLiveData.hasObservers()) viewModel.submitDataLiveData.observe(this, Observer {
            if (it) Log.d(LOG_TAG, "data submitted successfully: ") else Log.d(
                LOG_TAG,
                "data not submitted: "
            )
        })

        otpFlowBinding!!.blockOne.addTextChangedListener(
            GenericTextWatcher(
                otpFlowBinding!!.blockOne,
                otpFlowBinding!!
            )
        )
        otpFlowBinding!!.blockTwo.addTextChangedListener(
            GenericTextWatcher(
                otpFlowBinding!!.blockTwo,
                otpFlowBinding!!
            )
        )
        otpFlowBinding!!.blockThree.addTextChangedListener(
            GenericTextWatcher(
                otpFlowBinding!!.blockThree,
                otpFlowBinding!!
            )
        )
        otpFlowBinding!!.blockFour.addTextChangedListener(
            GenericTextWatcher(
                otpFlowBinding!!.blockFour,
                otpFlowBinding!!
            )
        )
        otpFlowBinding!!.blockFive.addTextChangedListener(
            GenericTextWatcher(
                otpFlowBinding!!.blockFive,
                otpFlowBinding!!
            )
        )
        otpFlowBinding!!.blockSix.addTextChangedListener(
            GenericTextWatcher(
                otpFlowBinding!!.blockSix,
                otpFlowBinding!!
            )
        )

        // blockOne gets no key listener because it has no box before it; a delete there falls
        // through to the EditText.
        otpFlowBinding!!.blockTwo.setOnKeyListener(
            GenericKeyListener(
                otpFlowBinding!!.blockTwo,
                otpFlowBinding!!.blockOne
            )
        )
        otpFlowBinding!!.blockThree.setOnKeyListener(
            GenericKeyListener(
                otpFlowBinding!!.blockThree,
                otpFlowBinding!!.blockTwo
            )
        )
        otpFlowBinding!!.blockFour.setOnKeyListener(
            GenericKeyListener(
                otpFlowBinding!!.blockFour,
                otpFlowBinding!!.blockThree
            )
        )
        otpFlowBinding!!.blockFive.setOnKeyListener(
            GenericKeyListener(
                otpFlowBinding!!.blockFive,
                otpFlowBinding!!.blockFour
            )
        )
        otpFlowBinding!!.blockSix.setOnKeyListener(
            GenericKeyListener(
                otpFlowBinding!!.blockSix,
                otpFlowBinding!!.blockFive
            )
        )
        // Cancelling first stops a timer from an earlier visit that still writes to its old
        // layout; initCountDownTimer then binds a new one to this layout, and
        // handleResendBtnAndTimerView starts it since the field is no longer null.
        cancelTimer()
        initCountDownTimer(otpFlowBinding!!)
        handleResendBtnAndTimerView(true, otpFlowBinding!!)
        currentScreen = ScreenName.OTP_SCREEN
        binding?.container?.addView(otpFlowBinding!!.root)
    }

    /**
     * Shows the final step; for LHS entry it also asks a hosting BaseActivity, reached through
     * mContext, to refresh its login info.
     */
    private fun changeToSuccessScreen() {
        binding?.container?.removeAllViews()
        val successBinding =
            DataBindingUtil.inflate<PlanAssistanceVerifySuccessBinding>(
                LayoutInflater.from(context),
                R.layout.plan_assistance_verify_success,
                null,
                false
            )
        successBinding.closeCta.setOnClickListener {
            dismissAllowingStateLoss()
        }
        if (entryPoint == EntryPoint.LHS) {
            if (mContext is BaseActivity){
                (mContext as BaseActivity).updateLoginInfo()
            }
        }
        currentScreen = ScreenName.SUCCESS_SCREEN
        binding?.container?.addView(successBinding.root)
    }

    /**
     * Name and email errors only set their message; whether a request goes out depends solely on
     * the mobile check. An empty mobile gets the required message, one failing
     * Utility.isValidMobileNumber gets the 10 digit message.
     */
    private fun validateInputFieldsAndSubmit(binding: PlanAssistanceDataFillBinding) {
        val tempName = binding.name.text
        val tempEmail = binding.email.text
        val tempMobile = binding.mobile.text

        if (tempName != null && tempName.isNotEmpty() && !Utility.isStringContainsOnlySpacesAndAlphabet(
                tempName.toString()
            )
        ) {
            binding.setNameValidationErrorText("Name can only contain alphabets and spaces")
        } else {
            userName = tempName.toString()
        }
        if (tempEmail != null && tempEmail.isNotEmpty() && !Utils.eMailValidation(tempEmail.toString())) {
            binding.setEmailValidationErrorText("Enter valid email")
        } else {
            userEmail = tempEmail.toString()
        }
        if (tempMobile == null || tempMobile.isEmpty()) {
            binding.setMobileValidationErrorText("This is a required field")
        } else if (!Utility.isValidMobileNumber(tempMobile.toString())) {
            binding.setMobileValidationErrorText("Enter a valid 10 digit mobile number")
        } else {
            userMobile = tempMobile.toString()
            if (!Utils.hasInternetAccess(context)) {
                Toast.makeText(
                    context,
                    getString(R.string.no_internet),
                    Toast.LENGTH_LONG
                ).show()
            } else {
                // Sends the OTP and posts the form data together with isPartnerDataSelected false;
                // only the send result on otpSendLiveData moves the flow on and clears the loader.
                viewModel.getVerificationOtp(RootFeedManager.getInstance().getPlanAssistanceOtpSendUrl() + userMobile)
                viewModel.submitData(
                    RootFeedManager.getInstance().getPlanAssistanceDataSubmitUrl(),
                    PlanAssistanceSubmitDataRequest(
                        email = userEmail,
                        isPartnerDataSelected = false,
                        name = userName,
                        mobile = userMobile,
                    )
                )

                this.binding?.setShowLoader(true)
            }
        }
    }

    /**
     * On a delete key down, an empty current box moves focus to the previous box and clears it, so
     * one press steps back and erases a digit; a filled box is just cleared. Example: boxes "1",
     * "2", empty with focus on the third: delete focuses the second and clears the 2. The event is
     * consumed so the EditText does not delete again.
     */
    inner class GenericKeyListener(
        private val currentView: EditText,
        private val previousView: EditText
    ) : View.OnKeyListener {

        override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
            if (keyCode == KeyEvent.KEYCODE_DEL && event != null && event.action == KeyEvent.ACTION_DOWN) {
                if (currentView.text.isNullOrEmpty()) {
                    previousView.requestFocus()
                    previousView.text.clear()
                    otpFlowBinding?.setIncorrectCode(false)
                } else {
                    currentView.text.clear()
                    otpFlowBinding?.setIncorrectCode(false)
                }
                return true // Consume the event
            }
            return false // Let the view handle other keys
        }
    }

    /**
     * Which box changed is found by comparing the view id with the binding's six ids. A length of
     * exactly 1 advances; clearing a box leaves focus in place. When setAutoReadOtpToView fills
     * the boxes in order, setting blockSix triggers submitOtp, so an auto-read code is sent
     * without a tap.
     */
    inner class GenericTextWatcher(
        val view: View, val binding: PlanAssistanceOtpVerificationBinding
    ) :
        TextWatcher {

        override fun beforeTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int) {}

        override fun onTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int) {}

        override fun afterTextChanged(editable: Editable) {
            // Moves focus to the next block once a digit is entered; the last block submits
            val text = editable.toString()
            when (view.id) {
                binding.blockOne.id -> {
                    if (text.length == 1) binding.blockTwo.requestFocus()
                }

                binding.blockTwo.id -> {
                    if (text.length == 1) binding.blockThree.requestFocus()
                }

                binding.blockThree.id -> {
                    if (text.length == 1) binding.blockFour.requestFocus()
                }

                binding.blockFour.id -> {
                    if (text.length == 1) binding.blockFive.requestFocus()
                }

                binding.blockFive.id -> {
                    if (text.length == 1) binding.blockSix.requestFocus()
                }

                binding.blockSix.id -> {
                    if (text.length == 1) {

                        submitOtp()
                    }
                }
            }
        }
    }

    /**
     * true starts the countdown, first building a timer if cancelTimer left none; false turns the
     * link back into underlined resend text and drops the timer.
     */
    private fun handleResendBtnAndTimerView(
        startTimer: Boolean,
        binding: PlanAssistanceOtpVerificationBinding
    ) {
        if (startTimer) {
            if (countDownTimer == null) {
                initCountDownTimer(binding)
            }
            countDownTimer?.start()
        } else {
            binding.resendCta.paintFlags =
                binding.resendCta.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            binding.resendCta.text =
                resources.getString(R.string.reset_pwd_resend_text)
            binding.resendCta.invalidate()
            cancelTimer()
        }
    }

    /**
     * Counts 30 seconds in one-second ticks. onTick shows whole seconds left: 29400 ms gives 29400
     * / 1000 = 29, and 29 % 60 = 29, so "Resend OTP in 29 sec". With a 30 second total the modulo
     * never changes the value. Ticks remove the underline; onFinish restores the link through
     * handleResendBtnAndTimerView(false).
     */
    private fun initCountDownTimer(binding: PlanAssistanceOtpVerificationBinding) {

        // 30 second resend countdown, ticking every second
        countDownTimer = object :
            CountDownTimer(
                TimeUnit.SECONDS.toMillis(
                    30L
                ), 1000L
            ) {
            override fun onTick(millisUntilFinished: Long) {
                val formatter = "Resend OTP in " + millisUntilFinished / 1000 % 60 + " sec"
                binding.resendCta.paintFlags =
                    binding.resendCta.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
                binding.resendCta.text = formatter
                binding.resendCta.invalidate()
            }

            override fun onFinish() {
                handleResendBtnAndTimerView(false, binding)
            }
        }
    }

    //region OTP auto read
    private var smsRetrieverClient: SmsRetrieverClient? = null
    private var smsReceiver: SmsReceiver? = null
    private var intentFilter: IntentFilter? = null

    /**
     * The [BroadcastReceiver] subclass set up to listen for SMS messages after SMS registration
     * and parse them once messages are found.
     */
    inner class SmsReceiver : BroadcastReceiver() {
        /**
         * Acts only on SMS_RETRIEVED_ACTION with a SUCCESS status, passing the message body on;
         * other statuses, such as a timeout, are ignored.
         */
        override fun onReceive(context: Context?, intent: Intent?) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent!!.action) {
                val extras = intent.extras
                val smsRetrieverStatus = extras!![SmsRetriever.EXTRA_STATUS] as Status?
                if (smsRetrieverStatus!!.statusCode == CommonStatusCodes.SUCCESS) {
                    parseOtpFromSms(extras[SmsRetriever.EXTRA_SMS_MESSAGE] as String?)
                }
            }
        }
    }

    /**
     * Initializes the SMS Retriever.
     */
    private fun initSmsRetriever() {

        // Set up the SMS Intent filter.
        if (intentFilter == null) {
            intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        }

        // Set up the SMS broadcast receiver.
        if (smsReceiver == null) {
            smsReceiver = SmsReceiver()
        }

        // Start the SMS Retriever API.
        if (smsRetrieverClient == null) {
            smsRetrieverClient = SmsRetriever.getClient(requireContext())
            val task: Task<Void> = smsRetrieverClient!!.startSmsRetriever()
            task.addOnSuccessListener { }
            task.addOnFailureListener { }
        }
    }

    /**
     * Registers the SMS Retriever broadcast receiver.
     */
    private fun registerSmsReceiver() {
        if (smsReceiver != null)
            // Registering with SmsRetriever.SEND_PERMISSION means only a sender holding that
            // permission can deliver the broadcast.
            context?.registerReceiver(smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)
    }

    /**
     * Unregisters the SMS Retriever broadcast receiver.
     */
    private fun unregisterSmsReceiver() {
        // Unregisters only when a client exists, as initSmsRetriever creates one together with the
        // receiver; resetting all three fields lets the next onCreateView start a new retriever
        // session.
        if (smsRetrieverClient != null) {
            context?.unregisterReceiver(smsReceiver)
            smsRetrieverClient = null
        }
        smsReceiver = null
        intentFilter = null

    }


    /**
     * Takes the first run of digits in the message. Example: "Your code 482913 expires in 10
     * minutes" yields "482913", which fills the boxes; "Step 2: use 482913" yields "2", which is
     * logged and dropped.
     */
    fun parseOtpFromSms(message: String?) {
        if (message != null) {
            val pattern = Pattern.compile("\\d+")
            val matcher = pattern.matcher(message)
            if (matcher.find()) {
                val otp = matcher.group()
                setAutoReadOtpToView(otp)
            }
        }
    }

    private fun setAutoReadOtpToView(otp: String) {
        // Only a six-character match fills the boxes, and only once an OTP layout exists.
        if (otp.length == 6) {
            otpFlowBinding?.let {
                it.blockOne.setText(otp[0].toString())
                it.blockTwo.setText(otp[1].toString())
                it.blockThree.setText(otp[2].toString())
                it.blockFour.setText(otp[3].toString())
                it.blockFive.setText(otp[4].toString())
                it.blockSix.setText(otp[5].toString())
            }
        } else {
            Log.e(LOG_TAG, "setAutoReadOtpToView: failed length smaller than expected = ${otp.length}")
        }
    }

    /**
     * The snackbar is anchored to the dialog window's decor view, so it appears over the sheet
     * rather than the activity beneath it.
     */
    private val decorView: View? get() = dialog?.window?.decorView
    private fun showMessageSnackbar(message: String) {
        Utils.showMessageSnackBar(message, decorView)
    }

    fun hideSoftKeyBoard() {
        // Hiding keyboard if it is opened
        var inputMethodManager: InputMethodManager? = null
        // The keyboard is hidden only when mContext was given and the dialog window has a focused
        // view.
        if (mContext != null) {
            inputMethodManager =
                mContext?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        }
        if (inputMethodManager != null && inputMethodManager.isActive) {
            dialog?.window?.let {
                it.currentFocus?.let { currentFocusedView ->
                    inputMethodManager.hideSoftInputFromWindow(
                        currentFocusedView.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS
                    )
                }
            }
        }
    }
    /**
     * The timer is cancelled here rather than with the view, so it runs until the fragment itself
     * is destroyed; both bindings are then dropped.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelTimer()
        binding = null
        otpFlowBinding = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in onCreateView, so each view lifetime has its own receiver.
        unregisterSmsReceiver()
    }

    private fun startAutoReadOtp() {
        initSmsRetriever()
        registerSmsReceiver()
    }

    /**
     * Puts the category and the given label as action into a Bundle under the key Assisted_Buying
     * and sends it with the GA strategy.
     */
    private fun sendAssistedBuyAnalytics(label: String) {
        val eventBundle = Bundle()
        eventBundle.putString("event_category", "Assisted_Buying")
        eventBundle.putString("event_action", label)
        val gaMap = HashMap<String, Any>()
        gaMap["Assisted_Buying"] = eventBundle
        AnalyticsTracker.getInstance().trackEvent(GaModel(gaMap), AnalyticsTracker.AnalyticsStrategy.GA)
    }
}
