package com.et.reader.views.item

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.et.reader.activities.R
import com.et.reader.analytics.GaModel
import com.et.reader.models.BusinessObject
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import com.et.reader.views.item.story.listener.StoryItemClickListener

class MediaWireItemView(context: Context) : BaseItemView(context) {
    private val mLayoutId: Int

    /**
     * Stored one-based: the setter keeps the given position plus one.
     */
    var position = 0
        set(position) {
            // Setting 0 reads back as 1, so the first row's click label starts with "1 - ".
            field = position + 1
        }
    private var mViewHolder: ThisViewHolder? = null
    override fun getPopulatedView(
        view: View?,
        parent: ViewGroup?,
        businessObject: BusinessObject?
    ): View {
        var view = view
        if (view == null) {
            val viewHolder = getViewHolder(mLayoutId, parent) as CustomViewHolder
            view = viewHolder.itemView
            val holder = ThisViewHolder(view)
            viewHolder.itemView.setTag(R.id.view_item_mediawire_single, holder)
            view = viewHolder.itemView
        }
        // Recycled views reach here carrying the holder tagged in the branch above. The cast
        // throws if the view was not inflated by this class.
        val viewHolder = view.getTag(R.id.view_item_mediawire_single)
        mViewHolder = viewHolder as ThisViewHolder
        super.getPopulatedView(view, parent, businessObject)
        setViewData(businessObject as NewsItem)
        return view
    }

    /**
     * Sets data and view state for the row
     *
     * @param newsItem
     */
    private fun setViewData(newsItem: NewsItem) {
        val headline = newsItem.hl
        // A null or empty headline clears the row's text, tags and click listener, then returns.
        if (headline == null || headline.length == 0) {
            mViewHolder?.headlineTV?.text = ""
            mViewHolder?.container?.setTag(R.id.news_item_1, null)
            mViewHolder?.container?.setTag(com.et.fonts.R.id.position, null)
            mViewHolder?.container?.setOnClickListener(null)
            return
        }
        mViewHolder?.headlineTV?.text = newsItem.hl

        // Saving object and position in the view for click
        mViewHolder?.container?.setTag(R.id.news_item_1, newsItem)
        // This stores the one-based value from the position setter.
        mViewHolder?.container?.setTag(com.et.fonts.R.id.position, position)

        // Set click listener
        mViewHolder?.container?.setOnClickListener(this)
    }

    /**
     * Handles click for the view
     *
     * @param v
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        if (v != null) {
            val newsItem = v.getTag(R.id.news_item_1) as NewsItem
            // These casts rely on both tags having been set in setViewData. The position read back
            // is already one-based.
            val position = v.getTag(com.et.fonts.R.id.position) as Int
            val label = getGaLabel(position, newsItem.ga, newsItem.wu, newsItem.hl)
            val gaModel = getGaObj(label)
            val clickListener = StoryItemClickListener(newsItem, mNavigationControl, null)
            // A "web" template goes to partner handling. Every other template, including null,
            // opens as a story.
            if ("web" == newsItem.template) {
                clickListener.onPartnersItemClick(v, newsItem, gaModel)
            } else {
                clickListener.onStoryItemClick(v, newsItem, gaModel)
            }
        }
    }

    /**
     * Returns Ga for the given data, and position
     *
     * @param position
     * @param ga
     * @param wu
     * @param hl
     * @return
     */
    private fun getGaLabel(
        position: Int,
        ga: String?,
        wu: String?,
        hl: String?
    ): String? {
        // Fallback order is ga, then wu, then the bare headline with no position. For example,
        // position 3 with ga "x" gives "3 - x", and with neither ga nor wu it gives just the
        // headline.
        var GA = hl
        if (!TextUtils.isEmpty(ga)) {
            GA = "$position - $ga"
        } else if (!TextUtils.isEmpty(wu)) {
            GA = "$position - $wu"
        }
        return GA
    }

    /**
     * Returns ga obj with label for the item
     *
     * @param gaLabel
     * @return
     */
    private fun getGaObj(gaLabel: String?): GaModel {
        val gaModel = GaModel()
        gaModel.gaCategory = "AOS HP Featured Stories Clicks"
        gaModel.gaAction = "Featured Stories clicks"
        gaModel.gaLabel = gaLabel
        gaModel.gaDimension = GADimensions.getETHomePageGADimension()
        return gaModel
    }

    /**
     * Class to maintain viewholder object for mediacard
     */
    class ThisViewHolder(view: View) : BaseViewHolder() {
        var headlineTV: TextView
        var container: RelativeLayout

        init {
            headlineTV = view.findViewById<View>(R.id.textView) as TextView
            container = view.findViewById<View>(com.et.fonts.R.id.container) as RelativeLayout
        }
    }

    init {
        mLayoutId = R.layout.item_view_mediawire
    }
}
