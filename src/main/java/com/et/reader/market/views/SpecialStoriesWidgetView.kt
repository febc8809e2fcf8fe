/*
 * Shows a home-page recycler card for one NewsItem. The card holds its section heading, an
 * optional sub-heading, a "new" tag, the first story of its list drawn through the big-image
 * template, and an optional "Tomorrow :" line. setViewData fills the binding and points the
 * heading, tag and arrow at one handler. That handler logs a HeadingClick event, then opens a
 * tabbed fragment for defaultUrl or, if there is none, follows the deeplink. Two separate flags on
 * the view holder stop the GA impression sent on attach, and the widget impression sent on
 * tracking, from being sent again for the same holder.
 */
package com.et.reader.market.views

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.SpecialStoriesWidgetViewBinding
import com.et.reader.analytics.AnalyticsData
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.AnalyticsUtil
import com.et.reader.analytics.GaModel
import com.et.reader.fragments.PrimeTabbedFragment
import com.et.reader.manager.DeepLinkingManager
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import com.et.reader.util.TemplateUtil
import com.et.reader.util.Utility
import com.et.reader.util.ViewTemplate
import com.et.reader.views.item.BaseRecyclerItemView
import com.et.reader.views.item.BigImageNewsItemViewNew

class SpecialStoriesWidgetView(context: Context): BaseRecyclerItemView(context) {


    override fun getLayoutId(): Int {
        return R.layout.special_stories_widget_view
    }

    /**
     * Each listener captures the item and analytics data from the current bind, so rebinding a
     * recycled holder replaces all three listeners.
     */
    private fun initListeners(binding: SpecialStoriesWidgetViewBinding, newsItem: NewsItem, analyticsData: AnalyticsData) {
        binding.tvNew.setOnClickListener {
            openDetailPage(newsItem, analyticsData)
        }
        binding.ivNext.setOnClickListener {
            openDetailPage(newsItem, analyticsData)

        }
        binding.header.setOnClickListener {
            openDetailPage(newsItem, analyticsData)
        }
    }

    private  fun  openDetailPage(newsItem: NewsItem,analyticsData: AnalyticsData) {
        sendAnalytics("HeadingClick", analyticsData, newsItem.sectionName)

        // defaultUrl takes precedence over deeplink; an item with neither value only logs the
        // click and does not navigate.
        if (newsItem.defaultUrl.isNullOrEmpty().not()) {
            val primeFragment = PrimeTabbedFragment()
            primeFragment.sectionName = newsItem.sectionName
            primeFragment.deeplinkURL = newsItem.defaultUrl
            primeFragment.shouldGoBack = true
            (context as BaseActivity).changeFragment(primeFragment)
        }else if (newsItem.deeplink.isNullOrEmpty().not()) {
            DeepLinkingManager.getInstance().handleDeepLinkingSupport(mContext, newsItem.deeplink)
        }
    }

    /**
     * The casts expect the adapter to pass a NewsItem and this layout's binding. A null etProduct
     * falls back to the ET product content type.
     */
    override fun setViewData(`object`: Any?, thisViewHolder: ThisViewHolder) {
        val newsItem = `object` as NewsItem
        val binding = thisViewHolder.binding as SpecialStoriesWidgetViewBinding
        val analyticsData = AnalyticsData(
            newsItem.sectionName, "Home", newsItem.etProduct ?:  GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.ET_PRODUCT)
        )
        setData(binding, newsItem)
        initListeners(binding, newsItem, analyticsData)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder?, `object`: Any?) {
        if (holder is ThisViewHolder) {
            // The flag lives on the holder, so reattaching the same holder after scrolling does
            // not send a second impression.
            if (!holder.isGaImpressionCalled) {

                val newsItem = `object` as? NewsItem

                val analyticsData = AnalyticsData(
                    newsItem?.sectionName,
                    "Home",
                    newsItem?.etProduct?: GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.ET_PRODUCT)
                )
                // Unlike the click path, a non-NewsItem object still sends the event, with an
                // empty category.
                sendAnalytics("impression", analyticsData, newsItem?.sectionName ?: "")
                holder.isGaImpressionCalled = true
            }
        }
    }

    override fun onImpressionTracked(viewHolder: RecyclerView.ViewHolder?, dataObject: Any?, position: Int) {
        if (viewHolder is ThisViewHolder) {
            if (!viewHolder.isImpressionEventTriggered) {
                val newsItem= dataObject as? NewsItem
                // The slot is reported zero-based: an item at position 3 sends "2", while position
                // 0 or a missing item adds no slot_position key at all.
                val slotPosition:Int = if (newsItem?.position != null) newsItem.position else 0
                val customDimens= hashMapOf<String,String>()
                if(slotPosition>0){
                    customDimens["slot_position"] = (slotPosition-1).toString()
                }
                val analyticsData  = AnalyticsData(newsItem?.sectionName, "Home",newsItem?.etProduct?: GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.ET_PRODUCT))
                val finalCustomMap = HashMap(customDimens)
                val seldeLixData: HashMap<String, String> = AnalyticsUtil.getSeldeLixProperties(analyticsData)
                // SeldeLix properties are added last, so they replace any key of the same name.
                finalCustomMap.putAll(seldeLixData)
                // The event is sent under the fixed name "Intelligent Investing Card", together
                // with the adapter position passed in.
                homePageWidgetAnalytics("Intelligent Investing Card",false,false,finalCustomMap,dataObject,position)
                viewHolder.isImpressionEventTriggered=true
            }
        }
    }

    private fun setData(binding: SpecialStoriesWidgetViewBinding, newItem: NewsItem) {
        binding.header.text = newItem.sectionName.toString()

        // Empty or null sub-headings are hidden with GONE rather than left blank, so they take no
        // space in the layout.
        if (!newItem.subHeading.isNullOrEmpty()) {
            binding.subHeader.visibility = View.VISIBLE
            binding.subHeader.text = newItem.subHeading
        } else {
            binding.subHeader.visibility = View.GONE
        }
        binding.tvNew.visibility = if (newItem.isNew) View.VISIBLE else View.GONE
        // Clearing first is needed because a recycled holder would otherwise add a new story view
        // next to the previous item's one on each bind.
        binding.container.removeAllViews()

        // Only the first story is shown. A null or empty list leaves the container empty after the
        // clear above.
        newItem.newsList?.takeIf { it.isNotEmpty() }?.first()?.let { news ->
            val child = TemplateUtil(binding.root.context).getItemViewByTemplate(ViewTemplate.BIGIMAGE)
            val view = (child as BigImageNewsItemViewNew).getItemView(news)
            binding.container.addView(view)
        }

        // The teaser line is hidden when nextDayText is null or empty, following the same rule as
        // the sub-heading.
        if (!newItem.nextDayText.isNullOrEmpty()) {
            binding.nextHeadline.visibility = View.VISIBLE
            binding.nextHeadline.text = Utility.getMediumBoldString(binding.root.context, "Tomorrow :", newItem.nextDayText)
        } else {
            binding.nextHeadline.visibility = View.GONE
        }
    }


    /**
     * Click and impression events both pass through here. Each uses the given category and action,
     * the fixed "ETHome_Widget" string and the GA4 mandatory map, and is sent with the GA_SELDELIX
     * strategy.
     */
    fun sendAnalytics(action: String, analyticsData: AnalyticsData, category: String) {
        val gaModel = GaModel(
            category, action, "ETHome_Widget",
            FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(analyticsData)
        )
        AnalyticsTracker.getInstance()
            .trackEvent(gaModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
    }
}
