/*
 * Shows a home-feed video section with a header, a one-time impression event and a horizontal
 * scroller of the section's items. onBindPosition must run before bind, because bind reads the
 * stored position and adapter. trackingParams lives on the view and keeps its slot and headline
 * entries across binds. Each visibility event gets a copy of that map.
 */
package unnamed

import com.et.reader.activities.databinding.ViewItemPrimeVideoBinding as WidgetBinding

import com.et.reader.analytics.ClickStreamCustomDimension
import android.content.Context
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.et.reader.activities.R
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import com.et.reader.models.NewsItems

import java.util.ArrayList
import java.util.HashMap

class PrimeVideoWidget(context: Context) : BaseItemView(context) {

    lateinit var binding: WidgetBinding
    private var position = 0
    private var adapter: MultiTypeAdapter?=null
    private val trackingParams = HashMap<String, String>()

    override fun onBindPosition(adapter: androidx.recyclerview.widget.RecyclerView.Adapter<*>?, position: Int, item: Any?)
    {
        this.adapter = adapter as MultiTypeAdapter?
        this.position = position
    }

    override fun getLayoutId(): Int {
        return R.layout.view_item_prime_video
    }

    override fun bind(data: Any, holder: ItemHolder2) {
        val newsItems = data as NewsItems
        binding = holder.binding as WidgetBinding

        ClickStreamCustomDimension.setLastClickInNavigationControl(navigationControl!!, cdpProperties["page_template"].toString(), "HomeVideoWidget")
        // This local copy shadows the field. Position 0 records no slot, while position 3 stores a
        // slot_position of "2".
        var position = position
        if (position > 0) {
            position -= 1
            trackingParams["slot_position"] = position.toString()
        }
        if (!TextUtils.isEmpty(newsItems.sectionName)) {
            trackingParams["headline"] = newsItems.sectionName?:"Empty Headline"
        }


        if (!TextUtils.isEmpty(newsItems.sectionName)) {
            navigationControl?.currentSection = newsItems.sectionName
            binding.header.visibility = View.VISIBLE
            binding.header.text = newsItems.sectionName
        } else {
            binding.header.visibility = View.GONE
        }

        // The impression is sent only once per template for the attached adapter
        adapter?.let { adapter ->
            if (!adapter.selectedItems.contains(newsItems.template)) {
                val gaEventsMap = GADimensions.getSubscriberHomeGADimension(
                    null,
                    mContext
                )
                AnalyticsTracker2.track("HP_Videos", "Impression", "",
                    gaEventsMap, AnalyticsTarget.GA_SELDELIX)
                adapter.selectedItems.add(newsItems.template)
            }
        }

        val arrlistItem: ArrayList<NewsItem> = newsItems.arrlistItem
        // The scroller is sized from the list's length, and the same list is handed to the holder
        // that fills it.
        binding.hScrollView.initAdapter(arrlistItem.size , TypedHolder2(this, arrlistItem, false, 15))
    }

    override fun onItemVisible(index: Int, view: Any) {
        // A fresh copy is passed, so later binds that change trackingParams cannot alter params
        // that were already handed off.
        trackHomeFeedEvent("Video Card", false, false, HashMap(trackingParams), view,index)
    }
}
