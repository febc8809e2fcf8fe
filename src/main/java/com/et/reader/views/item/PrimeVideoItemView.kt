/*
 * Binds a home-feed row of videos. setViewData takes a NewsItems group, shows or hides its section
 * header, and records slot position and headline in a map for impression analytics. It sends an
 * impression event once per template, using the outer adapter's record of sent impressions, then
 * gives the item list to a horizontal scroll view that builds one PrimeVideoSingleItem per
 * position. Slot position and impression deduping take effect only if setAdapterAndPosition has
 * run before setViewData, because both read the fields it sets.
 */
package com.et.reader.views.item

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.et.markets.traderecos.adapter.MultiItemRowAdapter
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewItemPrimeVideoBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.library.controls.CustomHScrollView
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import com.et.reader.models.NewsItems

class PrimeVideoItemView(context: Context) : BaseRecyclerItemView(context) {
    /**
     * Assigned in setViewData from the holder's binding, and prepareScrollView uses it, so it is
     * only usable after a bind.
     */
    lateinit var binding: ViewItemPrimeVideoBinding

    /**
     * Row position in the outer list. The stored slot_position is one less, so position 3 gives
     * "2", and position 0 leaves slot_position unset.
     */
    private var adapterPosition = 0
    /**
     * Null when the outer adapter is not a MultiItemRowAdapter. In that case the check in
     * setViewData compares null with false, so no impression event is sent.
     */
    private var adapter: MultiItemRowAdapter? = null
    /**
     * Entries are overwritten but never removed, so a key set by an earlier bind stays when a
     * later bind skips it.
     */
    private val homeCdpMap = HashMap<String, String>()

    private fun prepareScrollView(newsItem: ArrayList<NewsItem>) {
        // Gives the scroll view the item count and a factory, which it calls once per position to
        // get that position's view.
        binding.hScrollView.setViewRecycleListener(newsItem.size, object : CustomHScrollView.ViewRecycleListner {
            override fun getCompatibleView(position: Int, convertView: View?, parent: ViewGroup?): View {
                // A new single-item view object is made for every position, even when convertView
                // is recycled.
                val videoItem = PrimeVideoSingleItem(context, newsItem.size)
                videoItem.navigationControl = mNavigationControl
                // Stores the zero-based position as a string on the item. The click handler parses
                // it back and reports it one-based.
                newsItem[position].pos = position.toString()
                return videoItem.getPopulatedView(convertView, parent, newsItem[position])
            }

            override fun getItemViewType(position: Int): Int {
                // A single view type lets any recycled convertView be reused at any position.
                return 0
            }
        })
    }

    private fun triggerImpressionGa() {
        AnalyticsTracker.getInstance().trackEvent(
            "HP_Videos",
            "Impression",
            "",
            GADimensions.getSubscriberHomeGADimension(null, mContext),
            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.view_item_prime_video
    }

    override fun setViewData(obj: Any?, holder: ThisViewHolder?) {
        val newItem = obj as NewsItems
        // A null holder or a binding of another type makes this cast throw.
        binding = holder?.binding as ViewItemPrimeVideoBinding
        // A missing "page_template" key is passed as null.
        ClickStreamCustomDimension.setLastClickInNavigationControl(mNavigationControl, mapCdpProperties["page_template"]?.toString(), "HomeVideoWidget")
        if (adapterPosition > 0) {
            homeCdpMap["slot_position"] = (adapterPosition - 1).toString()
        }
        if (!newItem.sectionName.isNullOrEmpty()) {
            homeCdpMap["headline"] = if (newItem.sectionName != null) newItem.sectionName else "Empty Headline"
        }
        if (!TextUtils.isEmpty(newItem.sectionName)) {
            mNavigationControl?.currentSection = newItem.sectionName
            binding.header.visibility = View.VISIBLE
            binding.header.text = newItem.sectionName
        } else {
            binding.header.visibility = View.GONE
        }
        // Impressions are deduplicated by template, so rows sharing a template send only one
        // impression through the same adapter.
        if (adapter?.isImpressionTriggeredForGivenId(newItem.template) == false) {
            triggerImpressionGa()
            adapter?.addIdForTriggeredImpression(newItem.template)
        }
        val newsItemList = newItem.arrlistItem
        prepareScrollView(newsItemList)
    }

    override fun onImpressionTracked(dataObject: Any, position: Int) {
        // Passes a copy, so later binds that change homeCdpMap do not alter the map handed to this
        // call.
        homePageWidgetAnalytics("Video Card", false, false, HashMap(homeCdpMap), dataObject, position)
    }

    override fun setAdapterAndPosition(adapter: RecyclerView.Adapter<*>?, position: Int, obj: Any?) {
        this.adapter = adapter as? MultiItemRowAdapter
        adapterPosition = position
    }
}
