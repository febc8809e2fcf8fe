/*
 * Provides a list item that loads web story data from the DATA_URL entry when bound and observes
 * the resulting list through a ContentViewModel held by the host context. It can also send an
 * analytics event whose dimensions come from the news item.
 */
package unnamed

import com.et.reader.activities.databinding.ViewWebstoriesWidgetBinding as WebStoriesBinding

import android.content.Context
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem

class WebStoriesWidget(item: NewsItem, context: Context) : BaseStoryItem(item, context) {
    /**
     * Created lazily from the context, which must be a ViewModelStoreOwner or the cast fails.
     */
    private val storyItemsViewModel: ContentViewModel by lazy {
        ViewModelProvider(context as ViewModelStoreOwner).get(ContentViewModel::class.java)
    }
    lateinit var binding: WebStoriesBinding

    override fun getLayoutId(): Int {
        return R.layout.view_webstories_widget
    }

    override fun bind(
        data: Any,
        lm: ItemHolder2,
    ) {
        // Data must be a HashMap with a String under DATA_URL. An empty URL skips loading, but the
        // observer is still attached, with the context cast to BaseActivity as its lifecycle
        // owner.
        binding = lm.binding as WebStoriesBinding
        val map = data as HashMap<String, Any?>
        val dataURl = map["DATA_URL"] as String
        if (dataURl.isNotEmpty()) {
            storyItemsViewModel.loadTopic(dataURl)
        }
        storyItemsViewModel.lastData.observe(context as BaseActivity, dataObserver)
    }

    fun sendGaEvent(
        event: String,
        gaLabel: String,
        screenName: String,
    ) {
        // The item must be non-null here, since the dimensions are built with newsItem!!.
        AnalyticsTracker2.getInstance()
        AnalyticsTracker2.track(
            gaLabel,
            event,
            screenName,
            GADimensions.getWebStoryGaDimensions(newsItem!!),
            AnalyticsTarget.GA_SELDELIX,
        )
    }

    private val dataObserver =
        Observer<List<NewsItem>?> {
        }
}
