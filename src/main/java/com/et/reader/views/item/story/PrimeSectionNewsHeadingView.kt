/*
 * Shows a prime listing's section heading by taking the bound object as a string and handing it to
 * the layout's heading variable. The row has one fixed layout and reports a single item type.
 */
package com.et.reader.views.item.story

import android.content.Context

import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewPrimeListingSectionHeaderItemViewBinding
import com.et.reader.views.item.BasePrimeHomeRecyclerItemView
import com.et.reader.views.item.BaseRecyclerItemView

class PrimeSectionNewsHeadingView(context: Context?) : BasePrimeHomeRecyclerItemView(context) {
    private lateinit var mBinding: ViewPrimeListingSectionHeaderItemViewBinding

    override fun getLayoutId(): Int {
        return R.layout.view_prime_listing_section_header_item_view
    }

    override fun isMultiTypedItem(): Boolean {
        return false
    }

    override fun setViewData(obj: Any?, thisViewHolder: BaseRecyclerItemView.ThisViewHolder?) {
        super.setViewData(obj, thisViewHolder)
        // The holder must be non-null and carry this layout's binding, and obj must be a String;
        // otherwise these lines throw.
        mBinding = thisViewHolder!!.binding as ViewPrimeListingSectionHeaderItemViewBinding
        val s = obj as String
        mBinding.heading = s
    }
}
