package `in`.til.ui.subscription.sso.views.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import com.et.markets.traderecos.binding.TradeRecoViewBinding
import com.et.reader.activities.R
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import `in`.til.ui.subscription.model.pojo.SDKEventData
import `in`.til.ui.subscription.model.pojo.SDKEventModel
import `in`.til.ui.subscription.model.pojo.SDKEventName
import `in`.til.ui.subscription.sso.views.activities.MobileCaptureFlowActivity
import `in`.til.ui.subscription.view.customTextViews.SdkBoldTextView
import `in`.til.ui.subscription.view.customTextViews.SdkRegularTextInputEditText
import `in`.til.ui.subscription.view.customTextViews.SdkRegularTextView
import unnamed.ErrorHelper
import unnamed.ViewFinder

/**
 * Entry step of the mobile capture flow. It collects a 10-character number and hands it to
 * NumberOtpFragment through the hosting MobileCaptureFlowActivity.
 */
@SuppressLint("SetTextI18n")
class MobileNumberFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView. Every use goes through binding? so
     * that a late callback sees null instead of a dead view.
     */
    var binding: TradeRecoViewBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SubscriptionUISdk.enableLogging
    }

    /**
     * Inflates the mobile number entry view and prepares the text input, button state, and focus behavior.
     *
     * Sets UI text and button state when hosted by a MobileCaptureFlowActivity, wires the text watcher to enable/disable the continue button for a 10-digit input, and wires the continue button to navigate to the OTP step. Emits a mobile capture launched event to the SDK event listener, if one is set.
     *
     * @return The root View for this fragment's layout, or `null` if a required view is missing from the layout.
     */
    @SuppressLint("DefaultLocale")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.fragment_mobile_number, container, false)
        // Each required child is looked up in turn. The first one missing makes onCreateView
        // report it and return null, so no half-built view is shown.
        val continueCta = ViewFinder.findChildViewById(view, R.id.continue_cta) as SdkBoldTextView?
            ?: return missingView(view, R.id.continue_cta)
        val mobileInput = ViewFinder.findChildViewById(view, R.id.etMobileNumber) as SdkRegularTextInputEditText?
            ?: return missingView(view, R.id.etMobileNumber)
        // The root is cast directly. A root that is not a ScrollView throws here instead of taking
        // the missing-view path.
        val rootView = view as ScrollView
        val headerSubText = ViewFinder.findChildViewById(view, R.id.header_subText) as SdkRegularTextView?
            ?: return missingView(view, R.id.header_subText)
        val headerText = ViewFinder.findChildViewById(view, R.id.header_text) as SdkBoldTextView?
            ?: return missingView(view, R.id.header_text)
        // These three views are not kept, but their absence still aborts view creation like the
        // others.
        if (ViewFinder.findChildViewById(view, R.id.mobile_container) as RelativeLayout? == null) {
            return missingView(view, R.id.mobile_container)
        }
        if (ViewFinder.findChildViewById(view, R.id.mobileInputContainer) as LinearLayout? == null) {
            return missingView(view, R.id.mobileInputContainer)
        }
        if (ViewFinder.findChildViewById(view, R.id.spam_icon) as AppCompatImageView? == null) {
            return missingView(view, R.id.spam_icon)
        }
        val spamMessage = ViewFinder.findChildViewById(view, R.id.spam_message) as SdkRegularTextView?
            ?: return missingView(view, R.id.spam_message)
        val stepsText = ViewFinder.findChildViewById(view, R.id.steps_text) as SdkRegularTextView?
            ?: return missingView(view, R.id.steps_text)
        // Later code reaches these views by the binding's own property names (titleView is the
        // continue button, subtitleView the number field). The argument order here decides which
        // view each name refers to.
        binding = TradeRecoViewBinding(
            rootView,
            continueCta,
            mobileInput,
            headerSubText,
            headerText,
            spamMessage,
            stepsText,
            3,
        )
        SubscriptionUISdk.enableLogging
        SubscriptionUISdk.enableLogging
        val verifyNumberActivity = (activity as? MobileCaptureFlowActivity)
        binding?.apply {
            // Texts, step indicator and text watcher are set only under MobileCaptureFlowActivity.
            // Under any other host the button state is left alone, but submitNumber still rejects
            // a wrong length.
            if (verifyNumberActivity != null) {
                (dividerView as SdkRegularTextView).text = String.format(getString(R.string.str_steps), "1")
                val data = verifyNumberActivity.loginInfo
                (actionView as SdkBoldTextView).text = data?.loginHeader
                val desc = data?.loginDesc
                (iconView as SdkRegularTextView).text = desc

                (titleView as SdkBoldTextView).text = getString(R.string.continue_text)
                (descriptionText as SdkRegularTextView).text = getString(R.string.str_spam_msg)
                verifyNumberActivity.updateStepViews(1)
                // Sets the initial button state from text already in the field. Anything but
                // exactly 10 characters leaves the button disabled at alpha 0.2.
                val isValidMobile = (subtitleView as SdkRegularTextInputEditText).getText()?.length == 10
                (titleView as SdkBoldTextView).isEnabled = isValidMobile
                (titleView as SdkBoldTextView).alpha = if (isValidMobile) 1.0f else 0.2f
                // Add text watcher
                (subtitleView as SdkRegularTextInputEditText).addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) {
                        // Counts characters, not digits: "9876543210" enables the button, while 9
                        // or 11 characters disable it. A null sequence also disables it.
                        val isValid = s?.length == 10
                        // Disable/enable button
                        (titleView as SdkBoldTextView).isEnabled = isValid
                        (titleView as SdkBoldTextView).alpha = if (isValid) 1.0f else 0.2f
                    }

                    override fun afterTextChanged(s: Editable?) {
                    }
                })
            }
            // handle continue button click
            (titleView as SdkBoldTextView).setOnClickListener {
                submitNumber()
            }
            // Auto-focus the EditText
            (subtitleView as SdkRegularTextInputEditText).requestFocus()
            (subtitleView as SdkRegularTextInputEditText).post {

            }
        }
        // Sent on every view creation, whatever the host, with empty strings and false because no
        // number exists yet.
        SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
            SDKEventModel(
                SDKEventName.MOBILE_CAPTURE_ACTIVITY_LAUNCHED,
                SDKEventData.MobileCaptureFlowData("", "", false),
            ),
        )
        return binding?.root as ScrollView?
    }

    /**
     * Reports a view that is missing from the inflated layout.
     *
     * @return Always `null`.
     */
    private fun missingView(view: View, id: Int): View? {
        // The name is taken from resources so the report shows the entry name, not the raw integer
        // ID.
        ErrorHelper.fail("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }

    /**
     * Clears the fragment's reference to the inflated view binding when the view is destroyed,
     * to avoid leaking the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding makes submitNumber and the listeners find no view after this point.
        binding = null
        SubscriptionUISdk.enableLogging
    }

    /**
     * Validates the entered phone number and opens the OTP step if it has 10 digits.
     */
    private fun submitNumber() {
        // Trims before checking, unlike the watcher, so leading and trailing spaces do not count
        // toward the 10.
        val number = (binding?.subtitleView as SdkRegularTextInputEditText?)?.getText()?.trim()
        // A null text, for example after onDestroyView, also returns here, because null is not
        // equal to 10.
        if ((number?.length != 10) == true) return
        // This step always starts the OTP flow as an existing user.
        val isNewUser = false
        // Navigate to OTP fragment and update parent activity UI
        openOtpScreen(number.toString(), isNewUser)
    }

    /**
     * Navigate to the OTP entry screen for the provided mobile number.
     *
     * If hosted by a MobileCaptureFlowActivity, submits the number to the activity, emits a mobile-submit event,
     * creates a NumberOtpFragment with the `mobile_number` and `is_new_user` arguments, and adds that fragment to the activity's fragment stack.
     *
     * @param mobileNumber The phone number to use for the OTP flow.
     * @param isNewUser `true` when the session should start as a new-user OTP flow, `false` when it starts as an existing-user flow.
     */
    fun openOtpScreen(mobileNumber: String, isNewUser: Boolean) {
        SubscriptionUISdk.enableLogging
        // Without a MobileCaptureFlowActivity host nothing happens: no submission, no event, no
        // navigation.
        val activity = activity as? MobileCaptureFlowActivity
        activity?.let { verifyNumberActivity ->
            verifyNumberActivity.submitPlanAssistance(mobileNumber, false)
            SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                SDKEventModel(
                    SDKEventName.MOBILE_CAPTURE_ACTIVITY_MOBILE_SUBMIT,
                    SDKEventData.MobileCaptureFlowData("", mobileNumber, isNewUser),
                ),
            )
            SubscriptionUISdk.enableLogging
            val fragment = NumberOtpFragment()
            val args = Bundle()
            // The OTP fragment receives the number and new-user flag only through these two
            // argument keys.
            args.putString("mobile_number", mobileNumber)
            args.putBoolean("is_new_user", isNewUser)
            fragment.arguments = args
            verifyNumberActivity.addFragmentToStack(fragment)
        }
    }
}
