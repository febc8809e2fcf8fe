/*
 * Shows a news item as a print-edition card and reports its analytics. bind stores the item and
 * binding and wires two clicks: the call-to-action opens the edition screen and sends a click
 * event, while the image sends the impression event. Attaching the view sends the impression only
 * while analyticsSent is false, and every trackEvent call sets that flag.
 */
package unnamed

import com.et.reader.util.Utility

import android.content.Context
import android.os.Bundle

import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewPrimeEpaperBinding
import com.et.reader.analytics.AnalyticsData
import com.et.reader.analytics.GaModel
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItems
import com.et.reader.models.SectionItem

class PrimeEpaperItem(context: Context) :
    BaseItemView(context) {

    private lateinit var binding: ViewPrimeEpaperBinding
    private var newsItem: NewsItems? = null
    /**
     * Once any event is sent this stays true for the life of the view; bind leaves it as it is.
     */
    private var analyticsSent = false

    override fun getLayoutId(): Int {
        return R.layout.view_prime_epaper
    }

    override fun bind(data: Any?, holder: ItemHolder2) {
        if (data == null) {
            return
        }
        // binding is assigned only here, so trackEvent(true) requires that bind has already run
        // with non-null data.
        binding = holder.binding as ViewPrimeEpaperBinding
        newsItem = data as NewsItems
        binding.setData(data)

        binding.viewAllCta.setOnClickListener {
            openPrintEdition()
        }
        binding.ivEpaper.setOnClickListener {
            trackEvent(false)
        }
    }

    fun openPrintEdition() {
        trackEvent(true)
        val editionFragment = com.et.reader.edition.EditionContainerFragment()
        val sectionItem = SectionItem()
        sectionItem.du = com.et.reader.feed.RootFeedManager.instance.getEpaperFeedUrl()
        sectionItem.setEpaperFeedUpd(com.et.reader.feed.RootFeedManager.instance.getEpaperFeedUpd())
        sectionItem.tn = "PrintEditionTab"
        // The edition container gets shouldGoBack and the l1_tab argument; nothing is opened when
        // the host context is not a HostActivity.
        val bundle = Bundle()
        editionFragment.shouldGoBack = true
        bundle.putString("l1_tab", "Print View")
        editionFragment.arguments = bundle
        (hostContext as? HostActivity)?.changeFragment(editionFragment)
    }

    override fun onViewAttachedToWindow() {
        if (!analyticsSent) {
            trackEvent(false)
        }
    }

    fun trackEvent(isPrintCard: Boolean) {
        // Clicks report the CTA text as the action and impressions report the item's deeplink;
        // with no item, the values fall back to empty strings and the default section name.
        val category = if (isPrintCard) "Prime Story Click" else "Prime Section Impression"
        val analyticsParams = AnalyticsData(newsItem?.sectionName ?: "Prime-Home Page V2",
                "Prime-Home Page V2", "epaper_print_view")

        val action: String = if (isPrintCard) {
            binding.viewAllCta.text?.toString() ?: ""
        } else {
            newsItem?.deeplink ?: ""
        }

        val newsSection = newsItem?.sectionName ?: ""
        val l2tab = AppUtils.nonNullPairs(GADimensions.getPrimeL2TabGaDimension(context))
        val primeStoriesVal = newsItem?.sectionName ?: ""
        val deeplinkVal = newsItem?.deeplink ?: ""
        val clickStreams = Utility.buildAnalyticsParams(primeStoriesVal,
                "Prime-Home Page V2", deeplinkVal, navigationControl?.clickStreamProperties)

        val gaParams = com.et.reader.manager.FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(analyticsParams, null)

        val gaModel = GaModel(
                category,
                newsSection,
                action,
                l2tab,
                null,
                clickStreams,
                null,
                gaParams
        )
        analyticsSent = true
        com.et.reader.analytics.AnalyticsTracker.getInstance().trackEvent(gaModel, com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
    }
}
