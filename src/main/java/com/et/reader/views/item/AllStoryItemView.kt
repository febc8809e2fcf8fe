/*
 * Binds a NewsItem into the "view all" row layout. setViewData casts the holder's binding and the
 * item, picks the divider type, sets the label and puts the item on the container's tag. It then
 * hands over one NewsClickListener that is built on first use.
 */
package com.et.reader.views.item

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewItemAllStoryBinding
import com.et.reader.interfaces.NewsClickListener
import com.et.reader.models.NewsItem
import com.et.reader.models.PrimeHomeListingDivider

@StabilityInferred(parameters = 0)
class AllStoryItemView(context: Context) : BaseRecyclerItemView(
        context) {
    lateinit var binding: ViewItemAllStoryBinding
    lateinit var newsItem: NewsItem
    /**
     * This is built on the first bind from mContext and mNavigationControl as they are at that
     * moment. The same instance is then reused for every later bind of this view.
     */
    private val newsClickListener: NewsClickListener by lazy {
        NewsClickListener(mContext, mNavigationControl)
    }

    override fun getLayoutId(): Int {
        return R.layout.view_item_all_story
    }

    override fun setViewData(obj: Any?, thisViewHolder: ThisViewHolder?) {
        // This is a non-null cast, so a null holder or a binding of another type throws here.
        binding = thisViewHolder?.binding as ViewItemAllStoryBinding
        newsItem = obj as NewsItem
        // Only a "bottom" separator sets the type; any other value clears binding.type.
        if (newsItem.seperatorPos?.equals("bottom", ignoreCase = true) == true)
            binding.type = PrimeHomeListingDivider.DIVIDER_BOTTOM
        else
            binding.type = null
        binding.viewAllText = newsItem.viewAllText
        // The tag is reset on every bind, so a recycled row always carries its current item.
        binding.viewAllTvContainer.tag = newsItem
        binding.newsClickListener = newsClickListener
    }
}
