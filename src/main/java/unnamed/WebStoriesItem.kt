/*
 * Shows a row of web stories: a section title above a list whose items are all drawn by one
 * WebStoryItemView. onBindPosition stores the owning adapter and the row position. bind records a
 * click-stream navigation dimension. When the bound value is a NewsItems, bind marks its
 * impression, sets the section name and gives the story list to the list view through an
 * ItemViewProvider.
 */
package unnamed


import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.databinding.ViewHomeWebStoriesBinding as WsListItemBinding
import com.et.reader.activities.R
import com.et.reader.models.NewsItem
import com.et.reader.models.NewsItems

class WebStoriesItem(context: Context?) : BaseItemView(
    context
) {
    private var webStoriesBinding: WsListItemBinding? = null
    private lateinit var newsItems: NewsItems
    lateinit var adapter: MultiTypeAdapter
    var adapterPosition = 0
    val tagName: String = WebStoriesItem::class.java.simpleName

    override fun getLayoutId(): Int {
        return R.layout.view_home_web_stories
    }

    override fun onBindPosition(
        adapter: RecyclerView.Adapter<*>?,
        position: Int,
        type: Any?
    ) {
        // The cast is unchecked, so this item only works when it is bound by a MultiTypeAdapter.
        this.adapter = adapter as MultiTypeAdapter
        adapterPosition = position
    }

    override fun bind(
        position: Any?,
        newsItem: ItemHolder2
    ) {
        webStoriesBinding = newsItem.binding as? WsListItemBinding
        com.et.reader.analytics.ClickStreamCustomDimension.setLastClickInNavigationControl(
            navigationControl, cdpProperties["page_template"].toString(),
            "webstories"
        )
        // Any other bound value leaves the title and the list as they were.
        if (position is NewsItems) {
            newsItems = position
            newsItems.gaImpression = "1"
            val items: NewsItems = newsItems
            webStoriesBinding?.setName(items.sectionName)

            val source: ArrayList<NewsItem> = items.arrlistItem
            AppUtilities.isYes(items.gaImpression)

            // context must be non-null here. Every position reuses this one view builder, which
            // fills convertView from source[position].
            val adapter = com.et.reader.views.webstory.WebStoryItemView(context!!)
            webStoriesBinding
                ?.wsList
                ?.initAdapter(
                    source.size,
                    // One item view fills every position (view type 0), as WebStoriesView does.
                    object : ItemViewProvider {
                        override fun getItemViewType(position: Int): Int = 0

                        override fun inflateView(position: Int, convertView: android.view.View?, parent: android.view.ViewGroup?): android.view.View =
                            adapter.getPopulatedView(convertView, parent, source[position], position)!!
                    }
                )
        }
    }
}
