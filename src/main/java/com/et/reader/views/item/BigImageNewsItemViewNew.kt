/*
 * Binds a news item into a big-image card in a recycler list and handles its two taps. Both
 * getItemView and setViewData pass into populateView, which fills the headline, time, image, theme
 * and "View All" label. It also refreshes a per-view analytics map with slot position, item id and
 * headline. Tapping the card sends click analytics with a copy of that map and opens the item
 * through NewsClickListener. Tapping "View All" sends analytics with the live map and swaps in a
 * NewsListFragment for the item's section.
 */
package com.et.reader.views.item

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewItemNewsBigimageNewBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.fragments.BaseFragment
import com.et.reader.fragments.NewsListFragment
import com.et.reader.interfaces.NewsClickListener
import com.et.reader.models.NewsItem
import com.et.reader.models.SectionItem

class BigImageNewsItemViewNew(context: Context?) : BaseRecyclerItemView(context), View.OnClickListener {

    private var newsItem: NewsItem? = null
    /**
     * Shared by every bind of this view instance, so a key that a bind doesn't rewrite keeps its
     * value from the previous bind.
     */
    private val homeCdpMap = HashMap<String, String>()

    override fun getItemView(dataObject: Any?): View? {
        val view: View
        val binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), layoutId, null, false) as ViewItemNewsBigimageNewBinding
        val newsItem = dataObject as NewsItem
        binding.root.tag = newsItem
        populateView(newsItem, binding)
        view = binding.root
        return view
    }

    override fun getLayoutId(): Int {
        return R.layout.view_item_news_bigimage_new
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        // The tag is the NewsItem that populateView put on viewAllTv; a null view throws here.
        val newsItem1 = view!!.tag as NewsItem
        val section_name: String? = newsItem1.sectionName
        // Stays "Click" when there is no navigation control.
        var parentSection: String? = "Click"
        if(mNavigationControl != null) {
            parentSection = mNavigationControl.parentSection
        }
        homePageWidgetAnalytics("Big Image Card", true, false, homeCdpMap, newsItem1, adapterPosition)

        // The label falls back to "TabSection Header" when the item has no section name.
        AnalyticsTracker.getInstance().trackEvent("General", parentSection, if(!TextUtils.isEmpty(section_name)) section_name else "TabSection Header", null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
        var f: BaseFragment = NewsListFragment()
        f.setNavigationControl(mNavigationControl)
        val item = SectionItem()
        item.name = section_name
        // The new list fragment loads the tapped item's section by name and URL.
        item.defaultUrl = newsItem1.sectionUrl
        f.sectionItem = item
        f.setNavigationControl(mNavigationControl)
        (mContext as BaseActivity).changeFragment(f)
    }

    override fun onImpressionTracked(dataObject: Any, position: Int) {
        // Impressions get a copy of the map, so later binds don't change what was recorded. Clicks
        // on view-all pass the live map.
        homePageWidgetAnalytics("Big Image Card", false, false, HashMap(homeCdpMap), dataObject, position)
    }

    /**
     * Holds the last position given by the adapter; populateView reads it for the slot position
     * and the position tag.
     */
    private var adapterPosition = 0
    override fun setAdapterAndPosition(adapter: RecyclerView.Adapter<*>?, position: Int, obj: Any?) {
        adapterPosition = position
    }

    override fun setViewData(obj: Any, thisViewHolder: ThisViewHolder) {
        val mNewsItem = obj as NewsItem
        ClickStreamCustomDimension.setLastClickInNavigationControl(mNavigationControl, mapCdpProperties["page_template"]?.toString(), "BigImage")
        val bigImageViewHolder: ViewItemNewsBigimageNewBinding = thisViewHolder.binding as ViewItemNewsBigimageNewBinding
        populateView(mNewsItem,bigImageViewHolder)
    }

    fun populateView(newsItem: NewsItem,binding: ViewItemNewsBigimageNewBinding) {
        this.newsItem = newsItem

        binding.setHeadline(newsItem.hl)
        headerTextView = binding.headline
        if (mContext != null)
            headerTextView?.setTextColor(ContextCompat.getColor(mContext, R.color.color_textView))
        binding.root.setTag(newsItem)
        binding.root.setTag(R.id.news_listing_position, adapterPosition)

        // The slot is the adapter position minus one, so position 3 gives "2". At position 0 the
        // key is not written and any earlier slot value stays.
        if (adapterPosition > 0) {
            homeCdpMap["slot_position"] = (adapterPosition - 1).toString()
        }
        // content_msid and headline are cleared first and written only when the item has an id,
        // so an item without one sends neither.
        homeCdpMap.remove("content_msid")
        homeCdpMap.remove("headline")
        if (!newsItem.id.isNullOrEmpty()) {
            homeCdpMap["content_msid"] = newsItem.id.toString()
            // A null headline is sent as "Empty Headline".
            homeCdpMap["headline"] = newsItem.hl ?: "Empty Headline"
        }

        val boundPosition = adapterPosition
        // The card listener keeps this copy and position, so it reports the values from this bind
        // even after later binds change the map.
        val boundCdpMap = HashMap(homeCdpMap)
        binding.root.setOnClickListener { view->
            homePageWidgetAnalytics("Big Image Card", true, false, boundCdpMap, newsItem, boundPosition)
            NewsClickListener(mContext, mNavigationControl, newsItemClickedListener).onClick(view)
        }
        binding.headlineTime = newsItem.dtline
        binding.imgUrl = newsItem.im
        binding.type = newsItem.dividerType
        binding.isMarketsTheme = "markets" == newsItem.layout
        binding.viewAllTv.setTag(newsItem)

        // "Markets" gives "View All Markets Stories" and "Top Stories" gives "View All Top
        // Stories". A blank or null name leaves viewAllText as it was.
        if(newsItem.sectionName?.isNotBlank() == true)
        {
            if(newsItem.sectionName.contains("stories", ignoreCase = true).not())
                binding.viewAllText = "View All ${newsItem.sectionName} Stories"
            else binding.viewAllText = "View All ${newsItem.sectionName}"
        }
        // Taps on "View All" go to onClick above, not to the card listener.
        binding.viewAllTv.setOnClickListener(this)

    }
}
