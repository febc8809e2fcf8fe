/*
 * Binds one live-stream ResultItem into a row of a market home list, filling the title, event
 * image, expert name and photo, view count and a watch label through data binding. An event status
 * of 3 means live; every other status, including null, is treated as recorded. A click opens an
 * in-app web view at either the live-event or the recorded-event URL, then sends an analytics
 * event. getItemView inflates a new binding and setViewData reuses the holder's binding; both must
 * set binding before setData runs.
 */
package com.et.reader.market.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemViewLiveNewsHomeBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.company.helper.Utils
import com.et.reader.feed.RootFeedManager
import com.et.reader.models.GADimensions
import com.et.reader.views.item.BaseRecyclerItemView
import com.et.reader.views.liveStream.ResultItem

import androidx.databinding.DataBindingUtil

@StabilityInferred(parameters = 0)
class HomeMarketLiveStreamingItemView(context: Context) : BaseRecyclerItemView(context) {
    /**
     * Replaced on every getItemView or setViewData call, so setData and its helpers always write
     * to the most recently supplied binding.
     */
    lateinit var binding: ItemViewLiveNewsHomeBinding
    private var itemPosition = -1
    /**
     * Nulls become the text "null", so eventId 12, title Open and no expert ID give
     * "Title=VID-12-Open/Expert ID=null".
     */
    private fun getLabelForAthena(resultItem: ResultItem): String {
        return "Title=VID-" + resultItem.eventId + "-" + resultItem.title + "/Expert ID=" + resultItem.meta?.userData?.expertID
    }
    private fun sendGA(resultItem: ResultItem) {
        // Status 3 maps to Live and 5 to Recorded; any other value, or a null status (whose string
        // form is "null"), leaves the flag null.
        var eiFlag : String ? = null
        if (resultItem.eventStatus.toString() == "3") {
            eiFlag = "Live"
        } else if (resultItem.eventStatus.toString() == "5") {
            eiFlag = "Recorded"
        }
        // Category and action are fixed strings; only the label and the dimensions vary by item.
        AnalyticsTracker.getInstance().trackEvent(
                "AOS MKT HP Clicks",
                "LiveStream widget",
                getLabelForAthena(resultItem),
                GADimensions.getEtLiveStreamGaDimensions(
                        resultItem.eventId,
                        eiFlag,
                        resultItem.meta?.userData?.expertID.toString()
                ),
                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
    }
    /**
     * Input that is not a ResultItem leaves the row exactly as it was.
     */
    private fun setData(dataObject: Any?) {
        if (dataObject is ResultItem) {
            binding.streamTitle = dataObject.title
            binding.streamUrl = dataObject.eventImageUrl
            binding.userName = dataObject.meta?.userData?.expertName
            binding.userImageUrl = dataObject.meta?.userData?.expertImagePath
            setViewsOfStream(dataObject)
            // A new listener is set on each bind, so a recycled row opens the item it was last
            // bound to.
            binding.root.setOnClickListener {
                // Only status 3 opens the live page; status 5, any other value and null all take
                // the recorded branch.
                if (dataObject.eventStatus != null && dataObject.eventStatus == 3) {
                    // show live event page
                    Utils.openAthenaWebView(
                            RootFeedManager.getInstance().getAthenaLiveEventUrl(
                                    dataObject.eventId,
                                    dataObject.seoName
                            ),
                            mContext, true
                    )
                } else {
                    // A missing expert ID is passed as the text "null".
                    Utils.openAthenaWebView(
                            RootFeedManager.getInstance().getAthenaRecorderEventUrl(
                                    dataObject.meta?.userData?.expertID.toString(),
                                    dataObject.eventId, dataObject.seoName
                            ),
                            mContext,
                            true
                    )
                }
                // Runs after the web view is opened, on either branch.
                sendGA(dataObject)
            }
            if (dataObject.eventStatus != null && dataObject.eventStatus == 3) {
                // The cast needs liveTitle to sit inside a ConstraintLayout in this layout.
                val layoutParams = binding.liveTitle.layoutParams as ConstraintLayout.LayoutParams
                // Live rows drop the title's top margin to 0.
                layoutParams.setMargins(layoutParams.leftMargin, 0, layoutParams.rightMargin, layoutParams.bottomMargin)
                binding.liveTitle.layoutParams = layoutParams
                binding.watchText =  mContext.resources.getString(R.string.watch_live)
            } else {
                val layoutParams = binding.liveTitle.layoutParams as ConstraintLayout.LayoutParams
                // Other rows get a top margin of 6, which setMargins takes in pixels.
                layoutParams.setMargins(layoutParams.leftMargin, 6, layoutParams.rightMargin, layoutParams.bottomMargin)
                binding.liveTitle.layoutParams = layoutParams
                binding.watchText = mContext.resources.getString(R.string.watch_now)
            }
        }
    }
    private fun setViewsOfStream(resultItem: ResultItem) {
        // The icon is shown on every bind, even when the view count ends up null.
        binding.groupIcon.visibility = View.VISIBLE
        if (resultItem.eventStatus != null && resultItem.eventStatus == 3) {
            binding.statusLive = true
            // A null count clears the views text and returns early.
            if (resultItem.concurrentViewsText == null) { binding.views = null; return }
            binding.views = (resultItem.concurrentViewsText)
        } else {
            binding.statusLive = false
            // Same rule as the live branch, using the total count instead of the concurrent one.
            if (resultItem.totalViewsText == null) { binding.views = null; return }
            binding.views = resultItem.totalViewsText
        }
    }
    override fun isDataBindingEnabled(): Boolean {
        return true
    }
    override fun getItemView(dataObject: Any?): View {
        super.getItemView(dataObject)
        // Inflated with no parent; the returned root is attached by the caller.
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), layoutId, null, false)
        setData(dataObject)
        return binding.root
    }
    override fun setViewData(dataObject: Any?, thisViewHolder: ThisViewHolder) {
        if (dataObject is ResultItem) {
            // The cast assumes the holder was created from this row's layout.
            binding = thisViewHolder.binding as ItemViewLiveNewsHomeBinding
            setData(dataObject)
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.item_view_live_news_home
    }
    override fun setAdapterAndPosition(mAdapter: RecyclerView.Adapter<*>?, itemPosition: Int, mObject: Any?) {
        super.setAdapterAndPosition(mAdapter, itemPosition, mObject)
        this.itemPosition = itemPosition
    }
}
