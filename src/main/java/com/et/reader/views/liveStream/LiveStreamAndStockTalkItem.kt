/*
 * Fills one list cell for a live-stream or StockTalk event (ResultItem), choosing the header, live
 * indicator and analytics values from the event's expert ID and status. getPopulatedView builds
 * the cell on first use, keeping a ThisViewHolder with the data binding under a view tag. It then
 * reads that holder back into mViewHolder, which setData binds right after, so the two calls must
 * run in that order. Each bind sends an impression event, and a click sends a Click event before
 * opening the event in the Athena web view.
 */
package com.et.reader.views.liveStream

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemStocktalkLivestreamViewBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.GaModel
import com.et.reader.company.helper.Utils
import com.et.reader.constants.Constants
import com.et.reader.feed.RootFeedManager
import com.et.reader.models.BusinessObject
import com.et.reader.models.GADimensions
import com.et.reader.primehome.viewmodel.SubscriberHomePageViewModel
import com.et.reader.views.item.BaseItemView
import com.et.reader.views.item.BaseViewHolder

class LiveStreamAndStockTalkItem(val mContext: Context) : BaseItemView(mContext) {
    private val mLayoutId: Int = R.layout.item_stocktalk_livestream_view
    private var mViewHolder: ThisViewHolder? = null
    /**
     * Set from outside; when present, its running timer is stopped before an event is launched,
     * and when null that step is skipped.
     */
    var viewModel: SubscriberHomePageViewModel? = null
    override fun getPopulatedView(viewGroup: View?, parent: ViewGroup?, businessObject: BusinessObject?, position: Int): View {
        var view = viewGroup
        if (view == null) {
            val holder: RecyclerView.ViewHolder? = getViewHolderBinding(mLayoutId, parent)
            val customHolder: CustomViewHolder = holder as CustomViewHolder
            val viewHolder = ThisViewHolder()
            // getViewHolderBinding leaves the binding on the item view under the layout id, and
            // the holder is stored under a separate id so a reused view is rebound without
            // inflating again.
            viewHolder.binding = customHolder.itemView.getTag(mLayoutId) as ItemStocktalkLivestreamViewBinding
            customHolder.itemView.setTag(R.id.item_stocktalk_livestream_view, viewHolder)
            view = customHolder.itemView
        }
        mViewHolder = view!!.getTag(R.id.item_stocktalk_livestream_view) as ThisViewHolder
        super.getPopulatedView(view, parent, businessObject)
        // An object that is not a ResultItem becomes null, so setData binds nothing, yet the view
        // is still returned with the object as its tag.
        setData(businessObject as? ResultItem, position)
        view.tag = businessObject
        return view
    }

    private fun getLabelForAthena(resultItem: ResultItem, index: Int): String {
        var status: String? = null
        // Statuses are compared as strings; any other status leaves status null, which the label
        // then prints as "null".
        if (("" + resultItem.eventStatus) == Constants.ATHENA_EVENT_LIVE.toString()) status = "Live" else if (("" + resultItem.eventStatus) == Constants.ATHENA_EVENT_RECORDED.toString()) status = "Recorded"
        // Example: index 0, event id E, title T, live status gives
        // "Video-Link=1/Title=VID-E-T/Expert ID=<id>/STATUS=Live".
        return "Video-Link=" + (index + 1) + "/Title=VID-" + resultItem.eventId + "-" + resultItem.title + "/Expert ID=" + resultItem.meta?.userData?.expertID + "/STATUS=" + status
    }

    private fun launchLiveStreamView(resultItem: ResultItem?) {

        if (resultItem != null) {
            // Only an expert ID equal to STOCKTALK_EXPERT_ID counts as StockTalk, and the module
            // name becomes MktsHomeWidget_StockTalk or MktsHomeWidget_LiveStream.
            val moduleType = if (resultItem.meta?.userData?.expertID == Constants.STOCKTALK_EXPERT_ID) "StockTalk" else "LiveStream"
            viewModel?.stopRunningTimer()
            // Live events use the live URL from event id and SEO name, and every other status uses
            // the recorded URL from expert ID, event id and SEO name, with null id or name passed
            // as "".
            if (resultItem.eventStatus == Constants.ATHENA_EVENT_LIVE) openAthenaWebView(RootFeedManager.getInstance().getAthenaLiveEventUrl(resultItem.eventId, resultItem.seoName), "MktsHomeWidget_$moduleType") else openAthenaWebView(RootFeedManager.getInstance().getAthenaRecorderEventUrl(resultItem.meta?.userData?.expertID.toString(), resultItem.eventId ?: "", resultItem.seoName
                    ?: ""), "MktsHomeWidget_$moduleType")
        }
    }

    private fun openAthenaWebView(athenaUrl: String?, modulename: String) {
        if (athenaUrl != null) {
            Utils.openAthenaWebView(athenaUrl, mContext, false, modulename)
        }
    }

    private fun sendAnalytics(resultItem: ResultItem, index: Int, gaLabel: String) {
        val moduleType =
            if (resultItem.meta?.userData?.expertID == Constants.STOCKTALK_EXPERT_ID) "StockTalk" else "LiveStream"
        val ga = getLabelForAthena(resultItem, index) + "_MktsHomeWidget"
        // StockTalk dimensions take only the event id, while LiveStream dimensions also take the
        // expert ID as text.
        val newsGaDimensions = if (resultItem.meta?.userData?.expertID == Constants.STOCKTALK_EXPERT_ID) (GADimensions.getStockTalkGaDimensions(resultItem.eventId)) else (GADimensions.getEtLiveStreamGaDimensions(resultItem.eventId, "", resultItem.meta?.userData?.expertID.toString()))

        val gaModel = GaModel(moduleType, gaLabel, ga, newsGaDimensions, null, null, null)
        AnalyticsTracker.getInstance()
            .trackEvent(gaModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)

    }

    private fun setData(resultItem: ResultItem?, index: Int) {
        if (resultItem != null) {
            val thisBanding = mViewHolder?.binding
            if (thisBanding != null) {
                thisBanding.isStockTalk = resultItem.meta?.userData?.expertID == Constants.STOCKTALK_EXPERT_ID
                if (resultItem.meta?.userData?.expertID == Constants.STOCKTALK_EXPERT_ID) {
                    thisBanding.headerContainerStream.visibility = View.GONE
                    thisBanding.headerContainer.visibility = View.VISIBLE
                } else {
                    thisBanding.headerContainerStream.visibility = View.VISIBLE
                    thisBanding.headerContainer.visibility = View.GONE
                }
                thisBanding.data = resultItem
                Glide.with(this).load(R.drawable.ripple_effect).into(
                    thisBanding.lbGif
                )
                thisBanding.liveView = resultItem.eventStatus == Constants.ATHENA_EVENT_LIVE
                // The impression fires on every bind, so a reused or rebound cell reports again.
                sendAnalytics(resultItem, index, "impression")
                thisBanding.executePendingBindings()
            }
            if (thisBanding != null) {
                if (thisBanding.root != null) {
                    // Each bind replaces the listener, so a click reports and opens the item and
                    // index bound last.
                    thisBanding.root.setOnClickListener(View.OnClickListener {
                        sendAnalytics(resultItem, index, "Click")
                        launchLiveStreamView(resultItem)
                    })
                }
            }
        }
    }

    class ThisViewHolder : BaseViewHolder() {
        var binding: ItemStocktalkLivestreamViewBinding? = null
    }
}
