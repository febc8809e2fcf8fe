/*
 * Shows a personalised story list inside a recycler row. When the row is bound it is squeezed to a
 * height of 1 and asks the activity-scoped ForYouViewModel for the feed. On a Success result the
 * row grows to wrap its content, and its container is refilled with a section header followed by
 * one ForYouNewsItemView per story. The observer removes itself after the first value it receives,
 * so later changes to the live data never reach this widget. When the feed carries no
 * recommendations, an analytics event is logged and the container is left untouched.
 */
package com.et.reader.views

import android.content.Context
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.et.markets.traderecos.adapter.AdapterParam
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewForYouNewsFeedWidgetBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.bookmarks.models.PersonalisationFeedResponse
import com.et.reader.interfaces.NewsClickListener
import com.et.reader.manager.PersonalizationManager
import com.et.reader.models.GADimensions
import com.et.reader.models.PersonalisationFeedResult
import com.et.reader.models.PrimeHomeListingDivider
import com.et.reader.viewmodel.ForYouViewModel
import com.et.reader.views.item.BaseRecyclerItemView

@StabilityInferred(parameters = 0)
class ForYouNewsFeedWidget(context: Context) : BaseRecyclerItemView(context) {
    private var mArrListAdapterParam: ArrayList<AdapterParam>? = null
    lateinit var binding: ViewForYouNewsFeedWidgetBinding
    lateinit var newsClickListener: NewsClickListener
    /**
     * Obtained from the hosting activity's ViewModelProvider, so everything in that activity
     * shares one instance. The host context must be an AppCompatActivity, or the cast throws.
     */
    private val viewModel: ForYouViewModel by lazy {
        ViewModelProvider(context as AppCompatActivity).get(ForYouViewModel::class.java)
    }

    private fun populate(feedResponse: PersonalisationFeedResponse) {
        // A null or empty recosList logs an event labelled with the on-device topics and returns
        // before the container is cleared, so any views already in it stay.
        if (feedResponse?.recosList.isNullOrEmpty()) {
            AnalyticsTracker.getInstance().trackEvent("ForYou Exception", "No story from backend",
                PersonalizationManager.getInstance().topicsOnDevice.toString(), GADimensions.getETHomePageGADimension(), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
            return
        }
        // Clearing the container first stops repeated calls from stacking duplicate rows, and it
        // keeps the header at index 0.
        binding.continer.removeAllViews()
        mArrListAdapterParam = ArrayList()
        val forYouSectionHeaderView = ForYouSectionHeaderView(
            mContext
        )
        forYouSectionHeaderView.init()
        binding.continer.addView(forYouSectionHeaderView.view)
        val newsItems = PersonalizationManager.getInstance().convertToNewsItems(
            feedResponse,
            true
        )
        for ((i, newsItem) in newsItems.withIndex()) {
            // Items with id "widget" are skipped. The divider check still compares against the
            // full list's lastIndex. For example, with five items where the last has id "widget",
            // indices 0 to 3 get ITEM_DIVIDER and no shown row gets VIEW_ALL_SECTION_DIVIDER.
            if (newsItem.id == "widget") {
                continue
            }
            val forYouNewsItemView = ForYouNewsItemView(mContext, ForYouNewsItemView.Varient.WIDGET)
            // The navigation control and dividerType must be set before init, because init copies
            // the divider onto the item and builds the click listener from mNavigationControl.
            forYouNewsItemView.setNavigationControl(mNavigationControl)
            forYouNewsItemView.dividerType =
                if (i == newsItems.lastIndex) PrimeHomeListingDivider.VIEW_ALL_SECTION_DIVIDER else PrimeHomeListingDivider.ITEM_DIVIDER
            forYouNewsItemView.init(newsItem)

            binding.continer.addView(forYouNewsItemView.view)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.view_for_you_news_feed_widget
    }

    override fun isMultiTypedItem(): Boolean {
        return true
    }

    fun loadData() {
        viewModel.initLoadNewsFeedLiveData()
        // The activity is the lifecycle owner, so the observer follows the activity, not this
        // view.
        viewModel.newsFeedLiveData.observe(mContext as BaseActivity, object : Observer<PersonalisationFeedResult> {
            override fun onChanged(value: PersonalisationFeedResult) {
                if (value is PersonalisationFeedResult.Success) {
                    // Expands the row from its collapsed height before it is filled. A non-Success
                    // value skips this, and the row stays 1 pixel tall.
                    binding.root.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    populate(value.data)
                }
                // Only the first result is handled
                viewModel.newsFeedLiveData.removeObserver(this)
            }
        })
        viewModel.loadNewsFeedData(1, false)
    }

    override fun setViewData(item: Any?, thisViewHolder: ThisViewHolder?) {
        // A null holder throws here. The binding must be assigned before loadData, because
        // populate writes into it.
        binding = thisViewHolder!!.binding as ViewForYouNewsFeedWidgetBinding
        // Kept collapsed until the feed has loaded
        binding.root.layoutParams?.height  = 1
        // Records "for_you_news_widget" as the last click, together with the page_template value
        // from mapCdpProperties.
        ClickStreamCustomDimension.setLastClickInNavigationControl(mNavigationControl, mapCdpProperties["page_template"]?.toString(), "for_you_news_widget")
        loadData()
    }
}
