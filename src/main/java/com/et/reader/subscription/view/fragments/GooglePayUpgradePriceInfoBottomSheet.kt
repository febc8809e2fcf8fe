/*
 * Builds a bottom sheet that lists the upgrade price breakdown for a store-billed plan, one row
 * per message line. onViewCreated calls populateData, which sets the header and inflates a
 * detail-item binding for each message. Each message passes through getFormattedText and is
 * appended to dataContainer. Lines that mention the plan price get the store price and the
 * reformatted new expiry date filled in. A deal code, when present, selects the discounted price.
 * Both plan fields must be assigned before the view is created, and the sheet opens fully
 * expanded.
 */
package com.et.reader.subscription.view.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.et.fonts.R
import com.et.reader.activities.databinding.FragmentGooglePayUpgradePriceInfoBinding
import com.et.reader.activities.databinding.UpgradePriceInfoDetailItemsBinding
import com.et.reader.subscription.model.common.SubscriptionUtils
import com.et.reader.util.DateUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import `in`.til.subscription.plans.model.BFFSubscriptionPlan

class GooglePayUpgradePriceInfoBottomSheet : BottomSheetDialogFragment() {

    var upgradeSubscriptionPlan: BFFSubscriptionPlan? = null
    var currentSubscriptionPlan: BFFSubscriptionPlan? = null

    private val binding: FragmentGooglePayUpgradePriceInfoBinding by lazy {
        FragmentGooglePayUpgradePriceInfoBinding.inflate(layoutInflater)
    }

    // Fills the price and expiry placeholders; lines needing a price yield "" when no store price is available
    private fun getFormattedText(data: String): String {
        // Lines without the "planPrice" token are returned unchanged, even if they contain
        // "{expiryDate}".
        if (data.contains("planPrice")) {
            var price = ""
            val planDetails = upgradeSubscriptionPlan?.storePlan
            upgradeSubscriptionPlan?.let {
                if (planDetails != null) {
                    val offerDetails = planDetails.items
                    if (!offerDetails.isNullOrEmpty()) {
                        // A non-empty deal code selects the discounted store price for that code;
                        // otherwise the regular price is looked up with an empty code argument.
                        val dealCode = it.dealCodeInfo?.dealCode
                        price = if (!dealCode.isNullOrEmpty()) {
                            SubscriptionUtils.getSubscriptionDiscountedPriceFromProductDetails(
                                it, dealCode
                            )
                        } else {
                            SubscriptionUtils.getSubscriptionPlanPriceFromProductDetails(
                                it, ""
                            )
                        }
                    }
                }
            }
            // The whole "{currency}{planPrice}" token is replaced by the price string.
            // newExpiryDate is force-unwrapped, so it must be set whenever a price is found. Its
            // "yyyy-MM-dd HH:mm:ss" value is rewritten as "dd MMM, yyyy".
            if (price.isNotEmpty()) {
                return data.replace(
                    "{currency}{planPrice}",
                    price
                ).replace(
                    "{expiryDate}",
                    DateUtil.convertDateToChangedFormat(
                        upgradeSubscriptionPlan!!.newExpiryDate!!,
                        "yyyy-MM-dd HH:mm:ss",
                        "dd MMM, yyyy"
                    )
                )
            } else {
                // populateData still adds a row for this empty result, and that row shows no text.
                return ""
            }
        }
        return data
    }

    private fun populateData() {
        upgradeSubscriptionPlan?.let {
            it.gPlayPriceBreakDown?.let { breakdownData ->
                binding.headerText = breakdownData.header
                if (!breakdownData.message.isNullOrEmpty()) {
                    // Each message gets its own freshly inflated item, and rows are added in list
                    // order after any children already in dataContainer.
                    breakdownData.message?.forEachIndexed { index, item ->
                        val priceBreakDownView = UpgradePriceInfoDetailItemsBinding.inflate(layoutInflater)
                        priceBreakDownView.setData(getFormattedText(item))
                        // Only the row at the last index drops its bottom gap; with three
                        // messages, that is the row at index 2.
                        priceBreakDownView.hideBottomGap = index == breakdownData.message?.size?.minus(1)
                        binding.dataContainer.addView(priceBreakDownView.getRoot())
                    }
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener {
            // The sheet is expanded once shown so the full list is visible at once; if the sheet
            // view is missing, its state is left alone.
            val bottomSheet = (it as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.let { sheet ->
                BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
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
            // Allowing state loss lets the close tap work even after the host has saved its state.
            this@GooglePayUpgradePriceInfoBottomSheet.dismissAllowingStateLoss()
        }
    }
}
