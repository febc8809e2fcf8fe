/*
 * Binds one NewsItem into the second-layout hero text card: headline, category, image, authors,
 * byline, label and divider type, plus tags that a click handler can read back from the views.
 * setViewData first runs handleViewAll, which fills the tags of the "View All" container and its
 * listener, then fills the remaining binding fields. The position tag comes from the
 * adapterPosition field, so setAdapterAndPosition must run before setViewData, or the tag carries
 * a stale or default position. The byline comes from TextBindingHelper and falls back to
 * authDataS.
 */
package com.et.reader.views.item

import android.content.Context
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.databinding.ViewOpinionItemHeroTextLayout2Binding
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.dataBindingAdapter.TextBindingHelper
import com.et.reader.models.NewsItem

class OpinionHeroLayout2TextItemView(context: Context?) : BasePrimeHomeRecyclerItemView(context) {
    /**
     * Position from the last setAdapterAndPosition call; stays 0 until that call is made.
     */
    private var adapterPosition: Int = 0
    /**
     * Sets the section name as the plain tag. The tab URL and parent section name are set under
     * their ids when non-empty; null or empty clears those keyed tags.
     */
    private fun handleViewAll(binding: ViewOpinionItemHeroTextLayout2Binding, newsItem: NewsItem) {
        binding.viewAllTvContainer.let {
            it.tag = newsItem.sectionName
            // The check "?.isNotEmpty() == true" treats null and "" the same way, so both clear
            // the keyed tag instead of storing an empty value.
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
            // The label text is fixed here and is not taken from the item.
            binding.viewAllText = "View All"
            binding.newsClickListener = newsClickListener
        }

    }

    override fun getLayoutId(): Int {
        return com.et.reader.activities.R.layout.view_opinion_item_hero_text_layout_2
    }

    override fun isMultiTypedItem(): Boolean {
        return false
    }

    override fun setAdapterAndPosition(adapter: RecyclerView.Adapter<*>?, position: Int, `object`: Any?) {
        adapterPosition = position
    }

    override fun setViewData(`object`: Any?, thisViewHolder: ThisViewHolder?) {
        val newsItem = `object` as NewsItem
        // A null holder gives null here, and casting null to this non-null type throws, so the
        // holder must be non-null.
        val binding = thisViewHolder?.binding as ViewOpinionItemHeroTextLayout2Binding
        handleViewAll(binding, newsItem)
        binding.newsClickListener = newsClickListener
        binding.catName = newsItem.catname
        binding.headline = newsItem.hl
        // headerTextView is an inherited field. It now points at this card's headline and is
        // recoloured only when mContext is non-null.
        headerTextView = binding.heroTextHeadline
        mContext?.let {
            headerTextView?.setTextColor(ContextCompat.getColor(it, com.et.reader.activities.R.color.color_textView))
        }
        binding.imageUrl = newsItem.im
        binding.authors = newsItem.authData
        // Replaces the catname assigned above, so secName is the category value the binding ends
        // up with.
        binding.catName = newsItem.secName
        binding.label = newsItem.txtHead
        val byLineSt = TextBindingHelper.getByLine(newsItem.authData)

        // set data for click stream events
        ClickStreamCustomDimension.setLastClickInNavigationControl(mNavigationControl,
                mapCdpProperties["page_template"]?.toString(), "OPINION_HERO_NEWS_LAYOUT_2")

        // If getByLine returns null or "" for the author data, the card shows authDataS instead.
        binding.byline = if (!TextUtils.isEmpty(byLineSt)) byLineSt else newsItem.authDataS
        binding.type = newsItem.opinionHomeListingDivider
        // The root carries the item itself as its plain tag and the adapter position under
        // news_listing_position, so a click can identify the row.
        binding.root.tag = newsItem
        binding.root.setTag(com.et.reader.activities.R.id.news_listing_position, adapterPosition)
    }

}
