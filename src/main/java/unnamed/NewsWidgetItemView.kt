/*
 * Binds a "more stories" list item: the heading and a URL suffix come from a map and the heading
 * is shown. A fetch is then started on MoreStoriesCache for the base URL joined with the suffix.
 * The item observes the cache's stories LiveData for viewLifecycleOwner with a DispatchingObserver
 * built from the item container and this item. It remembers which observer it attached and to
 * which LiveData, so a rebind detaches the old pair before adding a new one.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import android.content.Context
import android.widget.LinearLayout

import com.et.reader.activities.R
import com.et.reader.models.NewsItem

import java.util.HashMap
import com.et.reader.activities.databinding.ViewMoreStoriesWidgetItemBinding as SubtitleBinding
import com.et.reader.manager.MoreStoriesInArticleManager as MoreStoriesCache

class NewsWidgetItemView(
        context: Context,
        newsItem: NewsItem,
    val viewLifecycleOwner: LifecycleOwner,
    val sectionName: String,
    ) : BaseStoryItem(newsItem, context) {
    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Assigned at the start of bind; reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SubtitleBinding

    /**
     * The observer and the LiveData it was attached to are stored as a pair, so removal targets
     * the same holder even if the cache later exposes a different one.
     */
    private var storiesObserver: Observer<Any?>? = null
    private var observedStories: LiveData<*>? = null

    override fun getLayoutId(): Int {
        return R.layout.view_more_stories_widget_item
    }

    override fun bind(o: Any, lm: ItemHolder2) {
        binding = lm.binding as SubtitleBinding

        // Both values are cast to String, so a missing key or a non-string value makes bind throw.
        val map = o as HashMap<*, *>
        val heading = map["DATA_HEADING"] as String
        val channelName = map["DATA_URL"] as String
        binding.setWidgetHeadingText(heading)

        val containerLayout: LinearLayout = binding.newsItemContainer
        val scopeHolder = MoreStoriesCache

        val moreStoriesWidgetItemUrl =
            StringFormatter.concat(BaseUrlConfig.baseUrl, channelName)
        // The previous bind's observer is removed from the holder it observed; the fetch swaps in
        // a fresh one.
        storiesObserver?.let { observedStories?.removeObserver(it) }
        // fresh holder for this load, then fetch in the cache's scope
        MoreStoriesCache.fetchMoreStoryMetaDetails(moreStoriesWidgetItemUrl)
        val observer = DispatchingObserver(
                4,
                containerLayout,
                this
            )
        storiesObserver = observer
        // This is read after the fetch call, so it records the holder the cache exposes once that
        // fetch has started.
        observedStories = MoreStoriesCache.storiesLiveData
        MoreStoriesCache.storiesLiveData.observe(
            viewLifecycleOwner,
            observer
        )
    }
}
