/*
 * Binds a live-stream smart alert row. setViewData casts the bound object to Insight, copies its
 * live event fields into the data-binding variables and wires up clicks. A tap on the row first
 * sends an analytics event through triggerClickEvent, then opens a web view whose URL depends on
 * whether the event is live. Rows whose Insight has no live data still get the date and menu
 * setup, but no content and no row click.
 */
package com.et.reader.myet.view.itemviews

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewSmartAlertLivestreamBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.company.helper.Interfaces
import com.et.reader.company.helper.Utils
import com.et.reader.feed.RootFeedManager
import com.et.reader.models.GADimensions
import com.et.reader.myet.model.response.Insight
import com.et.reader.myet.utils.MyETManager
import com.et.reader.myet.view.fragments.MyETFragment
import com.et.reader.views.item.BaseRecyclerItemView

class SmartAlertLiveStreamView(context: Context?) : BaseRecyclerItemView(context) {
    private var itemPosition: Int = -1
    /**
     * Reassigned on every bind, and only read inside setViewData after that assignment.
     */
    private lateinit var binding: ViewSmartAlertLivestreamBinding

    override fun getLayoutId(): Int {
        return R.layout.view_smart_alert_livestream
    }

    override fun setAdapterAndPosition(adapter: RecyclerView.Adapter<*>?, position: Int, obj: Any?) {
        super.setAdapterAndPosition(adapter, position, obj)
        this.itemPosition = position
    }

    override fun setViewData(`object`: Any?, thisHolder: ThisViewHolder?) {
        // The holder must be non-null, or the !! throws a NullPointerException, and it must carry
        // this layout's binding, or the cast fails.
        binding = thisHolder!!.binding as ViewSmartAlertLivestreamBinding
        val item = `object` as? Insight
        val holderPosition = thisHolder.itemView.getTag(R.string.key_view_adapter_position)
        // The adapter position stored as a view tag is copied onto the item only when it parses as
        // an Int. A tag of "5" sets 5, while a missing or non-numeric tag leaves adapterPosition
        // as it was.
        if (holderPosition?.toString()?.toIntOrNull() != null && item != null) {
            item.adapterPosition = holderPosition.toString().toInt()
        }

        if (item != null) {
            val data = item.liveData
            data?.let {
                binding.title = it.title
                binding.streamUrl = it.eventImageUrl
                binding.userName = it.meta?.userData?.expertName
                // This is a provisional value: it is overwritten below from menuOption whether or
                // not live data is present.
                binding.showMenuAction = false
                binding.userImageUrl = it.meta?.userData?.expertImagePath

                // Status 3 is the only value treated as live, showing concurrent viewers, the live
                // text and the live icon. Every other status, including null, shows total views
                // and the watch-now text.
                if (it.eventStatus == 3) {
                    binding.statusLive = true
                    binding.viewCounts = it.concurrentViewsText
                    binding.watchText = context.getString(R.string.watch_live)
                    binding.showLiveIcon = true
                } else {
                    binding.statusLive = false
                    binding.viewCounts = it.totalViewsText
                    binding.watchText = context.getString(R.string.watch_now)
                    binding.showLiveIcon = false
                }
                binding.root.setOnClickListener { _ ->
                    triggerClickEvent(item)

                    // With no eventId the tap is only tracked. A non-live event also needs the
                    // expert ID, because the recorder URL is built from it.
                    if (it.eventId != null) {
                        if (it.eventStatus != null && it.eventStatus == 3) {
                            val url = RootFeedManager.getInstance().getAthenaLiveEventUrl(it.eventId, it.seoName)
                            Utils.openAthenaWebView(url, context, false)
                        } else {
                            val userID = it.meta?.userData?.expertID
                            if (userID != null) {
                                val url = RootFeedManager.getInstance().getAthenaRecorderEventUrl(userID.toString(), it.eventId, it.seoName)
                                Utils.openAthenaWebView(url, context, false)
                            }
                        }
                    }
                }
            }
        }

        val date = if (!TextUtils.isEmpty(item?.timeStamp)) {
            // A timestamp that is present but not numeric falls back to 0L, so "abc" still reaches
            // getSmartDate as 0 instead of throwing.
            val ts = item?.timeStamp?.toLongOrNull() ?: 0L
            Utils.getSmartDate(ts)
        } else {
            ""
        }

        binding.newsDate = date
        val menuOption = item?.menuOption
        binding.showMenuAction = !(menuOption == null || menuOption.isEmpty())
        // Save and share do nothing for live stream alerts
        binding.saveArticleListener = object : Interfaces.OnSaveArticleListener {
            override fun onSave(view: View) {
            }
        }
        binding.shareArticleListener = object : Interfaces.OnShareArticleListener {
            override fun onShare(view: View) {
            }
        }
        // menuOption is captured at bind time, so the sheet opens only if the item had options
        // when this row was bound.
        binding.menuAction.setOnClickListener {
            if (!(menuOption == null || menuOption.isEmpty())) {
                MyETManager.showMenuOptionsBottomSheet(mContext, item, menuBottomSheetItemClickListener)
            }
        }
    }

    private fun triggerClickEvent(item: Insight?) {
        if (mContext is BaseActivity && (mContext as BaseActivity).currentFragment is MyETFragment) {
            // Inside MyET the action name follows the live status. The other branch always reports
            // "Watchnow" and adds smart-alert dimensions, where a null entityId or entityNm is
            // sent as the string "null" by Kotlin's toString on a nullable.
            val action = if (item?.liveData?.eventStatus == 3) "Watchlive" else "Watchnow"
            AnalyticsTracker.getInstance().trackEvent(
                "MyET Clicks", "LiveStream",
                action, null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
            )
        } else {
            AnalyticsTracker.getInstance().trackEvent(
                "AOS Smart Alerts Clicks", "LiveStream", "Watchnow",
                null, GADimensions.getSmartAlertGaDimension(
                    "Smart Alerts", "",
                    item?.entityId.toString(), item?.entityNm.toString()
                ), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
            )

        }
    }

}
