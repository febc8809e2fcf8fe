/*
 * Runs an activation flow in a bottom sheet dialog and first shows a screen that asks for the
 * user's identifier. onCreateDialog forces the sheet open, and onCreateView builds screenBinding
 * and starts an SMS Retriever listener. onViewCreated then fills the binding's container with the
 * input screen. The owner can swap in result screens through contentBinding, clearScreen and
 * prepareScreen, and drives OTP fields through otpBinding, updateFieldStyles, updateResendState
 * and fillOtpDigits. Both destroy callbacks unregister the receiver, cancel the resend timer where
 * needed and drop the bindings so no detached views are kept.
 */
package unnamed

import unnamed.ViewFinder
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy
import androidx.activity.addCallback
import unnamed.PlanGroupViewBinding as OtpEntryFieldsHolder
import unnamed.BottomSheetListener as OwnerListener

import android.app.Dialog
import android.content.Context
import android.content.IntentFilter
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.et.reader.activities.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import `in`.til.ui.subscription.view.customTextViews.SDKSemiBoldTextInputEditText
import `in`.til.ui.subscription.view.customTextViews.SdkBoldTextView
import `in`.til.ui.subscription.view.customTextViews.SdkMediumTextView
import `in`.til.ui.subscription.view.customTextViews.SdkRegularTextInputEditText
import `in`.til.ui.subscription.view.customTextViews.SdkRegularTextView
import timber.log.Timber

class ActivationBottomSheetFragment : com.google.android.material.bottomsheet.BottomSheetDialogFragment() {
    @JvmField
    var screenBinding: LayoutViewBinding? = null
    /**
     * OTP digit, error and resend views. fillOtpDigits does nothing while this is null, and both
     * destroy callbacks reset it.
     */
    var otpBinding: OtpEntryFieldsHolder? = null
    /**
     * Set to INPUT_SCREEN only after showInputScreen has attached its layout. It is also readable
     * and writable as screenState.
     */
    var currentScreen: AuthScreen? = null
    /**
     * smsFilter, smsReceiver and smsClient are built in onCreateView only when null.
     * unregisterSmsReceiver clears all three, so a recreated view builds fresh ones and starts the
     * retriever again.
     */
    var smsFilter: IntentFilter? = null
    var smsReceiver: SmsAndMediaReceiver? = null
    var smsClient: SmsRetrieverClient? = null
    /**
     * Built in updateResendState only when null. cancelResendTimer always nulls it, so the next
     * start builds a new timer.
     */
    var resendTimer: ResendOtpTimer? = null
    var logoUrl: String? = null
    @JvmField
    var listener: OwnerListener? = null
    /**
     * Written through userIdentifierValue. When non-empty, showInputScreen puts it in the input
     * field ahead of savedInput.
     */
    var prefillOtp: String = ""
    @JvmField
    var pendingText: String = ""
    /**
     * Fallback text for the input field, used only when prefillOtp is empty.
     */
    var savedInput: String = ""

    override fun getTheme(): Int = R.style.CustomBottomSheetDialogTheme

    // How MyTimesManager drives this sheet: the identifier fields it sets before show(), the
    // content container it fills with a result screen, and the result screen's buttons.
    var logo: String?
        get() = logoUrl
        set(value) { logoUrl = value }
    /**
     * Maps to pendingText, which is not read anywhere in this class.
     */
    var userIdentifierType: String
        get() = pendingText
        set(value) { pendingText = value }
    /**
     * Maps to prefillOtp, so a value set before the sheet is shown appears in the input field.
     */
    var userIdentifierValue: String
        get() = prefillOtp
        set(value) { prefillOtp = value }
    var screenState: AuthScreen?
        get() = currentScreen
        set(value) { currentScreen = value }

    /** The sheet's content container (result screens go here) and its loader. */
    class ContentViews(val container: ViewGroup, val loader: View)

