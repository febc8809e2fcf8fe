/*
 * Handles a click on the prime renewal bottom banner. It builds GA dimensions, a view-item-list
 * bundle, a select-item bundle and a GA4 page-view bundle, calling TrackingHelper.initSession
 * before each Firebase call. It then sends one GA_SELDELIX event and passes the same data to
 * SessionManager2.trackPrimeRenewal. The subscription source comes from the plan and
 * "Bottom_Banner".
 */
package com.et.reader.fragments

import android.view.View
import android.widget.TextView
import com.et.reader.activities.R
import com.et.reader.analytics.AnalyticsData
import com.et.reader.models.GADimensions
import `in`.til.subscription.model.pojo.SubscriptionPlan
import com.et.reader.analytics.AnalyticsTracker
import unnamed.AppUtils
import com.et.reader.analytics.GaModel
import com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy
import com.et.reader.manager.FirebaseAnalyticsManager
import unnamed.ReportUtils
import unnamed.SessionManager2
import com.et.reader.listener.OnSingleClickListener as SingleClickListener
import unnamed.TrackingHelper

internal class PrimeRenewalClickListener constructor(private val plan: SubscriptionPlan?, private val fragment: TabbedFragment, private val view: View) : SingleClickListener() {
    override fun onSingleClick(v: View) {
        val gaSrc: String? = AppUtils.getSubscriptionSource(plan, "Bottom_Banner")
        val productType: String? = GADimensions.getETProductContentType(null)
        val dimensions = GADimensions.getPrimeSubscriptionFlowGaDimensions(productType, "homepage", gaSrc)
        val defaultTabIndex: Int = TabbedFragment.Companion.DEFAULT_STATE
        val pageTemplate0 = fragment.pageTemplate
        // An empty pageTemplate becomes "newslist" only for AnalyticsData. getGa4PageView below
        // still receives the raw fragment.pageTemplate.
        val pageTemplate = if (pageTemplate0.isEmpty()) {
            "newslist"
        } else {
            pageTemplate0
        }
        val analyticsData = AnalyticsData("prime_renew", pageTemplate, productType)
        TrackingHelper.initSession()
        // Every argument here is "prime_renew". The resulting bundle is then wrapped by
        // getSelectItemBundle under the "bottom_banner" label.
        val bundlePrime = FirebaseAnalyticsManager.getInstance().getViewItemListBundle(
            "prime_renew",
            "prime_renew",
            "prime_renew",
            "prime_renew", "prime_renew"
        )
        TrackingHelper.initSession()
        val bundleRenew = FirebaseAnalyticsManager.getInstance().getSelectItemBundle(
            "bottom_banner",
            "",
            "",
            bundlePrime
        )
        TrackingHelper.initSession()
        // The section name falls back to "" when there is no current section or when it has no
        // name.
        val bundleWithExtra = FirebaseAnalyticsManager.getInstance().getGa4PageView(
            if (fragment.currentSection == null) "" else if (fragment.currentSection!!.name == null) "" else fragment.currentSection!!.name, fragment.pageTemplate, "HomeTab", analyticsData)
        // The CTA text shown in the banner view becomes the first argument to
        // ReportUtils.buildParams.
        var platformType: String = (view.findViewById<View>(R.id.renewal_ctaText) as TextView).text.toString()

        val properties = ReportUtils.buildParams(
            platformType, "home_renew", null
        )
        TrackingHelper.initSession()
        val bundleRenewWithExtra =
            FirebaseAnalyticsManager.getInstance().getSelectItemMap(bundleRenew, bundleWithExtra)
        val gaEvent = GaModel("Renewal Reminder", "Renew Click", gaSrc, dimensions, null, properties, bundleRenewWithExtra, null)
        AnalyticsTracker.getInstance().trackEvent(gaEvent, AnalyticsStrategy.GA_SELDELIX)

        // bundleRenew and bundleWithExtra are passed separately here, unlike the merged map sent
        // to the tracker above.
        SessionManager2.trackPrimeRenewal(fragment.hostContext, "", gaSrc,
            dimensions, properties, bundleRenew, bundleWithExtra, false)
    }

}
