/*
 * A bottom sheet that collects a mobile number, sends an OTP for it through the TilSDK sign-up or
 * login call, and then verifies the six digits the user enters. Each screen (data form, OTP entry,
 * processing) is inflated into the one FrameLayout held as `binding.secondView`, replacing the
 * previous screen, and `screenState` records which one is shown. The views are wired to listener
 * objects that receive this fragment and call back into its public methods such as
 * submitMobileNumber, submitOtp and the show methods. onCreateView starts the SMS Retriever and
 * registers a receiver, onDestroyView releases it along with the timer and bindings, and onDismiss
 * updates the hosting SubscriptionActivity, clears the number held by MobileCaptureSheetManager,
 * sends an analytics event and posts a fragment result.
 */
package `in`.til.ui.subscription.sso.views.fragment

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.IntentFilter
import android.graphics.Paint
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast

import androidx.activity.addCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope

import com.bumptech.glide.Glide
import com.et.markets.traderecos.adapters.CallbackHandler2
import com.et.markets.traderecos.binding.PlanViewBinding as ActivityMobileCaptureFlowBinding
import com.et.markets.traderecos.binding.BenefitsBinding
import com.et.markets.traderecos.views.SubscriptionViewUtils
import com.et.markets.traderecos.views.SubscriptionErrorCallback
import com.et.reader.activities.R
import com.google.android.gms.tasks.Task
import com.google.android.material.imageview.ShapeableImageView
import com.login.nativesso.model.BaseSignUpParams

import `in`.til.core.TilSDK
import `in`.til.subscription.common.SubscriptionSdk
import `in`.til.ui.subscription.model.common.MobileCaptureExperiment
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import `in`.til.ui.subscription.model.common.SubscriptionUtils2
import `in`.til.ui.subscription.model.common.TokenCallbackDispatcher
import `in`.til.ui.subscription.model.pojo.MobileCaptureModel
import `in`.til.ui.subscription.model.pojo.PlanAssistanceSubmitDataRequest
import `in`.til.ui.subscription.model.pojo.SDKEventData
import `in`.til.ui.subscription.model.pojo.SDKEventModel
import `in`.til.ui.subscription.model.pojo.SDKEventName
import `in`.til.ui.subscription.sso.MobileCaptureSheetManager
import `in`.til.ui.subscription.sso.utils.LoginCallbackAdapter
import `in`.til.ui.subscription.sso.utils.LoginOtpCallbackAdapter
import `in`.til.ui.subscription.sso.utils.OtpVerifyCallbackAdapter
import `in`.til.ui.subscription.sso.utils.SignUpCallbackAdapter
import `in`.til.ui.subscription.view.activities.SubscriptionActivity
import `in`.til.ui.subscription.view.customTextViews.SDKSemiBoldTextInputEditText
import `in`.til.ui.subscription.view.customTextViews.SdkBoldTextView
import `in`.til.ui.subscription.view.customTextViews.SdkExtraBoldTextView
import `in`.til.ui.subscription.view.customTextViews.SdkMediumTextView
import `in`.til.ui.subscription.view.customTextViews.SdkRegularTextInputEditText
import `in`.til.ui.subscription.view.customTextViews.SdkRegularTextView
import `in`.til.ui.subscription.view.customTextViews.SdkSemiBoldTextView
import `in`.til.ui.subscription.view.fragments.PlanPageFragment
import `in`.til.ui.subscription.viewmodel.PlanAssistanceSubmitViewModel
import `in`.til.ui.subscription.model.repo.submitPlanAssistance

import java.util.Objects

import kotlinx.coroutines.launch

import unnamed.MultiTypeClickListener
import unnamed.DialogDismissListener3 as DialogDismissListener
import unnamed.DialogShowListener
import unnamed.FlagClickListener
import unnamed.FragmentClickListener
import unnamed.ResendOtpTimer as ResendCountDownTimer
import unnamed.ScreenCallbackHandler
import unnamed.SmsAndMediaReceiver as SmsReceiver
import unnamed.CallbackDispatcher2
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.viewbinding.ViewBindings
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy

class MobileCaptureBottomSheet : BottomSheetDialogFragment() {

    /**
     * Outer layout binding built in onCreateView: the root ConstraintLayout, the header image read
     * back as `firstView`, and the container read back as `secondView`. onDestroyView sets it to
     * null, and every show method dereferences it with `!!`, so they may only run while the view
     * exists.
     */
    var binding: BenefitsBinding? = null
    /**
     * Host activity used by onDismiss; when it is null, onDismiss skips all host updates and goes
     * straight to the shared reset, event and result steps.
     */
    var subscriptionActivity: SubscriptionActivity? = null
    /**
     * Picks the `logoPrimeDark` variant and its fallback in showOtpScreen and the first of the two
     * header images in showDataScreen.
     */
    var isEtBrand: Boolean = false
    /**
     * When false, onViewCreated makes the sheet non-cancelable, showDataScreen hides the skip
     * link, and getAnalyticsSource reports "MNCPP_NonSkip" unless the bank offer flow applies.
     */
    var isSkippable: Boolean = true

    /**
     * Optional texts for both screens; each text read from it falls back to a string resource when
     * the model or that field is null.
     */
    var mobileCaptureModel: MobileCaptureModel? = null

