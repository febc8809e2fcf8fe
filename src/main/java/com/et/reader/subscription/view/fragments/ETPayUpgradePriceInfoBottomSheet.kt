/*
 * Shows a bottom sheet with the price breakdown for upgrading from the current plan: a header,
 * plan details, remaining credit, the payable amount and an optional special-discount row. Callers
 * assign upgradeSubscriptionPlan and currentSubscriptionPlan before the view is created.
 * onViewCreated then calls populateData, which copies the upgrade plan's breakdown strings and
 * formatted amounts into data-binding variables. The sheet opens fully expanded, and the close
 * button dismisses it.
 */
package com.et.reader.subscription.view.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.et.fonts.R
import com.et.reader.activities.databinding.FragmentEtPayUpgradePriceInfoBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import `in`.til.subscription.plans.model.BFFSubscriptionPlan

class ETPayUpgradePriceInfoBottomSheet: BottomSheetDialogFragment() {

    /**
     * If this is null, or its breakdown is null, populateData sets none of the binding variables.
     */
    var upgradeSubscriptionPlan: BFFSubscriptionPlan? = null
    var currentSubscriptionPlan: BFFSubscriptionPlan? = null

    /**
     * The layout is inflated once, on first access in onCreateView, so populateData writes into
     * the same view that onCreateView returned.
     */
    private val binding: FragmentEtPayUpgradePriceInfoBinding by lazy {
        FragmentEtPayUpgradePriceInfoBinding.inflate(layoutInflater)
    }

    private fun populateData() {
        upgradeSubscriptionPlan?.let { plan ->
            plan.dortarixPriceBreakdown?.let {priceBreakDownData ->
                binding.headerText = priceBreakDownData.header
                binding.upgradePlanDetailsText = priceBreakDownData.planDetailsText
                binding.currentRemainingDetailsText = priceBreakDownData.remainingAmountText
                binding.payableAmountText = priceBreakDownData.payableAmountText
                binding.subscriptionDescription = priceBreakDownData.subscriptionDetailsText
                // The discount row is filled only when there is both a non-empty discount text and
                // a deal amount; otherwise offerDealPrice and offerDetailsText stay unset. For
                // example, "₹" and a deal amount of 50 give "-₹ 50".
                if (!priceBreakDownData.specialDiscountText.isNullOrEmpty() && upgradeSubscriptionPlan?.dealOfferAmount != null) {
                    binding.offerDealPrice = "-${upgradeSubscriptionPlan!!.currencySymbol} ${upgradeSubscriptionPlan!!.dealOfferAmount}"
                    binding.offerDetailsText = priceBreakDownData.specialDiscountText
                }
                // Amounts are shown as the symbol, a space, then the value as stored, e.g. "₹
                // 999", with no rounding or number formatting.
                binding.actualPrice = "${upgradeSubscriptionPlan!!.currencySymbol} ${upgradeSubscriptionPlan!!.actualPlanPrice}"
                // currentSubscriptionPlan must be non-null whenever the upgrade plan has a Dortarix
                // breakdown. Its unused amount is shown as a deduction using the upgrade plan's
                // currency symbol, e.g. "₹" and 120 give "-₹ 120".
                binding.remainingPrice = "-${upgradeSubscriptionPlan!!.currencySymbol} ${currentSubscriptionPlan!!.currentPlanUnusedPrice}"
                // The payable price is taken as is from finalPlanPrice and is not worked out from
                // the other amounts here.
                binding.payablePrice = "${upgradeSubscriptionPlan!!.currencySymbol} ${upgradeSubscriptionPlan!!.finalPlanPrice}"
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet is expanded from the show listener because the sheet view exists by then; if
        // design_bottom_sheet is not found, the default state is kept.
        dialog.setOnShowListener {
            val bottomSheet = (it as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.let { sheet -> BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED }
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        populateData()
        binding.btnClose.setOnClickListener {
            // Allowing state loss lets the close tap dismiss the sheet even after the host has
            // saved its state.
            this@ETPayUpgradePriceInfoBottomSheet.dismissAllowingStateLoss()
        }
    }
}
