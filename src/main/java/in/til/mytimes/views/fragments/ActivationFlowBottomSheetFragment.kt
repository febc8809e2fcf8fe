/*
 * Runs an activation flow inside a bottom sheet: the user enters a mobile number or email,
 * receives a one-time code, types it or has it filled from an incoming SMS, and then sees a
 * success, failure or pending result. All three screens are inflated on demand into one container
 * view, and the `screen` field records which one is showing so the back key can act on it. Network
 * work is delegated to `listener`: this class asks it to send, resend or verify a code, and the
 * listener is expected to call back `showSuccessScreen`, `showFailureScreen`, `showPendingScreen`,
 * `showIncorrectCode` or `stopLoading`, each of which hides the loader. SMS reading is started
 * from `onCreateView` and torn down in `onDestroyView` and `onDestroy`. A 30-second countdown
 * gates the resend link while the OTP screen is shown.
 */
package `in`.til.mytimes.views.fragments

import androidx.annotation.LayoutRes as AnnotationLayoutRes
import androidx.annotation.StringRes as AnnotationStringRes
import androidx.annotation.StyleRes as AnnotationStyleRes

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import `in`.til.mytimes.LayoutRes
import `in`.til.mytimes.StringRes
import `in`.til.mytimes.StyleRes
import `in`.til.mytimes.databinding.InputScreenBinding
import `in`.til.mytimes.databinding.OtpScreenBinding
import `in`.til.mytimes.databinding.ResultScreenBinding
import `in`.til.mytimes.databinding.SheetContainerBinding
import `in`.til.mytimes.listeners.ActivationListener
import `in`.til.mytimes.utils.EmailValidator
import `in`.til.mytimes.utils.LogoLoader
import `in`.til.ui.subscription.view.customTextViews.SDKSemiBoldTextInputEditText
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

class ActivationFlowBottomSheetFragment : BottomSheetDialogFragment() {
    private enum class Screen {
        INPUT_SCREEN,
        OTP_SCREEN,
        RESULT_SCREEN
    }

    /**
     * Holds the loader and the container that each screen is swapped into; null after the view is
     * destroyed, so every access goes through safe calls.
     */
    private var containerBinding: SheetContainerBinding? = null
    /**
     * Binding of the currently shown OTP screen; the SMS auto-fill, `showIncorrectCode` and the
     * resend timer all write into whichever binding is stored here.
     */
    private var otpBinding: OtpScreenBinding? = null

    /**
     * Null until `showInputScreen` first runs; `onBackKey` does nothing while it is null.
     */
    private var screen: Screen? = null


    /**
     * Created lazily by `createResendTimer` and set back to null by `cancelTimer`, so each new
     * countdown after a cancel is built fresh.
     */
    private var resendTimer: CountDownTimer? = null

    private var smsRetrieverClient: SmsRetrieverClient? = null
    private var smsReceiver: SmsReceiver? = null
    private var smsIntentFilter: IntentFilter? = null

    var logoUrl: String? = null
    var referenceId: String? = null
    var deeplink: String? = null
    var listener: ActivationListener? = null
    /**
     * Value shown in the input field when the input screen opens; it takes priority over
     * `fallbackInput` and is overwritten with whatever was last submitted.
     */
    var prefilledInput: String = ""
    /**
     * Compared to "MOBILE" or "EMAIL" to choose validation and OTP header texts; any other value
     * leaves the continue button permanently disabled.
     */
    var inputType: String = ""
    var fallbackInput: String = ""

    override fun getTheme(): Int {
        return StyleRes.bottomSheetTheme
    }

