/*
 * Shows an informational bottom sheet built from localized strings: a header, a sub-header, a
 * bottom message and four detail rows, plus two clickable actions. onCreateView checks that every
 * expected child view exists, packs those views into layoutBinding and posts a visibility event.
 * onViewCreated first records in shared preferences that this screen was shown, then fills the
 * texts and rows from paymentModel. Filling requires SubscriptionSdk to hold a config, and the two
 * action views get UcbClickListener instances that differ only in their integer argument.
 */
package `in`.til.subscription.view.fragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.et.markets.traderecos.binding.BillingInfoDetailBinding
import com.et.markets.traderecos.binding.TradeRecoViewBinding
import com.et.markets.traderecos.views.BottomSheetDismissListener
import com.et.markets.traderecos.views.BottomSheetShowListener
import com.et.reader.activities.R

import `in`.til.subscription.common.SubscriptionSdk
import `in`.til.subscription.common.SubscriptionUtils2
import `in`.til.subscription.common.TokenStorage
import `in`.til.subscription.eventsHandling.EventName
import `in`.til.subscription.model.pojo.PaymentModel
import `in`.til.subscription.payment.ucb.UcbPaymentContext

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import unnamed.ErrorHelper
import unnamed.ThrowSupport
import unnamed.StringFormatter
import unnamed.ViewFinder

