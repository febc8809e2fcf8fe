package unnamed

import android.view.View
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.company.helper.Utils
import com.et.reader.feed.RootFeedManager
import com.et.reader.models.GADimensions
import com.et.reader.views.liveStream.ResultItem

/**
 * Tap on a live-news row (MultiRoleHolder kind 11): a live event (status 3) opens its live page,
 * any other event its recorded page, in the Athena web view; the tap is then tracked. Written from
 * its caller, after the same row's behaviour in LiveStreamingItemView.
 */
class LiveNewsClickListener(
    private val item: ResultItem,
    private val itemView: LiveNewsItemView,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val url = if (item.eventStatus != null && item.eventStatus == 3) {
            RootFeedManager.getInstance().getAthenaLiveEventUrl(item.eventId ?: "", item.seoName ?: "")
        } else {
            RootFeedManager.getInstance().getAthenaRecorderEventUrl(
                item.meta?.userData?.expertID.toString(), item.eventId ?: "", item.seoName ?: ""
            )
        }
        Utils.openAthenaWebView(url, view.context, itemView.viewBoundedOnHomeListing)
        // Only statuses 3 and 5 get a type; any other status sends a null type.
        val type = when (item.eventStatus.toString()) {
            "3" -> "Live"
            "5" -> "Recorded"
            else -> null
        }
        val label = "Video-Link=" + (position + 1) + "/Title=VID-" + item.eventId + "-" + item.title +
            "/Expert ID=" + item.meta?.userData?.expertID
        AnalyticsTracker.getInstance().trackEvent(
            "ETLive-Core",
            "Click",
            label,
            GADimensions.getEtLiveStreamGaDimensions(item.eventId, type, item.meta?.userData?.expertID.toString()),
            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
    }
}
