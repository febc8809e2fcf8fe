package unnamed

import androidx.lifecycle.LifecycleOwner as LifecycleHost
import android.content.Context
import android.widget.LinearLayout

import com.et.reader.activities.R
import com.et.reader.models.NewsItem

import java.util.HashMap

/**
 * Story item that shows a heading and loads a more-stories list from a URL built from the item's
 * data.
 */
class NewsWidgetItemView(
        context: Context,
        newsItem: NewsItem,
    val viewLifecycleOwner: LifecycleHost,
    val sectionName: String,
    ) : BaseStoryItem(newsItem, context) {
    companion object {
        const val INITIAL_INDEX = 0
    }

    lateinit var binding: SubtitleBinding

    override fun getLayoutId(): Int {
        return R.layout.view_more_stories_widget_item
    }

    /**
     * o must be a HashMap with String values under DATA_HEADING and DATA_URL. A missing key makes
     * the cast fail.
     */
    override fun bind(o: Any, lm: ItemHolder2) {
        binding = lm.binding as SubtitleBinding

        val map = o as HashMap<*, *>
        val heading = map["DATA_HEADING"] as String
        val channelName = map["DATA_URL"] as String
        binding.setHeadline(heading)

        val containerLayout: LinearLayout = binding.containerLayout
        val scopeHolder = MoreStoriesCache.scope

        val moreStoriesWidgetItemUrl =
            StringFormatter.concat(BaseUrlConfig.baseUrl, channelName)
        // fresh holder for this load, then fetch in the cache's scope
        MoreStoriesCache.storiesData = MutableDataHolder()
        CoroutineLauncher.launchDefault(
            MoreStoriesCache.scope.value as TaskScope,
            null,
            null,
            FetchTask(moreStoriesWidgetItemUrl, 5, null),
            3
        )
        // The observer is tied to viewLifecycleOwner, so updates stop when that lifecycle ends.
        MoreStoriesCache.storiesData.observe(
            viewLifecycleOwner,
            DispatchingObserver(
                4,
                containerLayout,
                this
            )
        )
    }
}
