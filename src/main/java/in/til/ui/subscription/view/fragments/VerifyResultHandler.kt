/*
 * Turns the plan assistance OTP sheet's view model results and back presses into screen changes,
 * with the action number fixed at construction choosing the branch. The default branch handles the
 * data-submit result: on success it inflates the OTP entry layout and wraps it in a
 * PlanGroupViewBinding stored on the fragment. It then styles the sent-code message and wires
 * clicks, field watchers and a resend timer. It also registers two more instances of this class,
 * action 0 for resend results and action 1 for verification results. Action 1 swaps in the success
 * layout and launches the final submit, and action 2 routes back presses by
 * fragment.currentScreen. State is shared through the fragment: currentScreen, otpBinding and
 * resendTimer are written here and read by the other branches.
 */
package `in`.til.ui.subscription.view.fragments

import androidx.lifecycle.viewModelScope
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.lottie.LottieAnimationView

import com.et.markets.traderecos.adapters.CallbackHandler2
import com.et.reader.activities.R

import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import `in`.til.ui.subscription.model.common.SubscriptionUrls
import `in`.til.ui.subscription.model.common.SubscriptionUtils2
import `in`.til.ui.subscription.model.common.TypefaceStyleSpan
import `in`.til.ui.subscription.model.pojo.PlanAssistanceSubmitDataRequest
import `in`.til.ui.subscription.model.pojo.SDKEventData
import `in`.til.ui.subscription.model.pojo.SDKEventModel
import `in`.til.ui.subscription.model.pojo.SDKEventName
import `in`.til.ui.subscription.view.activities.FunctionWrapper
import `in`.til.ui.subscription.view.customTextViews.SDKSemiBoldTextInputEditText
import `in`.til.ui.subscription.view.customTextViews.SdkBoldTextView
import `in`.til.ui.subscription.view.customTextViews.SdkMediumTextView
import `in`.til.ui.subscription.view.customTextViews.SdkRegularTextView
import `in`.til.ui.subscription.view.customTextViews.SdkSemiBoldTextView

import androidx.activity.OnBackPressedCallback
import unnamed.CoroutineLauncher
import unnamed.ErrorHelper
import unnamed.PlanGroupViewBinding
import unnamed.ResendOtpTimer
import unnamed.StringConcat
import unnamed.ViewFinder
import unnamed.ViewModelRequestBlock
import `in`.til.ui.subscription.sso.views.fragment.BackspaceKeyListener

/**
 * Handles view model results and back presses of the plan assistance OTP sheet; [action] selects which one.
 */