    /**
     * Created either in showOtpScreen or lazily by toggleResendTimer, cancelled and nulled when
     * the timer is disabled or the view is destroyed.
     */
    var resendTimer: ResendCountDownTimer? = null
    /**
     * The three SMS fields are created once per view in onCreateView and nulled in onDestroyView;
     * a non-null `smsRetrieverClient` is what onDestroyView checks before unregistering the
     * receiver.
     */
    var smsIntentFilter: IntentFilter? = null
    var smsReceiver: SmsReceiver? = null
    var smsRetrieverClient: SmsRetrieverClient? = null
    /**
     * Binding for the current OTP layout, replaced each time showOtpScreen runs. getEnteredOtp
     * reads the six digit fields through its `tabLayout`, `priceText`, `titleText`, `benefitView`,
     * `root` and `planContainer` members, and toggleResendTimer reads the resend text as
     * `trialSection`.
     */
    @JvmField
    var otpBinding: ActivityMobileCaptureFlowBinding? = null
    /**
     * Number used by submitOtp and showProcessingScreen, both of which dereference it with `!!`,
     * so it must be set before either runs; showDataScreen prefills the form with it when it is
     * non-empty. showOtpScreen's parameter of the same name shadows this field and does not assign
     * it.
     */
    @JvmField
    var mobileNumber: String? = null
    /**
     * Takes precedence over the skippable settings in getAnalyticsSource and submitPlanAssistance,
     * and makes onDismiss add `showUnlockedBankOffer` to the fragment result.
     */
    var isBankOfferFlow = false
    /**
     * Sent in the dismissal result under "show_unlocked_bank_offer_text", but only when
     * `isBankOfferFlow` is true.
     */
    @JvmField
    var showUnlockedBankOffer = false

    /**
     * Set as the last step of each show method, after the new layout is attached; it stays null
     * until the first screen is shown.
     */
    var screenState: MobileCaptureScreen? = null

    /** The shown screen for the back callback (ScreenCallbackHandler kind 28); none yet counts as the data form. */
    val currentScreen: MobileCaptureScreen
        get() = screenState ?: MobileCaptureScreen.DATA_FORM_SCREEN

    /** Shown without a SubscriptionActivity host: back on the data form closes the sheet. */
    val isStandalone: Boolean
        get() = subscriptionActivity == null

    /** Back from the OTP screen returns to the data form. */
    fun navigateBack() = showDataScreen()

