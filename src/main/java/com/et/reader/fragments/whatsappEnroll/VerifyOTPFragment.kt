/*
 * Runs a six-box OTP entry screen for a mobile number passed in the arguments. The view model is
 * shared with the activity: it sends the OTP, and its LiveData drive the countdown. A send
 * response starts OtpCountDownTimer, an OTP error stops it and shows resend, and a verify response
 * cancels it. The timer calls back into setTimerActive and writes to dataBinding, so onCreateView
 * must set up both the binding and the timer before any observer can fire. Text watchers move
 * focus forward and submit on the sixth digit. Key listeners move focus back on delete, and
 * SmsReceiver passes the first run of digits in a retrieved SMS to the view model.
 */
package com.et.reader.fragments.whatsappEnroll

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.et.reader.activities.R
import com.et.reader.models.GADimensions
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

import com.et.reader.analytics.AnalyticsScreenViewModel
import unnamed.AnalyticsParams
import unnamed.AnalyticsTarget
import unnamed.AnalyticsTracker2
import unnamed.DataBinderRegistry
import com.et.reader.viewmodel.WhatsAppEnrollViewModel
import unnamed.FeedConfigRepository
import unnamed.OtpVerificationBinding
import com.et.reader.util.UIUtils
import com.google.android.gms.auth.api.phone.SmsRetrieverClient

class VerifyOTPFragment : Fragment() {

    lateinit var dataBinding: OtpVerificationBinding
    var mobileNumber: String? = null
    var viewModel: WhatsAppEnrollViewModel? = null
    var intentFilter: IntentFilter? = null
    lateinit var smsReceiver: SmsReceiver
    var smsRetriever: SmsRetrieverClient? = null

    // Timer
    private lateinit var countDownTimer: OtpCountDownTimer
    /**
     * True shows the countdown, hides resend and the error, and starts the timer. False shows
     * resend and cancels the timer but leaves the error view alone, so the otpError observer makes
     * the error visible itself. The timer's onFinish and the LiveData observers call this.
     */
    fun setTimerActive(isActive: Boolean) {
        if (isActive) {
            // Start the timer
            dataBinding.otpTimer.visibility = View.VISIBLE
            dataBinding.resendContainer.visibility = View.INVISIBLE
            dataBinding.errorView.visibility = View.INVISIBLE
            countDownTimer.start()
        } else {
            // Stop the timer
            dataBinding.otpTimer.visibility = View.INVISIBLE
            dataBinding.resendContainer.visibility = View.VISIBLE
            countDownTimer.cancel()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let { args ->
            mobileNumber = args.getString("mobileNumber")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // The binding and countDownTimer must be assigned here before any observer or tick touches
        // them.
        dataBinding = DataBinderRegistry.inflate(inflater, R.layout.fragment_verify_o_t_p, container, false, null)

        // Analytics
        val dim76 = GADimensions.getWADimensions(viewModel?.isPaidArticle, context)
        val labels = AnalyticsParams.buildContentParams<String>("")
        AnalyticsTracker2.dispatchEvent(AnalyticsScreenViewModel("WA_OTPverify", dim76, labels), AnalyticsTarget.GA_SELDELIX)
        // View Binding
        UIUtils.setFocusAndShowKeyboard(dataBinding.otpBlockOne, activity)
        val duration = FeedConfigRepository.shared.whatsAppEnroll?.verifyPhoneScreen
        dataBinding.otp = duration?.header
        dataBinding.heading = duration?.subHeader
        dataBinding.errorMessage = duration?.errorMessage
        dataBinding.submitText = duration?.btnText

        // Timer initialize
        val durationInSecond = (duration?.timer?.toInt() ?: 30).toLong()
        countDownTimer = OtpCountDownTimer(this, TimeUnit.SECONDS.toMillis(durationInSecond))
        // OTP fields setup
        dataBinding.otpBlockOne.addTextChangedListener(GenericTextWatcher(dataBinding.otpBlockOne))
        dataBinding.otpBlockTwo.addTextChangedListener(GenericTextWatcher(dataBinding.otpBlockTwo))
        dataBinding.otpBlockThree.addTextChangedListener(GenericTextWatcher(dataBinding.otpBlockThree))
        dataBinding.otpBlockFour.addTextChangedListener(GenericTextWatcher(dataBinding.otpBlockFour))
        dataBinding.otpBlockFive.addTextChangedListener(GenericTextWatcher(dataBinding.otpBlockFive))
        dataBinding.otpBlockSix.addTextChangedListener(GenericTextWatcher(dataBinding.otpBlockSix))
        // Block one gets no key listener because there is no box before it to step back to.
        dataBinding.otpBlockTwo.setOnKeyListener(GenericKeyListener(dataBinding.otpBlockTwo, dataBinding.otpBlockOne))
        dataBinding.otpBlockThree.setOnKeyListener(GenericKeyListener(dataBinding.otpBlockThree, dataBinding.otpBlockTwo))
        dataBinding.otpBlockFour.setOnKeyListener(GenericKeyListener(dataBinding.otpBlockFour, dataBinding.otpBlockThree))
        dataBinding.otpBlockFive.setOnKeyListener(GenericKeyListener(dataBinding.otpBlockFive, dataBinding.otpBlockFour))
        dataBinding.otpBlockSix.setOnKeyListener(GenericKeyListener(dataBinding.otpBlockSix, dataBinding.otpBlockFive))
        // Resend hides the error and asks the view model for a new OTP with true as the second
        // argument. The receiver is unregistered only while smsRetriever is non-null. Nulling
        // smsRetriever stops onDestroyView from unregistering it again, which Android rejects with
        // IllegalArgumentException.
        dataBinding.resendView.setOnClickListener {
            dataBinding.errorView.visibility = View.INVISIBLE
            viewModel?.sendOtp(mobileNumber, true)
            smsRetriever?.let {
                requireContext().unregisterReceiver(smsReceiver)
                smsRetriever = null
            }
        }

        // Manual submit marks the view model as submitting, enables the action button, and
        // verifies whatever the six boxes hold now.
        dataBinding.submitView.setOnClickListener {
            viewModel?.isSubmitting?.value = true
            viewModel?.enableActionButton(true)
            viewModel?.let { viewModel ->
                viewModel.verifyOtp(mobileNumber, otp)
            }
        }
        // The view model is scoped to the activity, so it is shared with other fragments in the
        // same activity. Every view creation sends a fresh OTP with false as the second argument.
        activity?.let { activity ->
            viewModel = ViewModelProvider(activity).get(WhatsAppEnrollViewModel::class.java)
            viewModel?.sendOtp(mobileNumber, false)
        }
        // All observers use viewLifecycleOwner, so they are dropped when the view is destroyed and
        // re-added on the next onCreateView.
        viewModel?.verifyOtpResponse()?.observe(viewLifecycleOwner) {
            countDownTimer.cancel()
        }

        // Stopping the timer hides the countdown and shows resend alongside the error.
        viewModel?.otpError?.observe(viewLifecycleOwner) {
            dataBinding.errorView.visibility = View.VISIBLE
            setTimerActive(false)
        }

        // Each successful send restarts the countdown and re-hides resend and the error.
        viewModel?.sendOtpResponse()?.observe(viewLifecycleOwner) {
            setTimerActive(true)
        }

        viewModel?.showTimer?.value = true
        // The button starts disabled until the sixth box is filled or submit is pressed.
        viewModel?.enableActionButton(false) // Reset button states
        return dataBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        smsRetriever?.let {
            // context may already be null here, so the unregister is skipped in that case.
            context?.unregisterReceiver(smsReceiver)
            smsRetriever = null
        }
    }

    inner class GenericTextWatcher(private val view: View) : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

        }

        /**
         * Typing one character into a box moves focus to the next box. The sixth box submits on
         * its own, so a full entry needs no tap.
         */
        override fun afterTextChanged(editable: Editable) {
            val text = editable.toString()
            when (view.id) {
                dataBinding.otpBlockOne.id -> if (text.length == 1) dataBinding.otpBlockTwo.requestFocus()
                dataBinding.otpBlockTwo.id -> if (text.length == 1) dataBinding.otpBlockThree.requestFocus()
                dataBinding.otpBlockThree.id -> if (text.length == 1) dataBinding.otpBlockFour.requestFocus()
                dataBinding.otpBlockFour.id -> if (text.length == 1) dataBinding.otpBlockFive.requestFocus()
                dataBinding.otpBlockFive.id -> if (text.length == 1) dataBinding.otpBlockSix.requestFocus()
                // A single character in the last box runs the same steps as the submit button.
                // Clearing it disables the action button again.
                dataBinding.otpBlockSix.id -> {
                    if (text.length == 1) {
                        viewModel?.isSubmitting?.value = true
                        viewModel?.enableActionButton(true)
                        viewModel?.verifyOtp(mobileNumber, otp)
                    } else if (text.isEmpty()) {
                        viewModel?.enableActionButton(false)
                    }
                }
            }
        }
    }

