/*
 * Binds a recycler row that shows news items as paged category tiles. The bound NewsItems list is
 * split into chunks of four, each chunk becomes one pager page, and the tab layout is linked to
 * the pager. When the list is null or empty, no adapter is set and the tabs are left as they were.
 */
package com.et.reader.views.item.story.primeTopCategories

import android.content.Context

import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewPrimeListingTopCategoriesBinding
import com.et.reader.models.NewsItems
import com.et.reader.views.item.BasePrimeHomeRecyclerItemView
import com.et.reader.views.item.BaseRecyclerItemView

class PrimeTopCategoriesView(context: Context) : BasePrimeHomeRecyclerItemView(context) {


    override fun isMultiTypedItem(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.view_prime_listing_top_categories
    }

    override fun setViewData(obj: Any?, thisRecyclerViewHolder: BaseRecyclerItemView.ThisViewHolder?) {
        // The holder must be non-null and hold this layout's binding, or the !! or the cast
        // throws.
        val mBinding = thisRecyclerViewHolder!!.binding as ViewPrimeListingTopCategoriesBinding
        // obj must be a NewsItems, or the cast throws.
        preparePager(obj as NewsItems, mBinding)
    }

    private fun preparePager(items: NewsItems, mBinding: ViewPrimeListingTopCategoriesBinding) {
        val pagerTopCategories = mBinding.pagerTopCategories
        val newsList = items.arrlistItem
        // Example: ten items give chunks of 4, 4 and 2, so the pager has three pages and the last
        // page shows two tiles.
        if(newsList?.isNotEmpty()==true) {
            // Four categories per pager page
            pagerTopCategories.adapter = PrimeListingTopCategoriesAdapter(context, items.arrlistItem.chunked(4), newsClickListener)
            // The adapter is set first so the tab layout builds its tabs from the pager's pages.
            mBinding.tabLayout.setupWithViewPager(pagerTopCategories)
        }
    }
}