    /**
     * Replaces the current screen with the OTP layout: it looks up every required view, builds
     * `otpBinding`, loads the logo, shows the masked number, wires the digit watchers and the
     * backspace, resend, change and submit listeners, and then starts the resend countdown.
     * `isSignUp` is passed to each listener so that a later submitOtp chooses sign-up verification
     * or mobile login to match the OTP request.
     */
    fun showOtpScreen(mobileNumber: String, isSignUp: Boolean) {
        (binding!!.secondView as FrameLayout).removeAllViews()
        // Inflated with no parent so that the layout can be bound and configured before it is
        // attached to the container.
        val contentView = layoutInflater.inflate(R.layout.otp_screen_layout, null, false)
        // Each required view is looked up by id, and a missing one throws NullPointerException
        // naming the resource, so a layout that lacks any of these ids fails here rather than
        // later.
        val blockFive =
            ViewBindings.findChildViewById<SDKSemiBoldTextInputEditText>(contentView, R.id.block_five)
                ?: run {
                    throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(R.id.block_five))
                    return
                }
        val blockFour =
            ViewBindings.findChildViewById<SDKSemiBoldTextInputEditText>(contentView, R.id.block_four)
                ?: run {
                    throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(R.id.block_four))
                    return
                }
        val blockOne =
            ViewBindings.findChildViewById<SDKSemiBoldTextInputEditText>(contentView, R.id.block_one)
                ?: run {
                    throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(R.id.block_one))
                    return
                }
        val blockSix =
            ViewBindings.findChildViewById<SDKSemiBoldTextInputEditText>(contentView, R.id.block_six)
                ?: run {
                    throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(R.id.block_six))
                    return
                }
        val blockThree =
            ViewBindings.findChildViewById<SDKSemiBoldTextInputEditText>(contentView, R.id.block_three)
                ?: run {
                    throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(R.id.block_three))
                    return
                }
        val blockTwo =
            ViewBindings.findChildViewById<SDKSemiBoldTextInputEditText>(contentView, R.id.block_two)
                ?: run {
                    throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(R.id.block_two))
                    return
                }
        val changeText = ViewBindings.findChildViewById<SdkRegularTextView>(contentView, R.id.change_text)
            ?: run {
                throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(R.id.change_text))
                return
            }
        val ctaText = ViewBindings.findChildViewById<SdkSemiBoldTextView>(contentView, R.id.cta_text)
            ?: run {
                throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(R.id.cta_text))
                return
            }
        val headerText = ViewBindings.findChildViewById<SdkSemiBoldTextView>(contentView, R.id.headerText)
            ?: run {
                throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(R.id.headerText))
                return
            }
        val topImg = ViewBindings.findChildViewById<AppCompatImageView>(contentView, R.id.image) ?: run {
            throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(R.id.image))
            return
        }
        val rootView = contentView as LinearLayout
        val tvMaskNumber = ViewBindings.findChildViewById<SdkBoldTextView>(contentView, R.id.mask_number) ?: run {
            throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(R.id.mask_number))
            return
        }
        // The container and shared-text views are looked up only to enforce their presence; their
        // results are not kept.
        ViewBindings.findChildViewById<LinearLayout>(contentView, R.id.otp_container) ?: run {
            throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(R.id.otp_container))
            return
        }
        ViewBindings.findChildViewById<SdkRegularTextView>(contentView, R.id.otp_shared_text) ?: run {
            throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(R.id.otp_shared_text))
            return
        }
        val resendText = ViewBindings.findChildViewById<SdkRegularTextView>(contentView, R.id.resend_text) ?: run {
            throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(R.id.resend_text))
            return
        }
        this.otpBinding = ActivityMobileCaptureFlowBinding(
            rootView,
            blockFive,
            blockFour,
            blockOne,
            blockSix,
            blockThree,
            blockTwo,
            resendText
        )
        if (MobileCaptureSheetManager.instance == null) {
            MobileCaptureSheetManager.instance = MobileCaptureSheetManager()
        }
        val isEtBrand = this.isEtBrand
        val config = SubscriptionUISdk.coreSdkHelper.sdkConfigModel
        // Chooses the logo by merchant code: for "ET" or "TOI" the configured logo is preferred
        // over a built-in fallback, with the dark variant used when `isEtBrand` is set. Any other
        // code, or a missing config, yields an empty string.
        val imgUrl = when (config?.merchantCode) {
            "ET" -> {
                if (isEtBrand) {
                    config?.appInfo?.logoPrimeDark ?: "https://img.example/photo/113690004.cms"
                } else {
                    config?.appInfo?.logoPrime ?: "https://img.example/photo/113690002.cms"
                }
            }

            "TOI" -> {
                if (isEtBrand) {
                    config?.appInfo?.logoPrimeDark ?: "https://img.example/photo/114531727.cms"
                } else {
                    config?.appInfo?.logoPrime ?: "https://img.example/photo/114531726.cms"
                }
            }

            else -> {
                ""
            }
        }
        // An empty URL hides the image entirely instead of leaving an empty slot.
        if (imgUrl.isNotEmpty()) {
            if (imgUrl.isNotEmpty()) {
                // The same drawable serves as both placeholder and error image, so a failed load
                // still shows the placeholder.
                val options = RequestOptions.placeholderOf(R.drawable.placeholder_sdk_sso)
                    .error(R.drawable.placeholder_sdk_sso)
                    .override(Int.MIN_VALUE, Int.MIN_VALUE)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)

                val requestManager = Glide.with(topImg.context)
                // The options are applied as defaults on this request manager before `load`, so
                // the logo request picks them up.
                requestManager.applyDefaultRequestOptions(options)
                requestManager.load(imgUrl).into(topImg)
            }
        } else {
            topImg.visibility = View.GONE
        }
        // The title is parsed as HTML whether it comes from the model or from the string resource,
        // so markup in either form is rendered.
        headerText.setText(
            Html.fromHtml(
                mobileCaptureModel?.otpTitle ?: getString(R.string.str_otp_screen_header),
                Html.FROM_HTML_MODE_LEGACY
            )
        )
        // Shows the first and last two digits, masking the rest
        val decipheredMobileNumber = if (mobileNumber.length >= 4) {
            val start = mobileNumber.substring(0, 2)
            val end = mobileNumber.substring(mobileNumber.length - 2)
            "+91 - $start${"x".repeat(mobileNumber.length - 4)}$end"
        } else {
            mobileNumber
        }
        tvMaskNumber.text = decipheredMobileNumber
        ctaText.text = mobileCaptureModel?.otpCta ?: getString(R.string.str_otp_screen_cta)
        // Every block gets its own OtpDigitWatcher, which holds the block, the shared `otpBinding`
        // and `isSignUp`.
        blockOne.addTextChangedListener(
            OtpDigitWatcher(
                this,
                blockOne,
                otpBinding!!,
                isSignUp
            )
        )
        resendText.setOnClickListener(ResendClickListener(this, mobileNumber, isSignUp, 0))
        blockTwo.addTextChangedListener(
            OtpDigitWatcher(
                this,
                blockTwo,
                otpBinding!!,
                isSignUp
            )
        )
        blockThree.addTextChangedListener(
            OtpDigitWatcher(
                this,
                blockThree,
                otpBinding!!,
                isSignUp
            )
        )
        blockFour.addTextChangedListener(
            OtpDigitWatcher(
                this,
                blockFour,
                otpBinding!!,
                isSignUp
            )
        )
        blockFive.addTextChangedListener(
            OtpDigitWatcher(
                this,
                blockFive,
                otpBinding!!,
                isSignUp
            )
        )
        blockSix.addTextChangedListener(
            OtpDigitWatcher(
                this,
                blockSix,
                otpBinding!!,
                isSignUp
            )
        )
        // Each block from two to six is paired with the block before it for backspace handling;
        // block one has no earlier block, so it gets no key listener.
        blockTwo.setOnKeyListener(BackspaceKeyListener(blockTwo, blockOne))
        blockThree.setOnKeyListener(BackspaceKeyListener(blockThree, blockTwo))
        blockFour.setOnKeyListener(BackspaceKeyListener(blockFour, blockThree))
        blockFive.setOnKeyListener(BackspaceKeyListener(blockFive, blockFour))
        blockSix.setOnKeyListener(BackspaceKeyListener(blockSix, blockFive))
        changeText.setOnClickListener(ResendClickListener(this, mobileNumber, isSignUp, 1))
        ctaText.setOnClickListener(FlagClickListener(this, isSignUp, 2))
        // The timer is created here, so the toggleResendTimer call that follows finds it non-null
        // and only starts it.
        resendTimer = ResendCountDownTimer(this, otpBinding!!, 2)
        toggleResendTimer(enable = true, binding = otpBinding!!)
        (binding!!.secondView as FrameLayout).addView(rootView)
        // Marked only after the layout is attached, so the back callback sees OTP_SCREEN only once
        // the screen is actually shown.
        screenState = MobileCaptureScreen.OTP_SCREEN
    }

    /**
     * Sends a resend or a first-submit analytics event, then requests an OTP through the sign-up
     * call when `isSignUp` is true and through the login-OTP call otherwise. When the SDK is not
     * initialized, the same result listener's failure method is called directly, so callers go
     * through one failure path either way.
     */
    fun submitMobileNumber(mobileNumber: String, isResend: Boolean, isSignUp: Boolean) {
        if (isResend) {
            SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                SDKEventModel(
                    SDKEventName.MOBILE_CAPTURE_BOTTOM_SHEET_RESEND_OTP_CLICKED,
                    SDKEventData.MobileCaptureFlowData(
                        getAnalyticsSource(),
                        mobileNumber,
                        isSignUp
                    )
                ),
                null
            )
        } else {
            SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                SDKEventModel(
                    SDKEventName.MOBILE_CAPTURE_BOTTOM_SHEET_MOBILE_SUBMIT,
                    SDKEventData.MobileCaptureFlowData(
                        getAnalyticsSource(),
                        mobileNumber,
                        isSignUp
                    )
                ),
                null
            )
        }

        // The sign-up request has an empty name and timespoints policy, with terms and data
        // sharing both sent as "1"; only the mobile number varies.
        if (isSignUp) {
            val listener = OtpSendResultHandler(this, isResend, mobileNumber, isSignUp)
            if (SubscriptionViewUtils.isSdkInitialized()) {
                val signUpParams = BaseSignUpParams()
                signUpParams.setName("")
                signUpParams.setMobile(mobileNumber)
                signUpParams.setTermsAccepted("1")
                signUpParams.setShareDataAllowed("1")
                signUpParams.setTimespointsPolicy("")
                TilSDK.with()
                    .nSSOsignUpUsingMobile(signUpParams, SignUpCallbackAdapter(listener))
            } else {
                // The failure is reported synchronously on the calling thread, whereas a real SDK
                // result comes back through SignUpCallbackAdapter.
                listener.onOtpSendFailed()
            }
        } else {
            // The login path sends an empty string ahead of the number and reports an
            // uninitialized SDK with a message, unlike the sign-up path.
            val phoneOtpSent = PhoneOtpSentListener(this, isResend, mobileNumber, isSignUp)
            if (SubscriptionViewUtils.isSdkInitialized()) {
                TilSDK.with()
                    .nSSOgetLoginOtp("", mobileNumber, LoginOtpCallbackAdapter(phoneOtpSent))
            } else {
                phoneOtpSent.onOtpSendFailed("SDK not initialized")
            }
        }
    }

    /**
     * Hides the keyboard, joins the six digits, and with a network connection logs the submit
     * event and verifies the OTP by sign-up verification or mobile login, chosen by `isSignUp`.
     * Without a connection it only shows a toast, so offline attempts send no event and no
     * request.
     */
    fun submitOtp(isSignUp: Boolean) {
        hideKeyboard()
        val otpText = getEnteredOtp()
        val connected = SubscriptionUtils2.isNetworkConnected(context)
        if (connected) {
            SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                SDKEventModel(
                    SDKEventName.MOBILE_CAPTURE_BOTTOM_SHEET_OTP_SUBMIT,
                    SDKEventData.MobileCaptureFlowData(
                        getAnalyticsSource(),
                        Objects.requireNonNull(mobileNumber)!!,
                        isSignUp
                    )
                ),
                null
            )
            // `mobileNumber` must be non-null here; `Objects.requireNonNull` in the event above
            // already throws NullPointerException when it is not.
            val number = mobileNumber!!
            // `isSignUp` must match the flag used in submitMobileNumber, because a sign-up OTP is
            // verified through nSSOverifySignUpUser and a login OTP through nSSOloginWithMobile.
            if (isSignUp) {
                val otpListener = OtpVerifyListener(this, isSignUp)
                if (SubscriptionViewUtils.isSdkInitialized()) {
                    TilSDK.with()
                        .nSSOverifySignUpUser(
                            "",
                            number,
                            otpText,
                            OtpVerifyCallbackAdapter(otpListener)
                        )
                } else {
                    otpListener.onVerifyFailed("SDK not initialized")
                }
            } else {
                val loginResultListener = LoginResultListener(this, isSignUp)
                if (SubscriptionViewUtils.isSdkInitialized()) {
                    TilSDK.with().nSSOloginWithMobile(
                        number,
                        otpText,
                        LoginCallbackAdapter(loginResultListener)
                    )
                } else {
                    loginResultListener.onLoginFailed("SDK not initialized")
                }
            }
        } else {
            // The offline case leaves the entered digits and the OTP screen untouched, so the user
            // can submit again.
            Toast.makeText(
                context,
                getString(R.string.str_no_internet),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Enabling creates the countdown if there is none and starts it. Disabling turns the resend
     * text back into an underlined, enabled "resend" link, then cancels and drops the timer so
     * that the next enable builds a new one.
     */
    fun toggleResendTimer(enable: Boolean, binding: ActivityMobileCaptureFlowBinding) {
        if (enable) {
            if (resendTimer == null) {
                resendTimer = ResendCountDownTimer(this, binding, 2)
            }
            resendTimer?.start()
        } else {
            // The resend view is reached through the binding's `trialSection` member and cast to
            // the type it was bound with in showOtpScreen.
            val resendText = binding.trialSection as SdkRegularTextView
            resendText.paintFlags = resendText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            resendText.text = resources.getString(R.string.str_resend)
            resendText.invalidate()
            resendText.isEnabled = true
            resendTimer?.cancel()
            resendTimer = null
        }
    }

    /**
     * The first matching rule wins: bank offer flow, then skippable, then non-skippable. For
     * example, `isBankOfferFlow` true with `isSkippable` false still gives "MNCPP_BankOfferClick".
     */
    fun getAnalyticsSource(): String {
        return when {
            isBankOfferFlow -> "MNCPP_BankOfferClick"
            isSkippable -> "MNCPP_Skip"
            else -> "MNCPP_NonSkip"
        }
    }

    /**
     * Sends a plan-assistance record with the given reason and dismissed flag, tagged with an
     * experiment value. That value is derived from the configured experiment rather than from
     * `isSkippable`, so the two sources of analytics labels can differ.
     */
    fun submitPlanAssistance(reason: String, isDismissed: Boolean) {
        val config = SubscriptionUISdk.plansConfig
        val mobileCaptureExperiment = config?.mobileCaptureExperiment
        // Bank offer flow wins; otherwise SKIPPABLE maps to "MNCPP_Skip" and NON_SKIPPABLE to
        // "MNCPP_NonSkip", while NONE, a null experiment or any other value gives an empty string.
        val experimentValue = when {
            isBankOfferFlow -> "MNCPP_BankOfferClick"
            mobileCaptureExperiment != null && mobileCaptureExperiment != MobileCaptureExperiment.NONE -> {
                when (mobileCaptureExperiment) {
                    MobileCaptureExperiment.SKIPPABLE -> "MNCPP_Skip"
                    MobileCaptureExperiment.NON_SKIPPABLE -> "MNCPP_NonSkip"
                    else -> ""
                }
            }

            else -> ""
        }

        // Nothing is sent when the host is not a SubscriptionActivity.
        val plansActivity = activity as? SubscriptionActivity
        plansActivity?.let {
            // The host's lazily created view model is cast to PlanAssistanceSubmitViewModel, so
            // the host must supply that type.
            val viewModel = it.viewModelLazy.value as PlanAssistanceSubmitViewModel

            // The request is given the application context, which does not hold a reference to the
            // activity.
            val appContext = it.applicationContext
            val planAssistanceSubmitDataRequest = PlanAssistanceSubmitDataRequest(
                "",
                isDismissed,
                "",
                reason,
                experimentValue,
                SubscriptionUtils2.getAppName()
            )
            // Launched in the view model's scope, so the coroutine is tied to the view model's
            // lifetime rather than to this sheet and keeps running after the sheet is dismissed.
            viewModel.viewModelScope.launch {
                viewModel.submitPlanAssistance(appContext, planAssistanceSubmitDataRequest)
            }
        }
    }

    /**
     * The digits are joined in the order of the six binding members read below, so that order
     * alone defines the order of the OTP; an empty block contributes nothing and shortens the
     * result.
     */
    fun getEnteredOtp(): String {
        return "${(otpBinding!!.tabLayout as SDKSemiBoldTextInputEditText).text}" +
                "${(otpBinding!!.priceText as SDKSemiBoldTextInputEditText).text}" +
                "${(otpBinding!!.titleText as SDKSemiBoldTextInputEditText).text}" +
                "${(otpBinding!!.benefitView as SDKSemiBoldTextInputEditText).text}" +
                "${(otpBinding!!.root as SDKSemiBoldTextInputEditText).text}" +
                "${(otpBinding!!.planContainer as SDKSemiBoldTextInputEditText).text}"
    }

    /**
     * Hides the soft keyboard using the focused view of the dialog window, since the sheet's input
     * fields live in the dialog rather than in the activity window.
     */
    fun hideKeyboard() {
        val inputMethodManager =
            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // Nothing happens when the input method is inactive or no view in the dialog has focus.
        if (inputMethodManager?.isActive == true) {
            val view: View? = dialog?.window?.currentFocus
            if (view != null) {
                inputMethodManager.hideSoftInputFromWindow(
                    dialog?.window?.currentFocus?.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
        }
    }

    /**
     * Shows the data form: it sets the header image, replaces the container contents with the
     * form, fills the texts from the model or from resources, sets up the skip link, prefills a
     * known number and sets the initial state of the CTA. It runs first from onViewCreated and
     * again through navigateBack.
     */
    fun showDataScreen() {
        val topImg = binding!!.firstView as ShapeableImageView
        // Both candidates are fixed, non-empty URLs, so the header image is always loaded on this
        // screen.
        val imgUrl = if (isEtBrand) {
            "https://img.example/photo/123503776.cms"
        } else {
            "https://img.example/photo/123503777.cms"
        }
        if (imgUrl.isNotEmpty()) {
            val options = RequestOptions.placeholderOf(R.drawable.placeholder_sdk_sso)
                .error(R.drawable.placeholder_sdk_sso)
                .override(Int.MIN_VALUE, Int.MIN_VALUE)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)

            val requestManager = Glide.with(topImg.context)
            requestManager.applyDefaultRequestOptions(options)
            requestManager.load(imgUrl).into(topImg)
        }
        (binding!!.secondView as FrameLayout).removeAllViews()
        // As in showOtpScreen, each required view is looked up by id and a missing one throws
        // NullPointerException naming the resource.
        val contentView = layoutInflater.inflate(R.layout.data_screen, null, false)
        val newBinding = ViewBindings.findChildViewById<SdkSemiBoldTextView>(contentView, R.id.cta_text)
            ?: run {
                throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(R.id.cta_text))
                return
            }

        val headerTextView = ViewBindings.findChildViewById<SdkExtraBoldTextView>(contentView, R.id.headerText)
            ?: run {
                throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(R.id.headerText))
                return
            }
        val rootView = contentView as LinearLayout
        val etMobile = ViewBindings.findChildViewById<SdkRegularTextInputEditText>(contentView, R.id.mobile_text)
            ?: run {
                throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(R.id.mobile_text))
                return
            }
        val tvSkipCta = ViewBindings.findChildViewById<SdkMediumTextView>(contentView, R.id.skip_cta_text)
            ?: run {
                throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(R.id.skip_cta_text))
                return
            }
        val tvSubHeader = ViewBindings.findChildViewById<SdkSemiBoldTextView>(contentView, R.id.subHeaderText)
            ?: run {
                throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(R.id.subHeaderText))
                return
            }
        val tvTNC = ViewBindings.findChildViewById<SdkRegularTextView>(contentView, R.id.tnc_text) ?: run {
            throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(R.id.tnc_text))
            return
        }

        // This smaller binding holds the form root, the CTA and the number field, and is shared by
        // the CTA click listener and the number watcher below.
        val tempBinding = BenefitsBinding(
            rootView,
            newBinding,
            etMobile,
            5
        )
        headerTextView.text = Html.fromHtml(
            mobileCaptureModel?.unlockPopupTitle ?: getString(R.string.str_data_screen_header),
            Html.FROM_HTML_MODE_LEGACY
        )
        tvSubHeader.text =
            mobileCaptureModel?.unlockPopupDesc ?: getString(R.string.str_data_screen_sub_header)
        newBinding.text =
            mobileCaptureModel?.mainCta ?: getString(R.string.str_data_screen_cta)
        tvTNC.text = Html.fromHtml(
            mobileCaptureModel?.supportText ?: getString(R.string.str_data_screen_tnc),
            Html.FROM_HTML_MODE_LEGACY
        )
        tvTNC.movementMethod = LinkMovementMethod.getInstance()
        tvSkipCta.text =
            mobileCaptureModel?.skipCta ?: getString(R.string.str_data_screen_skip_cta)
        tvSkipCta.paintFlags = tvSkipCta.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        tvSkipCta.setOnClickListener(FragmentClickListener(this, 18))
        // A hidden skip link together with setCancelable(false) in onViewCreated leaves no
        // built-in way to skip a non-skippable sheet.
        if (!isSkippable) {
            tvSkipCta.visibility = View.GONE
        }
        // Prefilling happens before the watcher is attached, so it does not trigger that watcher.
        mobileNumber?.let {
            if (it.isNotEmpty()) {
                etMobile.setText(mobileNumber)
            }
        }
        newBinding.setOnClickListener(MultiTypeClickListener(11, tempBinding, this))
        etMobile.addTextChangedListener(MobileNumberWatcher(tempBinding, this))
        val text = etMobile.text
        // The initial CTA state follows the length of the prefilled text: empty or fewer than 10
        // characters disables it at 0.2 alpha, and 10 or more enables it at full alpha. For
        // example, "98765" leaves it disabled, while "9876543210" enables it.
        when {
            text.isNullOrEmpty() -> {
                newBinding.isEnabled = false
                newBinding.alpha = 0.2f
            }

            text.length >= 10 -> {
                newBinding.isEnabled = true
                newBinding.alpha = 1f
            }

            else -> {
                newBinding.isEnabled = false
                newBinding.alpha = 0.2f
            }
        }
        (binding!!.secondView as FrameLayout).addView(rootView)
        screenState = MobileCaptureScreen.DATA_FORM_SCREEN
    }

    /**
     * Replaces the current screen with the processing layout and its header, and stores
     * `mobileNumber` in the shared MobileCaptureSheetManager instance, creating that instance if
     * needed. `mobileNumber` must be non-null, or the `!!` below throws.
     */
    fun showProcessingScreen() {
        (binding!!.secondView as FrameLayout).removeAllViews()
        val contentView = layoutInflater.inflate(R.layout.process_screen_layout, null, false)
        val headerTextView = ViewBindings.findChildViewById<SdkExtraBoldTextView>(contentView, R.id.headerText)
            ?: run {
                throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(R.id.headerText))
                return
            }
        val rootView = contentView as LinearLayout
        ViewBindings.findChildViewById<ProgressBar>(contentView, R.id.progress_bar) ?: run {
            throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(R.id.progress_bar))
            return
        }
        headerTextView.text = Html.fromHtml(
            getString(R.string.str_processing_screen_header),
            Html.FROM_HTML_MODE_LEGACY
        )
        (binding!!.secondView as FrameLayout).addView(rootView)

        // The processing layout is recorded as SUCCESS_SCREEN, and that is the value the back
        // callback sees from this point on.
        screenState = MobileCaptureScreen.SUCCESS_SCREEN
        if (MobileCaptureSheetManager.instance == null) {
            MobileCaptureSheetManager.instance = MobileCaptureSheetManager()
        }
        // The number stored here stays until onDismiss resets it to an empty string.
        val manager = MobileCaptureSheetManager.instance!!
        manager.mobileNumber = mobileNumber!!
    }

    /**
     * Builds the BottomSheetDialog with the custom theme, attaches the show and dismiss listeners,
     * and routes the back press through ScreenCallbackHandler with this fragment.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), R.style.CustomBottomSheetDialogTheme)
        dialog.setOnShowListener(DialogShowListener(5))
        dialog.setOnDismissListener(DialogDismissListener(dialog))
        // Registering with this fragment as the lifecycle owner removes the callback automatically
        // when the fragment is destroyed.
        dialog.onBackPressedDispatcher.addCallback(this, onBackPressed = { ScreenCallbackHandler(this@MobileCaptureBottomSheet, 28).invoke(this) })
        return dialog
    }

    /**
     * Inflates the outer layout, binds its header image and container, starts the SMS Retriever
     * and registers the SMS receiver. It returns the root that later screens are swapped into.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view =
            inflater.inflate(R.layout.mobile_capture_bottom_sheet_layout, container, false)
        val image = ViewBindings.findChildViewById<ShapeableImageView>(view, R.id.image) ?: run {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.image))
            return null
        }

        val newFrame = ViewBindings.findChildViewById<FrameLayout>(view, R.id.view_container_layout) ?: run {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.view_container_layout))
            return null
        }

        // Requires the root of the inflated layout to be a ConstraintLayout; the cast fails
        // otherwise.
        binding = BenefitsBinding(
            view as ConstraintLayout,
            image,
            newFrame,
            10
        )

        // Each SMS object is created only when absent; onDestroyView nulls all three, so every new
        // view gets fresh instances.
        if (smsIntentFilter == null) {
            smsIntentFilter = IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
        }
        if (smsReceiver == null) {
            smsReceiver = SmsReceiver(this, 12)
        }
        // The client is created only when a context is available, and startSmsRetriever begins
        // listening for a matching SMS, with success and failure listeners attached to the
        // returned task.
        if (smsRetrieverClient == null && context != null) {
            smsRetrieverClient = SmsRetriever.getClient(requireContext())
            val task: Task<Void> = smsRetrieverClient!!.startSmsRetriever()

            val resultHandler = CallbackHandler2(5)
            task.addOnSuccessListener(CallbackDispatcher2(resultHandler, 18))
            task.addOnFailureListener(SubscriptionErrorCallback(2))
        }
        // Only senders holding the Play services SEND permission can deliver to this receiver;
        // RECEIVER_EXPORTED is the flag recent Android versions require for a receiver registered
        // at runtime that receives broadcasts from other apps.
        smsReceiver?.let {
            context?.registerReceiver(
                it,
                smsIntentFilter,
                "com.google.android.gms.auth.api.phone.permission.SEND",
                null,
                Context.RECEIVER_EXPORTED
            )
        }
        return binding!!.root as ConstraintLayout
    }

    /**
     * Undoes onCreateView: it unregisters the SMS receiver, then drops the SMS objects, stops the
     * timer and clears both bindings. After this point every show method would fail on
     * `binding!!`.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering is tied to the client having been created; when it was not (no context at
        // creation), the unregister call is skipped.
        if (smsRetrieverClient != null && context != null) {
            try {
                context?.unregisterReceiver(smsReceiver)
            } catch (e: IllegalArgumentException) {
                // The receiver was not registered
            }
            smsRetrieverClient = null
        }
        // These are cleared even when unregistering was skipped, so the next onCreateView rebuilds
        // all of them.
        smsReceiver = null
        smsIntentFilter = null
        resendTimer?.cancel()
        resendTimer = null
        otpBinding = null
        binding = null
    }

    /**
     * Runs when the sheet closes for any reason. It first updates the host's plan page, then
     * always resets the shared number, sends the dismissal event and posts the fragment result. A
     * `return@apply` exits only the host block, so the steps after it still run.
     */
    override fun onDismiss(di: DialogInterface) {
        super.onDismiss(di)
        // The paid-trial flag is cleared before any of the guard checks, so it is reset even when
        // the fragment manager cannot be used.
        subscriptionActivity?.apply {
            isPaidTrialFlow = false
            val fragmentManager = supportFragmentManager
            // No fragment lookup is attempted when the manager has saved its state, is destroyed
            // or holds no fragments.
            if (fragmentManager.isStateSaved || fragmentManager.isDestroyed ||
                fragmentManager.fragments.isEmpty()
            ) return@apply

            // Back stack count 5 gives start 3, so indexes 4 and then 3 are checked; a count of 1
            // checks only index 0, and a count of 0 makes i start at -1, so the loop does not run.
            val count = fragmentManager.backStackEntryCount
            val start = Math.max(0, count - 2)

            // Look for the plan page among the top two back stack entries, newest first
            var i = count - 1
            // The back stack count is used as an index into the `fragments` list, and the bounds
            // check below skips any index outside that list.
            while (i >= start) {
                val index = i
                // Only the first PlanPageFragment found is handled, and both of its branches
                // return from the host block.
                if (index >= 0 && index < fragmentManager.fragments.size) {
                    val fragmentAt = fragmentManager.fragments[index]
                    if (fragmentAt is PlanPageFragment) {
                        val config = SubscriptionUISdk.plansConfig
                        val isNonSkippableSource =
                            config?.mobileCaptureExperiment == MobileCaptureExperiment.NON_SKIPPABLE
                        // For a non-skippable experiment the plan view holders are cleared only
                        // when an SSO session exists; in every other case they are cleared
                        // unconditionally, and the session-dependent steps follow.
                        if (isNonSkippableSource) {
                            // With a session, the flow is marked completed, the login info is
                            // updated, the payment gateway is set from the last payment mode when
                            // the feature is locked and the user is not non-Indian, and a
                            // refresh-token fetch is started with a host callback.
                            if (SubscriptionUtils2.hasSsoSession()) {
                                fragmentAt.clearPlanViewHolders()
                                isFlowCompleted = true
                                SubscriptionSdk.updateLoginInfo(
                                    SubscriptionUtils2.getSsoIdentifier(),
                                    SubscriptionUtils2.getSsoDisplayName()
                                )
                                // The gateway is looked up whenever the feature is locked, but it
                                // is stored only for users who are not non-Indian.
                                if (isFeatureLocked()) {
                                    val paymentGateway = SubscriptionUtils2.getGatewayForSource(
                                        SubscriptionSdk.getLastPaymentMode(applicationContext)
                                    )
                                    if (!SubscriptionUtils2.isNonIndianUser()) {
                                        SubscriptionUtils2.paymentGateway = paymentGateway
                                    }
                                }
                                SubscriptionSdk.fetchOauthData(
                                    applicationContext,
                                    "refresh_token",
                                    TokenCallbackDispatcher(this, 1)
                                )
                            }
                            // Returns even when no session exists, so the first PlanPageFragment
                            // found ends the search either way.
                            return@apply
                        } else {
                            // Outside the non-skippable case the view holders are cleared before
                            // the session check, so the plan page is reset even when the user is
                            // not logged in.
                            fragmentAt.clearPlanViewHolders()
                            if (SubscriptionUtils2.hasSsoSession()) {
                                isFlowCompleted = true
                                SubscriptionSdk.updateLoginInfo(
                                    SubscriptionUtils2.getSsoIdentifier(),
                                    SubscriptionUtils2.getSsoDisplayName()
                                )
                                if (isFeatureLocked()) {
                                    val paymentGateway = SubscriptionUtils2.getGatewayForSource(
                                        SubscriptionSdk.getLastPaymentMode(applicationContext)
                                    )
                                    if (!SubscriptionUtils2.isNonIndianUser()) {
                                        SubscriptionUtils2.paymentGateway = paymentGateway
                                    }
                                }
                                SubscriptionSdk.fetchOauthData(
                                    applicationContext,
                                    "refresh_token",
                                    TokenCallbackDispatcher(this, 1)
                                )
                            }
                            return@apply
                        }
                    }
                }
                i--
            }
        }
        // The shared number is reset here, before the dismissal event below reads it from the same
        // instance.
        if (MobileCaptureSheetManager.instance == null) {
            MobileCaptureSheetManager.instance = MobileCaptureSheetManager()
        }
        MobileCaptureSheetManager.instance!!.mobileNumber = ""
        // The event reports the analytics source and a `false` sign-up flag, whichever step the
        // user left from.
        SubscriptionUISdk.subscriptionUiSdkEventListener?.let { listener ->
            val screenSource = getAnalyticsSource()
            if (MobileCaptureSheetManager.instance == null) {
                MobileCaptureSheetManager.instance = MobileCaptureSheetManager()
            }
            listener.onEvent(
                SDKEventModel(
                    SDKEventName.MOBILE_CAPTURE_BOTTOM_SHEET_DISMISSED,
                    SDKEventData.MobileCaptureFlowData(
                        screenSource,
                        MobileCaptureSheetManager.instance!!.mobileNumber,
                        false
                    )
                ),
                null
            )
        }
        // The bundle stays empty unless this is the bank offer flow.
        val result = Bundle()
        if (isBankOfferFlow) {
            result.putBoolean("show_unlocked_bank_offer_text", showUnlockedBankOffer)
        }
        // Posted to the parent fragment manager under "mnc_bottom_sheet_result" on every
        // dismissal, so a listener registered there is notified each time the sheet closes.
        parentFragmentManager.setFragmentResult("mnc_bottom_sheet_result", result)
    }

    /**
     * Applies the cancelable setting, shows the data form as the first screen, and sends the
     * launch event with an empty number and a `false` sign-up flag.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A non-skippable sheet cannot be closed by touching outside it or by cancelling; back
        // presses still go through the dialog's back callback.
        if (!isSkippable) this.setCancelable(false)
        // Called after the outer binding exists, because showDataScreen dereferences `binding`
        // immediately.
        showDataScreen()
        // The launch event is sent after the first screen is in place, and its source follows the
        // same precedence as getAnalyticsSource.
        SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
            SDKEventModel(
                SDKEventName.MOBILE_CAPTURE_BOTTOM_SHEET_LAUNCHED,
                SDKEventData.MobileCaptureFlowData(
                    getAnalyticsSource(),
                    "",
                    false
                )
            ),
            null
        )
    }


}
