/*
 * Bottom sheet telling the user their subscription was restored: it supplies its layout to the
 * base fragment, and initView casts the binding to this sheet's binding type and makes both
 * buttons dismiss it.
 */
package com.et.reader.views

import androidx.databinding.ViewDataBinding

import com.et.reader.activities.R
import com.et.reader.activities.databinding.SubscriptionRestoredBottomSheetBinding
import com.et.reader.base.BaseBottomSheetFragment

class SubscriptionRestoredBottomSheet : BaseBottomSheetFragment() {
    override val layoutId: Int
        get() = R.layout.subscription_restored_bottom_sheet

    override fun initView(mBinding: ViewDataBinding) {
        val binding = mBinding as SubscriptionRestoredBottomSheetBinding

        binding.sheetCta.setOnClickListener {
            // dismissAllowingStateLoss still closes the sheet after the host has saved its state,
            // where a plain dismiss would throw.
            dismissAllowingStateLoss()
        }
        binding.sheetClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }
}
