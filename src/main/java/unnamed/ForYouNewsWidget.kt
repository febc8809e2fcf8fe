/*
 * Shows a personalised news feed as one list item built from rows for each story. bind takes the
 * item binding, records a click-stream dimension, registers a FeedObserver wrapping this widget on
 * the activity-scoped ForYouViewModel's newsFeedLiveData and then requests page 1. populate
 * rebuilds the container from a feed response. The context must be an AppCompatActivity and
 * mContext a BaseActivity2, or the casts throw.
 */
package unnamed
import com.et.reader.activities.databinding.ViewForYouNewsFeedWidgetBinding

import com.et.reader.analytics.ClickStreamCustomDimension
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.et.reader.activities.R
import kotlinx.coroutines.launch
import com.et.reader.viewmodel.ForYouViewModel
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.bookmarks.models.PersonalisationFeedResponse
import com.et.reader.manager.PersonalizationManager
import com.et.reader.models.GADimensions
import com.et.reader.models.PrimeHomeListingDivider
import com.et.reader.views.ForYouNewsItemView
import com.et.reader.views.ForYouSectionHeaderView

class ForYouNewsWidget(context: Context) : BaseItemView(context) {
    lateinit var newsItemClickListener: NewsItemClickListener
    lateinit var binding: ViewForYouNewsFeedWidgetBinding

    /**
     * ViewModelProvider is keyed to the activity, so widgets in one activity share a single
     * ForYouViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    private val viewModel: ForYouViewModel by lazy {
        androidx.lifecycle.ViewModelProvider(context as androidx.appcompat.app.AppCompatActivity).get(ForYouViewModel::class.java)
    }

    override fun getLayoutId() = R.layout.view_for_you_news_feed_widget

    override fun bind(item: Any?, holder: ItemHolder2) {
        binding = holder.binding as ViewForYouNewsFeedWidgetBinding
        // Null-safe, so this does nothing when the root has no layout params yet.
        binding.root.layoutParams?.height = 1
        ClickStreamCustomDimension.setLastClickInNavigationControl(navigationControl, cdpProperties?.get("page_template").toString(),
            "for_you_news_widget")
        val feedObserver = FeedObserver(this)
        // The live data is initialised before it is observed, and each bind registers a fresh
        // observer.
        viewModel.initLoadNewsFeedLiveData()
        viewModel.newsFeedLiveData.observe(mContext as BaseActivity2, feedObserver)
        viewModel.loadNewsFeedData(1, false)
    }

    /** Fills the container with a section header and one widget-variant row per recos entry. */
    fun populate(feedResponse: PersonalisationFeedResponse) {
        // A null or empty recos list only logs an analytics event with the on-device topics, and
        // existing rows stay.
        if (feedResponse.recosList.isNullOrEmpty()) {
            AnalyticsTracker.getInstance().trackEvent("ForYou Exception", "No story from backend",
                PersonalizationManager.getInstance().topicsOnDevice.toString(), GADimensions.getETHomePageGADimension(), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
            return
        }
        binding.continer.removeAllViews()
        val forYouSectionHeaderView = ForYouSectionHeaderView(mContext)
        forYouSectionHeaderView.init()
        binding.continer.addView(forYouSectionHeaderView.view)
        val newsItems = PersonalizationManager.getInstance().convertToNewsItems(feedResponse, true)
        // i also counts skipped entries. With 4 items, index 3 gets VIEW_ALL_SECTION_DIVIDER, and
        // if that entry has id "widget", no row gets it.
        for ((i, newsItem) in newsItems.withIndex()) {
            if (newsItem.id == "widget") {
                continue
            }
            val forYouNewsItemView = ForYouNewsItemView(mContext, ForYouNewsItemView.Varient.WIDGET)
            forYouNewsItemView.setNavigationControl(navigationControl)
            forYouNewsItemView.dividerType =
                if (i == newsItems.lastIndex) PrimeHomeListingDivider.VIEW_ALL_SECTION_DIVIDER else PrimeHomeListingDivider.ITEM_DIVIDER
            forYouNewsItemView.init(newsItem)
            binding.continer.addView(forYouNewsItemView.view)
        }
    }

    /** The widget's view model (shared with the host activity). */
    fun feedViewModel(): ForYouViewModel = viewModel

    override fun isMultiTypedItem(): Boolean {
        return true
    }
}
