/*
 * Binds a prime listing section into a data-bound layout with up to four reader items, a heading
 * and a description. Every bind clears all four slots before filling them, so a recycled view
 * never shows items from an earlier list.
 */
package com.et.reader.views.item.story

import android.content.Context

import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewPrimeListingEsteemedReadersBinding
import com.et.reader.models.NewsItems
import com.et.reader.views.item.BasePrimeHomeRecyclerItemView
import com.et.reader.views.item.BaseRecyclerItemView

class PrimeEsteemedReadersView(context: Context?) : BasePrimeHomeRecyclerItemView(context) {

    private lateinit var mBinding: ViewPrimeListingEsteemedReadersBinding

    override fun getLayoutId(): Int {
        return R.layout.view_prime_listing_esteemed_readers
    }

    override fun isMultiTypedItem(): Boolean {
        return false
    }

    /**
     * obj must be a NewsItems and the holder non-null; otherwise the cast or the non-null
     * assertion throws.
     */
    override fun setViewData(obj: Any?, thisViewHolder: BaseRecyclerItemView.ThisViewHolder?) {
        super.setViewData(obj, thisViewHolder)

        mBinding = thisViewHolder!!.binding as ViewPrimeListingEsteemedReadersBinding
        val newsItems = obj as NewsItems

        // Binds at most four items; any extra are ignored. Slots past the list size are
        // cleared first.
        mBinding.newsItem1 = null
        mBinding.newsItem2 = null
        mBinding.newsItem3 = null
        mBinding.newsItem4 = null
        if (null != newsItems.arrlistItem && newsItems.arrlistItem.isNotEmpty()) {
            if (newsItems.arrlistItem.size > 0) {
                mBinding.newsItem1 = newsItems.arrlistItem[0]
            }

            if (newsItems.arrlistItem.size > 1) {
                mBinding.newsItem2 = newsItems.arrlistItem[1]
            }

            if (newsItems.arrlistItem.size > 2) {
                mBinding.newsItem3 = newsItems.arrlistItem[2]
            }

            if (newsItems.arrlistItem.size > 3) {
                mBinding.newsItem4 = newsItems.arrlistItem[3]
            }
        }

        // The heading and description are set even when the item list is null or empty.
        mBinding.sectionHeading = newsItems.sectionName
        mBinding.sectionDesc = newsItems.desc
    }
}