    /**
     * Builds a new ContentViews on each read and returns null after onDestroyView has cleared
     * screenBinding.
     */
    val contentBinding: ContentViews?
        get() = screenBinding?.let { ContentViews(it.container as ViewGroup, it.loader) }

    /** Hides the loader before a new screen state is shown. */
    fun clearScreen() = hideLoader()

    /** Stops a running resend countdown before the container gets a result screen. */
    fun prepareScreen() = cancelResendTimer()

    /**
     * Delegates to updateFieldStyles; true gives every digit the error background and shows the
     * error text.
     */
    fun applyOtpState(otpViews: OtpEntryFieldsHolder, hasError: Boolean) = updateFieldStyles(otpViews, hasError)

    /** Result screen's main button: the page behind refreshes and the sheet closes. */
    fun onPrimaryClick() {
        // The listener is told to reload before the dismiss. dismissAllowingStateLoss still closes
        // the sheet if the host has already saved its state.
        listener?.reloadPage()
        dismissAllowingStateLoss()
    }

    fun onCloseClick() {
        dismissAllowingStateLoss()
    }

    /**
     * Order matters to the listener: first the merchant CTA callback, then reloadPage, then the
     * dismiss.
     */
    fun onMerchantCtaClick() {
        listener?.clickMerchantCta()
        listener?.reloadPage()
        dismissAllowingStateLoss()
    }

    /**
     * Any exception from cancel is printed and swallowed. The finally block nulls the timer even
     * then, so calling this with no timer only resets the field.
     */
    fun cancelResendTimer() {
        try {
            resendTimer?.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            resendTimer = null
        }
    }

