/*
 * Shows a bottom sheet that collects name, email and mobile, prefilled from the signed-in SSO
 * profile, and verifies a six-digit OTP. onCreateView builds the outer binding, starts SMS
 * retrieval and registers a receiver. onViewCreated then calls setupDataForm, which fills the form
 * into binding.firstView and observes the view model's primaryResultLive. verifyOtp joins the six
 * digit fields of otpBinding, checks network and length, shows the loader and launches the verify
 * request in the view model's scope. onDestroyView releases the SMS objects, and onDestroy
 * releases the resend timer and both bindings.
 */
package `in`.til.ui.subscription.view.fragments

import androidx.viewbinding.ViewBindings
import androidx.lifecycle.viewModelScope
import android.app.Dialog
import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.et.markets.traderecos.adapters.CallbackHandler2
import com.et.markets.traderecos.binding.PlanBenefitBinding
import com.et.markets.traderecos.views.BottomSheetDismissListener
import com.et.markets.traderecos.views.BottomSheetShowListener
import com.et.markets.traderecos.views.PlanViewBindings
import com.et.markets.traderecos.views.SubscriptionErrorCallback
import com.et.reader.activities.R

import `in`.til.subscription.common.SubscriptionSdk
import `in`.til.ui.subscription.databinding.FragmentPlanAssistanceBinding
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import `in`.til.ui.subscription.model.common.SubscriptionUtils2
import `in`.til.ui.subscription.model.pojo.PlanAssistanceCardData
import `in`.til.ui.subscription.model.pojo.PlanAssistanceOtpVerifyRequest
import `in`.til.ui.subscription.view.activities.FunctionWrapper
import `in`.til.ui.subscription.view.customTextViews.SDKSemiBoldTextInputEditText
import `in`.til.ui.subscription.view.customTextViews.SdkBoldTextView
import `in`.til.ui.subscription.view.customTextViews.SdkMediumTextInputEditText
import `in`.til.ui.subscription.view.customTextViews.SdkMediumTextView
import `in`.til.ui.subscription.view.customTextViews.SdkRegularTextView
import `in`.til.ui.subscription.view.customTextViews.SdkSemiBoldTextView
import `in`.til.ui.subscription.viewmodel.ContactVerifyViewModel

import unnamed.ViewFinder
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.google.android.material.bottomsheet.BottomSheetDialog
import unnamed.CoroutineLauncher
import unnamed.DispatchingCallback2
import unnamed.ErrorHelper
import unnamed.MultiTypeClickListener
import unnamed.PlanGroupViewBinding
import unnamed.ResendOtpTimer
import unnamed.SmsAndMediaReceiver
import unnamed.SuspendTask4
import unnamed.ViewBindingFactory
import androidx.activity.addCallback

class PlanAssistanceOtpBottomSheet : BottomSheetDialogFragment() {

    /**
     * Outer sheet binding, built in onCreateView and cleared in onDestroy. Code running after
     * onDestroy sees null here.
     */
    var binding: PlanBenefitBinding? = null
    /**
     * Holds the six OTP digit fields and the tabSpace error view. setOtpFieldsErrorState returns
     * early while this is null, but verifyOtp throws NullPointerException.
     */
    var otpBinding: PlanGroupViewBinding? = null
    /**
     * At most one timer is held at a time. setResendTimerState creates and starts it, and both its
     * stop branch and onDestroy cancel it and set it back to null.
     */
    var resendTimer: ResendOtpTimer? = null
    /**
     * These three SMS objects are created in onCreateView only when null. onDestroyView nulls
     * them, so each new view gets a fresh set.
     */
    var smsRetrievedFilter: IntentFilter? = null
    var smsReceiver: SmsAndMediaReceiver? = null
    var smsClient: SmsRetrieverClient? = null
    var currentScreen: ScreenType? = null
    /**
     * Assigned by PlanAssistanceCardClickListener before show. verifyOtp uses it to get the input
     * method service; while it is null, the keyboard is not hidden.
     */
    var appContext: Context? = null
    /**
     * When this is non-null and has a non-empty title, setupDataForm takes the header, sub-header,
     * image and email visibility from it instead of the defaults.
     */
    var dropOffData : PlanAssistanceCardData? = null
    /**
     * Set by the plan page drop-off path, which also supplies dropOffData; the card content itself
     * is taken from dropOffData.
     */
    var showAssistanceCard = false

