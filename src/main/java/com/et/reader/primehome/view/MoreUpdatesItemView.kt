/*
 * Builds a market "more updates" card: the header comes from the item's sectionName and each entry
 * of its newsList becomes a child row appended to llMoreMarketNews. Rows are made by TemplateUtil,
 * which yields a live streaming view for HomeLiveStreaming items and a MarketPaidNewsItemView for
 * everything else; each row is configured before its getItemView call, which reads that setup.
 * setAdapterAndPosition stores the slot position that setViewData writes into homeCdpMap, and
 * onImpressionTracked sends a copy of that map.
 */
package com.et.reader.primehome.view

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.R
import com.et.reader.activities.databinding.MoreUpdatesMarketItemViewBinding
import com.et.reader.feed.RootFeedManager
import com.et.reader.models.NewsItem
import com.et.reader.util.TemplateUtil
import com.et.reader.util.ViewTemplate
import com.et.reader.views.item.BaseItemView
import com.et.reader.views.item.BaseRecyclerItemView
import java.util.HashMap

@StabilityInferred(parameters = 0)
class MoreUpdatesItemView(context: Context?) : BaseRecyclerItemView(context) {
    /**
     * Set only by setAdapterAndPosition; setViewData reads it, so the order of those calls decides
     * which slot is recorded.
     */
    private var adapterPosition: Int = 0
    /**
     * Lives across binds; keys are overwritten but never removed, so a bind that skips a key keeps
     * the earlier value.
     */
    private val homeCdpMap: HashMap<String, String> = HashMap<String, String>()
    private val mTemplateUtil = TemplateUtil(mContext)
    private var athenaView: NewHomeLiveStreamingView? = null

    override fun setViewData(`object`: Any?, thisViewHolder: ThisViewHolder?) {
        val binding = thisViewHolder!!.binding as MoreUpdatesMarketItemViewBinding
        val item = `object` as? NewsItem
        if (adapterPosition > 0) {
            // Position 3 is stored as slot "2"; position 0 writes nothing.
            val adapterPos = adapterPosition - 1
            homeCdpMap["slot_position"] = adapterPos.toString()
        }
        if (!item?.sectionName.isNullOrEmpty()) {
            // The headline key holds the item's template, not its section name, and is only
            // written when sectionName is non-empty.
            homeCdpMap["headline"] =
                item?.template ?: "Empty Headline"
        }
        binding.header = item?.sectionName

        val newsList = item?.newsList
        if (!newsList.isNullOrEmpty())
            addNewsItems(newsList, binding)
    }


    override fun onImpressionTracked(dataObject: Any, position: Int) {
        homePageWidgetAnalytics(
            "Markets Widget Card",
            false,
            false,
            HashMap(homeCdpMap),
            dataObject,
            position
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.more_updates_market_item_view
    }

    override fun isMultiTypedItem(): Boolean {
        return true
    }

    override fun setAdapterAndPosition(
        adapter: RecyclerView.Adapter<*>?,
        position: Int,
        `object`: Any?
    ) {
        adapterPosition = position
    }


    private fun addNewsItems(
        newsList: java.util.ArrayList<NewsItem>,
        binding: MoreUpdatesMarketItemViewBinding
    ) {
        // Cleared first so rebinding the same card does not stack duplicate rows.
        binding.llMoreMarketNews.removeAllViews()
        for ((newsIndex, item) in newsList.withIndex()) {

            // Live streams keep their own template; every other item is shown as paid market news
            val templateType =
                if ("HomeLiveStreaming".equals(
                        item.template,
                        ignoreCase = true
                    )
                ) item.template else "HomeMarketPaidNews"

            val itemView =
                (mTemplateUtil.getItemViewByTemplate(ViewTemplate.fromValue(templateType)) as BaseItemView).apply {
                    if (this is MarketPaidNewsItemView) {
                        // The first row has no top divider; every later row shows one.
                        showTopNewsDivider = newsIndex != 0
                        if (!"Podcast".equals(item.template, true))
                            // Every non-podcast row gets its own filtered copy of the list,
                            // without podcast and live streaming entries.
                            item.newsCollection = removePodcastLiveStreamFromList(newsList)
                    } else if (this is NewHomeLiveStreamingView) {
                        // The divider and number are set only when Athena is enabled; athenaView
                        // keeps the last such row built.
                        if (RootFeedManager.getInstance().isAthenaEnabled()) {
                            athenaView = this
                            showTopNewsDivider = newsIndex != 0
                            athenaView?.itemNumber = (newsIndex + 1).toString()
                        }
                    }
                    // Set before getItemView, which reads pos: index 0 shows as "1" in a paid news
                    // row.
                    item.pos = newsIndex.toString()
                    navigationControl = mNavigationControl
                }.getItemView(item)

            itemView?.let {
                binding.llMoreMarketNews.addView(it)
            }

        }
    }

    /**
     * Matching is case-insensitive: [Podcast, A, HomeLiveStreaming, B] becomes [A, B]; an empty
     * input returns an empty list.
     */
    private fun removePodcastLiveStreamFromList(newsList: ArrayList<NewsItem>): ArrayList<NewsItem> {
        val newList = ArrayList<NewsItem>()
        for (item in newsList) {

            if ("Podcast".equals(
                    item.template,
                    true
                ) || "HomeLiveStreaming".equals(item.template, true)
            )
                continue

            newList.add(item)
        }
        return newList
    }

}
