/*
 * Shows a bottom sheet with two payment choices, app payment and Play Store payment, and reports
 * the user's pick to a listener. onCreateDialog makes the sheet open fully expanded over a dimmed
 * screen. onCreateView inflates the data-bound layout and logs that the sheet is visible, and
 * onViewCreated fills the binding with configured texts, two display flags and one shared click
 * listener. A click on either view of an option logs the choice, dismisses the sheet and then
 * calls the matching listener method.
 */
package `in`.til.subscription.view.fragment

import android.app.Dialog
import android.content.DialogInterface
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
import `in`.til.subscription.databinding.ChoiceSheetBinding
import `in`.til.subscription.eventsHandling.EventName
import `in`.til.subscription.model.pojo.PaymentModel

class BillingChoiceFragment() : BottomSheetDialogFragment() {
    /**
     * Both stay null when the no-argument constructor is used; populateView then passes a null
     * model along, and clicks reach no listener.
     */
    private var paymentModel: PaymentModel? = null
    private var listener: BillingChangeFragmentListener? = null
    /**
     * Assigned in onCreateView; populateView reads it with !! afterward, so it must run only while
     * the view exists.
     */
    private var binding: ChoiceSheetBinding? = null
    constructor(paymentModel: PaymentModel, listener: BillingChangeFragmentListener ) : this() {
        this.paymentModel = paymentModel
        this.listener = listener
    }
    interface BillingChangeFragmentListener {
        fun onAppPaymentClicked()

        fun onPlayStorePaymentClicked()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Show the sheet fully expanded and dim the content behind it
        bottomSheetDialog.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            // R is the Material library's resource class, so this finds the sheet container that
            // BottomSheetDialog creates; forcing STATE_EXPANDED opens it at full height.
            val bottomSheetInternal = d.findViewById<View>(R.id.design_bottom_sheet)
            if (bottomSheetInternal != null) {
                val behavior = BottomSheetBehavior.from(bottomSheetInternal)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            val window = d.window
            if (window != null) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                // Dim amount runs from 0 (no dim) to 1 (fully dark) and applies only while
                // FLAG_DIM_BEHIND is set; the dismiss listener clears that flag.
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
        binding = DataBindingUtil.inflate(inflater, LayoutIds.choiceSheet, container, false)
        AnalyticsTracker2.trackEvent(EventName.USER_CHOICE_DRAWER_VISIBLE)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        populateView()
    }

    /**
     * One listener instance is handed to the layout through setClickListener, and onChoiceClicked
     * tells the views apart by comparing them with the binding's views.
     */
    private val clickListener: View.OnClickListener = View.OnClickListener { view -> onChoiceClicked(view) }

    private fun onChoiceClicked(view : View){
        // Compares the clicked view by equality; an option row and its button take the same
        // branch, and a view matching neither branch does nothing. Dismiss runs before the
        // listener is told.
        when(view) {
            binding?.appPaymentOption,binding?.appPaymentButton -> {
                AnalyticsTracker2.trackEvent(EventName.USER_SELECTED_ETPAY)
                dismiss()
                listener?.onAppPaymentClicked()
            }
            binding?.playStoreOption, binding?.playStoreButton -> {
                AnalyticsTracker2.trackEvent(EventName.USER_SELECTED_GPB)
                dismiss()
                listener?.onPlayStorePaymentClicked()
            }
        }
    }
    override fun onDismiss(dialog: DialogInterface ) {
        super.onDismiss(dialog)
    }

    private fun populateView() {
        // Each text comes from getConfiguredText with a resource key, the possibly null model and
        // a string key; the two flags come from isConfigEnabled on the model's otherConfigs.
        binding!!.setContext(context)
        binding!!.setApplicationName(
            AnalyticsTracker2.getConfiguredText(
                context,
                ResourceKeys.ucbSheetApplicationName,
                paymentModel,
                "ucb_sheet_application_name"
            )
        )
        binding!!.setHeaderText(
            AnalyticsTracker2.getConfiguredText(
                context,
                ResourceKeys.paymentModeSelectionHeader,
                paymentModel,
                "payment_mode_selection_header"
            )
        )
        binding!!.setHeaderSubText(
            AnalyticsTracker2.getConfiguredText(
                context,
                ResourceKeys.paymentModeSelectionSubHeader,
                paymentModel,
                "payment_mode_selection_sub_header"
            )
        )
        binding?.setClickListener(clickListener)
        binding?.setShowGoogleFirst(
            AnalyticsTracker2.isConfigEnabled(
                paymentModel?.otherConfigs,
                "ucb_sheet_show_google_first"
            )
        );
        binding?.setShowCreditCardsText(AnalyticsTracker2.isConfigEnabled(paymentModel?.otherConfigs, "ucb_sheet_show_credit_cards_text"));
    }


}
