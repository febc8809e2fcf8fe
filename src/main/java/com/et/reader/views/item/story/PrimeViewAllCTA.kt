/*
 * Shows a "view all" call-to-action row on the prime home list and sends an analytics event for
 * it. setViewData stores the bound NewsItems in data, hides the header and container, shows the
 * CTA and divider, and wires the CTA click. The click builds a SectionItem and opens a fragment
 * chosen by the deeplink. sendAnalytics reads only data, so the impression sent from
 * onViewAttachedToWindow and the click event share one state, and either of them sets
 * isGaImpressionCalled.
 */
package com.et.reader.views.item.story

import android.content.Context
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewPrimeInvesmentBinding
import com.et.reader.analytics.AnalyticsData
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.GaModel
import com.et.reader.base.filterNotNullValues
import com.et.reader.fragments.NewsListFragment
import com.et.reader.fragments.PrimeTabbedFragment
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItems
import com.et.reader.models.SectionItem
import com.et.reader.util.Utility
import com.et.reader.views.item.BasePrimeHomeRecyclerItemView
import com.et.reader.views.item.BaseRecyclerItemView

@StabilityInferred(parameters = 0)
class PrimeViewAllCTA(context: Context) : BasePrimeHomeRecyclerItemView(context) {
    /**
     * Assigned in setViewData; sendAnalytics never reads it, so analytics can run before any bind.
     */
    private lateinit var binding: ViewPrimeInvesmentBinding
    private var showHeader = false
    /**
     * The last bound item. sendAnalytics reads it, so its fields fall back to "" or "Prime-Home
     * Page V2" when nothing is bound.
     */
    private var data: NewsItems? = null

    override fun getLayoutId(): Int {
        return R.layout.view_prime_invesment
    }

    /**
     * Set to true by every sendAnalytics call, including the click event, so a click before attach
     * also stops the impression.
     */
    private var isGaImpressionCalled = false
    /**
     * The impression is sent only when showHeader is true and no event has been sent yet from this
     * view.
     */
    override fun onViewAttachedToWindow() {
        if (!isGaImpressionCalled) {
            if (showHeader) {
                sendAnalytics(false)
            }
        }
    }

    override fun setViewData(value: Any?, thisViewHolder: BaseRecyclerItemView.ThisViewHolder?) {
        if (value != null) {
            // Throws if the holder is null or holds a different binding type.
            binding = thisViewHolder?.binding as ViewPrimeInvesmentBinding

            val items = value as NewsItems
            data = items
            // The listener captures the local items, so navigation uses the item bound when the
            // listener was set.
            binding.viewAllCta.setOnClickListener {
                val sectionItem = SectionItem()
                sectionItem.name = items.sectionName
                sectionItem.deepLink = items.deeplink
                sectionItem.ga = items.template
                // defaultUrl is overwritten only when du is present, so SectionItem keeps its own
                // value otherwise.
                if (items.du != null) {
                    sectionItem.defaultUrl = items.du
                }
                // Checks run in order and ignore case, and the first match wins:
                // "/Prime-Exclusive/prime/listing" opens PrimeTabbedFragment. If no branch
                // matches, nothing opens, but the click event is still sent.
                if (items.deeplink?.contains("prime-exclusive", true) == true) {

                    val primeTabbedFragment = PrimeTabbedFragment()
                    primeTabbedFragment.sectionItem = sectionItem
                    primeTabbedFragment.shouldGoBack = true
                    (context as BaseActivity).changeFragment(primeTabbedFragment)
                } else if (items.deeplink?.contains("prime/listing", true) == true) {
                    val newsListFragment = NewsListFragment()
                    newsListFragment.sectionItem = sectionItem
                    newsListFragment.shouldGoBack = true
                    (context as BaseActivity).changeFragment(newsListFragment)
                } else if (items.deeplink?.contains("intelligent-investing", true) == true) {

                    // Unlike the prime-exclusive branch, this one also passes the section name and
                    // raw deeplink directly to the fragment.
                    val intelligentInvestList = PrimeTabbedFragment()
                    intelligentInvestList.sectionName = sectionItem.name
                    intelligentInvestList.deeplinkURL = items.deeplink
                    intelligentInvestList.sectionItem = sectionItem
                    intelligentInvestList.shouldGoBack = true
                    (context as BaseActivity).changeFragment(intelligentInvestList)
                }
                sendAnalytics(true)
            }

            // data is the same object as items here, so the CTA text and header come from the
            // current bind.
            binding.viewAllCta.text = data?.ctaText
            binding.header.text = data?.sectionName ?: ""

            // The header and container stay hidden on every bind, whatever the item holds.
            binding.header.visibility = View.GONE
            binding.container.visibility = View.GONE
            binding.viewAllCta.visibility = View.VISIBLE
            binding.divider.visibility = View.VISIBLE
        }
    }

    private fun sendAnalytics(isViewAllClick: Boolean) {
        val downloadType = if (isViewAllClick) "Prime Story Click" else "Prime Section Impression"
        // A click reports the CTA text; an impression reports the deeplink.
        val ctaName = if (isViewAllClick) data?.ctaText ?: "" else data?.deeplink ?: ""
        // This check is case-sensitive, unlike the routing. A deeplink "Intelligent-Investing"
        // still navigates but gets an empty product type.
        val productType = if (data?.deeplink?.contains("intelligent-investing") == true)
            GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.INTELLIGENT_INVEST)
        else
            ""
        val actionInfo = if (isViewAllClick) "Click" else "impression"
        val analyticsData = AnalyticsData(
            data?.sectionName ?: "Prime-Home Page V2",
            "Prime-Home Page V2",
            productType
        )


        val map = GADimensions.getPrimeL2TabGaDimension(context).filterNotNullValues()

        val clickStreamMap = Utility.createMapForClickStream(
            data?.sectionName ?: "",
            "Prime-Home Page V2",
            data?.deeplink ?: "",
            mNavigationControl.clickStreamProperties
        )

        // Use GA4
        val ga4MandatoryMap = FirebaseAnalyticsManager.getInstance()
            .getGA4MandatoryMap(analyticsData)

        val primeAuthorCategoryStoryView =
            GaModel(downloadType, actionInfo, ctaName, map, null, clickStreamMap, null, ga4MandatoryMap)
        // The flag is set before tracking, for clicks as well as impressions.
        isGaImpressionCalled = true
        AnalyticsTracker.getInstance().trackEvent(primeAuthorCategoryStoryView, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)

    }
}
