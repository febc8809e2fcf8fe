/*
 * Binds a morning or evening brief card: setAdapterAndPosition stores the row's adapter position,
 * and setViewData then uses it to fill a shared analytics map, the root's tags, the headline, the
 * image and the brief labels. Impressions and clicks each report a copy of that map. Template "mb"
 * gives the morning labels, "eb" gives the evening ones, and any other template clears the brief
 * type. setAdapterAndPosition has to run before setViewData, or the previous row's position is
 * used.
 */
package com.et.reader.views.item

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewMorningEveningBriefItemBinding
import com.et.reader.interfaces.NewsClickListener
import com.et.reader.models.NewsItem
import java.util.HashMap

class MorningEveningBriefItemView(context: Context?) : BaseRecyclerItemView(context) {
    private var homeCdpMap: HashMap<String, String> = HashMap()
    private var adapterPosition = 0

    override fun onImpressionTracked(dataObject: Any, position: Int) {
        homePageWidgetAnalytics(
            "Morning Evening Brief Card", false, false,
            HashMap(homeCdpMap), dataObject, position
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.view_morning_evening_brief_item
    }

    override fun setAdapterAndPosition(
        adapter: RecyclerView.Adapter<*>?,
        position: Int,
        obj: Any?
    ) {
        adapterPosition = position
    }

    override fun setViewData(obj: Any?, thisViewHolder: ThisViewHolder?) {
        val newsItem = obj as NewsItem
        val binding = thisViewHolder?.binding as ViewMorningEveningBriefItemBinding
        if (adapterPosition > 0) {
            // The slot is one less than the adapter position, so position 3 gives "2". Position 0
            // leaves any earlier slot_position in the map.
            homeCdpMap["slot_position"] = (adapterPosition - 1).toString()
        }
        // The msid and headline from the previous bind are removed, so an item without an id
        // sends neither.
        homeCdpMap.remove("content_msid")
        homeCdpMap.remove("headline")
        if (!newsItem.id.isNullOrEmpty()) {
            homeCdpMap["content_msid"] = newsItem.id
            // An item with an id but a null headline is reported as "Empty Headline".
            homeCdpMap["headline"] = newsItem.hl ?: "Empty Headline"
        }
        // Like the impression path, the click passes a copy, taken when this row is bound.
        val clickCdpMap = HashMap(homeCdpMap)
        binding.root.setOnClickListener { view ->
            homePageWidgetAnalytics(
                "Morning Evening Brief Card", true, false,
                clickCdpMap, newsItem, adapterPosition
            )
            NewsClickListener(
                mContext, mNavigationControl, newsItemClickedListener
            ).onClick(view)
        }
        binding.root.setTag(newsItem)
        binding.root.setTag(R.id.news_listing_position, adapterPosition)
        binding.setHeadline(newsItem.hl)
        // A noImage of "1", in any case, blanks the image URL whatever im holds.
        if ("1".equals(newsItem.noImage, ignoreCase = true)) {
            binding.imgUrl = ""
        } else {
            binding.imgUrl = newsItem.im
        }
        binding.type = newsItem.dividerType
        if ("mb" == newsItem.template) {
            binding.briefType = "MORNING"
            binding.moreBriefsText = newsItem.btnText
            binding.label = "ET MORNING BRIEF"
        } else if ("eb" == newsItem.template) {
            binding.briefType = "EVENING"
            binding.moreBriefsText = newsItem.btnText
            binding.label = "ET EVENING BRIEF"
        } else {
            binding.briefType = null
        }
    }
}
