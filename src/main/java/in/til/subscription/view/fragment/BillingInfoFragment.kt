/*
 * Shows an information bottom sheet about payment before the user continues. It holds a header, a
 * subheader, four bullet points and a bottom message, all read through
 * AnalyticsTracker2.getConfiguredText. onCreateDialog opens the sheet fully expanded over a dimmed
 * screen, and onCreateView inflates the data-bound layout and logs its visibility. onViewCreated
 * stores a preference flag, fills the texts and then wires the two buttons, in that order. Learn
 * more opens a URL and leaves the sheet open, while continue logs, dismisses and notifies the
 * listener.
 */
package `in`.til.subscription.view.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.databinding.DataBindingUtil

import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import `in`.til.subscription.LayoutIds
import `in`.til.subscription.ResourceKeys
import `in`.til.subscription.common.AnalyticsTracker2
import `in`.til.subscription.common.BrowserLauncher
import `in`.til.subscription.common.EndpointResolver
import `in`.til.subscription.common.ErrorMessages
import `in`.til.subscription.common.PreferenceUtils
import `in`.til.subscription.common.SubscriptionSdk
import `in`.til.subscription.databinding.BillingInfoBinding
import `in`.til.subscription.databinding.PaymentInfoPointBinding
import `in`.til.subscription.eventsHandling.EventName
import `in`.til.subscription.model.pojo.PaymentModel

class BillingInfoFragment() : BottomSheetDialogFragment() {
    /**
     * Null unless the two-argument constructor was used; the model then reaches getConfiguredText
     * as null, and onContinueClicked reaches no one.
     */
    private var paymentModel: PaymentModel? = null
    private var listener: BillingInfoFragmentListener? = null
    /**
     * Assigned in onCreateView and read with !! afterward, so the helpers below must run only
     * while the view exists.
     */
    private var binding: BillingInfoBinding? = null

    interface BillingInfoFragmentListener {
        fun onContinueClicked()
    }

    constructor(paymentModel: PaymentModel, listener: BillingInfoFragmentListener) : this() {
        this.paymentModel = paymentModel
        this.listener = listener;
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Show the sheet fully expanded and dim the content behind it
        bottomSheetDialog.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            // Finds the Material bottom sheet container and forces STATE_EXPANDED so the sheet
            // opens at full height.
            val bottomSheetInternal = d.findViewById<View>(R.id.design_bottom_sheet)
            if (bottomSheetInternal != null) {
                val behavior = BottomSheetBehavior.from(bottomSheetInternal)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            val window = d.window
            if (window != null) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                // Dim amount ranges from 0 to 1 and applies only while FLAG_DIM_BEHIND is set; the
                // dismiss listener below clears the flag again.
                window.setDimAmount(0.64f)
            }
        }
        bottomSheetDialog.setOnDismissListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog

            val window = bottomSheetDialog.window
            if (window != null) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
        }
        return bottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.billingInfo, container, false)
        AnalyticsTracker2.trackEvent(EventName.UCB_INFO_DRAWER_VISIBLE)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Writes true under "user_payment_info_screen" each time the view is created and before
        // any text is filled, so the flag is stored even if populateView throws.
        PreferenceUtils.putBoolean(
            context,
            "user_payment_info_screen",
            true
        )
        populateView()
        initListeners()
    }

    private fun initListeners() {
        // Wired after populateView, so if population throws, neither button gets a listener.
        binding!!.learnMoreButton.setOnClickListener(View.OnClickListener { onLearnMoreClicked(it) })
        binding!!.continueButton.setOnClickListener(View.OnClickListener { onContinueButtonClicked(it) })
    }

    /**
     * The sheet stays open while the URL from EndpointResolver is handed to BrowserLauncher with
     * the host activity; openUrl's third argument is passed as null.
     */
    private fun onLearnMoreClicked(view: View) {
        AnalyticsTracker2.trackEvent(EventName.UCB_LEARN_MORE_CLICKED)
        BrowserLauncher.openUrl(
            activity,
            EndpointResolver.getLearnMoreUrl(),
            null
        )
    }

    /**
     * Dismisses before notifying, so the listener runs while the sheet is already closing.
     */
    private fun onContinueButtonClicked(view: View) {
        AnalyticsTracker2.trackEvent(EventName.UCB_INFO_CONTINUE_CLICKED)
        dismiss()
        listener?.onContinueClicked()
    }

    private fun populateView() {
        // Throws with the initialization error message when no SubscriptionSdk instance exists,
        // before any binding field is set.
        if (SubscriptionSdk.getInstance() == null)
            throw RuntimeException(ErrorMessages.getInitializationError())
        binding!!.setHeaderText(
            AnalyticsTracker2.getConfiguredText(
                context,
                ResourceKeys.userPaymentInfoHeader,
                paymentModel,
                "user_payment_info_header"
            )
        )
        binding!!.setHeaderSubText(
            AnalyticsTracker2.getConfiguredText(
                context,
                ResourceKeys.userPaymentInfoSubHeader,
                paymentModel,
                "user_payment_info_sub_header"
            )
        )
        binding!!.setBottomMessage(
            AnalyticsTracker2.getConfiguredText(
                context,
                ResourceKeys.userPaymentInfoBottomMessage,
                paymentModel,
                "user_payment_info_bottom_message"
            )
        )
        // Each point is its own PaymentInfoPointBinding inflated with no parent and attachToParent
        // false, so it is added to pointsContainer by hand below; points 1 to 4 take their text
        // from the Pt1 to Pt4 keys.
        val point1 =
            DataBindingUtil.inflate<PaymentInfoPointBinding>(
                layoutInflater,
                LayoutIds.paymentInfoPoint,
                null,
                false
            )
        point1.setPointText(
            AnalyticsTracker2.getConfiguredText(
                context,
                ResourceKeys.userPaymentInfoPt1,
                paymentModel,
                "user_payment_info_pt1"
            )
        )
        val point2 =
            DataBindingUtil.inflate<PaymentInfoPointBinding>(
                layoutInflater,
                LayoutIds.paymentInfoPoint,
                null,
                false
            )
        point2.setPointText(
            AnalyticsTracker2.getConfiguredText(
                context,
                ResourceKeys.userPaymentInfoPt2,
                paymentModel,
                "user_payment_info_pt2"
            )
        )
        val point3 =
            DataBindingUtil.inflate<PaymentInfoPointBinding>(
                layoutInflater,
                LayoutIds.paymentInfoPoint,
                null,
                false
            )
        point3.setPointText(
            AnalyticsTracker2.getConfiguredText(
                context,
                ResourceKeys.userPaymentInfoPt3,
                paymentModel,
                "user_payment_info_pt3"
            )
        )
        val point4 =
            DataBindingUtil.inflate<PaymentInfoPointBinding>(
                layoutInflater,
                LayoutIds.paymentInfoPoint,
                null,
                false
            )
        point4.setPointText(
            AnalyticsTracker2.getConfiguredText(
                context,
                ResourceKeys.userPaymentInfoPt4,
                paymentModel,
                "user_payment_info_pt4"
            )
        )
        // addView appends, so the points show in the order 1, 2, 3, 4, and each run of
        // populateView appends four new rows.
        binding!!.pointsContainer.addView(point1.root)
        binding!!.pointsContainer.addView(point2.root)
        binding!!.pointsContainer.addView(point3.root)
        binding!!.pointsContainer.addView(point4.root)
    }


}