    /**
     * Each lookup sets missingId before it runs, so the first view that is absent names itself in
     * the thrown message. For example, if header is missing, the fall-through reports
     * R.id.header's resource name.
     */
    fun showInputScreen() {
        // Clears any earlier screen so the container holds only the input screen.
        screenBinding?.let { (it.container as LinearLayout).removeAllViews() }
        // Stops any countdown tied to a screen that is being removed.
        cancelResendTimer()

        // No parent is passed, so the root's layout_ attributes from the XML are ignored. The
        // container supplies its own default layout params when the root is added below.
        val contentView =
            layoutInflater.inflate(R.layout.input_screen, null, false)

        // Id of the view being looked up, reported if it is missing
        var missingId = R.id.btn_close
        val closeButton = ViewFinder.findChildViewById(contentView, R.id.btn_close) as AppCompatImageView?
        if (closeButton != null) {
            missingId = R.id.header
            val title = ViewFinder.findChildViewById(contentView, R.id.header) as SdkBoldTextView?
            if (title != null) {
                missingId = R.id.merchant_logo
                val logo = ViewFinder.findChildViewById(contentView, R.id.merchant_logo) as AppCompatImageView?
                if (logo != null) {
                    missingId = R.id.sub_header
                    val subtitle = ViewFinder.findChildViewById(contentView, R.id.sub_header) as SdkRegularTextView?
                    if (subtitle != null) {
                        missingId = R.id.submit
                        val primaryButton = ViewFinder.findChildViewById(contentView, R.id.submit) as SdkBoldTextView?
                        if (primaryButton != null) {
                            missingId = R.id.userDetail
                            val primaryInput =
                                ViewFinder.findChildViewById(contentView, R.id.userDetail) as SdkRegularTextInputEditText?
                            if (primaryInput != null) {
                                // input_screen's root must be a ConstraintLayout, or this cast
                                // throws.
                                val root = contentView as ConstraintLayout

                                screenBinding?.let { (it.loader as LinearLayout).visibility = View.GONE }
                                // Starts disabled; the watcher below enables it once the field
                                // holds any text.
                                primaryButton.isEnabled = false
                                title.text = getString(R.string.string_just_a_step_away)
                                subtitle.text = getString(R.string.string_enter_whatsapp_number)

                                // Closes without calling the listener, unlike the result-screen
                                // buttons.
                                closeButton.setOnClickListener {
                                    dismiss()
                                }

                                val url = logoUrl
                                // With no URL, merchant_logo keeps whatever the layout gives it.
                                if (!url.isNullOrEmpty()) {
                                    // Int.MIN_VALUE is Glide's SIZE_ORIGINAL value, so the logo
                                    // loads at its source size. The same placeholder is shown
                                    // while loading and on error.
                                    val logoOptions = RequestOptions.placeholderOf(R.drawable.placeholder_white_4x3)
                                        .error(R.drawable.placeholder_white_4x3)
                                        .override(Int.MIN_VALUE, Int.MIN_VALUE)
                                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                    val requestManager = Glide.with(logo.context)
                                    requestManager.applyDefaultRequestOptions(logoOptions)
                                    requestManager.load(url).into(logo)
                                }

                                primaryInput.addTextChangedListener(object : TextWatcher {
                                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                                    override fun afterTextChanged(s: Editable?) {
                                        // Re-checked after every edit, so clearing the field
                                        // disables the button again.
                                        primaryButton.isEnabled = !s.isNullOrEmpty()
                                    }
                                })

                                // prefillOtp wins over savedInput. If prefillOtp is empty and
                                // savedInput is "abc", the field gets "abc". setText fires the
                                // watcher, so the button becomes enabled.
                                if (prefillOtp.isNotEmpty()) {
                                    primaryInput.setText(prefillOtp)
                                } else if (savedInput.isNotEmpty()) {
                                    primaryInput.setText(savedInput)
                                }

                                primaryButton.setOnClickListener {
                                    // The only action is disabling the tapped button, which blocks
                                    // a second tap.
                                    it.isEnabled = false
                                }

                                // currentScreen is updated only once the layout is actually in the
                                // container.
                                screenBinding?.let { (it.container as LinearLayout).addView(root) }
                                currentScreen = AuthScreen.INPUT_SCREEN
                                return
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the six lookups returned null.
        throw NullPointerException(
            "Missing required view with ID: " + contentView.resources.getResourceName(missingId)
        )
    }

    /**
     * Each field gets its own copy from constantState because a Drawable holds one bounds and one
     * callback. A null drawable or constant state clears all six backgrounds.
     */
    fun updateFieldStyles(otpViews: OtpEntryFieldsHolder, hasError: Boolean) {
        val drawable = requireContext().getDrawable(
            if (hasError) R.drawable.bg_incorrect_input_field
            else R.drawable.bg_input_field
        )

        (otpViews.digit1 as SDKSemiBoldTextInputEditText).background = drawable?.constantState?.newDrawable()
        (otpViews.digit2 as SDKSemiBoldTextInputEditText).background = drawable?.constantState?.newDrawable()
        (otpViews.digit3 as SDKSemiBoldTextInputEditText).background = drawable?.constantState?.newDrawable()
        (otpViews.digit4 as SDKSemiBoldTextInputEditText).background = drawable?.constantState?.newDrawable()
        (otpViews.digit5 as SDKSemiBoldTextInputEditText).background = drawable?.constantState?.newDrawable()
        (otpViews.digit6 as SDKSemiBoldTextInputEditText).background = drawable?.constantState?.newDrawable()

        (otpViews.errorText as SdkMediumTextView).visibility = if (hasError) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Does nothing when otpViews is null. A start reuses the current timer if there is one; a stop
     * resets the resend text and cancels the timer.
     */
    fun updateResendState(otpViews: OtpEntryFieldsHolder?, shouldStart: Boolean) {
        if (otpViews != null) {
            val resendView = otpViews.resendText as SdkMediumTextView
            if (shouldStart) {
                if (resendTimer == null) {
                    resendTimer = ResendOtpTimer(this, otpViews, 0)
                }
                resendTimer?.start()
            } else {
                // OR-ing keeps the existing paint flags and adds only the underline.
                resendView.paintFlags = resendView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                resendView.text = resources.getString(R.string.string_resend)
                resendView.invalidate()
                cancelResendTimer()
            }
        }
    }

    /**
     * unregisterReceiver throws for a receiver that was never registered; that exception is
     * printed and swallowed. The finally block clears all three SMS fields, even when context is
     * null and nothing was unregistered.
     */
    fun unregisterSmsReceiver() {
        try {
            smsReceiver?.let { receiver ->
                context?.unregisterReceiver(receiver)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            smsReceiver = null
            smsFilter = null
            smsClient = null
        }
    }

    /**
     * The receiver is registered in onCreateView, so it is unregistered together with the view.
     * Nulling the bindings drops references to the destroyed views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        unregisterSmsReceiver()
        screenBinding = null
        otpBinding = null
    }

    /**
     * Repeats the teardown in case onDestroyView did not run. A second unregister finds
     * smsReceiver already null and does nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelResendTimer()
        unregisterSmsReceiver()
        screenBinding = null
        otpBinding = null
        smsClient = null
        smsReceiver = null
        smsFilter = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(
            R.layout.activation_flow_bottom_sheet_fragment,
            container,
            false
        )

        // Id of the view being looked up, reported if it is missing
        var missingId = R.id.container
        // data_container and progress_loader are only checked for presence. Only the container and
        // the loader layout are kept in screenBinding.
        val contentContainer = ViewFinder.findChildViewById(rootView, R.id.container) as LinearLayout?
        if (contentContainer != null) {
            missingId = R.id.data_container
            if ((ViewFinder.findChildViewById(rootView, R.id.data_container) as ScrollView?) != null) {
                missingId = R.id.progress_loader
                if ((ViewFinder.findChildViewById(rootView, R.id.progress_loader) as ProgressBar?) != null) {
                    missingId = R.id.progress_loader_container
                    val loaderLayout =
                        ViewFinder.findChildViewById(rootView, R.id.progress_loader_container) as LinearLayout?
                    if (loaderLayout != null) {
                        // The layout's root must be a FrameLayout, or this cast throws.
                        screenBinding = LayoutViewBinding(rootView as FrameLayout, contentContainer, loaderLayout)

                        if (smsFilter == null) {
                            smsFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
                        }

                        if (smsReceiver == null) {
                            smsReceiver = SmsAndMediaReceiver(this, 0)
                        }

                        // The retriever is started only when no client exists; its success or
                        // failure is only logged.
                        if (smsClient == null) {
                            val client = SmsRetriever.getClient(requireContext())
                            smsClient = client
                            val task = client.startSmsRetriever()

                            task.addOnSuccessListener {
                                Timber.tag("TAG").e("startOtpListener: SUCCESS")
                            }

                            task.addOnFailureListener {
                                Timber.tag("TAG").e(it, "startOtpListener: FAILED")
                            }
                        }

                        // SEND_PERMISSION limits delivery to senders holding that permission.
                        // RECEIVER_EXPORTED lets the broadcast arrive from outside this app. A
                        // failed registration is printed and the sheet still opens.
                        smsReceiver?.let {
                            try {
                                context?.registerReceiver(
                                    it,
                                    smsFilter,
                                    SmsRetriever.SEND_PERMISSION,
                                    null,
                                    Context.RECEIVER_EXPORTED
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        // Returns the inflated root held in screenBinding.
                        return screenBinding?.let { it.root as FrameLayout }
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null; missingId names the first one
        // missing.
        throw NullPointerException(
            "Missing required view with ID: " + rootView.resources.getResourceName(missingId)
        )
        return null
    }

    companion object {
        /**
         * Joins the fields in digit order, and empty fields add nothing. With digits
         * "1","2","","4","5","6" the result is "12456", so callers cannot assume six characters.
         */
        @JvmStatic
        fun joinOtpDigits(views: OtpEntryFieldsHolder): String =
            listOf(
                views.digit1 as SDKSemiBoldTextInputEditText,
                views.digit2 as SDKSemiBoldTextInputEditText,
                views.digit3 as SDKSemiBoldTextInputEditText,
                views.digit4 as SDKSemiBoldTextInputEditText,
                views.digit5 as SDKSemiBoldTextInputEditText,
                views.digit6 as SDKSemiBoldTextInputEditText
            ).joinToString("") { it.text?.toString().orEmpty() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs here because showInputScreen needs the screenBinding that onCreateView has just
        // set.
        showInputScreen()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // super must return a BottomSheetDialog, or this cast throws.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener {
            val bottomSheet =
                dialog.findViewById<FrameLayout>(com.et.reader.activities.R.id.design_bottom_sheet)
            // Throws if the dialog has no design_bottom_sheet view.
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED

            dialog.window?.decorView?.postDelayed({
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                bottomSheet.requestLayout()
            }, 100)
        }

        dialog.setOnDismissListener {
        }
        // An enabled callback consumes Back, and this one does nothing, so Back does not dismiss
        // the sheet.
        dialog.onBackPressedDispatcher.addCallback(this) {
        }

        return dialog
    }

    fun hideLoader() {
        // Does nothing once the view is destroyed and screenBinding is null.
        screenBinding?.let { (it.loader as LinearLayout).visibility = View.GONE }
    }

    fun hideKeyboard() {
        val inputMethodManager =
            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // Hides only when the input method is active and the dialog window has a focused view.
        // HIDE_NOT_ALWAYS leaves a keyboard the user opened explicitly.
        if (inputMethodManager?.isActive == true) {
            if (dialog?.window?.currentFocus != null) {
                inputMethodManager.hideSoftInputFromWindow(
                    dialog?.window?.currentFocus?.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
        }
    }

    fun fillOtpDigits(otpCode: String) {
        // Only a code of exactly six characters is used: "123456" puts "1" through "6" into digit1
        // to digit6, while "12345" is ignored.
        if (otpCode.length != 6) {
            return
        }
        // Returns without change until otpBinding has been set.
        val otpViews = otpBinding ?: return
        try {
            (otpViews.digit1 as SDKSemiBoldTextInputEditText).setText(otpCode[0].toString())
            (otpViews.digit2 as SDKSemiBoldTextInputEditText).setText(otpCode[1].toString())
            (otpViews.digit3 as SDKSemiBoldTextInputEditText).setText(otpCode[2].toString())
            (otpViews.digit4 as SDKSemiBoldTextInputEditText).setText(otpCode[3].toString())
            (otpViews.digit5 as SDKSemiBoldTextInputEditText).setText(otpCode[4].toString())
            (otpViews.digit6 as SDKSemiBoldTextInputEditText).setText(otpCode[5].toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}

// The OTP screen's views as held by the variant-0 PlanGroupViewBinding (see ResendOtpTimer kind 0).
private val OtpEntryFieldsHolder.digit1: View get() = planOfferText
private val OtpEntryFieldsHolder.digit2: View get() = planSelectHeader
private val OtpEntryFieldsHolder.digit3: View get() = planSelectSubHeader
private val OtpEntryFieldsHolder.digit4: View get() = planSelectionContainer
private val OtpEntryFieldsHolder.digit5: View get() = saleOfferText
private val OtpEntryFieldsHolder.digit6: View get() = tabLayout
/**
 * updateFieldStyles and updateResendState cast these two views to SdkMediumTextView, so they must
 * be that type.
 */
private val OtpEntryFieldsHolder.errorText: View get() = tvAutoRenew
private val OtpEntryFieldsHolder.resendText: View get() = viewPager

// LayoutViewBinding's FrameLayout variant: the content container and the loader container.
private val LayoutViewBinding.container: View get() = firstView
/**
 * The loader is cast to LinearLayout in hideLoader and showInputScreen, while ContentViews takes
 * it as a plain View.
 */
private val LayoutViewBinding.loader: View get() = secondView