    /**
     * Listeners are attached here, before the dialog is shown, so the show listener can expand the
     * sheet on its first display.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        attachDialogListeners(dialog)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        containerBinding = DataBindingUtil.inflate(inflater,
             LayoutRes.container,container,false)

        // SMS retrieval is started as soon as the view exists, so a code arriving before the OTP
        // screen opens is still delivered to the receiver.
        startAutoReadOtp()
        return containerBinding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the countdown as well, which `onDestroyView` does not do, so no tick can reach a
        // destroyed view.
        releaseResources()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering also nulls the retriever client, so a recreated view calls
        // `startSmsRetriever` again from `onCreateView`.
        unregisterSmsReceiver()
        containerBinding = null
        otpBinding = null
    }

    fun releaseResources() {
        cancelTimer()
        unregisterSmsReceiver()
        containerBinding = null
        otpBinding = null
        smsRetrieverClient = null
        smsReceiver = null
        smsIntentFilter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        showInputScreen()
    }

    fun onDismissClicked(view: View) {
        this.dismissAllowingStateLoss()
    }

    private fun showLoader() {
        containerBinding?.loader?.visibility = View.VISIBLE
    }

    private fun hideLoader() {
        containerBinding?.loader?.visibility = View.GONE
    }

    /**
     * Casts the untyped success value of the retriever task to Void?, so it can be handed to a
     * callback typed on Void.
     */
    fun invokeCallback(callback: (Void?) -> Unit, value: Any?) {
        callback(value as Void?)
    }

    fun logException(e: Exception) {
        e.printStackTrace()
    }

    /**
     * Each piece is created only when missing, so repeated calls reuse the same filter and
     * receiver; retrieval is started only when a new client is made.
     */
    fun initSmsRetriever() {
        if (smsIntentFilter == null) {
            smsIntentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        }

        if (smsReceiver == null) {
            smsReceiver = SmsReceiver()
        }

        if (smsRetrieverClient == null) {
            smsRetrieverClient = SmsRetriever.getClient(requireContext())
            val task = smsRetrieverClient!!.startSmsRetriever()
            // The success result carries no data, so it is routed to `VoidResultHandler`, which
            // ignores it; failures are only printed.
            task.addOnSuccessListener { invokeCallback(VoidResultHandler, it) }
            task.addOnFailureListener(::logException)
        }
    }

    /**
     * Broadcasts are accepted only from senders holding the retriever's send permission; nothing
     * is registered if the receiver is null or the fragment has no context.
     */
    fun registerSmsReceiver() {
        try {
            smsReceiver?.let {
                context?.registerReceiver(
                    smsReceiver,
                    smsIntentFilter,
                    SmsRetriever.SEND_PERMISSION,
                    null,
                    Context.RECEIVER_EXPORTED
                )
            } } catch (e: Exception) { e.printStackTrace() } }


