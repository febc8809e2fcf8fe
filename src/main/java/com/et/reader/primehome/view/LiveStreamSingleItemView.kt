/*
 * Binds one live-stream result to a list row that shows its image, title and a viewer count. A tap
 * on the row logs an analytics event and then opens the event in the in-app web view.
 * getPopulatedView reuses or inflates the row, keeps its holder in a keyed tag, and hands the item
 * to setData, which fills the binding and installs the click handler. The event status decides
 * both the viewer count shown and whether the live or the recorded event URL is opened.
 */
package com.et.reader.primehome.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewLiveStreamSingleItemBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.company.helper.Utils
import com.et.reader.feed.RootFeedManager
import com.et.reader.models.BusinessObject
import com.et.reader.models.GADimensions
import com.et.reader.primehome.viewmodel.SubscriberHomePageViewModel
import com.et.reader.views.item.BaseItemView
import com.et.reader.views.item.BaseViewHolder
import com.et.reader.views.liveStream.ResultItem

class LiveStreamSingleItemView(val mContext: Context) : BaseItemView(mContext) {
    /**
     * Replaced on each getPopulatedView call before setData reads it, so it always points at the
     * row being bound.
     */
    private var mViewHolder: ThisViewHolder? = null
    private val mLayoutId: Int = R.layout.view_live_stream_single_item
    /**
     * Supplied by the owner; when it is null a tap still opens the event, just without stopping
     * the timer.
     */
    var viewModel: SubscriberHomePageViewModel? = null

    class ThisViewHolder : BaseViewHolder() {
        var binding: ViewLiveStreamSingleItemBinding? = null
    }

    /**
     * Example: i 0, eventId E1, title Demo and expertID 7 give
     * Video-Link=1/Title=VID-E1-Demo/Expert ID=7; a missing expert ID prints as null.
     */
    private fun getLabelForAthena(resultItem: ResultItem, i: Int): String {
        return "Video-Link=" + (i + 1) + "/Title=VID-" + resultItem.eventId + "-" + resultItem.title + "/Expert ID=" + resultItem.meta?.userData?.expertID
    }

    private fun getUserWatchingText(newsItem: ResultItem?): String? {
        if (newsItem != null) {
            // Live events (status 3) show concurrent viewers, others the total views
            return if (newsItem.eventStatus == null || newsItem.eventStatus != 3) {
                newsItem.totalViewsText
            } else {
                newsItem.concurrentViewsText
            }
        }
        return null
    }

    private fun launchLiveStreamView(newsItem: ResultItem?) {
        if (newsItem != null) {
            viewModel?.stopRunningTimer()

            // Any status other than 3, null included, opens the recorded-event URL, which also
            // needs the expert ID.
            if (newsItem.eventStatus == null || newsItem.eventStatus != 3) {
                openAthenaWebView(
                    RootFeedManager.getInstance().getAthenaRecorderEventUrl(
                        newsItem.meta?.userData?.expertID.toString(),
                        newsItem.eventId,
                        newsItem.seoName
                    )
                )
            } else {
                openAthenaWebView(RootFeedManager.getInstance().getAthenaLiveEventUrl(newsItem.eventId, newsItem.seoName))
            }
        }
    }

    private fun openAthenaWebView(url: String?) {
        url?.let {
            Utils.openAthenaWebView(url, mContext, false)
        }
    }

    private fun setData(item: ResultItem?, position: Int) {
        item?.let {

            mViewHolder?.binding?.let {
                it.setImageUrl(item.eventImageUrl)
                it.setHeadingText(item.title)
                it.setWatchingText(getUserWatchingText(item))
                it.root.setOnClickListener {
                    trackClickGA(item, position)
                    launchLiveStreamView(item)
                }
            }
        }
    }

    private fun trackClickGA(resultItem: ResultItem, pos: Int) {
        var eventType: String? = null
        // A null status becomes the string null here, so only statuses 3 and 5 get a type; all
        // others are sent with a null type.
        val eventStatus = resultItem.eventStatus.toString()
        if (eventStatus == "3") {
            eventType = "Live"
        } else if (eventStatus == "5") {
            eventType = "Recorded"
        }
        AnalyticsTracker.getInstance().trackEvent(
            "ETLive-Core",
            "Click",
            getLabelForAthena(resultItem, pos),
            GADimensions.getEtLiveStreamGaDimensions(resultItem.eventId, eventType, resultItem.meta?.userData?.expertID.toString()),
            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
    }

    override fun getPopulatedView(
        convertView: View?, parent: ViewGroup?, businessObject: BusinessObject?, pos: Int
    ): View {
        var view = convertView
        if (view == null) {
            val holder = getViewHolderBinding(mLayoutId, parent) as BaseItemView.CustomViewHolder
            val viewHolder =
                ThisViewHolder()
            viewHolder.binding =
                holder.itemView.getTag(mLayoutId) as ViewLiveStreamSingleItemBinding
            // Stored under its own key because the plain tag is overwritten with the bound item at
            // the end of this method.
            holder.itemView.setTag(R.id.view_live_stream_single_item, viewHolder)
            view = holder.itemView
        }

        mViewHolder = view.getTag(R.id.view_live_stream_single_item) as ThisViewHolder
        super.getPopulatedView(view, parent, businessObject)
        setData(businessObject as? ResultItem, pos)
        view.tag = businessObject
        return view
    }
}
