/*
 * Shows a bottom sheet with the price breakdown of the plan assigned to the plan field. With no
 * plan or no breakdown, only the CTA text and the buttons are set. Each breakdown message becomes
 * an inflated row added to priceDetailView, with price and expiry placeholders filled from the
 * plan. Both buttons simply dismiss the sheet.
 */
package `in`.til.ui.subscription.view.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.activityViewModels
import com.et.markets.traderecos.views.SubscriptionViewUtils
import com.et.reader.activities.R
import `in`.til.subscription.plans.model.BFFSubscriptionPlan
import `in`.til.ui.subscription.databinding.BottomSheetBannersArrowBinding as UpgradePriceBinding
import `in`.til.ui.subscription.model.common.SubscriptionUtils2
import `in`.til.ui.subscription.view.customTextViews.SdkMediumTextView
import `in`.til.ui.subscription.viewmodel.SelectedPlanViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import unnamed.ErrorReporter
import com.google.android.material.bottomsheet.BottomSheetDialog
import unnamed.ViewFinder

class UpgradePriceSheet : BottomSheetDialogFragment() {
    private val viewModel by activityViewModels<SelectedPlanViewModel>()
    private val binding by lazy { UpgradePriceBinding.inflate(layoutInflater, null, false) }

    /**
     * Set by the caller as a plain field, not stored in arguments, so it must be assigned before
     * onViewCreated runs.
     */
    var plan: BFFSubscriptionPlan? = null
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            setOnShowListener { }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView: View = binding.root
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        plan?.gPlayPriceBreakDown?.let { item ->
            binding.heading.text = item.header
            // A null or empty message list adds no rows.
            item.message?.takeIf { it.isNotEmpty() }?.forEachIndexed { index, message ->
                val messageItem: View = layoutInflater.inflate(R.layout.upgrade_price_info_detail_items, null, false)
                // Every item needs its gap, dot and text views; the first missing one is reported
                val gap = ViewFinder.findChildViewById<View>(messageItem, R.id.bottom_gap)
                val dot = if (gap != null) ViewFinder.findChildViewById(messageItem, R.id.dot) as AppCompatImageView? else null
                val text = if (dot != null) ViewFinder.findChildViewById(messageItem, R.id.text) as SdkMediumTextView? else null
                if (gap == null || dot == null || text == null) {
                    val missingId = when {
                        gap == null -> R.id.bottom_gap
                        dot == null -> R.id.dot
                        else -> R.id.text
                    }
                    throw NullPointerException("Missing required view with ID: " + messageItem.resources.getResourceName(missingId))
                    return
                }
                val root = messageItem as LinearLayout
                var dataMessage = message
                // Only messages containing planPrice get substitution; all others are shown as
                // given.
                if (dataMessage.contains("planPrice")) {
                    // With no store offers, or with an empty display price, the whole line becomes
                    // empty text.
                    dataMessage = plan?.storePlan?.offers.takeIf { !it.isNullOrEmpty() }?.let {
                        val dealCodeInfo = plan!!.dealCodeInfo
                        // A non-empty deal code is priced through getDisplayPrice; otherwise
                        // getDiscountedPrice is used with an empty code.
                        val displayPrice = if (dealCodeInfo != null && !dealCodeInfo.dealCode.isNullOrEmpty()) {
                            SubscriptionUtils2.getDisplayPrice(plan!!, plan!!.dealCodeInfo!!.dealCode!!, plan!!.isDummyDiscountApplicable)
                        } else {
                            SubscriptionUtils2.getDiscountedPrice(plan!!, "", plan!!.isDummyDiscountApplicable)
                        }
                        if (displayPrice.isEmpty()) "" else {
                            // Replacements are case-sensitive, and {currency}{planPrice} is
                            // replaced as one token. newExpiryDate is reformatted from yyyy-MM-dd
                            // HH:mm:ss to day, short month and year, so it must be non-null here.
                            val replacement = dataMessage.replace("{currency}{planPrice}", displayPrice, false)
                            replacement.replace("{expiryDate}", SubscriptionViewUtils.reformatDate(plan!!.newExpiryDate!!, "yyyy-MM-dd HH:mm:ss", "dd MMM, yyyy"), false)
                        }
                    } ?: ""
                }
                text.text = dataMessage
                // Every row but the last shows its bottom gap; for example, three messages give
                // gaps on rows 0 and 1.
                gap.visibility = if (index != item.message!!.size - 1) View.VISIBLE else View.GONE
                binding.priceDetailView.addView(root)
            }
        }
        // An empty or missing short name falls back to the upgrade_cta_text string.
        binding.upgradeCtaText.text =
            if (plan?.planShortName.isNullOrEmpty()) getString(R.string.upgrade_cta_text)
            else "Upgrade to ${plan?.planShortName}"

        binding.primaryButton.setOnClickListener { dismiss() }
        binding.tertiaryButton.setOnClickListener { dismiss() }
    }
}