    /**
     * The finally block always clears the client, receiver and filter, even when unregistering
     * throws, so the next `initSmsRetriever` rebuilds all three.
     */
    fun unregisterSmsReceiver() {
        try {
            smsReceiver?.let {
                context?.unregisterReceiver(smsReceiver)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            smsRetrieverClient = null
            smsReceiver = null
            smsIntentFilter = null
        }
    }

    /**
     * Concatenates the six digit fields in order; empty fields add nothing, so a code with one
     * blank field yields only five characters and fails the length-6 checks elsewhere.
     */
    fun readOtp(otpBinding: OtpScreenBinding): String {
        return listOf(
            otpBinding.otpField1,
            otpBinding.otpField2,
            otpBinding.otpField3,
            otpBinding.otpField4,
            otpBinding.otpField5,
            otpBinding.otpField6
        ).joinToString("") { it.text.toString() }
    }

    private fun onSheetShown(
        dialog: BottomSheetDialog,
        dialogInterface: DialogInterface
    ) {
        setupBottomSheet(dialog)
    }

    private fun onSheetDismissed(
        dialog: BottomSheetDialog,
        dialogInterface: DialogInterface

    ) {
        // Runs on dismiss and undoes the dim and resize settings applied by `setupBottomSheet`.
        configureWindow(dialog)
    }

    private fun onDialogKey(
        dialogInterface: DialogInterface,
        keyCode: Int,
        event: KeyEvent?
    ): Boolean {
        return onBackKey(keyCode, event)
    }

    fun onSendOtpClicked(
        inputScreenBinding: InputScreenBinding,
        view: View
    ) {
        // The listener performs the actual send; the loader shown next stays visible until the
        // listener calls one of the methods that hide it.
        listener?.sendOtp(
            inputScreenBinding.inputField.text.toString(),
            inputType
        )

        showLoader()

        showOtpScreen(inputScreenBinding.inputField.text.toString())
        prefilledInput = inputScreenBinding.inputField.text.toString()
        // Uses the `otpBinding` field just set by `showOtpScreen`, so this must follow that call
        // for the countdown to attach to the new screen.
        toggleResendTimer(true, otpBinding)
    }

    fun showInputScreen() {
        containerBinding?.container?.removeAllViews()

        // Returning to the input screen stops any running countdown so it cannot keep writing into
        // a detached OTP binding.
        cancelTimer()

        val inputScreenBinding =
            DataBindingUtil.inflate<InputScreenBinding>(
                layoutInflater, LayoutRes.inputScreen, null, false
            )

        containerBinding?.loader?.visibility = View.GONE

        // Starts disabled; only the text watcher below can enable it once the input passes
        // validation.
        inputScreenBinding.continueButton.isEnabled = false
        inputScreenBinding.titleText.text = getString(StringRes.inputTitle)
        inputScreenBinding.subtitleText.text = getString(StringRes.inputSubtitle)

        inputScreenBinding.closeButton.setOnClickListener {
            onDismissClicked(it)
        }

        LogoLoader.load(inputScreenBinding.merchantLogo, logoUrl)

        inputScreenBinding.inputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The type check ignores case; for a mobile number exactly ten characters enables
                // the button and closes the keyboard, so 9 or 11 characters leave it disabled.
                if (inputType.equals("MOBILE", true)) {
                    if (s?.length == 10) {
                        hideSoftKeyBoard()
                        inputScreenBinding.continueButton.isEnabled = true
                    } else {
                        inputScreenBinding.continueButton.isEnabled = false
                    }
                } else if (inputType.equals("EMAIL", true)) {
                    if (s?.toString().isNullOrEmpty()) {
                        inputScreenBinding.continueButton.isEnabled = false
                    } else {
                        // The bang is safe here because the preceding branch handled null and
                        // empty text.
                        inputScreenBinding.continueButton.isEnabled = EmailValidator.isValid(s!!.toString())
                    }
                }
            }
        })
        // Setting the text after the watcher is attached makes a prefilled value run through the
        // same validation, so a valid ten-digit prefill enables continue immediately.
        if (prefilledInput.isNotEmpty()) {
            inputScreenBinding.inputField.setText(prefilledInput)
        } else if (fallbackInput.isNotEmpty()) {
            inputScreenBinding.inputField.setText(fallbackInput)
        }

        inputScreenBinding.continueButton.setOnClickListener {
            onSendOtpClicked(
                inputScreenBinding,
                it
            )
        }

        containerBinding?.container?.addView(inputScreenBinding.root)
        screen = Screen.INPUT_SCREEN
    }

    /**
     * `data` is the submitted number or email; it is shown as the destination text and later read
     * back from there for verify and resend calls.
     */
    fun showOtpScreen(data: String) {
        containerBinding?.container?.removeAllViews()

        otpBinding =
            DataBindingUtil.inflate(
                layoutInflater,
                LayoutRes.otpScreen,
                null,
                false
            )

        otpBinding?.let {
            bindOtpScreen(it, data)
            containerBinding?.container?.addView(it.root)
        }
        screen = Screen.OTP_SCREEN
    }

    fun onVerifyClicked(otpScreenBinding: OtpScreenBinding, view: View) {
        val otp = readOtp(otpScreenBinding)
        // Verification is requested only with a full six-character code; otherwise the click does
        // nothing and no loader appears.
        if (otp.length == 6) {
            listener?.verifyOtp(
                otp,
                otpScreenBinding.destinationText.text.toString(),
                inputType
            )
            showLoader()
        }
    }

    fun showSuccessScreen(message: String, validText: String, merchantCtaText: String) {
        hideLoader()

        containerBinding?.container?.removeAllViews()

        // Stops the resend countdown because the OTP screen it updates is being removed.
        cancelTimer()

        val resultScreenBinding =
            DataBindingUtil.inflate<ResultScreenBinding>(
                layoutInflater,
                LayoutRes.resultScreen,
                null,
                false
            )

        resultScreenBinding.secondaryButton.setOnClickListener{
            onSuccessCloseClicked(it)
        }

        resultScreenBinding.ctaButton.setOnClickListener {
            onMerchantCtaClicked(it)
        }

        resultScreenBinding.titleText.text = message

        // An empty validity text hides its label entirely rather than showing a blank line.
        if (validText.isEmpty())
            resultScreenBinding.validText.visibility = View.GONE
        else {
            resultScreenBinding.validText.visibility = View.VISIBLE
            resultScreenBinding.validText.text = validText
        }

        resultScreenBinding.ctaButton.text = merchantCtaText
        resultScreenBinding.primaryButton.setOnClickListener{
            onSuccessDoneClicked(it)
        }
        resultScreenBinding.animationView.setAnimation("anim/activation_success_animation.json")

        containerBinding?.container?.addView(resultScreenBinding.root)
        screen = Screen.RESULT_SCREEN
    }

    fun onSuccessCloseClicked(view: View) {
        this.dismissAllowingStateLoss()
    }

    /**
     * Notifies the listener of the merchant action and asks for a page reload before closing the
     * sheet.
     */
    fun onMerchantCtaClicked(view: View) {
        listener?.clickMerchantCta()
        listener?.reloadPage()
        this.dismissAllowingStateLoss()
    }

    fun onSuccessDoneClicked(view: View) {
        listener?.reloadPage()
        this.dismissAllowingStateLoss()
    }

    fun showFailureScreen(message: String) {
        hideLoader()

        containerBinding?.container?.removeAllViews()

        cancelTimer()

        val resultScreenBinding =
            DataBindingUtil.inflate<ResultScreenBinding>(
                layoutInflater,
                LayoutRes.resultScreen,
                null,
                false
            )

        resultScreenBinding.titleText.text = message

        // Failure and pending results reuse the success layout but hide the merchant CTA and
        // validity text, and their primary button reloads the page instead of confirming.
        resultScreenBinding.ctaButton.visibility = View.GONE

        resultScreenBinding.validText.visibility = View.GONE

        resultScreenBinding.primaryButton.setOnClickListener {
            onRetryResultClicked(it)
        }

        resultScreenBinding.secondaryButton.setOnClickListener {
            onDismissResultClicked(it)
        }

        resultScreenBinding.animationView.setAnimation("anim/activation_failed_animation.json")

        containerBinding?.container?.addView(resultScreenBinding.root)

        screen = Screen.RESULT_SCREEN
    }

    fun onRetryResultClicked(view: View) {
        listener?.reloadPage()
        this.dismissAllowingStateLoss()
    }

    fun onDismissResultClicked(view: View) {
        this.dismissAllowingStateLoss()
    }

    fun showPendingScreen(message: String) {
        hideLoader()

        containerBinding?.container?.removeAllViews()

        val resultScreenBinding =
            DataBindingUtil.inflate<ResultScreenBinding>(
                layoutInflater,
                LayoutRes.resultScreen,
                null,
                false
            )

        resultScreenBinding.titleText.text = message

        resultScreenBinding.ctaButton.visibility = View.GONE

        resultScreenBinding.validText.visibility = View.GONE

        resultScreenBinding.primaryButton.setOnClickListener{
            onRetryPendingClicked(it)
        }

        resultScreenBinding.secondaryButton.setOnClickListener {
            onDismissPendingClicked(it)
        }

        resultScreenBinding.animationView.setAnimation("anim/activation_pending_animation.json")

        containerBinding?.container?.addView(resultScreenBinding.root)

        screen = Screen.RESULT_SCREEN
    }

    fun onRetryPendingClicked(view: View) {
        listener?.reloadPage()
        this.dismissAllowingStateLoss()
    }

    fun onDismissPendingClicked(view: View) {
        this.dismissAllowingStateLoss()
    }


    fun showIncorrectCode() {
        hideLoader()
        // Flags the OTP screen as showing a wrong code; `OtpTextWatcher` clears the flag again on
        // the next edit of any digit field.
        otpBinding?.setIncorrectCode(true)
    }

    fun stopLoading() {
        hideLoader()
    }

    /**
     * With `start` true, an existing timer is restarted rather than recreated, so it keeps
     * updating the binding it was created with; with `start` false, the resend link is restored
     * and the timer discarded.
     */
    fun toggleResendTimer(start: Boolean, otpBinding: OtpScreenBinding?) {
        otpBinding?.let { binding ->
            if (start) {
                if (resendTimer == null) {
                    createResendTimer(binding)
                }
                resendTimer?.start()
            } else {
                enableResendLink(binding)
                cancelTimer()
            }
        }
    }

    /**
     * The finally block nulls the reference even if cancel throws, so the next start always builds
     * a new timer.
     */
    fun cancelTimer() {
        try {
            resendTimer?.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            resendTimer = null
        }
    }

    fun onCloseClicked(view: View) {
        this.dismissAllowingStateLoss()
    }

    fun onResendClicked(otpBinding: OtpScreenBinding, view: View) {
        // Resends to the destination shown on the OTP screen and restarts the 30-second countdown.
        listener?.resendOtp(otpBinding.destinationText.text.toString(), inputType)
        toggleResendTimer(
            true, otpBinding
        )
        showLoader()
    }

    /**
     * Gives backspace a step-back behaviour across the digit boxes, attached to every field except
     * the first.
     */
    inner class OtpBackspaceListener(
        private val currentField: EditText,
        private val previousField: EditText
    ) : View.OnKeyListener {
        override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
            // Only the key-down of delete is consumed; an empty field moves focus to the previous
            // box and clears it, so repeated backspaces walk left deleting one digit each.
            if (keyCode == KeyEvent.KEYCODE_DEL && event?.action == KeyEvent.ACTION_DOWN) {
                if (currentField.text.isEmpty()) {
                    previousField.requestFocus()
                    previousField.text.clear()
                } else {
                    currentField.text.clear()
                }
                return true
            }
            return false
        }
    }

    /**
     * Does nothing on purpose; it exists only as a callback for the retriever's empty success
     * result.
     */
    object VoidResultHandler : (Void?) -> Unit {
        override fun invoke(p1: Void?) {

        }
    }

    fun enableResendLink(otpBinding: OtpScreenBinding) {
        // Turns the underline back on, which `updateResendText` removes during the countdown.
        otpBinding.resendLink.paintFlags = otpBinding.resendLink.paintFlags or
                Paint.UNDERLINE_TEXT_FLAG
        otpBinding.resendLink.text = resources.getString(StringRes.resendOtp)
        otpBinding.resendLink.invalidate()
    }

    /**
     * Receives the retriever broadcast; only a success status passes the message on, while timeout
     * and not-connected statuses are ignored.
     */
    inner class SmsReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == SmsRetriever.SMS_RETRIEVED_ACTION) {
                val extras = intent.extras
                val status = extras?.get(SmsRetriever.EXTRA_STATUS) as? Status
                when (status?.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        val message = extras?.getString(SmsRetriever.EXTRA_SMS_MESSAGE)
                        onSmsReceived(message)
                    }

                    CommonStatusCodes.TIMEOUT -> {
                        // no-op
                    }

                    CommonStatusCodes.API_NOT_CONNECTED -> {
                        // no-op
                    }
                }
            }
        }
    }

    /**
     * Takes the first run of digits in the message; for "Your code is 482913" the match is
     * "482913", but for "Ref 12, code 482913" the first match is "12", which
     * `setAutoReadOtpToView` then rejects for its length.
     */
    private fun parseOtpFromSms(message: String?) {
        message?.let {
            try {
                val matcher = Pattern.compile("\\d+").matcher(it)
                if (matcher.find()) {
                    val otp = matcher.group()
                    setAutoReadOtpToView(otp)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun setAutoReadOtpToView(data: String) {
        // Only six-character codes are written, one character per box; each setText fires that
        // field's `OtpTextWatcher`, so focus advances and verify becomes enabled once the last box
        // is filled.
        if (data.length == 6) {
            otpBinding?.let { binding ->
                try {
                    binding.otpField1.setText(data[0].toString())
                    binding.otpField2.setText(data[1].toString())
                    binding.otpField3.setText(data[2].toString())
                    binding.otpField4.setText(data[3].toString())
                    binding.otpField5.setText(data[4].toString())
                    binding.otpField6.setText(data[5].toString())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun updateResendText(otpBinding: OtpScreenBinding, remainingSeconds: Long) {
        // The displayed seconds come from integer division in `createResendTimer`, so 29,400 ms
        // remaining shows as 28 or 29 depending on the tick, never a fraction.
        val text = "Resend OTP in $remainingSeconds sec"
        otpBinding.resendLink.paintFlags =
            otpBinding.resendLink.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
        otpBinding.resendLink.text = text
        otpBinding.resendLink.invalidate()
    }

    fun setupBottomSheet(dialog: BottomSheetDialog) {
        // Looks up the sheet view by the Material library's own id, so the behaviour can be forced
        // to fully expanded when shown.
        val view = dialog.findViewById<View>(R.id.design_bottom_sheet)
        dialog.window?.let {
            it.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            // A 0.7 dim amount darkens the content behind the sheet, and adjust-resize lets the
            // keyboard shrink the window instead of covering the fields.
            it.setDimAmount(0.7f)
            it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        if (view != null) {
            val behavior = BottomSheetBehavior.from(view)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    fun configureWindow(dialog: BottomSheetDialog) {
        dialog.window?.let {
            it.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        }
    }

    fun attachDialogListeners(dialog: BottomSheetDialog) {
        dialog.setOnShowListener { onSheetShown(dialog, it) }
        dialog.setOnDismissListener { onSheetDismissed(dialog, it) }
        dialog.setOnKeyListener { dialogInterface, keyCode, event ->
            onDialogKey(dialogInterface, keyCode, event)
        }
    }

    /**
     * One watcher per digit box; `index` is its position in `fields`, and each edit refreshes the
     * verify button and moves focus forward.
     */
    inner class OtpTextWatcher(
        private val fields: List<SDKSemiBoldTextInputEditText>,
        private val index: Int,
        private val binding: OtpScreenBinding
    ) : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {}

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {}

        override fun afterTextChanged(s: Editable?) {
            // Recomputed on every edit of any box, so clearing one digit disables verify again.
            binding.verifyButton.isEnabled = readOtp(binding).length == 6
            binding.setIncorrectCode(false)
            // A single character advances focus to the next box, or closes the keyboard on the
            // last box; an emptied box keeps focus where it is.
            if (s?.length == 1 && index < fields.size - 1) {
                (fields[index + 1] as EditText).requestFocus()
            } else if (s?.length == 1 && index == fields.size - 1) {
                hideSoftKeyBoard()
            }
        }
    }

    fun onSmsReceived(message: String?) {
        parseOtpFromSms(message)
    }

    fun updateResendCountdown(otpBinding: OtpScreenBinding, remainingSeconds: Long) {
        updateResendText(otpBinding, remainingSeconds)
    }

    fun onResendTimerFinished(start: Boolean, otpBinding: OtpScreenBinding) {
        toggleResendTimer(start, otpBinding)
    }


        // Back closes the sheet, except on the OTP screen where it returns to the input screen
        fun onBackKey(keyCode: Int, event: KeyEvent?): Boolean {
            if (keyCode == KeyEvent.KEYCODE_BACK && event != null) {
                // Only the key release acts and is consumed; the key press returns false.
                if (event.action == KeyEvent.ACTION_UP) {
                    when (screen) {
                        Screen.INPUT_SCREEN, Screen.RESULT_SCREEN -> this.dismissAllowingStateLoss()
                        // From the OTP screen back rebuilds the input screen, which shows
                        // `prefilledInput`, the value last submitted, and cancels the countdown.
                        Screen.OTP_SCREEN -> showInputScreen()
                        null -> {}
                    }
                    return true
                }
            }
            return false
        }

    fun hideSoftKeyBoard() {
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        if (imm != null) {
            // Hides the keyboard only when an input method is active and the dialog window has a
            // focused view to take the token from.
            if (imm.isActive) {
                if (this.dialog?.window?.currentFocus != null) {
                    imm.hideSoftInputFromWindow(
                        this.dialog?.window?.currentFocus?.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS
                    )
                }
            }
        }
    }

    fun bindResendLink(otpBinding: OtpScreenBinding) {
        val content = SpannableString(getString(StringRes.resendOtp))
        // The underline span covers the whole string, from 0 to its length, so the link looks
        // tappable before any countdown starts.
        content.setSpan(UnderlineSpan(), 0, content.length, 0)
        otpBinding.resendLink.text = content
        // The click listener is set once here and stays attached while the countdown text is
        // showing.
        otpBinding.resendLink.setOnClickListener {
            onResendClicked(otpBinding, it)
        }
    }
    fun bindHeaderText(otpBinding: OtpScreenBinding) {
        // Unlike the input watcher, this match is case-sensitive, so "mobile" in lower case gets
        // empty header and subtitle texts.
        otpBinding.headerText.text = when (inputType) {
            "MOBILE" -> getString(StringRes.mobileHeader)
            "EMAIL" -> getString(StringRes.emailHeader)
            else -> ""
        }
        otpBinding.subtitleText.text = when (inputType) {
            "MOBILE" -> getString(StringRes.mobileSubtitle)
            "EMAIL" -> getString(StringRes.emailSubtitle)
            else -> ""
        }
    }

    fun bindVerifyButton(otpBinding: OtpScreenBinding) {
        otpBinding.verifyButton.setOnClickListener{
            onVerifyClicked(otpBinding, it)
        }
    }
    fun bindCloseButton(otpBinding: OtpScreenBinding) {
        otpBinding.closeButton.setOnClickListener {
            onCloseClicked(it)
        }
    }
    fun attachOtpWatchers(otpBinding: OtpScreenBinding) {
        val otpFields = listOf(
            otpBinding.otpField1,
            otpBinding.otpField2,
            otpBinding.otpField3,
            otpBinding.otpField4,
            otpBinding.otpField5,
            otpBinding.otpField6
        )
        // Every box gets a watcher, but only boxes after the first get a backspace listener that
        // points at the box before them.
        otpFields.forEachIndexed { index, field ->
            field.addTextChangedListener(OtpTextWatcher(otpFields, index, otpBinding))
            if (index > 0) {
                field.setOnKeyListener(OtpBackspaceListener(field, otpFields[index - 1]))
            }
        }
    }

    fun startAutoReadOtp() {
        initSmsRetriever()
        registerSmsReceiver()
    }

    /**
     * Verify starts disabled and is enabled only by `OtpTextWatcher` once all six boxes together
     * hold six characters.
     */
    fun bindOtpScreen(otpBinding: OtpScreenBinding, data: String) {
        otpBinding.verifyButton.isEnabled=false
        bindHeaderText(otpBinding)
        otpBinding.destinationText.text = data
        bindResendLink(otpBinding)
        attachOtpWatchers(otpBinding)
        bindVerifyButton(otpBinding)
        bindCloseButton(otpBinding)
    }

    fun createResendTimer(otpBinding: OtpScreenBinding) {
        // The countdown lasts 30 seconds and ticks once per second; when it finishes it calls
        // `toggleResendTimer` with false, which restores the resend link and clears the timer.
        val totalMillis = TimeUnit.SECONDS.toMillis(30)
        resendTimer = object : CountDownTimer(totalMillis, 1000L) {
            override fun onFinish() {
                onResendTimerFinished(false, otpBinding)
            }

            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 15,999 ms remaining shows as 15 seconds.
                val remainingSeconds = millisUntilFinished / 1000
                updateResendCountdown(otpBinding, remainingSeconds)
            }
        }
    }

}
