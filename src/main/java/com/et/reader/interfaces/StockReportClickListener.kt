/*
 * Routes taps on stock report screens to login, the subscription paywall, a sample PDF report or a
 * company search dialog, and logs an analytics event for each. openLoginPage and openPlanPage
 * build GA and GA4 payloads from fixed "stock_report_plus" labels and pass them to LoginActivity
 * or SubscriptionHelper. openStockReportPDFFragment and openStockReportSearch open fragments only
 * when the view's context is a BaseActivity. The search path keeps lastClickTime across calls to
 * drop repeated taps, and it hands the constructor's OnCompanySearchListener to the dialog.
 */
package com.et.reader.interfaces

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.et.reader.activities.BaseActivity
import com.et.reader.activities.LoginActivity
import com.et.reader.analytics.AnalyticsData
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.analytics.GaModel
import com.et.reader.base.filterNotNullValues
import com.et.reader.company.helper.Interfaces.OnCompanySearchListener
import com.et.reader.feed.RootFeedManager
import com.et.reader.fragments.StockReportPDFFragment
import com.et.reader.fragments.StockReportSearchFragment
import com.et.reader.helper.SubscriptionHelper
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.models.GADimensions
import unnamed.StockReportPlusFragment

class StockReportClickListener(
    private val onCompanySearchListener: OnCompanySearchListener,
    private val parentFragment: Fragment? = null
) : View.OnClickListener {
    /**
     * Epoch milliseconds of the last accepted search tap; it starts at 0, so the first tap always
     * passes, and only openStockReportSearch reads or writes it.
     */
    var lastClickTime = 0L
    override fun onClick(v: View?) {}
    /**
     * The view's context must be a FragmentActivity, which receives the login result under request
     * code 9001; gaObj is tracked after the launch.
     */
    fun openLoginPage(view: View, gaObj: GaModel) {
        val ga4Model = FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model(
            "stock_report_plus",
            "stock_report_plus",
            "stock_report_plus",
            "stock_report_plus",
            "stock_report_plus",
            "stock_report_plus",
            "stock_report"
        )
        val intent = Intent(view.context, LoginActivity::class.java)
        intent.putExtra("IS_LOGIN_CALL_FROM_ET_PRIME", true)
        intent.putExtra("LABEL_LOGIN_POSITION", gaObj.gaLabel)
        intent.putExtra("INTENT_EXTRA_LOGIN_GA4", ga4Model)
        (view.context as FragmentActivity).startActivityForResult(intent, 9001)
        AnalyticsTracker.getInstance()
            .trackEvent(gaObj, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
    }

    /**
     * The view must be a TextView, because its text is the CTA label used in the GA dimensions,
     * the GA4 select-item bundle, the click-stream data and the subscription launch.
     */
    fun openPlanPage(view: View, gaLabel: String, gaCustomDimension: String) {
        val tv = view as TextView
        val customDimensionsMap = GADimensions.getStockReportsPrimeClickGADimension(gaCustomDimension, "Stock Report Plus", tv.text.toString()).filterNotNullValues()
        val stockReport = AnalyticsData(
            "stock_report_plus",
            gaCustomDimension,
            GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.STOCK_REPORT)
        )

        //region Ga4 Analytics Calculation
        val usageBundle = FirebaseAnalyticsManager.getInstance().getViewItemListBundle(
            "stock_report_plus_stock_report",
            "stock_report_plus_stock_report",
            "market_tools",
            "stock_report_plus",
            "stock_report_plus_stock_report"
        )
        // Receives a new Bundle copy rather than usageBundle itself, since usageBundle is passed
        // again to getViewItemListMap below.
        val newBundle = FirebaseAnalyticsManager.getInstance().getSelectItemBundle(
            "paywall_blocker_cta",
            tv.text.toString(),
            "", Bundle(usageBundle)
        )
        val cdpMap = ClickStreamCustomDimension.getEventWithCdpForBlocker(
            "stock_report_plus",
            "click",
            tv.text.toString(),
            "", null
        )
        //endregion
        val stockReportPlusGaModel = GaModel(
            "Subscription Flow ET_Stock Report",
            "Click",
            gaLabel,
            null,
            null,
            cdpMap,
            FirebaseAnalyticsManager.getInstance().getViewItemListMap(usageBundle, getGa4PageViewBundle(stockReport)),
            FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(stockReport)
        )
        // The click is tracked before the "ETSRP" subscription flow is launched.
        AnalyticsTracker.getInstance().trackEvent(stockReportPlusGaModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
        SubscriptionHelper.launchSubscriptionFlow(
            tv.context,
            "ETSRP", gaLabel, customDimensionsMap,
            ClickStreamCustomDimension.getCDPDataForSubsCTA(tv.text.toString(), gaLabel, "stock_report_plus"),
            newBundle, getGa4PageViewBundle(stockReport), false
        )
    }

    /**
     * Returns a new page-view bundle on every call; openPlanPage calls it twice, once for the
     * analytics map and once for the subscription launch.
     */
    private fun getGa4PageViewBundle(analyticsData: AnalyticsData): Bundle {
        return FirebaseAnalyticsManager.getInstance().getGa4PageView(
            "stock_report", //screenName
            "stock_report", //pageType
            "SR+",//product
            analyticsData
        )
    }

    fun openStockReportPDFFragment(view: View, companyId: String) {
        val fragment = StockReportPDFFragment()
        // companyId is appended straight onto the feed's base URL with no separator added.
        val stockReportsPDFWebViewUrl =
            RootFeedManager.getInstance().getStockReportsPDFWebViewUrl() + companyId
        val bundle = Bundle()
        bundle.putString("KEY_WEB_VIEW_LINK", stockReportsPDFWebViewUrl)
        fragment.arguments = bundle
        AnalyticsTracker.getInstance()
            .trackEvent(
                "Stock Report - Proposition Page",
                "View Sample Report",
                "Stock Reports Landing page",
                GADimensions.getStockReportsGADimension("Stock Reports Landing page"),
                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
            )
        // The event above is logged even when the context is not a BaseActivity and no fragment
        // opens.
        if (view.context is BaseActivity) {
            (view.context as BaseActivity).changeFragment(fragment)
        }
    }

    fun openStockReportSearch(view: View, gaLabel: String) {
        // Ignore repeated taps within 600 ms
        val currentTime = System.currentTimeMillis()
        // Taps at 10000 and 10400 ms differ by 400, which is under 600, so the second returns
        // without updating lastClickTime, and a tap at 10600 passes.
        if (currentTime - lastClickTime < 600) return
        lastClickTime = currentTime

        val stockReportSearchFragment = StockReportSearchFragment()
        stockReportSearchFragment.onCompanySearchListener = onCompanySearchListener
        val activity = view.context

        AnalyticsTracker.getInstance()
            .trackEvent(
                "Search Stock Report",
                gaLabel,
                "",
                null,
                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
            )

        // On any other context the event is still logged but no dialog is shown.
        if (activity is BaseActivity) {
            // The hosting StockReportPlusFragment's disclaimer video is stopped before the search
            // dialog is shown.
            if (parentFragment is StockReportPlusFragment) {
                (parentFragment).stopVideoDisclaimer()
            }
            stockReportSearchFragment.show(activity.supportFragmentManager, "StockReportSearch")
        }
    }

}