class VerifyResultHandler(
        val fragment: PlanAssistanceOtpBottomSheet,
        val action: Int
    ) : Function1<Any?, Any?> {
        /**
         * Every branch except action 2 treats result as a Boolean success flag, so a null or
         * non-Boolean value makes the cast throw. The return value is Unit on every completed
         * path, and null when a required view is missing from an inflated layout.
         */
        override fun invoke(result: Any?): Any? {
            when(action) {
                0-> {
                    // Each Boolean branch first hides the loader by setting its parent view to
                    // GONE, on success and failure alike. The cast needs secondView to be a
                    // ProgressBar or null, or it throws.
                    val isSuccess = result as Boolean
                    (fragment.binding?.secondView as ProgressBar?)?.parent?.let { (it as? View)?.visibility = View.GONE }
                    if (isSuccess) {
                        val msg = fragment.getString(R.string.otp_sent_msg_for_re_verification)
                        val view = fragment.dialog?.window?.decorView
                        SubscriptionUtils2.showSnackbar(view,msg)
                        // The !! throws if no OTP screen exists yet. In this file the action 0
                        // handler is registered only after otpBinding is assigned, so the binding
                        // is set whenever that observer fires. Passing true switches the resend
                        // control back into its countdown state for the new code.
                        fragment.setResendTimerState(fragment.otpBinding!!, true)
                    }
                    else {
                        // A failed resend only shows the generic error snackbar on the sheet's
                        // window; the OTP fields and timer are left as they are.
                        val msg = fragment.getString(R.string.oops_this_should_not_have_happened)
                        val view = fragment.dialog?.window?.decorView
                        SubscriptionUtils2.showSnackbar(view, msg)
                    }
                }
                1-> {
                    val isSuccess = result as Boolean
                    (fragment.binding?.secondView as ProgressBar?)?.parent?.let { (it as? View)?.visibility = View.GONE }

                    if (isSuccess) {
                        // Clearing the error state comes first so the fields are reset before the
                        // sheet's content is replaced.
                        fragment.setOtpFieldsErrorState(false)
                        val eventData = if(fragment.otpVerificationInProgress) SDKEventData.EventData("Buy on Call") else SDKEventData.Empty
                        SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(SDKEventModel(SDKEventName.PLAN_ASSISTANCE_OTP_VALIDATED,eventData))
                        (fragment.binding?.firstView as LinearLayout?)?.removeAllViews()
                        // The layout is inflated with no parent and attached to firstView further
                        // down, after firstView has been emptied.
                        val successView = LayoutInflater.from(fragment.context).inflate(R.layout.plan_assistance_verify_success, null, false)
                        // The animation and sub header are only checked for presence. If any
                        // lookup fails, invoke returns missingView's null with firstView already
                        // emptied and no success layout added.
                        if (ViewFinder.findChildViewById(successView, R.id.animation_View) as LottieAnimationView? == null) {
                            return missingView(successView, R.id.animation_View)
                        }
                        val closeCta = ViewFinder.findChildViewById(successView, R.id.close_cta) as SdkBoldTextView?
                            ?: return missingView(successView, R.id.close_cta)
                        val header = ViewFinder.findChildViewById(successView, R.id.header) as SdkSemiBoldTextView?
                            ?: return missingView(successView, R.id.header)
                        if (ViewFinder.findChildViewById(successView, R.id.sub_header) as SdkRegularTextView? == null) {
                            return missingView(successView, R.id.sub_header)
                        }
                        val successLayout = successView as ConstraintLayout
                        // The close button gets a click listener built with action 4 for this
                        // sheet.
                        closeCta.setOnClickListener(AssistanceOtpClickListener(fragment, 4))
                        // The thank-you text depends on the SDK config's merchant code: one fixed
                        // code selects the first string, any other code or a missing config
                        // selects the second.
                        val merchantText = if (SubscriptionUISdk.coreSdkHelper.sdkConfig?.merchantCode == "TOI") {
                            fragment.getString(R.string.thanks_message_assisted_buy_toi)
                        } else {
                            fragment.getString(R.string.thanks_message_assisted_buy_etprime)
                        }
                        header.text = merchantText
                        // Setting SUCCESS_SCREEN before the layout is added means a back press
                        // from now on dismisses the sheet.
                        fragment.currentScreen = ScreenType.SUCCESS_SCREEN
                        (fragment.binding?.firstView as LinearLayout?)?.addView(successLayout)
                        val viewModelValue = fragment.viewModel
                        val context = fragment.requireContext()
                        val submitUrl = SubscriptionUrls.getBuyAssistDataUrl()
                        // The submit request carries the fragment's otpSource, pendingText and
                        // otpCode with a true flag. Its values are read now, after verification
                        // succeeded.
                        val request = PlanAssistanceSubmitDataRequest(
                            fragment.otpSource,
                            true,
                            fragment.pendingText,
                            fragment.otpCode
                        )
                        // Running in viewModelScope ties the submit to the view model's lifetime,
                        // so it is cancelled if the view model is cleared, not when the sheet
                        // closes.
                        CoroutineLauncher.launch(
                            viewModelValue.viewModelScope,
                            null,
                            null,
                            ViewModelRequestBlock(viewModelValue, context, submitUrl, request, null, 14),
                            3
                        )
                    }
                    else {
                        // A rejected code leaves the OTP screen in place and only switches the
                        // fields to their error state.
                        fragment.setOtpFieldsErrorState(true)
                    }
                }
                2-> {
                    // The cast throws ClassCastException if anything other than an
                    // OnBackPressedCallback arrives. The callback is not used after that.
                    result as OnBackPressedCallback
                    // Back press: the OTP screen returns to the data form, every other screen closes the sheet.
                    when(fragment.currentScreen) {
                        ScreenType.SUCCESS_SCREEN -> fragment.dismissAllowingStateLoss()
                        ScreenType.OTP_SCREEN -> fragment.setupDataForm()
                        ScreenType.DATA_FORM_SCREEN -> fragment.dismissAllowingStateLoss()
                        else -> {
                            fragment.dismissAllowingStateLoss()
                        }
                    }
                }
                else -> {
                    // Handles the data-submit result. Success builds the OTP entry screen in place
                    // of the form, and failure leaves the form and shows the generic error.
                    val isSuccess = result as Boolean
                    (fragment.binding?.secondView as ProgressBar?)?.parent?.let { (it as? View)?.visibility = View.GONE }
                    if (isSuccess) {
                        val eventData = if(fragment.otpVerificationInProgress) SDKEventData.EventData("Buy on Call") else SDKEventData.Empty
                        SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(SDKEventModel(SDKEventName.PLAN_ASSISTANCE_DATA_SUBMITTED,eventData))
                        // The number shown in the sent-code message is read from otpCode here,
                        // before the sheet's content changes.
                        val phoneNumber = fragment.otpCode
                        val viewModel = fragment.viewModel
                        (fragment.binding?.firstView as LinearLayout?)?.removeAllViews()
                        val otpView = LayoutInflater.from(fragment.context).inflate(R.layout.plan_assistance_otp_verification, null, false)
                        // Each of the twelve views below must exist in the OTP layout. A missing
                        // one returns null from invoke with firstView already emptied.
                        val blockFive = ViewFinder.findChildViewById(otpView, R.id.block_five) as SDKSemiBoldTextInputEditText?
                            ?: return missingView(otpView, R.id.block_five)
                        val blockFour = ViewFinder.findChildViewById(otpView, R.id.block_four) as SDKSemiBoldTextInputEditText?
                            ?: return missingView(otpView, R.id.block_four)
                        val blockOne = ViewFinder.findChildViewById(otpView, R.id.block_one) as SDKSemiBoldTextInputEditText?
                            ?: return missingView(otpView, R.id.block_one)
                        val blockSix = ViewFinder.findChildViewById(otpView, R.id.block_six) as SDKSemiBoldTextInputEditText?
                            ?: return missingView(otpView, R.id.block_six)
                        val blockThree = ViewFinder.findChildViewById(otpView, R.id.block_three) as SDKSemiBoldTextInputEditText?
                            ?: return missingView(otpView, R.id.block_three)
                        val blockTwo = ViewFinder.findChildViewById(otpView, R.id.block_two) as SDKSemiBoldTextInputEditText?
                            ?: return missingView(otpView, R.id.block_two)
                        val closeCta = ViewFinder.findChildViewById(otpView, R.id.close_cta) as AppCompatImageView?
                            ?: return missingView(otpView, R.id.close_cta)
                        if (ViewFinder.findChildViewById(otpView, R.id.header) as SdkSemiBoldTextView? == null) {
                            return missingView(otpView, R.id.header)
                        }
                        val incorrectOtp = ViewFinder.findChildViewById(otpView, R.id.incorrect_otp) as SdkMediumTextView?
                            ?: return missingView(otpView, R.id.incorrect_otp)
                        if (ViewFinder.findChildViewById(otpView, R.id.otp_container) as LinearLayout? == null) {
                            return missingView(otpView, R.id.otp_container)
                        }
                        val resendCta = ViewFinder.findChildViewById(otpView, R.id.resend_cta) as SdkMediumTextView?
                            ?: return missingView(otpView, R.id.resend_cta)
                        val subHeader = ViewFinder.findChildViewById(otpView, R.id.sub_header) as SdkRegularTextView?
                            ?: return missingView(otpView, R.id.sub_header)
                        val submitCta = ViewFinder.findChildViewById(otpView, R.id.submit_cta) as SdkBoldTextView?
                            ?: return missingView(otpView, R.id.submit_cta)
                        // The binding takes the root and the looked-up views in this fixed order.
                        // The root must be a ConstraintLayout, or the cast throws.
                        val binding = PlanGroupViewBinding(
                            otpView as ConstraintLayout,
                            blockFive,
                            blockFour,
                            blockOne,
                            blockSix,
                            blockThree,
                            blockTwo,
                            closeCta,
                            incorrectOtp,
                            resendCta,
                            subHeader,
                            submitCta
                        )
                        // Storing the binding lets the action 0 handler and setResendTimerState
                        // reach the OTP views later.
                        fragment.otpBinding = binding
                        // Example: with a 10-character number the text is 40 fixed characters, the
                        // number, then 52 more, giving 102 characters with the number starting at
                        // index 40.
                        val initialMsg = StringConcat.concat(
                            "We have sent you a verification code at ",
                            phoneNumber,
                            ". Please enter the code below to verify your mobile."
                        )
                        val tvAutoRenew = binding.tvAutoRenew as SdkRegularTextView
                        if (initialMsg.isNotEmpty()) {
                            val appConfig = SubscriptionUISdk.appConfig
                            val typeFaceMap = appConfig.appThemeConfig?.fontsMap
                            // Both typefaces come from the "regular" entry of the theme's font map
                            // when present, so they are the same font then. Without it the number
                            // falls back to bold sans-serif-medium and the rest to plain
                            // sans-serif.
                            var primaryTypeface: Typeface? = if (typeFaceMap != null && typeFaceMap.containsKey("regular")) typeFaceMap["regular"] else null
                            if (primaryTypeface == null) primaryTypeface = Typeface.create("sans-serif-medium", Typeface.BOLD)
                            var secondaryFont: Typeface? = null
                            secondaryFont = if (typeFaceMap != null && typeFaceMap.containsKey("regular")) typeFaceMap["regular"] else secondaryFont
                            if (secondaryFont == null) secondaryFont = Typeface.create("sans-serif", Typeface.NORMAL)
                            // The phone number gets the primary typeface, the rest of the message the secondary one.
                            if (!(phoneNumber == null || phoneNumber.isEmpty()) && initialMsg.contains(
                                    (
                                            phoneNumber),false)) {
                                // With the 102-character example, indexOf gives 40. The primary
                                // span then covers 40 up to 50, the number itself, and secondary
                                // spans sit before and after it.
                                val otpMsg = SpannableString(initialMsg)
                                otpMsg.setSpan(
                                    TypefaceStyleSpan(secondaryFont!!
                                    ),0,initialMsg.indexOf(phoneNumber
                                                ) - 1,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                otpMsg.setSpan(
                                    TypefaceStyleSpan(primaryTypeface!!),
                                    initialMsg.indexOf(phoneNumber
                                                ),initialMsg.indexOf(phoneNumber
                                                ) + phoneNumber.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                otpMsg.setSpan(
                                    TypefaceStyleSpan(secondaryFont

                                            ),
                                    initialMsg.indexOf(phoneNumber
                                                ) + phoneNumber.length,initialMsg.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                // A single foreground colour span covers the message on top of the
                                // typeface spans.
                                val textColor = tvAutoRenew.context.resources.getColor(R.color.color_000000_e4e4e4)
                                otpMsg.setSpan(ForegroundColorSpan(textColor
                                ),0,initialMsg.length - 1,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                tvAutoRenew.text = otpMsg
                            }
                            else {
                                // When the number is null, empty or not found in the text, the
                                // whole message gets the secondary typeface with no highlighted
                                // part.
                                val otpMsg = SpannableString(initialMsg)
                                otpMsg.setSpan(
                                    TypefaceStyleSpan(secondaryFont!!),
                                    0,
                                    initialMsg.length + -1,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                val textColor = tvAutoRenew.context.resources.getColor(R.color.color_000000_e4e4e4)
                                otpMsg.setSpan(
                                    ForegroundColorSpan(textColor),0,initialMsg.length - 1,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                tvAutoRenew.text = otpMsg
                            }
                        }
                        // Three binding members get click listeners built with actions 1, 2 and 3
                        // for this sheet.
                        binding.nudgeArrow.setOnClickListener(AssistanceOtpClickListener(fragment, 1))
                        (binding.viewPager as SdkBoldTextView).setOnClickListener(AssistanceOtpClickListener(fragment, 2))
                        (binding.trialInfoCta as SdkMediumTextView).setOnClickListener(AssistanceOtpClickListener(fragment, 3))
                        // Observing with the fragment as lifecycle owner removes these observers
                        // when it is destroyed. Secondary results go to action 0 (resend) and
                        // tertiary results to action 1 (verify).
                        fragment.viewModel.secondaryResultLive.observe(
                            fragment,
                            FunctionWrapper(
                                1,
                                    VerifyResultHandler(fragment, 0)
                            )
                        )
                        fragment.viewModel.tertiaryResultLive.observe(
                            fragment,
                            FunctionWrapper(
                                1,
                                VerifyResultHandler(fragment, 1))
                        )
                        // Quaternary results go to CallbackHandler2. After this, each of the six
                        // OTP fields gets a text watcher. Every field except planSelectSubHeader
                        // also gets a backspace listener that points at the field before it,
                        // chaining planSelectSubHeader, tabLayout, saleOfferText,
                        // planSelectHeader, planOfferText, planSelectionContainer.
                        fragment.viewModel.quaternaryResultLive.observe(
                            fragment,
                            FunctionWrapper(
                                    1,
                                    CallbackHandler2(fragment)
                            )
                        )
                        (binding.planSelectSubHeader as SDKSemiBoldTextInputEditText).addTextChangedListener(
                            OtpInputTextWatcher(
                                fragment,
                                binding.planSelectSubHeader as SDKSemiBoldTextInputEditText,
                                binding
                            )
                        )
                        (binding.tabLayout as SDKSemiBoldTextInputEditText).addTextChangedListener(
                            OtpInputTextWatcher(
                                fragment,
                                binding.tabLayout as SDKSemiBoldTextInputEditText,
                                binding
                            )
                        )
                        (binding.saleOfferText as SDKSemiBoldTextInputEditText).addTextChangedListener(
                            OtpInputTextWatcher(
                                fragment,
                                binding.saleOfferText as SDKSemiBoldTextInputEditText,
                                binding
                            )
                        )
                        (binding.planSelectHeader as SDKSemiBoldTextInputEditText).addTextChangedListener(
                            OtpInputTextWatcher(
                                fragment,
                                binding.planSelectHeader as SDKSemiBoldTextInputEditText,
                                binding
                            )
                        )
                        (binding.planOfferText as SDKSemiBoldTextInputEditText).addTextChangedListener(
                            OtpInputTextWatcher(
                                fragment,
                                binding.planOfferText as SDKSemiBoldTextInputEditText,
                                binding
                            )
                        )
                        (binding.planSelectionContainer as SDKSemiBoldTextInputEditText).addTextChangedListener(
                            OtpInputTextWatcher(
                                fragment,
                                binding.planSelectionContainer as SDKSemiBoldTextInputEditText,
                                binding
                            )
                        )
                        (binding.tabLayout as SDKSemiBoldTextInputEditText).setOnKeyListener(
                            BackspaceKeyListener(
                                fragment,
                                binding.tabLayout as SDKSemiBoldTextInputEditText,
                                binding.planSelectSubHeader as SDKSemiBoldTextInputEditText
                            )
                        )
                        (binding.saleOfferText as SDKSemiBoldTextInputEditText).setOnKeyListener(
                            BackspaceKeyListener(
                                fragment,
                                binding.saleOfferText as SDKSemiBoldTextInputEditText,
                                binding.tabLayout as SDKSemiBoldTextInputEditText
                            )
                        )
                        (binding.planSelectHeader as SDKSemiBoldTextInputEditText).setOnKeyListener(
                            BackspaceKeyListener(
                                fragment,
                                binding.planSelectHeader as SDKSemiBoldTextInputEditText,
                                binding.saleOfferText as SDKSemiBoldTextInputEditText
                            )
                        )
                        (binding.planOfferText as SDKSemiBoldTextInputEditText).setOnKeyListener(
                            BackspaceKeyListener(
                                fragment,
                                binding.planOfferText as SDKSemiBoldTextInputEditText,
                                binding.planSelectHeader as SDKSemiBoldTextInputEditText
                            )
                        )
                        (binding.planSelectionContainer as SDKSemiBoldTextInputEditText).setOnKeyListener(
                            BackspaceKeyListener(
                                fragment,
                                binding.planSelectionContainer as SDKSemiBoldTextInputEditText,
                                binding.planOfferText as SDKSemiBoldTextInputEditText
                            )
                        )
                        // The timer is stored on the fragment before the resend state is switched
                        // on. A countdown still running from an earlier OTP screen is cancelled
                        // first, so its finish cannot stop the new one.
                        fragment.resendTimer?.cancel()
                        val resendOtpTimer = ResendOtpTimer(fragment, binding, 3)
                        fragment.resendTimer = resendOtpTimer
                        // The resend control starts in its countdown state for the code just sent.
                        fragment.setResendTimerState(binding, true)
                        // OTP_SCREEN makes a back press return to the data form instead of
                        // dismissing. The screen is marked before its layout is attached to
                        // firstView.
                        fragment.currentScreen = ScreenType.OTP_SCREEN
                        (fragment.binding?.firstView as LinearLayout?)?.addView(binding.root)
                    }
                    else {
                        // A failed submit keeps the data form on screen and only shows the generic
                        // error on the sheet's window.
                        val msg = fragment.getString(R.string.oops_this_should_not_have_happened)
                        val view = fragment.dialog?.window?.decorView
                        SubscriptionUtils2.showSnackbar(view, msg)
                    }
                }
            }

            // Unit is returned for every branch that ran to the end, including the failure paths.
            return Unit
        }

        // Reports a view that is missing from a freshly inflated layout.
        private fun missingView(root: View, id: Int): Any? {
            // The message names the missing view by its full resource name. The null below is
            // returned only if ErrorHelper.nullPointer returns, and invoke passes that null on as
            // its own result.
            ErrorHelper.nullPointer("Missing required view with ID: " + root.resources.getResourceName(id))
            return null
        }
    }