class BillingInfoDrawerFragment : BottomSheetDialogFragment() {
    /**
     * Only onCreateView assigns this, and only when all six views are found.
     */
    private lateinit var layoutBinding:TradeRecoViewBinding
    @JvmField
    var ucbListener: UcbPaymentContext? = null
    /**
     * Passed to every getLocalizedString call in onViewCreated, so it should be set before the
     * view is created.
     */
    var paymentModel: PaymentModel? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val bottomSheetDialog = dialog as BottomSheetDialog
        // The dialog is kept as created and only gains show and dismiss listeners.
        bottomSheetDialog.setOnShowListener(BottomSheetShowListener(4))
        bottomSheetDialog.setOnDismissListener(BottomSheetDismissListener(3))
        return bottomSheetDialog
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with attachToRoot false, so the returned view is not yet attached to container.
        val view = inflater.inflate(R.layout.fragment_billing_info_drawer, container, false)
        // Every view of the layout is required; the first one missing is reported below
        var missingId = R.id.continue_cta
        // Any missing view exits the labeled block with missingId naming it, and the failure
        // report after the block runs; on success the block returns from onCreateView directly.
        run lookup@{
            val continueCta = ViewFinder.findChildViewById(view, R.id.continue_cta) as AppCompatTextView?
                    ?: return@lookup
            missingId = R.id.header_text_view
            val headerText = ViewFinder.findChildViewById(view, R.id.header_text_view) as AppCompatTextView?
                    ?: return@lookup
            missingId = R.id.info_container
            val infoContainer = ViewFinder.findChildViewById(view, R.id.info_container) as LinearLayout?
                    ?: return@lookup
            missingId = R.id.learn_more_cta
            val learnMoreCta = ViewFinder.findChildViewById(view, R.id.learn_more_cta) as AppCompatTextView?
                    ?: return@lookup
            missingId = R.id.sub_header_text_view
            val subHeaderText = ViewFinder.findChildViewById(view, R.id.sub_header_text_view) as AppCompatTextView?
                    ?: return@lookup
            missingId = R.id.tvBpttomMessage
            val bottomMessageText = ViewFinder.findChildViewById(view, R.id.tvBpttomMessage) as AppCompatTextView?
                    ?: return@lookup

            // Wraps the root and the six views found above, and onViewCreated reads them only
            // through this binding's properties.
            layoutBinding = TradeRecoViewBinding(
                    view as ConstraintLayout, continueCta, headerText,
                    infoContainer, learnMoreCta, subHeaderText, bottomMessageText, 2
            )
            SubscriptionUtils2.postEvent(EventName.UCB_INFO_DRAWER_VISIBLE, null)
            return layoutBinding.root as ConstraintLayout
        }
        // Reached only after a failed lookup; null is then returned, so onViewCreated does not run
        // and layoutBinding stays unset.
        ErrorHelper.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    
        val context = context
        val adapter = TokenStorage.tokenAdapter
        // This write runs before the config check, so the flag is stored even when the method then
        // fails; with no context nothing is written. apply() saves the change asynchronously.
        context?.let {
            val prefs =
                    StringFormatter.getSharedPreferences(it, R.string.sdk_prime_settings_file, Context.MODE_PRIVATE)
            if (prefs != null) {
                val editor = prefs.edit()
                editor.putBoolean("user_payment_info_screen", true)
                editor.apply()
            }
        }
        // Every text, row and listener below depends on a config being present; without one, the
        // method ends in the runtime error in the else branch, after the preference write above.
        if (SubscriptionSdk.getSubscriptionConfig() != null) {
            (layoutBinding.subtitleView as AppCompatTextView).text = SubscriptionUtils2.getLocalizedString(
                    getContext(), R.string.user_payment_info_header,
                    paymentModel, "user_payment_info_header"
            )
            (layoutBinding.descriptionText as AppCompatTextView).text = SubscriptionUtils2.getLocalizedString(
                    getContext(), R.string.user_payment_info_sub_header,
                    paymentModel, "user_payment_info_sub_header"
            )
            (layoutBinding.dividerView as AppCompatTextView).text = SubscriptionUtils2.getLocalizedString(
                    getContext(), R.string.user_payment_info_bottom_message,
                    paymentModel, "user_payment_info_bottom_message"
            )

            // Each detail row is inflated separately from this fragment's layoutInflater and given
            // one of four localized texts.
            val helpPart1 = BillingInfoDetailBinding.inflate(layoutInflater)
            (helpPart1.rootView as AppCompatTextView).text = SubscriptionUtils2.getLocalizedString(
                    getContext(), R.string.user_payment_info_pt1,
                    paymentModel, "user_payment_info_pt1"
            )
            val helpPart2 = BillingInfoDetailBinding.inflate(layoutInflater)
            (helpPart2.rootView as AppCompatTextView).text = SubscriptionUtils2.getLocalizedString(
                    getContext(), R.string.user_payment_info_pt2,
                    paymentModel, "user_payment_info_pt2"
            )
            val helpPart3 = BillingInfoDetailBinding.inflate(layoutInflater)
            (helpPart3.rootView as AppCompatTextView).text = SubscriptionUtils2.getLocalizedString(
                    getContext(), R.string.user_payment_info_pt3,
                    paymentModel, "user_payment_info_pt3"
            )
            // After this fourth row is filled, the rows are added to the container in order 1 to
            // 4, so their order there follows the numbering of the string keys.
            val helpPart4 = BillingInfoDetailBinding.inflate(layoutInflater)
            (helpPart4.rootView as AppCompatTextView).text = SubscriptionUtils2.getLocalizedString(
                    getContext(), R.string.user_payment_info_pt4,
                    paymentModel, "user_payment_info_pt4"
            )
    
            (layoutBinding.iconView as LinearLayout).addView(helpPart1.root as LinearLayout)
            (layoutBinding.iconView as LinearLayout).addView(helpPart2.root as LinearLayout)
            (layoutBinding.iconView as LinearLayout).addView(helpPart3.root as LinearLayout)
            (layoutBinding.iconView as LinearLayout).addView(helpPart4.root as LinearLayout)

            (layoutBinding.actionView as AppCompatTextView).setOnClickListener(UcbClickListener(this,0))
    
            (layoutBinding.titleView as AppCompatTextView).setOnClickListener(UcbClickListener(this,1))
    
        } else {
    ThrowSupport.throwRuntime("Subscription could not be initialised. SubscriptionConfig object is null")
        }
    }
}