    var otpVerificationInProgress= false
    var pendingText: String = ""
    /**
     * Sent as the first argument of PlanAssistanceOtpVerifyRequest, ahead of the entered digits.
     * It starts empty.
     */
    var otpCode = ""
    var otpSource = ""
    /**
     * The view model is built on first access of viewModel by invoking ViewBindingFactory and
     * casting the result. Any other type throws ClassCastException at that first access.
     */
    val viewModelLazy: Lazy<ContactVerifyViewModel> = lazy { ViewBindingFactory(this, 4).invoke() as ContactVerifyViewModel }
    val viewModel : ContactVerifyViewModel by viewModelLazy

 /**
  * Every dialog this fragment creates uses this theme.
  */
 override fun getTheme(): Int = R.style.CustomBottomSheetDialogTheme


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated against the container for layout params but not attached; the dialog fragment
        // attaches the returned root.
        val view = inflater.inflate(
            R.layout.plan_assistance_bottom_sheet_fragment,
            container,
            false
        )
        // Tracks the view being looked up so a missing one can be reported
        var id = R.id.close_cta
        val closeButton = ViewBindings.findChildViewById<View>(view, id) as AppCompatImageView?
        if (closeButton != null) {
            id = R.id.container
            val openIapContainer = ViewBindings.findChildViewById<View>(view, id) as LinearLayout?
            if (openIapContainer != null) {
                id = R.id.progress_loader
                val progressBar =
                    ViewBindings.findChildViewById<View>(view, id) as ProgressBar?
                if (progressBar != null) {
                    // Reached only after all three lookups succeed. The cast assumes the layout
                    // root is a FrameLayout.
                    this.binding = PlanBenefitBinding(view as FrameLayout, closeButton, openIapContainer, progressBar,11)
                    if(this.smsRetrievedFilter == null) {
                        this.smsRetrievedFilter = IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
                    }
                    if(this.smsReceiver == null) {
                        this.smsReceiver = SmsAndMediaReceiver(this,14)
                    }
                    if(this.smsClient == null){
                        this.smsClient = SmsRetriever.getClient(requireContext())
                        // Retrieval starts once per new client, and success and failure each get
                        // their own listener.
                        smsClient!!.startSmsRetriever().apply {
                            addOnSuccessListener(SubscriptionErrorCallback(CallbackHandler2(7)))
                            addOnFailureListener(DispatchingCallback2(22))
                        }
                    }
                    val reciever = this.smsReceiver
                    if (reciever != null) {
                        val context = getContext()
                        if (context != null) {
                            // Only broadcasters holding SmsRetriever.SEND_PERMISSION can deliver
                            // to this receiver. Registration is skipped when the context is null;
                            // onDestroyView undoes it.
                            context.registerReceiver(reciever, this.smsRetrievedFilter, SmsRetriever.SEND_PERMISSION, null, 2)
                        }
                    }
                    // Returns the FrameLayout root that binding wraps.
                    return this.binding!!.rootGroup
                }
            }
        }
        // Reached when any lookup above fails, and id still names the one that failed. For
        // example, if close_cta is found but container is not, id is R.id.container. The view then
        // gets no binding and null is returned.
        var resourceName = "Missing required view with ID: "
        val resources = view.getResources()
        ErrorHelper.nullPointer(resourceName.plus(resources.getResourceName(id)))
        return null
    }

    /**
     * The base dialog is cast to BottomSheetDialog. Any other dialog type would throw
     * ClassCastException here.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            (this as BottomSheetDialog).apply {
                // The show and dismiss listeners are both attached to this BottomSheetDialog.
                this.setOnShowListener(BottomSheetShowListener(6))
                this.setOnDismissListener(BottomSheetDismissListener(5))
                // The callback is tied to this fragment's lifecycle and enabled from the start.
                // Back presses go to VerifyResultHandler instead of the default dismissal, and the
                // callback is removed once the fragment is destroyed.
                this.onBackPressedDispatcher.addCallback(
                    this@PlanAssistanceOtpBottomSheet,
                    true,
                    VerifyResultHandler(this@PlanAssistanceOtpBottomSheet,2)::invoke
                )
            }
        }
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run after onCreateView has set binding, because setupDataForm clears
        // binding.firstView and attaches the form there.
        setupDataForm()

        // thirdView is the close_cta image passed into PlanBenefitBinding. Its taps go to
        // AssistanceOtpClickListener.
        binding?.thirdView?.setOnClickListener(
            AssistanceOtpClickListener(this,0)
        )

    }


    /**
     * Starts or stops the resend countdown for the given OTP views. Stopping restores the resend
     * text and discards the timer.
     */
    fun setResendTimerState(otpViews: PlanGroupViewBinding, start: Boolean) {
        if (start) {
            // An existing timer is reused as is. otpViews is only bound when a timer is first
            // created, so a later call with different views still drives the old ones.
            if (this.resendTimer == null) {
                this.resendTimer = ResendOtpTimer(this, otpViews,3)
            }
            this.resendTimer?.start()
            return
        }

        // Stop branch: trialInfoCta must be an SdkMediumTextView, or the cast throws. It gets an
        // extra paint flag and the resend label, and is redrawn.
        val textView = otpViews.trialInfoCta as SdkMediumTextView
        textView.setPaintFlags(textView.getPaintFlags() or 8)
        textView.setText(getResources().getString(R.string.reset_pwd_resend_text))
        textView.invalidate()

        // Nulling after cancel makes the next start build a new timer bound to the views passed
        // then.
        this.resendTimer?.cancel()
        this.resendTimer = null
    }

    /**
     * Switches all six digit fields between the error and normal backgrounds together, and toggles
     * tabSpace to match. With no OTP view bound it does nothing.
     */
    fun setOtpFieldsErrorState(showError: Boolean) {
        val otpLayout = this.otpBinding ?: return
        // Each of the six binding fields is cast to SDKSemiBoldTextInputEditText. A different view
        // type throws ClassCastException.
        val otpDigit1Layout = otpLayout.planSelectSubHeader as SDKSemiBoldTextInputEditText
        val otpDigit2Layout = otpLayout.tabLayout as SDKSemiBoldTextInputEditText
        val otpDigit3Layout = otpLayout.saleOfferText as SDKSemiBoldTextInputEditText
        val otpDigit4Layout = otpLayout.planSelectHeader as SDKSemiBoldTextInputEditText
        val otpDigit5Layout = otpLayout.planOfferText as SDKSemiBoldTextInputEditText
        val otpDigit6Layout = otpLayout.planSelectionContainer as SDKSemiBoldTextInputEditText

        // true means error backgrounds with tabSpace VISIBLE; false means normal backgrounds with
        // tabSpace GONE, so it takes no space.
        if (showError) {
            otpDigit1Layout.setBackgroundResource(R.drawable.bg_assis_buy_incorrect_otp)
            otpDigit2Layout.setBackgroundResource(R.drawable.bg_assis_buy_incorrect_otp)
            otpDigit3Layout.setBackgroundResource(R.drawable.bg_assis_buy_incorrect_otp)
            otpDigit4Layout.setBackgroundResource(R.drawable.bg_assis_buy_incorrect_otp)
            otpDigit5Layout.setBackgroundResource(R.drawable.bg_assis_buy_incorrect_otp)
            otpDigit6Layout.setBackgroundResource(R.drawable.bg_assis_buy_incorrect_otp)
            otpLayout.tabSpace.visibility = View.VISIBLE

        } else {
            otpDigit1Layout.setBackgroundResource(R.drawable.bg_assis_buy_otp)
            otpDigit2Layout.setBackgroundResource(R.drawable.bg_assis_buy_otp)
            otpDigit3Layout.setBackgroundResource(R.drawable.bg_assis_buy_otp)
            otpDigit4Layout.setBackgroundResource(R.drawable.bg_assis_buy_otp)
            otpDigit5Layout.setBackgroundResource(R.drawable.bg_assis_buy_otp)
            otpDigit6Layout.setBackgroundResource(R.drawable.bg_assis_buy_otp)
            otpLayout.tabSpace.visibility = View.GONE
        }
    }

    /**
     * Validates the entered OTP and launches the verify request. Precondition: otpBinding is
     * non-null.
     */
    fun verifyOtp() {
        // Hides the keyboard only when appContext yields an active InputMethodManager and the
        // dialog window has a focused view to take a window token from.
        val imm = this.appContext?.getSystemService("input_method") as? InputMethodManager
        if (imm != null && imm.isActive) {
            if (getDialog()?.getWindow()?.getCurrentFocus() != null) {
                val windowToken = getDialog()?.getWindow()?.getCurrentFocus()?.getWindowToken()
                imm.hideSoftInputFromWindow(windowToken, 2)
            }
        }

        // Throws NullPointerException if no OTP view is bound.
        val planDisplayData = this.otpBinding!!
        val otpDigit1 = (planDisplayData.planSelectSubHeader as SDKSemiBoldTextInputEditText).getText()
        val otpDigit2 = (planDisplayData.tabLayout as SDKSemiBoldTextInputEditText).getText()
        val otpDigit3 = (planDisplayData.saleOfferText as SDKSemiBoldTextInputEditText).getText()
        val otpDigit4 = (planDisplayData.planSelectHeader as SDKSemiBoldTextInputEditText).getText()
        val otpDigit5 = (planDisplayData.planOfferText as SDKSemiBoldTextInputEditText).getText()
        val otpDigit6 = (planDisplayData.planSelectionContainer as SDKSemiBoldTextInputEditText).getText()
        // The six field texts are joined in order. For example, fields 1, 2, 3, 4, 5, 6 give
        // "123456".
        val otpStr = StringBuilder().apply {
            append(otpDigit1)
            append(otpDigit2)
            append(otpDigit3)
            append(otpDigit4)
            append(otpDigit5)
            append(otpDigit6)
        }.toString()

        val context = getContext()
        // The network check comes first, so an offline user with an incomplete OTP sees the toast
        // but not the field error state.
        if (!SubscriptionUtils2.isNetworkConnected(context)) {
            Toast.makeText(getContext(), getString(R.string.no_internet), Toast.LENGTH_LONG).show()
            return
        }

        // Only the joined length is checked. Six one-character fields give 6 and pass. One empty
        // field with the rest single characters gives 5, which shows the error state and sends no
        // request.
        if (otpStr.length < 6) {
            setOtpFieldsErrorState(true)
            return
        }

        // Clears any earlier error state before the request goes out.
        setOtpFieldsErrorState(false)
        val planBinding = this.binding
        var progressBar: ProgressBar? = null
        // secondView is the progress_loader bar. Its parent is made visible so the loader area
        // shows; nothing here hides it again.
        if (planBinding != null) progressBar = planBinding.secondView as ProgressBar?


        val parentView = progressBar?.getParent();
        if (parentView is View) {
            parentView.visibility = View.VISIBLE;
        }

        val viewModel = this.viewModel
        val requireContext = requireContext()
        val subscriptionConfig = SubscriptionSdk.getSubscriptionConfig()
        val urls = subscriptionConfig?.getUrls()
        val verifyUrl = urls?.planAssistanceOtpVerifyUrl
        // Uses the configured verify URL when config, urls and a non-empty URL all exist.
        // Otherwise it falls back to a built-in staging or production endpoint, chosen by
        // isStagingEnvironment.
        val verifyUrlString: String = if (subscriptionConfig != null && urls != null && verifyUrl != null && verifyUrl.length > 0) {
            val subscriptionConfig1 = SubscriptionSdk.getSubscriptionConfig()
            val urls1 = subscriptionConfig1!!.getUrls()
            urls1.planAssistanceOtpVerifyUrl
        } else if (SubscriptionUtils2.isStagingEnvironment()) {
            "https://stage-api.example/centralized-data-api/otp/verify"
        } else {
            "https://api.example/centralized-data-api/otp/verify"
        }

        val sdkConfig = SubscriptionUISdk.coreSdkHelper.configModel
        var clientId: String? = sdkConfig?.planAssistanceOtpClientId
        // A missing client id is sent as an empty string, never null.
        if (clientId == null) clientId = ""

        // The request carries otpCode and the joined digits.
        val request = PlanAssistanceOtpVerifyRequest(this.otpCode, otpStr)
        // The task runs in viewModelScope, so its lifetime follows the view model, not this
        // sheet's view.
        CoroutineLauncher.launch(viewModel.viewModelScope, null, null, SuspendTask4(viewModel, requireContext, verifyUrlString, request, clientId, null, 20), 3)
    }

    /**
     * Cancels the countdown so it stops touching views, then drops both bindings. Any later call
     * to verifyOtp would throw at its otpBinding check.
     */
    override fun onDestroy() {
        super.onDestroy()
        this.resendTimer?.cancel()
        this.resendTimer = null
        this.binding = null
        this.otpBinding = null
    }

    /**
     * The receiver is unregistered only while a client exists, and only if a context is still
     * available. Receiver and filter are cleared either way, so the next onCreateView creates and
     * registers new ones.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        val client = this.smsClient
        if (client != null) {
            val context = getContext()
            if (context != null) {
                context.unregisterReceiver(this.smsReceiver)
            }
            this.smsClient = null
        }
        this.smsReceiver = null
        this.smsRetrievedFilter = null
    }

    /**
     * Rebuilds the contact form inside binding.firstView, prefills it from the SSO profile and
     * wires its listeners and the result observer. If binding is null, the form is built but never
     * attached.
     */
    fun setupDataForm() {
        // Clears any earlier screen from the container so only one form is shown at a time.
        val planBinding = this.binding
        if (planBinding != null) {
            (planBinding.firstView as LinearLayout).removeAllViews()
        }

        val inflater = getLayoutInflater()
        // Inflated with no parent, so layout params declared on the form's root are not applied
        // until addView supplies defaults.
        val view = inflater.inflate(R.layout.plan_assistance_data_fill, null, false)

        val id = R.id.email
        // The required views are looked up one level deeper each time. The first missing one is
        // reported through ErrorHelper.nullPointer with its resource name, and the form is not
        // attached.
        val emailInput = ViewBindings.findChildViewById<View>(view, id) as SdkMediumTextInputEditText?
        if (emailInput != null) {
            val emailLayout = R.id.email_container
            val emailLayoutView = ViewBindings.findChildViewById<View>(view, emailLayout) as FrameLayout?
            if (emailLayoutView != null) {
                val emailTag = ViewBindings.findChildViewById<View>(view, R.id.email_tag) as SdkRegularTextView?
                if (emailTag != null) {
                    val emailValidationError = ViewBindings.findChildViewById<View>(view, R.id.email_validation_error) as SdkMediumTextView?
                    if (emailValidationError != null) {
                        val headerText = ViewBindings.findChildViewById<View>(view, R.id.header) as SdkSemiBoldTextView?
                        if (headerText != null) {
                            val imageView = ViewBindings.findChildViewById<View>(view, R.id.image) as AppCompatImageView?
                            if (imageView != null) {
                                val mobileInput = ViewBindings.findChildViewById<View>(view, R.id.mobile) as SdkMediumTextInputEditText?
                                if (mobileInput != null) {
                                    val mobileValidationError = ViewBindings.findChildViewById<View>(view, R.id.mobile_validation_error) as SdkMediumTextView?
                                    if (mobileValidationError != null) {
                                        val nameInput = ViewBindings.findChildViewById<View>(view, R.id.name) as SdkMediumTextInputEditText?
                                        if (nameInput != null) {
                                            val nameLayoutView = ViewBindings.findChildViewById<View>(view, R.id.name_container) as FrameLayout?
                                            if (nameLayoutView != null) {
                                                val nameValidationError = ViewBindings.findChildViewById<View>(view, R.id.name_validation_error) as SdkMediumTextView?
                                                if (nameValidationError != null) {
                                                    val subHeaderText = ViewBindings.findChildViewById<View>(view, R.id.sub_header) as SdkRegularTextView?
                                                    if (subHeaderText != null) {
                                                        val submitButton = ViewBindings.findChildViewById<View>(view, R.id.submit_cta) as SdkBoldTextView?
                                                        if (submitButton != null) {
                                                            // The binding holds only the input fields, their
                                                            // containers and their error views. The header,
                                                            // sub-header, image, email tag and submit views are
                                                            // used directly below.
                                                            val binding = FragmentPlanAssistanceBinding(view as ConstraintLayout, emailInput, emailLayoutView, emailValidationError, mobileInput, mobileValidationError, nameInput, nameLayoutView, nameValidationError)


                                                            val item = this.dropOffData
                                                            // A non-empty dropOffData title selects the drop-off
                                                            // content; a null item or empty title falls back to
                                                            // the default strings and image.
                                                            if (item != null && item.title.length > 0) {
                                                                headerText.setText(item.title)
                                                                subHeaderText.setText(item.subTitle)
                                                                // The image path is chosen by the current dark-mode
                                                                // state, so each mode can have its own artwork.
                                                                val imagePath = if (SubscriptionUtils2.isDarkMode(requireContext())) item.imageDark else item.image
                                                                PlanViewBindings.loadImage(imageView, imagePath)
                                                                // The image is hidden when the chosen path is null
                                                                // or empty, and shown otherwise.
                                                                imageView.visibility = if (imagePath != null && imagePath.length != 0) View.VISIBLE else View.GONE
                                                                // The email row follows enableEmail here, while the
                                                                // default branch always shows it together with its
                                                                // tag.
                                                                emailLayoutView.visibility = if (item.enableEmail) View.VISIBLE else View.GONE
                                                            } else {
                                                                headerText.setText(getString(R.string.assisted_buy_bottom_sheet_header_text))
                                                                subHeaderText.setText(getString(R.string.assisted_buy_bottom_sheet_sub_header_text))
                                                                emailLayoutView.visibility = View.VISIBLE
                                                                emailTag.visibility = View.VISIBLE
                                                                PlanViewBindings.loadImage(imageView, "https://cdn.example/photo/112405069.cms")
                                                                imageView.visibility = View.VISIBLE
                                                            }

                                                            val connectivityManager = SubscriptionUtils2.connectivityManager
                                                            val ssoModel = SubscriptionUISdk.appConfig.ssoModel

                                                            // Name is prefilled only when the SSO full name is
                                                            // non-empty; null is treated as empty.
                                                            var userFullName = ssoModel?.userFullName
                                                            if (userFullName == null) userFullName = ""
                                                            if (userFullName.length > 0) {
                                                                nameInput.setText(ssoModel?.userFullName.toString())
                                                            }

                                                            // Email prefill depends on the SSO account id being
                                                            // non-empty, not on the email value itself.
                                                            if (SubscriptionUtils2.getSsoAccountId().length > 0) {
                                                                emailInput.setText(ssoModel?.email.toString())
                                                            }

                                                            // Mobile prefill depends on the SSO contact being
                                                            // non-empty.
                                                            if (SubscriptionUtils2.getSsoContact().length > 0) {
                                                                // Strip the country-code prefix so only the local number is shown
                                                                var mobile: String = ssoModel?.mobile.toString()
                                                                // Numbers of 10 or fewer characters are kept as they
                                                                // are. For example, "+919999999999" is 13 characters
                                                                // long and has no "+91-", so the "+91" branch cuts
                                                                // from index 0+3 and leaves "9999999999". The "+91-"
                                                                // check must come before "+91", since every "+91-"
                                                                // also contains "+91".
                                                                if (mobile.isNotEmpty() && mobile.length > 10) {
                                                                    if (mobile.contains("+91-", false)) {
                                                                        val indexOf = mobile.indexOf("+91-") + 4
                                                                        mobile = mobile.substring(indexOf, mobile.length)
                                                                    } else if (mobile.contains("+91", false)) {
                                                                        val indexOf = mobile.indexOf("+91") + 3
                                                                        mobile = mobile.substring(indexOf, mobile.length)
                                                                    } else if (mobile.contains("91-", false)) {
                                                                        val indexOf = mobile.indexOf("91-") + 3
                                                                        mobile = mobile.substring(indexOf, mobile.length)
                                                                    }
                                                                }
                                                                mobileInput.setText(mobile)
                                                            }

                                                            // The submit listener receives this sheet and the
                                                            // form binding, so it can read and validate the
                                                            // three inputs.
                                                            submitButton.setOnClickListener(
                                                                MultiTypeClickListener(
                                                                    12,
                                                                    this,
                                                                    binding
                                                                )
                                                            )

                                                            // Name and email each get their own watcher mode
                                                            // over the same binding.
                                                            nameInput.addTextChangedListener(NameEmailTextWatcher(binding,0))
                                                            emailInput.addTextChangedListener(NameEmailTextWatcher(binding,1))
                                                            // The mobile field handles key events rather than
                                                            // text changes.
                                                            mobileInput.setOnKeyListener(BackspaceKeyListener(binding))

                                                            ((this.viewModel).primaryResultLive).observe(
                                                                this@PlanAssistanceOtpBottomSheet,
                                                                FunctionWrapper(
                                                                    1,
                                                                    VerifyResultHandler(
                                                                        this@PlanAssistanceOtpBottomSheet,
                                                                        3
                                                                    )
                                                                )
                                                            )
                                                            // Marks the form as the visible screen just before
                                                            // it is attached to binding.firstView.
                                                            currentScreen = ScreenType.DATA_FORM_SCREEN
                                                            (planBinding?.firstView as LinearLayout?)?.addView(view)
                                                        } else {
                                                            ErrorHelper.nullPointer("Missing required view with ID: ".plus(view.getResources().getResourceName(R.id.submit_cta)))
                                                        }
                                                    } else {
                                                        ErrorHelper.nullPointer("Missing required view with ID: ".plus(view.getResources().getResourceName(R.id.sub_header)))
                                                    }
                                                } else {
                                                    ErrorHelper.nullPointer("Missing required view with ID: ".plus(view.getResources().getResourceName(R.id.name_validation_error)))
                                                }
                                            } else {
                                                ErrorHelper.nullPointer("Missing required view with ID: ".plus(view.getResources().getResourceName(R.id.name_container)))
                                            }
                                        } else {
                                            ErrorHelper.nullPointer("Missing required view with ID: ".plus(view.getResources().getResourceName(R.id.name)))
                                        }
                                    } else {
                                        ErrorHelper.nullPointer("Missing required view with ID: ".plus(view.getResources().getResourceName(R.id.mobile_validation_error)))
                                    }
                                } else {
                                    ErrorHelper.nullPointer("Missing required view with ID: ".plus(view.getResources().getResourceName(R.id.mobile)))
                                }
                            } else {
                                ErrorHelper.nullPointer("Missing required view with ID: ".plus(view.getResources().getResourceName(R.id.image)))
                            }
                        } else {
                            ErrorHelper.nullPointer("Missing required view with ID: ".plus(view.getResources().getResourceName(R.id.header)))
                        }
                    } else {
                        ErrorHelper.nullPointer("Missing required view with ID: ".plus(view.getResources().getResourceName(R.id.email_validation_error)))
                    }
                } else {
                    ErrorHelper.nullPointer("Missing required view with ID: ".plus(view.getResources().getResourceName(R.id.email_tag)))
                }
            } else {
                ErrorHelper.nullPointer("Missing required view with ID: ".plus(view.getResources().getResourceName(emailLayout)))
            }
        } else {
            // Each else branch reports the id whose lookup failed, so the error names exactly one
            // missing view.
            ErrorHelper.nullPointer("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))
        }
    }

}
