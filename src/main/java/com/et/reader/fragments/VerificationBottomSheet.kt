/*
 * A bottom sheet that hosts Compose screens driven by the fragment-scoped VerificationViewModel,
 * whose stage picks the welcome, OTP or thank-you screen. Entering the OTP screen calls
 * startSmsConsent, and while the sheet is started, a receiver waits for the SMS Retriever
 * broadcast and launches the consent prompt through consentLauncher. An approved message's six
 * digits are written into the view model through OtpState and then submitted. The launcher has to
 * be registered in onCreate, before the fragment is started, and the receiver lives only between
 * onStart and onStop. Sheet events and the view model's analyticsEvent values all go to trackEvent
 * under one GA category.
 */
package com.et.reader.fragments

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.viewmodel.VerificationStage
import com.et.reader.viewmodel.VerificationViewModel
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.regex.Pattern

/**
 * Asks a free trial user for the missing verified mobile number or email, verifies it by OTP and
 * thanks the user. BaseActivity offers it a few seconds after start when either is missing.
 */
class VerificationBottomSheet : BottomSheetDialogFragment() {

    /**
     * Exposed as a field so Java callers can read it. It is built on the first value read and uses
     * this fragment's ViewModelStore, so that first read must come after the fragment is attached.
     */
    @JvmField
    val viewModel: Lazy<VerificationViewModel> = lazy {
        ViewModelProvider(this)[VerificationViewModel::class.java]
    }

    /** Fills the OTP boxes from an SMS and submits them. */
    val otpState: OtpState
        get() = OtpState(viewModel.value)

    /**
     * Holds no state of its own: each otpState read wraps the same view model, so digits written
     * through one wrapper are seen by the next.
     */
    class OtpState(private val viewModel: VerificationViewModel) {
        fun setDigit(position: Int, digit: String) {
            viewModel.onOtpChange(position, digit)
        }

        fun submit() {
            viewModel.submitOtp()
        }
    }

