/*
 * Shows a bottom sheet that breaks down an upgrade price for the plan in planData and offers an
 * upgrade button. The caller sets planData before the view is created. onViewCreated then builds
 * one row per breakdown message, fills the price and expiry placeholders, and labels the CTA.
 * Tapping the primary button only raises an upgrade event on the activity-scoped
 * SelectedPlanViewModel, while the tertiary button closes the sheet.
 */
package `in`.til.ui.subscription.view.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels

import com.et.markets.traderecos.views.PlanViewBindings
import com.et.reader.activities.R

import `in`.til.subscription.plans.model.BFFSubscriptionPlan
import `in`.til.ui.subscription.databinding.BottomSheetBannersArrowBinding
import com.et.reader.activities.databinding.UpgradePriceInfoDetailItemsBinding
import `in`.til.ui.subscription.model.common.SubscriptionUtils2
import `in`.til.ui.subscription.viewmodel.SelectedPlanViewModel

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class UpgradeBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Scoped to the activity, so the upgrade event reaches whatever observes the same model there.
     */
    private val viewModel: SelectedPlanViewModel by activityViewModels()
    /**
     * Inflated on first access in onCreateView and reused for every later binding.value lookup.
     */
    private val binding = lazy { BottomSheetBannersArrowBinding.inflate(layoutInflater) }
    /**
     * When left null, no breakdown rows are added and the CTA falls back to the string resource.
     */
    @JvmField
    var planData: BFFSubscriptionPlan? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
            (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
                // Expand the sheet fully once it is shown
                setOnShowListener { dialogInterface -> (dialogInterface as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED }
            }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View = binding.value.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val gPlayPriceBreakDown = planData?.gPlayPriceBreakDown
        if (gPlayPriceBreakDown != null) {
            binding.value.heading.text = gPlayPriceBreakDown.header
            if (gPlayPriceBreakDown.message != null && gPlayPriceBreakDown.message!!.isNotEmpty()) {
                gPlayPriceBreakDown.message!!.forEachIndexed { index, text ->
                    val binder = UpgradePriceInfoDetailItemsBinding.inflate(layoutInflater)
                    // Only messages containing planPrice get substitution; any other message is
                    // shown as is.
                    binder.text.text = if (text.contains("planPrice")) {
                        // Without store offer details, or when the computed price is empty, the
                        // row is still added but with empty text.
                        if (planData?.storePlan != null && !planData!!.storePlan!!.offerDetails.isNullOrEmpty()) {
                            // A non-empty deal code selects the discounted price; otherwise the
                            // display price is computed with an empty code.
                            val price = if (planData!!.dealCodeInfo != null && !planData!!.dealCodeInfo!!.dealCode.isNullOrEmpty()) {
                                SubscriptionUtils2.getDiscountedPrice(planData!!, planData!!.dealCodeInfo!!.dealCode, planData!!.isDummyDiscountApplicable)
                            } else {
                                SubscriptionUtils2.getDisplayPrice(planData!!, "", planData!!.isDummyDiscountApplicable)
                            }
                            if (price.isNotEmpty()) {
                                // Replaces the combined currency and price placeholder with the
                                // price string. The expiry placeholder gets newExpiryDate
                                // reformatted from yyyy-MM-dd HH:mm:ss to dd MMM, yyyy.
                                text.replace("{currency}{planPrice}", price).replace("{expiryDate}", PlanViewBindings.formatDate(planData!!.newExpiryDate!!, "yyyy-MM-dd HH:mm:ss", "dd MMM, yyyy"))
                            } else {
                                ""
                            }
                        } else {
                            ""
                        }
                    } else {
                        text
                    }
                    // Only the last row hides its bottom gap: with three messages, the row at
                    // index 2 does.
                    binder.hideBottomGap = index == gPlayPriceBreakDown.message!!.size - 1
                    binding.value.priceDetailView.addView(binder.root)
                }
            }
        }
        binding.value.upgradeCtaText.text =
                if (!planData?.planShortName.isNullOrEmpty()) {
                    "Upgrade to ${planData?.planShortName}"
                } else {
                    getString(R.string.upgrade_cta_text)
                }
        binding.value.primaryButton.setOnClickListener { openGPlay() }
        binding.value.tertiaryButton.setOnClickListener { dismiss() }
    }

    private fun openGPlay() {
        viewModel.setUpgradeNowEvent()
    }
}
