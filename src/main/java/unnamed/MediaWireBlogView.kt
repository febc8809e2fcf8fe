/*
 * Binds a section of blogs into a tabbed pager. The blog list is split into pages for a
 * StoryPagerAdapter that shares the click listener created in init, and the tab strip is linked to
 * that pager.
 */
package unnamed

import android.content.Context
import com.et.reader.activities.databinding.ViewMediawireBlogBinding as TabPagerBinding

import com.et.reader.activities.R
import com.et.reader.models.NewsItems

import java.util.Objects

class MediaWireBlogView(context: Context) : BaseSectionItem(context) {

    private lateinit var binding: TabPagerBinding
    var items: NewsItems? = null

    init {
        // Created once per view and passed to every adapter built in later binds.
        newsClickListener = NewsItemClickListener(mContext, navigationControl)
    }

    override fun bind(data: Any?, holder: ItemHolder2) {
        binding = holder.binding as TabPagerBinding
        // Null data re-renders the items stored by an earlier bind.
        if (data != null) {
            items = data as NewsItems
        }
        binding.sectionName = items?.getSectionName()
        binding.viewAllText = "View All Blogs"
        // Blogs are paired two per page (5 give pages of 2, 2 and 1). An empty list leaves the
        // pager adapter and the view-all click listener unset.
        items?.arrlistItem?.chunked(2)?.let {
            if (it.isNotEmpty()) {
                binding.viewPager.adapter =
                    StoryPagerAdapter(Objects.requireNonNull(mContext), ArrayList(it), newsClickListener)
                // The tabs take their count from the pager's pages, so the adapter must be set
                // first.
                binding.tabLayout.setupWithViewPager(binding.viewPager)
                binding.viewAllContainer.setOnClickListener(
                    ViewClickListener(
                        this,
                        7
                    )
                )
            }
        }
    }

    override fun getLayoutId() = R.layout.view_mediawire_blog

    override fun isMultiTypedItem() = true
}
