/*
 * Binds a NewsItem into a divider-style row. It draws a bottom divider when the item's separator
 * position equals "bottom" in any case, and shows the item's view-all text as the title. Taps go
 * through a click listener built on first use.
 */
package unnamed

import android.content.Context

import com.et.reader.activities.R
import com.et.reader.models.NewsItem
import com.et.reader.models.PrimeHomeListingDivider

class AllStoryItemView(context: Context) : BaseItemView(context) {

    lateinit var binding: PrimeHomeDividerBinding
    lateinit var newsItem: NewsItem


    override fun bind(value: Any, holder: ItemHolder2) {
        binding = holder.binding as PrimeHomeDividerBinding
        newsItem = value as NewsItem
        newsItem.seperatorPos?.let {pos->
            if (pos.equals("bottom", true)){
                binding.bindDivider(PrimeHomeListingDivider.DIVIDER_BOTTOM)
            }
        }
        binding.bindTitle(newsItem.viewAllText)

        // The click listener reads the tapped item back from this tag, so it has to be set before
        // the listener is bound.
        binding.rightContainer.tag = newsItem
        binding.bindItem(newsClickListener)
    }

    override fun getLayoutId(): Int {
        return R.layout.view_item_all_story
    }
    private val newsClickListener: NewsItemClickListener by lazy {
        NewsItemClickListener(context, navigationControl)
    }

}
