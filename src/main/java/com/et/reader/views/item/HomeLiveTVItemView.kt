/*
 * Binds a NewsItems entry into the home-page live TV card, passing its sid to the layout and a
 * NewsClickListener for taps. setAdapterAndPosition must run before setViewData so that the
 * analytics map reflects the current row.
 */
package com.et.reader.views.item

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.R
import com.et.reader.activities.databinding.HomeLiveTvItemViewBinding
import com.et.reader.interfaces.NewsClickListener
import com.et.reader.models.NewsItems
import java.util.HashMap

@StabilityInferred(parameters = 0)
class HomeLiveTVItemView(context: Context?) : BaseRecyclerItemView(context) {
    override fun getLayoutId(): Int =
        R.layout.home_live_tv_item_view
    private var adapterPosition: Int = 0
    private val homeCdpMap: HashMap<String, String> = hashMapOf()

    override fun isMultiTypedItem(): Boolean {
        return true
    }

    override fun setAdapterAndPosition(adapter: RecyclerView.Adapter<*>?, position: Int, obj: Any?) {
        adapterPosition = position
    }

    /**
     * Passes a snapshot of homeCdpMap, so clearing the map on the next bind leaves the reported
     * values unchanged.
     */
    override fun onImpressionTracked(dataObject: Any, position: Int) {
        homePageWidgetAnalytics("Live TV Widget Card", false, false,
            HashMap(homeCdpMap), dataObject, position
        )
    }

    override fun setViewData(obj: Any?, thisViewHolder: ThisViewHolder?) {
        val newsDetailData = obj as NewsItems
        val binding = thisViewHolder?.binding as HomeLiveTvItemViewBinding
        binding.clickListener = NewsClickListener(mContext, mNavigationControl)
        binding.slikeId = newsDetailData.sid
        homeCdpMap.clear()
        // At position 0 the map stays empty, so impressions there carry neither slot_position nor
        // content_msid. Position 2 gives slot "1".
        if (adapterPosition > 0) {
            homeCdpMap["slot_position"] = (adapterPosition - 1).toString()
            homeCdpMap["content_msid"] = newsDetailData.sid
        }
    }
}
