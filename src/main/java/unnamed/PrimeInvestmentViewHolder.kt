/*
 * Shows a section header from a NewsItems item, hides the container, view-all button and divider,
 * and sends at most one impression event per holder instance. Both bind and onViewAttachedToWindow
 * call trackImpression while impressionSent is false, so whichever runs first sends it.
 * trackImpression reads newsItem, so if attach runs before any bind, the event goes out with empty
 * product values.
 */
package unnamed

import com.et.reader.analytics.GaModel
import com.et.reader.util.Utility
import com.et.reader.activities.databinding.ViewPrimeInvesmentBinding as PrimeInvestmentBinding

import android.content.Context
import android.view.View
import com.et.reader.activities.R
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItems
import java.util.HashMap

class PrimeInvestmentViewHolder(context: Context) : BaseItemView(context) {

    private var newsItem: NewsItems? = null

    /**
     * This is only set to true, inside trackImpression, and is never reset. A holder rebound to
     * another item therefore sends no second impression.
     */
    var impressionSent: Boolean = false
        private set

    private lateinit var binding: PrimeInvestmentBinding

    override fun bind(item: Any?, holder: ItemHolder2?) {
        if (item == null) return

        // A null holder with a non-null item throws here. A binding of another type fails the
        // cast.
        binding = holder!!.binding as PrimeInvestmentBinding
        newsItem = item as NewsItems
        binding.header.text = item.sectionName ?: ""
        binding.header.visibility = View.VISIBLE
        binding.container.visibility = View.GONE
        binding.viewAllCta.visibility = View.GONE
        binding.divider.visibility = View.GONE
        // Sends only if not already sent.
        if (!impressionSent) trackImpression()
    }

    override fun getLayoutId(): Int {
        return R.layout.view_prime_invesment
    }

    override fun onViewAttachedToWindow() {
        if (!impressionSent) trackImpression()
    }

    private fun trackImpression() {
        // Only deeplinks containing "intelligent-investing" get a content type; every other item
        // sends an empty string.
        val productContentType =
            if (newsItem?.deeplink?.contains("intelligent-investing") == true)
                GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.INTELLIGENT_INVEST)
            else ""
        // Falls back from section name to deeplink to an empty string, e.g. a null sectionName
        // with deeplink "x" gives "x".
        val productName = newsItem?.sectionName ?: newsItem?.deeplink ?: ""
        val primeGaDims: Map<String, String> =
            GADimensions.getPrimeL2ProductGaDimension(context, productContentType)
        val moengageParams: HashMap<String, String> = Utility.createMapForClickStream(
            newsItem?.sectionName ?: "",
            "Prime-Home Page V2",
            newsItem?.deeplink ?: "",
            navigationControl.clickStreamProperties
        )

        val qv = GaModel(
            "Prime Section Impression",
            "Impression",
            productName,
            primeGaDims,
            null,
            moengageParams,
            null,
            null
        )
        // The flag is set before dispatch, so an exception in dispatch still leaves the impression
        // counted as sent.
        impressionSent = true
        AnalyticsTracker2.dispatch(qv, AnalyticsTarget.GA_SELDELIX)
    }
}
