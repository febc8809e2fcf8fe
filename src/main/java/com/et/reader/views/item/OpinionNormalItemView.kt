/*
 * Binds one NewsItem into a normal opinion row by passing the whole item to the binding, instead
 * of copying fields one by one as the hero cards do. It then adds the authors, byline and "View
 * All" tags. The root is tagged with the item and the adapterPosition field, so
 * setAdapterAndPosition must run before setViewData. Unlike the hero cards, it records no
 * click-stream dimension and flushes the binding at the end.
 */
package com.et.reader.views.item

import android.content.Context
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.databinding.ViewOpinionItemNormalBinding
import com.et.reader.dataBindingAdapter.TextBindingHelper
import com.et.reader.models.NewsItem

class OpinionNormalItemView(context: Context?) : BasePrimeHomeRecyclerItemView(context) {
    /**
     * Position from the last setAdapterAndPosition call; stays 0 until that call is made.
     */
    private var adapterPosition: Int = 0
    /**
     * The plain tag is the section name. The tab URL and parent section name are set under their
     * ids when non-empty and cleared otherwise.
     */
    private fun handleViewAll(binding: ViewOpinionItemNormalBinding, newsItem: NewsItem) {
        binding.viewAllTvContainer.let {
            it.tag = newsItem.sectionName
            // Null and "" both clear the keyed tag, so a recycled row does not keep the previous
            // item's URL.
            if (newsItem.tabUrl?.isNotEmpty() == true) {
                it.setTag(com.et.reader.activities.R.id.view_all_tabbed_url, newsItem.tabUrl)
            } else {
                it.setTag(com.et.reader.activities.R.id.view_all_tabbed_url, null)
            }
            if (newsItem.parentSectionName?.isNotEmpty() == true) {
                binding.viewAllTvContainer.setTag(com.et.reader.activities.R.id.view_all_title_name, newsItem.parentSectionName)
            } else {
                binding.viewAllTvContainer.setTag(com.et.reader.activities.R.id.view_all_title_name, null)
            }
            binding.viewAllText = "View All"
            binding.newsClickListener = newsClickListener
        }

    }

    override fun getLayoutId(): Int {
        return com.et.reader.activities.R.layout.view_opinion_item_normal
    }

    override fun isMultiTypedItem(): Boolean {
        return false
    }

    override fun setAdapterAndPosition(adapter: RecyclerView.Adapter<*>?, position: Int, `object`: Any?) {
        adapterPosition = position
    }

    override fun setViewData(`object`: Any?, thisViewHolder: ThisViewHolder?) {
        val newsItem = `object` as NewsItem
        // A null holder makes this a cast of null to a non-null type, which throws.
        val binding = thisViewHolder?.binding as ViewOpinionItemNormalBinding
        binding.newsItem = newsItem
        binding.root.tag = newsItem
        binding.root.setTag(com.et.reader.activities.R.id.news_listing_position, adapterPosition)
        binding.authors = newsItem.authData
        // headerTextView is inherited. It now refers to this row's headline and is recoloured only
        // when mContext is non-null.
        this.headerTextView  = binding.heroTextHeadline
        mContext?.let {
            headerTextView?.setTextColor(ContextCompat.getColor(it, com.et.reader.activities.R.color.color_textView))
        }

        val byLineSt = TextBindingHelper.getByLine(newsItem.authData)
        // Uses authDataS when the byline built from authData comes back null or empty.
        binding.byline = if (!TextUtils.isEmpty(byLineSt)) byLineSt else newsItem.authDataS
        handleViewAll(binding, newsItem)
        // Applies the pending binding changes now instead of on the next frame, so a recycled row
        // does not briefly show the previous item's data.
        binding.executePendingBindings()
    }

}
