/*
 * Shows a prime banner row in a recycler list. setViewData casts the item to NewsItem and passes
 * its image URL, deal code, a fixed "Remove Ads" label and a NewsClickListener to the data-bound
 * layout.
 */
package com.et.reader.views.item

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewPrimePayuBannerItemBinding
import com.et.reader.interfaces.NewsClickListener
import com.et.reader.models.NewsItem

@StabilityInferred(parameters = 1)
class ETPrimePayUBannerItemView(context: Context?) : BaseRecyclerItemView(context) {
    public override fun getLayoutId(): Int {
        return R.layout.view_prime_payu_banner_item
    }

    public override fun isMultiTypedItem(): Boolean {
        return true
    }

    override fun setViewData(
        businessObject: Any?,
        thisViewHolder: ThisViewHolder?
    ) {
        // The holder must be non-null and carry a ViewPrimePayuBannerItemBinding, or the !! and
        // the cast throw.
        var binding = thisViewHolder!!.binding
        binding = binding as ViewPrimePayuBannerItemBinding
        val newsItem: NewsItem = businessObject as NewsItem
        binding.imgUrl = newsItem.im
        binding.dealCode = newsItem.dealCode
        binding.ctaText = "Remove Ads"
        binding.clickListener = NewsClickListener(context, mNavigationControl)
    }
}
