/*
 * Binds one NewsItems section into a header, a "view all" label and a container of child views,
 * and reports analytics for it. In bind, the container is cleared and rebuilt only for the
 * "PrimeInvesment" template. Each item is numbered, then rendered through WidgetViewFactory as
 * either a big-image view or a news card. The first time the view attaches to the window,
 * trackPrimeSectionEvent builds a GaModel from the stored newsItems and dispatches it. The
 * impressionSent flag stops later attaches from sending it again.
 */
package unnamed

import com.et.reader.analytics.GaModel

import com.et.reader.util.Utility

import com.et.reader.activities.databinding.ViewPrimeInvesmentBinding as PrimeInvestmentBinding

import android.content.Context
import com.et.reader.activities.R
import com.et.reader.analytics.AnalyticsData
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import com.et.reader.models.NewsItems
import com.et.reader.models.PrimeHomeListingDivider

/**
 * The nullable context is force-unwrapped for the base class, so constructing this with null
 * throws a NullPointerException.
 */
class PrimeInvestmentSectionItem(context: Context?) : BaseSectionItem(context!!) {
    lateinit var binding: PrimeInvestmentBinding
    lateinit var viewFactory: WidgetViewFactory
    var newsItems: NewsItems?=null
    /**
     * Set by trackPrimeSectionEvent for clicks as well as impressions and never reset here, so
     * after any event an attach sends nothing; only a new instance starts at false again.
     */
    var impressionSent = false
    /**
     * A null object returns early and keeps the previous binding, items and children; any non-null
     * object must be NewsItems or the cast throws.
     */
    override fun bind(`object`: Any?, lm: ItemHolder2) {
        if (`object` == null) return
        binding = lm.binding as PrimeInvestmentBinding
        viewFactory = WidgetViewFactory(context)
        newsItems = `object` as NewsItems
        binding.header.text = newsItems?.getSectionName()
        binding.viewAllCta.text = newsItems?.getCtaText()
        val items = newsItems!!.getArrlistItem()
        if (viewFactory != null) {
            val container = binding.container
            // Clearing first stops a rebind of a recycled holder from stacking the previous
            // section's children under the new ones.
            container.removeAllViews()
            // Only an exact match builds children; any other template leaves the container empty,
            // while header, label and click listener are still set.
            if (newsItems!!.getTemplate().equals("PrimeInvesment")) {
                val gridType = newsItems!!.getGridType()
                var index = 0
                for (o in items) {
                    // number is the 1-based position and counts every item, so an item that gets
                    // no view still advances the numbering.
                    val number = index + 1
                    val item = o as NewsItem
                    if (item != null) {
                        item.parentSectionName = newsItems!!.getTemplate()
                        item.dividerType = PrimeHomeListingDivider.ITEM_DIVIDER
                        if (gridType == "layout1" || gridType == "layout3") {
                            // Zero-pads single digits: the 1st item becomes "01", the 10th "10";
                            // other grid types keep whatever index the item already had.
                            item.index = if (number < 10) "0" + number else number.toString()
                        }
                    }
                    // A big-image item wins even if its template also starts with "News"; an item
                    // matching neither branch adds no view.
                    if (item.isBigImageEnabled()) {
                        container.addView((viewFactory.getView(WidgetType.PRIME_PLUS_BIG_IMAGE) as PrimeBigImageView).createHeaderView(item))
                    } else if (item.getTemplate().startsWith("News", ignoreCase = true)) {
                        container.addView((viewFactory.getView(WidgetType.NEWS) as NewsCardAdapter).createHeaderView(item))
                    }
                    index = number
                }
            }
        }
        // Set outside the template check, so the label gets a listener for every non-null section.
        binding.viewAllCta.setOnClickListener(ClickActionListener3(28, newsItems, this))
    }

    override fun onViewAttachedToWindow() {
        if(!impressionSent) {
          trackPrimeSectionEvent(false)
        }
    }
    fun trackPrimeSectionEvent(isClick: Boolean) {
        val eventAction = if(isClick) "Prime Story Click" else "Prime Section Impression"
        // A click is labelled with the CTA text and an impression with the deeplink, and either
        // falls back to "" when null.
        val label = if(isClick) newsItems?.getCtaText()?:""
        else newsItems?.getDeeplink()?:""
        // The "intelligent-investing" check runs first, so a deeplink containing both markers
        // counts as intelligent invest; a null deeplink falls through to "ET Free".
        val productType = if((newsItems?.getDeeplink())?.contains("intelligent-investing") == true) { GADimensions.getETProductContentType(
            GADimensions.PRODUCT_TYPE.INTELLIGENT_INVEST)} else if(newsItems?.getDeeplink()?.contains("hbr") == true) GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.HBR) else  "ET Free"
        val currentSection = newsItems?.getSectionName()?: "Prime-Home Page V2"
        val data = AnalyticsData(
            currentSection, "Prime-Home Page V2", productType)
        val dimension = newsItems?.getSectionName()?:""
        val gaDimension = AppUtils.nonNullPairs(GADimensions.getPrimeL2TabGaDimension(context))
        val clickStreamParams = Utility.buildAnalyticsParams(newsItems?.getSectionName()?:"",
            "Prime-Home Page V2", newsItems?.getDeeplink()?:"", navigationControl?.clickStreamProperties
        )
        // Creates the shared tracker and its app context on demand, because mergeDefaultParams
        // below reads from them.
        if (AnalyticsTracker.instance == null) {
            AnalyticsTracker.instance = AnalyticsTracker(16)
        }
        if (AnalyticsTracker.appContext == null) {
            AnalyticsTracker.appContext = StringUtils.getAppContext()
        }
        val defaultDimensions =  AnalyticsTracker.mergeDefaultParams(data,null)
        val params = GaModel(eventAction, dimension, label, gaDimension,null, clickStreamParams,null,defaultDimensions)
        // Marked before dispatch, so even a dispatch that throws counts as sent.
        impressionSent = true
        AnalyticsTracker2.getInstance()
        AnalyticsTracker2.dispatch(params, AnalyticsTarget.GA_SELDELIX)
    }
    override fun getLayoutId(): Int {
        return R.layout.view_prime_invesment
    }

}
