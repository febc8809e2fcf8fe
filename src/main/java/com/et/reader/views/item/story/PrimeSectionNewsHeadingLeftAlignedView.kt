/*
 * Binds a left-aligned section heading from a String. A plain string is shown as is. A
 * comma-separated string shows its second part, and the writers flag is set when the first part is
 * "Writers".
 */
package com.et.reader.views.item.story

import android.content.Context
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewPrimeListingSectionHeaderItemLeftAlignedViewBinding
import com.et.reader.views.item.BasePrimeHomeRecyclerItemView
import com.et.reader.views.item.BaseRecyclerItemView

class PrimeSectionNewsHeadingLeftAlignedView(context: Context?) : BasePrimeHomeRecyclerItemView(context) {
    private lateinit var mBinding: ViewPrimeListingSectionHeaderItemLeftAlignedViewBinding

    override fun getLayoutId(): Int {
        return R.layout.view_prime_listing_section_header_item_left_aligned_view
    }

    override fun isMultiTypedItem(): Boolean {
        return false
    }

    override fun setViewData(viewData: Any?, thisViewHolder: BaseRecyclerItemView.ThisViewHolder?) {
        super.setViewData(viewData, thisViewHolder)
        mBinding = thisViewHolder?.binding as ViewPrimeListingSectionHeaderItemLeftAlignedViewBinding

        // A null or non-String viewData makes this cast throw.
        val heading = viewData as String

        if (!heading.contains(","))
        {
            mBinding.heading = heading
            mBinding.isWritersOnPanel = false
        }
        else
        {
            // For example, "Writers,Our Panel" shows "Our Panel" with the flag true, and
            // "Opinion,Top" shows "Top" with it false. Text after a second comma is dropped, and
            // "Writers," shows an empty heading.
            val headingText = heading.split(",")[0]
            val secondStringValue = heading.split(",")[1]

            // The comparison ignores case, so "writers" also sets the flag.
            val isWritersSegment = if (headingText.equals("Writers" , true)) true else false

            mBinding.heading = secondStringValue
            mBinding.isWritersOnPanel = isWritersSegment
        }
    }

}
