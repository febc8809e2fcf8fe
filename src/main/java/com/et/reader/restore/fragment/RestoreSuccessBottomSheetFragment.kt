/*
 * Shows a bottom sheet after a successful purchase restore. It sets the heading, subheading and
 * button text from the root feed's restore success data when that data exists, and shows the
 * user's email or mobile number; the button only closes the sheet.
 */
package com.et.reader.restore.fragment

import androidx.databinding.ViewDataBinding

import com.et.reader.activities.R
import com.et.reader.activities.databinding.FragmentBottomSheetRestoreSuccessBinding
import com.et.reader.base.BaseBottomSheetFragment
import com.et.reader.feed.RootFeedManager
import com.et.reader.util.Utils

class RestoreSuccessBottomSheetFragment : BaseBottomSheetFragment() {
    override val layoutId: Int get() {
        return R.layout.fragment_bottom_sheet_restore_success
    }

    override fun initView(mBinding: ViewDataBinding) {
        val binding = mBinding as FragmentBottomSheetRestoreSuccessBinding

        val data = RootFeedManager.getInstance().restorePurchaseData
        // Without success data the three texts are left unset.
        data?.success?.let {
            binding.setHeadingText(data.success!!.header)
            binding.setSubHeadingText(data.success!!.subHeader)
            binding.setCtaText(data.success!!.ctaText)
        }
        binding.setUserIdText(Utils.getUserPrimaryEmailIdOrMobileNo())
        binding.cta.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }
}