    inner class GenericKeyListener(private val currentView: EditText,
                                   private val previousView: EditText) : View.OnKeyListener {
        /**
         * Only a DEL key-down is handled. If the current box is empty, focus moves back and the
         * previous box is cleared; otherwise the current box is cleared. Returning true consumes
         * the key so the EditText does not also delete. Other keys return false and get default
         * handling.
         */
        override fun onKey(view: View?, keyCode: Int, keyEvent: KeyEvent?): Boolean {
            if (keyCode == KeyEvent.KEYCODE_DEL && keyEvent != null && keyEvent.action == KeyEvent.ACTION_DOWN) {
                if (currentView.text.isEmpty()) {
                    previousView.requestFocus()
                    previousView.text.clear()
                } else {
                    currentView.text.clear()
                }
                return true
            }
            return false
        }
    }

    /**
     * Joins the six boxes in order, so 1,2,3,4,5,6 gives "123456". An empty box simply drops out
     * and yields a shorter string.
     */
    val otp: String
        get() = (dataBinding.otpBlockOne.text.toString() + dataBinding.otpBlockTwo.text.toString() + dataBinding.otpBlockThree.text.toString() +
                dataBinding.otpBlockFour.text.toString() + dataBinding.otpBlockFive.text.toString() + dataBinding.otpBlockSix.text.toString())

    inner class SmsReceiver : BroadcastReceiver() {
        // Extras and status are force-unwrapped, so a retrieved-SMS intent without them throws.
        // Only a SUCCESS status goes on to read the message.
        override fun onReceive(context: Context?, intent: Intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                val extras = intent.extras!!
                val smsRetrieverStatus = extras[SmsRetriever.EXTRA_STATUS] as Status?
                if (smsRetrieverStatus!!.statusCode == CommonStatusCodes.SUCCESS) {
                    val message = extras[SmsRetriever.EXTRA_SMS_MESSAGE] as String?

                    // Extract the first run of digits as the OTP
                    message?.let {
                        viewModel?.let { vm ->
                            val pattern = Pattern.compile("\\d+")
                            val matcher = pattern.matcher(it)
                            if (matcher.find()) {
                                val otpValue = matcher.group()
                                vm.parseOtpFromSms(otpValue)
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(mobileNumber: String?) = VerifyOTPFragment().apply {
            // The key must match the one read in onCreate, or mobileNumber stays null.
            arguments = Bundle().apply { putString("mobileNumber", mobileNumber) }
        }
    }

}