    /**
     * Stays null until onCreate, so a broadcast arriving earlier is dropped by the safe call in
     * the receiver.
     */
    private var consentLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Only an SMS_RETRIEVED broadcast whose status is SUCCESS and that carries a consent intent
     * leads to the consent prompt.
     */
    private val smsBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent != null && SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                val extras = intent.extras
                val status = extras?.get(SmsRetriever.EXTRA_STATUS) as? Status
                if (status != null && status.statusCode == CommonStatusCodes.SUCCESS) {
                    // At this point extras cannot be null, because status was read from it.
                    val consentIntent = extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                    if (consentIntent != null) {
                        try {
                            // If no activity can show the consent prompt, the exception is
                            // swallowed and the user types the OTP by hand.
                            consentLauncher?.launch(consentIntent)
                        } catch (_: ActivityNotFoundException) {
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the user declines the consent prompt, the result is not RESULT_OK and the OTP boxes
        // are left as they were.
        consentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val message = result.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                if (message != null) {
                    // Only the first run of six digits is taken.
                    val matcher = Pattern.compile("(\\d{6})").matcher(message)
                    if (matcher.find()) {
                        // group(0) is the whole match. For "Your OTP is 482913, valid 10 min" it
                        // is "482913", so digits 4, 8, 2, 9, 1 and 3 go to positions 0 to 5.
                        val otp = matcher.group(0) ?: ""
                        if (otp.length == 6) {
                            val state = otpState
                            for (index in otp.indices) {
                                state.setDigit(index, otp[index].toString())
                            }
                            // Submitted only after all six positions are set, so the view model
                            // never sees a partial code from the SMS.
                            state.submit()
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Close first records a "closed" event and then dismisses the sheet. onNext is the hook
        // the OTP screen uses to start SMS listening.
        return ComposeView(requireContext()).apply {
            setContent {
                VerificationContent(
                    onClose = {
                        trackEvent("closed")
                        dismiss()
                    },
                    viewModel = viewModel.value,
                    onNext = { startSmsConsent() }
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is set up again each time a view is created. Observing with
        // viewLifecycleOwner removes the observer when that view is destroyed, so events are not
        // tracked twice after the view is recreated.
        viewModel.value.initializeState()
        viewModel.value.analyticsEvent.observe(viewLifecycleOwner) { event ->
            trackEvent(event)
        }
        // Tracked on every view creation, so a recreated view counts as a new impression.
        trackEvent("impression")
    }

    override fun onStart() {
        super.onStart()
        try {
            // Registered on the activity with the SMS Retriever send permission, so only a sender
            // holding that permission can deliver the broadcast. It must be exported because the
            // broadcast comes from another app. A failed registration is ignored.
            ContextCompat.registerReceiver(
                requireActivity(),
                smsBroadcastReceiver,
                IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                SmsRetriever.SEND_PERMISSION,
                null,
                ContextCompat.RECEIVER_EXPORTED
            )
        } catch (_: IllegalArgumentException) {
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            // Unregistering a receiver that is not registered throws IllegalArgumentException,
            // which is ignored here. That happens, for example, when registration failed in
            // onStart.
            requireActivity().unregisterReceiver(smsBroadcastReceiver)
        } catch (_: IllegalArgumentException) {
        }
    }

    /** Listens for the next OTP SMS; the user is asked for consent before it is read. */
    private fun startSmsConsent() {
        val activity = activity ?: return
        // A null sender accepts an OTP SMS from any number. The returned task is not observed, so
        // a failure to start only means no prompt appears.
        SmsRetriever.getClient(activity).startSmsUserConsent(null)
    }

    companion object {
        private const val GA_CATEGORY = "Free Trial Verification"

        @JvmStatic
        fun trackEvent(action: String) {
            AnalyticsTracker.getInstance().trackEvent(
                GA_CATEGORY, action, "", null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
            )
        }

        @JvmStatic
        fun trackLoginStatus(status: String) {
            AnalyticsTracker.getInstance().trackEvent(
                GA_CATEGORY, "login_status", status, null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
            )
        }
    }
}

/** The sheet's content: a close action and the screen for the current verification stage. */
@Composable
fun VerificationContent(onClose: () -> Unit, viewModel: VerificationViewModel, onNext: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            TextButton(onClick = onClose) {
                Text(text = "Close")
            }
        }
        // Only the current stage's screen is composed below the Close row.
        when (viewModel.stage) {
            VerificationStage.Welcome -> WelcomeScreen(viewModel)
            VerificationStage.OtpInput -> OtpScreen(viewModel, onNext)
            VerificationStage.ThankYou -> SuccessScreen()
        }
    }
}

/** Asks for a mobile number (email-login users) or an email address (the others). */
@Composable
fun WelcomeScreen(viewModel: VerificationViewModel) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(text = viewModel.headerText(), fontSize = 20.sp)
        OutlinedTextField(
            value = viewModel.userInput,
            onValueChange = { viewModel.onUserInputChange(it) },
            label = { Text(text = if (viewModel.isEmailLogin) "Mobile Number" else "Email ID") },
            singleLine = true,
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp)
        )
        val error = viewModel.inputError()
        if (error.isNotEmpty()) {
            Text(text = error, color = Color.Red, fontSize = 12.sp)
        }
        // While loading, the progress indicator takes the Continue button's place, so the request
        // cannot be sent again until loading ends.
        if (viewModel.isLoading) {
            CircularProgressIndicator(modifier = Modifier.padding(top = 16.dp).align(Alignment.CenterHorizontally))
        } else {
            Button(
                onClick = { viewModel.proceedToOtpInput() },
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp)
            ) {
                Text(text = "Continue")
            }
        }
    }
}

/** Six OTP boxes; typing the last one submits. onRetry starts listening for the OTP SMS. */
@Composable
fun OtpScreen(viewModel: VerificationViewModel, onRetry: () -> Unit) {
    // Keyed on Unit, it runs once each time OtpScreen enters composition, not on recompositions,
    // so SMS listening starts again each time this stage is shown.
    LaunchedEffect(Unit) {
        onRetry()
    }
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(text = "Enter the OTP sent to " + viewModel.userInput, fontSize = 16.sp)
        Row(modifier = Modifier.padding(top = 16.dp)) {
            // There is one box per entry of viewModel.otp. take(1) keeps only the first character,
            // so typing "73" into a box stores "7".
            viewModel.otp.forEachIndexed { index, digit ->
                OutlinedTextField(
                    value = digit,
                    onValueChange = { viewModel.onOtpChange(index, it.take(1)) },
                    singleLine = true,
                    modifier = Modifier.width(48.dp).padding(end = 4.dp)
                )
            }
        }
        if (viewModel.invalidOtp()) {
            Text(text = "Invalid OTP", color = Color.Red, fontSize = 12.sp)
        }
        if (viewModel.isLoading) {
            CircularProgressIndicator(modifier = Modifier.padding(top = 16.dp))
        }
        Row(modifier = Modifier.padding(top = 8.dp)) {
            // Resend only asks the view model to resend the OTP. The SMS listening started when
            // the screen was entered is not restarted here.
            TextButton(onClick = { viewModel.resendOtp() }) {
                Text(text = "Resend OTP")
            }
            TextButton(onClick = { viewModel.editInput() }) {
                Text(text = "Edit")
            }
        }
    }
}

/**
 * Has no actions of its own. The Close button in VerificationContent is how the user leaves the
 * sheet.
 */
@Composable
fun SuccessScreen() {
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 24.dp)) {
        Text(text = "Thank you!", fontSize = 20.sp)
        Text(text = "Your details have been verified.", modifier = Modifier.padding(top = 8.dp))
    }
}
