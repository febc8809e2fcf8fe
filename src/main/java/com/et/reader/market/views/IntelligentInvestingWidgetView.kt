/*
 * Renders one home-feed card for an "Intelligent Investing" item: a heading, a subheading, an
 * optional "new" tag, the first entry of the item's news list drawn with the big-image template,
 * and an optional "Tomorrow :" line. The adapter calls setAdapterAndPosition first, then
 * setViewData, which reads the stored position, fills the views and wires the click listeners. The
 * heading, the tag and the arrow all open the same tabbed detail screen. Analytics go out on two
 * paths, and each is sent at most once per view instance, guarded by its own flag.
 */
package com.et.reader.market.views

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.IntelligentInvestWidgetViewBinding
import com.et.reader.analytics.AnalyticsData
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.AnalyticsUtil
import com.et.reader.analytics.GaModel
import com.et.reader.fragments.PrimeTabbedFragment
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import com.et.reader.util.TemplateUtil
import com.et.reader.util.Utility
import com.et.reader.util.ViewTemplate
import com.et.reader.views.item.BaseRecyclerItemView
import com.et.reader.views.item.BigImageNewsItemViewNew

class IntelligentInvestingWidgetView (context:Context): BaseRecyclerItemView(context) {
    /**
     * Set by every sendAnalytics call, so a heading click sent before the view is attached also
     * suppresses the later attach impression.
     */
    private var isGaImpressionCalled = false
    private var isImpressionSent  = false
    private lateinit var binding: IntelligentInvestWidgetViewBinding
    /**
     * Per-view analytics properties; setViewData only ever writes "slot_position" into it.
     */
    private var homeCdpMap = HashMap<String, String>()
    /**
     * Written by setAdapterAndPosition and read in setViewData, so it holds whatever position was
     * set last.
     */
    private  var adapterPosition = 0
    /**
     * Built once per view and shared by the GA payload in sendAnalytics and the SeldeLix
     * properties in onImpressionTracked.
     */
    private val analyticsData:AnalyticsData =
        AnalyticsData(
            "Intelligent Investing",
            "Home",
            GADimensions.getETProductContentType(
                GADimensions.PRODUCT_TYPE.INTELLIGENT_INVEST
            )
        )

    /**
     * All three targets open the same detail page for the item bound at the time of this call;
     * rebinding replaces the listeners.
     */
    private fun initListeners(newsItem:NewsItem){
        binding.tvNew.setOnClickListener(){
            openDetailPage(newsItem)
        }
        binding.ivNext.setOnClickListener(){
            openDetailPage(newsItem)
        }
        binding.header.setOnClickListener(){
            openDetailPage(newsItem)
        }
    }

    /**
     * Requires the view's context to be a BaseActivity, or the cast throws ClassCastException.
     */
    private fun openDetailPage(newsItem:NewsItem){
        sendAnalytics("HeadingClick")
        val primeTabbedFragment = PrimeTabbedFragment()
        primeTabbedFragment.sectionName = newsItem.sectionName
        primeTabbedFragment.deeplinkURL = newsItem.deeplink
        primeTabbedFragment.shouldGoBack = true
        (context as BaseActivity).changeFragment(primeTabbedFragment)
    }

    /**
     * Clears the container first, so a recycled view never keeps the previous item's story.
     */
    private fun setData(newsItem: NewsItem){
        val sectionName = newsItem.sectionName.toString()
        binding.header.text = sectionName
        binding.subHeader.text = newsItem.subHeading
        binding.tvNew.visibility = if (newsItem.isNew) View.VISIBLE else View.GONE
        binding.container.removeAllViews()
        // Only index 0 of newsList is shown; any further entries are ignored, and a null or empty
        // list leaves the container empty.
        if (newsItem.newsList != null && !newsItem.newsList.isNullOrEmpty()) {
            val topNewsItem = newsItem.newsList[0]
            val viewByTemplate =
                (TemplateUtil(binding.root.context).getItemViewByTemplate(ViewTemplate.BIGIMAGE) as BigImageNewsItemViewNew)
                    .getItemView(topNewsItem)
            binding.container.addView(viewByTemplate)
        }

        val nextDayText = newsItem.nextDayText
        // A null or empty nextDayText hides the line instead of leaving the previous item's text
        // visible.
        if (nextDayText != null && nextDayText.isNotEmpty()) {
            binding.nextHeadline.visibility = View.VISIBLE
            binding.nextHeadline.text = Utility.getMediumBoldString(
                binding.root.context,
                "Tomorrow :",
                newsItem.nextDayText
            )
        } else {
            binding.nextHeadline.visibility = View.GONE
        }

    }
    override fun getLayoutId(): Int {
        return R.layout.intelligent_invest_widget_view
    }

    /**
     * dataObject and position are passed through unchanged, and homeCdpMap carries the slot
     * position computed in setViewData.
     */
    override fun onImpressionTracked(dataObject: Any, position: Int) {
        if (!isImpressionSent) {
            isImpressionSent = true
            val sectionToBeTracked =
                "Intelligent Investing Card"
            // Copied so the SeldeLix properties are not written into the per-view map.
            val homeCdpMapCloned = HashMap<String, String>(homeCdpMap)
            homeCdpMapCloned.putAll(AnalyticsUtil.getSeldeLixProperties(analyticsData))
            homePageWidgetAnalytics(
                sectionToBeTracked,
                false,
                false,
                homeCdpMapCloned,
                dataObject,
                position
            )
        }
    }

    override fun onViewAttachedToWindow() {
        // Fires only on the first attach of this instance; later attaches, for example after
        // scrolling back, send nothing.
        if (!isGaImpressionCalled) sendAnalytics("impression")
    }

    fun sendAnalytics(action: String) {
        val gaModel = GaModel(
            "IntelliInvest",
            action,
            "ETHome_Widget",
            FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(analyticsData)
        )
        isGaImpressionCalled = true
        AnalyticsTracker.getInstance()
            .trackEvent(gaModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
    }

    override fun setAdapterAndPosition(adapter: RecyclerView.Adapter<*>?, position: Int, mainlistItem: Any?) {
        adapterPosition = position
    }
    /**
     * Example: after setAdapterAndPosition with position 3, slot_position becomes "2"; at position
     * 0 the map is left as it was.
     */
    override fun setViewData(dataObject: Any?, thisViewHolder: ThisViewHolder) {
        val newsItem = dataObject as NewsItem
        // The binding must be assigned here before setData, initListeners or any click handler
        // touches it, because the field is lateinit.
        binding = thisViewHolder.binding as IntelligentInvestWidgetViewBinding
        val pos = adapterPosition
        // slot position is reported one less than the adapter position
        if (pos>0)
            homeCdpMap["slot_position"] = (pos-1).toString()
        setData(newsItem)
        initListeners(newsItem)
    }
}
