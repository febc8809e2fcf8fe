/*
 * Binds a home-feed row of web stories. The host adapter first hands in itself and the row
 * position, then setViewData takes the row's binding from the holder, records a navigation click
 * dimension and, when given a NewsItems, shows the section name and fills a horizontal scroll
 * list. That list is driven through a CustomHScrollView recycle listener. It asks one shared
 * WebStoryItemView to build or refill the child view for the NewsItem at each position, with a
 * single view type for every child.
 */
package com.et.reader.views.webstory

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obbenor.recyclerview.MultiItemRecycleAdapter
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewHomeWebStoriesBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.library.controls.CustomHScrollView
import com.et.reader.models.NewsItem
import com.et.reader.models.NewsItems
import com.et.reader.util.Utils
import com.et.reader.views.item.BaseRecyclerItemView

class WebStoriesView(context: Context?) : BaseRecyclerItemView(context) {
    /**
     * Set only when setViewData receives a NewsItems; because it is lateinit, reading it before
     * that throws.
     */
    private lateinit var newsItems: NewsItems
    val tagName: String = WebStoriesView::class.java.simpleName
    lateinit var adapter: MultiItemRecycleAdapter
    var adapterPosition: Int = 0
    /**
     * Null when the holder is null or carries another binding type; every later binding call is a
     * safe call, so nothing is drawn in that case.
     */
    private var binding: ViewHomeWebStoriesBinding? = null


    override fun getLayoutId(): Int {
        return R.layout.view_home_web_stories
    }

    override fun setAdapterAndPosition(adapter: RecyclerView.Adapter<*>?, position: Int, obj:Any?) {
        // The caller must pass a MultiItemRecycleAdapter, since the hard cast throws for any other
        // type and for null.
        this.adapter = adapter as MultiItemRecycleAdapter
        adapterPosition = position
    }

    override fun setViewData(obj: Any?, holder: ThisViewHolder?) {
        // The safe cast yields null, not an exception, for a missing holder or an unexpected
        // binding class.
        binding = holder?.getBinding() as? ViewHomeWebStoriesBinding

        // Runs on every bind, whatever type obj has.
        ClickStreamCustomDimension.setLastClickInNavigationControl(mNavigationControl, mapCdpProperties["page_template"],"webstories")

        if (obj is NewsItems) {
            newsItems = obj
            // The impression flag is set on the group itself and read back as a boolean on the
            // next line.
            newsItems.gaImpression = "1"
            binding?.setName(newsItems.sectionName)
            populateView(newsItems.arrlistItem, Utils.getBoolean(newsItems.gaImpression))
        }
    }

    private fun populateView(itemList: ArrayList<NewsItem>, gaImpression: Boolean) {
        // A single item view serves every position; each call passes it the recycled convertView
        // and the NewsItem at that index.
        val baseItemView = WebStoryItemView(mContext)
        // The child count is itemList.size, and the position the scroll view supplies indexes
        // itemList directly, so it must stay below that count.
        binding?.wsList?.setViewRecycleListener(
            itemList.size,
            object : CustomHScrollView.ViewRecycleListner {
                override fun getCompatibleView(
                    position: Int,
                    convertView: View?,
                    parent: ViewGroup?,
                ): View? {
                    return baseItemView.getPopulatedView(
                        convertView,
                        parent,
                        itemList[position],
                        position
                    )
                }

                // All children share one layout, so any recycled convertView can be refilled for
                // any position.
                override fun getItemViewType(position: Int): Int {
                    return 0
                }

            },
        )
    }

    private fun triggerImpressionGa(pos: String) {
        AnalyticsTracker.getInstance().trackEvent(
            "AOS HP Impressions",
            "Web Story",
            "$pos - WebStories",
            null,
            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
    }

}
