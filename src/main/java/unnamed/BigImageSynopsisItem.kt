/*
 * Binds a NewsItem to a list row showing its headline, its image field and its trimmed synopsis,
 * and records a navigation click-stream dimension each time a row is bound. onBindPosition stores
 * the row position in listingPosition, and bind then tags the root view with that stored value and
 * with the NewsItem. onClick reads the NewsItem back from a view's tag, builds a SectionItem from
 * its section name and URL, and switches the host activity to a NewsListFragment for that section.
 */
package unnamed

import android.content.Context
import android.view.View
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.fragments.NewsListFragment
import com.et.reader.models.NewsItem
import com.et.reader.models.SectionItem

class BigImageSynopsisItem(context: Context?) : BaseItemView(context) {
    lateinit var binding: TextItemBinding
    /**
     * Last position passed to onBindPosition; 0 until that is first called.
     */
    var listingPosition = 0
    override fun onBindPosition(holder: androidx.recyclerview.widget.RecyclerView.Adapter<*>, position: Int, item: Any?) {
        listingPosition = position
    }

    override fun getLayoutId(): Int {
        return R.layout.view_item_news_big_image_synopsis
    }

    /**
     * Casts item to NewsItem and holder.binding to TextItemBinding, so any other type throws
     * ClassCastException.
     */
    override fun bind(item: Any?, holder: ItemHolder2) {
        val newsItem = item as NewsItem
        binding = holder.binding as TextItemBinding
        // navigationControl must be non-null here or the !! throws before anything is bound.
        ClickStreamCustomDimension.setLastClickInNavigationControl(
            navigationControl!!,
            cdpProperties["page_template"].toString(),
            "BigImage_Synopsis"
        )
        binding.title = newsItem.getHl()
        val labelView = binding.boldTextView
        hostContext?.let { binding.boldTextView.setTextColor(it.getColor(R.color.color_000000_e4e4e4)) }
        binding.subtitle = newsItem.im
        // A null syn sets date to null instead of trimming.
        binding.date = newsItem.syn?.trim()
        // onClick relies on this tag being the NewsItem when it casts view.tag.
        binding.root.tag = newsItem
        binding.root.setTag(R.id.news_listing_position, listingPosition)
        binding.root.setOnClickListener(NewsItemClickListener(hostContext, navigationControl, newsItemClickedListener))
    }

    override fun onClick(view: View) {
        val newsItem = view.tag as NewsItem
        // A null sectionName throws here, before any fragment is created.
        val sectionName = newsItem.sectionName!!
        val newsListFragment = NewsListFragment()
        newsListFragment.setNavigationControl2(navigationControl)
        val sectionItem = SectionItem()
        sectionItem.name = sectionName
        sectionItem.url = newsItem.sectionUrl
        newsListFragment.sectionItem = sectionItem
        newsListFragment.setNavigationControl2(navigationControl)
        (hostContext as BaseActivity?)!!.changeFragment(newsListFragment)
    }
}
