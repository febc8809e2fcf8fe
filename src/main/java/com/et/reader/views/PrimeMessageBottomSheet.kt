/*
 * Shows a Prime message sheet whose content comes from the guest-purchase config. Close only
 * dismisses the sheet. The CTA dismisses it too, and only when featureFlow is GUEST_PURCHASE_FLOW
 * does it then either open the avail-benefits sheet or switch to the Prime home tab, depending on
 * a Utility flag. The caller sets featureFlow before showing the sheet.
 */
package com.et.reader.views

import androidx.databinding.ViewDataBinding
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.ETActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.PrimeMessageBottomSheetBinding
import com.et.reader.base.BaseBottomSheetFragment
import com.et.reader.feed.RootFeedManager
import com.et.reader.util.Utility

class PrimeMessageBottomSheet : BaseBottomSheetFragment() {
    /**
     * With the default NONE, the CTA does nothing beyond dismissing the sheet.
     */
    var featureFlow: FeatureFlow = FeatureFlow.NONE

    override val layoutId: Int get() {
        return R.layout.prime_message_bottom_sheet
    }

    override fun initView(mBinding: ViewDataBinding) {
        val binding = mBinding as PrimeMessageBottomSheetBinding
        val guestPurchaseConfigData = RootFeedManager.getInstance().getGuestPurchaseConfigData()
        // The binding data stays unset when the config or its primeMappingSuccess entry is null.
        guestPurchaseConfigData?.primeMappingSuccess?.let {
            binding.data = it
        }
        binding.sheetClose.setOnClickListener {
            // Dismissing with state loss allowed avoids an exception if the host state has already
            // been saved.
            dismissAllowingStateLoss()
        }
        binding.sheetCta.setOnClickListener {
            dismissAllowingStateLoss()
            if (featureFlow == FeatureFlow.GUEST_PURCHASE_FLOW) {
                if (Utility.showBenefitsActivationFlowAfterPurchase()) {
                    (activity as? BaseActivity)?.showAvailBenefitsBottomSheet(
                        activity?.supportFragmentManager,
                        (activity as? ETActivity)?.appEventListener,
                        null
                    )
                } else {
                    (context as? ETActivity)?.setPrimeHomeTab()
                }
            }
        }
    }

    enum class FeatureFlow {
        GUEST_PURCHASE_FLOW,
        NONE
    }
}
