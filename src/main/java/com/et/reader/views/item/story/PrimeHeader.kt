/*
 * Binds a plain section header for the prime home listing. It shows only the section name and
 * hides the container, the view-all CTA and the divider of the shared layout. An impression event
 * is sent on every bind, and on attach only while the sent flag is still false.
 */
package com.et.reader.views.item.story

import android.content.Context
import android.view.View
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewPrimeInvesmentBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.GaModel
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItems
import com.et.reader.util.Utility
import com.et.reader.views.item.BasePrimeHomeRecyclerItemView
import com.et.reader.views.item.BaseRecyclerItemView

class PrimeHeader(context: Context) : BasePrimeHomeRecyclerItemView(context) {
    private lateinit var binding: ViewPrimeInvesmentBinding
    private var data: NewsItems? = null
    /**
     * sendAnalytics sets this flag itself. It gates only the attach path, so rebinding sends the
     * impression again.
     */
    private var isGaImpressionCalled = false

    override fun getLayoutId(): Int {
        return R.layout.view_prime_invesment
    }

    /**
     * If the view attaches before setViewData, data is still null, and the event goes out with
     * empty section name and deeplink.
     */
    override fun onViewAttachedToWindow() {
        if (!isGaImpressionCalled) {
            sendAnalytics()
        }

    }

    override fun setViewData(viewData: Any?, thisViewHolder: BaseRecyclerItemView.ThisViewHolder?) {
        // A null viewData leaves the binding and data untouched and sends no event.
        viewData?.let {
            binding = thisViewHolder?.binding as ViewPrimeInvesmentBinding
            data = viewData as NewsItems
            binding.header.text = data?.sectionName ?: ""
            binding.header.visibility = View.VISIBLE
            binding.container.visibility = View.GONE
            binding.viewAllCta.visibility = View.GONE
            binding.divider.visibility = View.GONE
            sendAnalytics()
        }
    }

    private fun sendAnalytics() {
        // For example, a deeplink containing "intelligent-investing" yields the INTELLIGENT_INVEST
        // content type, and any other deeplink yields an empty string.
        val metaContent = if (data?.deeplink?.contains("intelligent-investing") == true) {
            GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.INTELLIGENT_INVEST)
        } else {
            ""
        }

        // The event name takes the first non-null of section name, deeplink and "". For example, a
        // null sectionName with deeplink "d" gives "d".
        val gaEventName = data?.sectionName ?: data?.deeplink ?: ""

        val gaDimension = GADimensions.getPrimeL2ProductGaDimension(context, metaContent)
        val map = Utility.createMapForClickStream(
            data?.sectionName ?: "",
            "Prime-Home Page V2",
            data?.deeplink ?: "",
            mNavigationControl.clickStreamProperties
        )
        val gaModel = GaModel("Prime Section Impression", "Impression", gaEventName, gaDimension, customPropertiesClickStream = map)
        // The flag is set before the event is dispatched.
        isGaImpressionCalled = true
        AnalyticsTracker.getInstance().trackEvent(gaModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
    }
}
