/*
 * Feeds a ViewPager with one page per live-stream ResultItem. instantiateItem inflates a
 * data-bound page, fills it with the headline, expert details, button text and viewer count, adds
 * it to the container, and returns the view itself as the page key. Status 3 is handled as live,
 * and any other value, including null, is handled as recorded. That choice picks the viewer-count
 * field, the button string and the Athena URL. A tap records an analytics event and then opens the
 * chosen URL after stopping the view model's timer.
 */
package com.et.reader.primehome.view.primeWidget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred

import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.et.reader.activities.R
import com.et.reader.activities.databinding.PagerItemLiveStreamBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.company.helper.Utils
import com.et.reader.feed.RootFeedManager
import com.et.reader.models.GADimensions
import com.et.reader.primehome.viewmodel.SubscriberHomePageViewModel
import com.et.reader.views.liveStream.ResultItem

import java.util.ArrayList

@StabilityInferred(parameters = 0)
class LiveStreamPagerAdapter(
    val mContext: Context,
    private var newsItems: ArrayList<ResultItem>,
    val viewModel: SubscriberHomePageViewModel?
) :
    PagerAdapter() {

    private fun getUserWatchingText(newsItem: ResultItem?): String? {
        var usersWatching: String? = null
        if (newsItem != null) {
            // Live items show the concurrent-viewer text, and all others show the total-view text.
            // A null item returns null.
            usersWatching = if (newsItem.eventStatus == null || newsItem.eventStatus!! != 3)
                newsItem.totalViewsText else newsItem.concurrentViewsText
        }
        return usersWatching
    }

    private fun getWatchText(newsItem: ResultItem?): String? {
        var watchText: String? = null
        if (newsItem != null) {
            watchText = if (newsItem.eventStatus == null || newsItem.eventStatus!! != 3) {
                mContext.getString(R.string.watch)
            } else {
                mContext.getString(R.string.watch_live)
            }
        }
        return watchText
    }

    private fun launchLiveStreamView(newsItem: ResultItem?) {
        if (newsItem != null) {
            // Stop the running timer
            viewModel?.stopRunningTimer()
            // A null expertID becomes the string "null" through toString, so the recorded-event
            // URL receives that text rather than a null.
            if (newsItem.eventStatus == null || newsItem.eventStatus!! != 3) {
                // Open Athena WebView for Expert Recorded Video
                openAthenaWebView(
                    RootFeedManager.getInstance().getAthenaRecorderEventUrl(
                        newsItem.meta?.userData?.expertID.toString(), newsItem.eventId, newsItem.seoName
                    )
                )
            } else {
                // Open Athena Webview for event Live
                openAthenaWebView(
                    RootFeedManager.getInstance().getAthenaLiveEventUrl(
                        newsItem.eventId,
                        newsItem.seoName
                    )
                )
            }
        }
    }

    private fun openAthenaWebView(url: String?) {
        // When the feed manager returns no URL, the tap still stops the timer but opens nothing.
        if (url != null) {
            Utils.openAthenaWebView(url, mContext, false)
        }
    }

    private fun trackClickGA(resultItem: ResultItem, position: Int) {
        // toString turns a null status into "null". That matches neither "3" nor "5", so
        // eventCategory stays null.
        val eventStatus = resultItem.eventStatus.toString()
        val eventCategory: String? =
            if (eventStatus == "3") "Live" else if (eventStatus == "5") "Recorded" else null
        val label = getLabelForAthena(resultItem, position)
        AnalyticsTracker.getInstance().trackEvent(
            "ETLive-Core",
            "Click",
            label,
            GADimensions.getEtLiveStreamGaDimensions(
                resultItem.eventId, eventCategory, resultItem.meta?.userData?.expertID.toString()
            ),
            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
    }

    private fun getLabelForAthena(resultItem: ResultItem, position: Int): String {
        // Position is shown 1-based. For example, position 0, eventId 42, title "Markets" and
        // expertID 7 give "Video-Link=1/Title=VID-42-Markets/Expert ID=7". Null parts appear as
        // "null".
        return ("Video-Link=" + (position + 1)
                + "/Title=VID-"
                + resultItem.eventId + "-"
                + resultItem.title
                + "/Expert ID="
                + resultItem.meta?.userData?.expertID)
    }

    override fun getCount(): Int {
        return if (newsItems.isEmpty()) 0 else newsItems.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // This works only because instantiateItem returns the page view itself as the key object.
        container.removeView(`object` as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(container.context)
        val binding: PagerItemLiveStreamBinding = DataBindingUtil.inflate(inflater, R.layout.pager_item_live_stream, container, false)
        val newsItem = newsItems[position]
        binding.headline = newsItem?.title
        binding.expertName = newsItem?.meta?.userData?.expertName
        binding.imageUrl = newsItem?.meta?.userData?.expertImagePath
        binding.watchText = getWatchText(newsItem)
        binding.usersWatching = getUserWatchingText(newsItem)
        val view = binding.root
        // The listener keeps this page's position and item. Tracking runs before launching, so the
        // event is recorded even when no URL is produced.
        view.setOnClickListener {
            if (newsItem != null) {
                trackClickGA(newsItem, position)
            }
            launchLiveStreamView(newsItem)
        }
        container.addView(view)
        return view
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Identity comparison matches the key returned by instantiateItem, which is the inflated
        // root.
        return view === `object`
    }
}
