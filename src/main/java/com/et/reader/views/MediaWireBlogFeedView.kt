/*
 * Shows a section of blog items as a paged ViewPager with tab indicators, two items per page, plus
 * a "View All Blogs" link that opens the section's ctaUrl in a browser tab. setViewData binds the
 * row's data binding and, when given a non-null item, stores it as NewsItems before loadData fills
 * the binding. The click listener built in init is passed to the pager adapter for item taps.
 */
package com.et.reader.views

import android.content.Context
import android.view.ViewGroup
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewMediawireBlogBinding
import com.et.reader.interfaces.NewsClickListener
import com.et.reader.models.NewsItem
import com.et.reader.models.NewsItems
import com.et.reader.util.Utils
import com.et.reader.views.item.BasePrimeHomeRecyclerItemView
import com.et.reader.views.item.BaseRecyclerItemView
import com.et.reader.views.item.MediaWireBlogVPAdapter

class MediaWireBlogFeedView(context: Context) : BasePrimeHomeRecyclerItemView(context) {

    private lateinit var binding: ViewMediawireBlogBinding
    private var newsItems: NewsItems? = null

    init {
        newsClickListener = NewsClickListener(mContext, mNavigationControl)
    }

    private fun loadData() {
        binding.sectionName = newsItems?.sectionName
        binding.viewAllText = "View All Blogs"

        val arrlistItem = newsItems?.arrlistItem
        // Pages are built from consecutive pairs, e.g. 5 items become pages [0,1], [2,3] and [4].
        val chunkList = arrlistItem?.chunked(2)
        // With no items, the adapter, tabs and View All click handler keep whatever they held
        // before.
        if (!chunkList.isNullOrEmpty()) {
            binding.viewPager.adapter = MediaWireBlogVPAdapter(mContext, chunkList, newsClickListener)
            binding.tabLayout.setupWithViewPager(binding.viewPager)

            binding.viewAllContainer.setOnClickListener {
                Utils.openGenericChromeTab(mContext as BaseActivity, newsItems?.ctaUrl,
                        newsItems?.sectionName)
            }
        }
    }

    private fun populate(items: ArrayList<NewsItem>?) {
        if (!items.isNullOrEmpty()) {
            binding.root.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.view_mediawire_blog
    }

    override fun isMultiTypedItem(): Boolean {
        return true
    }

    override fun setViewData(item: Any?, thisViewHolder: BaseRecyclerItemView.ThisViewHolder?) {
        // The cast requires a ViewMediawireBlogBinding; a null item keeps the previous newsItems,
        // so loadData re-renders the earlier data.
        binding = thisViewHolder?.binding as ViewMediawireBlogBinding
        if (item != null) {
            newsItems = item as NewsItems
        }
        loadData()
    }
}
