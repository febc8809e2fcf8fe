/*
 * Shows commodity market data in a two-tab pager, with "Overview" backed by a CommodityView and
 * "News" backed by a NewsListView, both built on demand by the pager's page factory. The view
 * tree, pager and view model are created once and reused when the view is recreated. Selecting a
 * tab updates the navigation control's current section, records a screen view through trackSection
 * and refreshes the footer ad. Refresh requests and activity results are forwarded to the stored
 * page objects for the current or adjacent tabs.
 */
package com.et.reader.fragments.market

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.fragments.BaseFragment
import com.et.reader.library.controls.CustomViewPager
import com.et.reader.models.GADimensions
import com.et.reader.models.SectionItem
import com.google.android.material.tabs.TabLayout
import com.et.reader.activities.BaseActivity
import com.et.reader.analytics.AnalyticsScreenViewModel
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.AnalyticsUtil
import com.et.reader.feed.RootFeedManager
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.manager.UIChangeReportManager
import com.et.reader.manager.UIChangeReportManager.BusinessObjectType
import com.et.reader.models.NewsItemListModel
import com.et.reader.util.Utility
import com.et.reader.viewmodel.CommodityViewModel
import com.et.reader.views.CommodityView
import com.et.reader.views.MultiListWrapperView
import com.et.reader.views.NewsListView
import unnamed.PageViewFactory
import unnamed.StringProvider

class CommodityFragment : MarketBaseFragment() {
    var tabLayout: TabLayout? = null

    var viewPager: CustomViewPager? = null
    var title = "Commodity"
    /**
     * Created at the end of the first onCreateView and passed to the Overview page; its four data
     * streams are detached from this fragment in onDestroyView.
     */
    var viewModel: CommodityViewModel? = null
    var rootView: View? = null
    /**
     * Both page fields hold the most recently created page; the refresh paths dereference them
     * with !!, so the matching page must exist first.
     */
    var newsFragment: NewsListView? = null
    var overviewFragment: CommodityView? = null

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Tab order fixes the page indices: 0 is Overview and 1 is News, matching the when branches in
     * the page factory and in onRefresh.
     */
    val tabTitles = arrayOf("Overview", "News")

    override fun initViews() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val currtPosition = viewPager!!.currentItem
        // With DEFAULT_POSITION 0 the range is -1..1, so the current page and its neighbours are
        // checked; on tab 1, positions 0, 1 and 2 are looked up.
        for (i in DEFAULT_POSITION - 1..1) {
            val view = viewPager!!.getPageView(currtPosition + i)
            // The refresh goes to the stored overviewFragment, not to the looked-up view itself.
            if (view is CommodityView) {
                overviewFragment!!.pullToRefresh(true, true, true)
            }
            // A MultiListWrapperView page triggers a reload of the stored newsFragment.
            if (view is MultiListWrapperView) {
                newsFragment!!.refreshData()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The inflated tree is cached, so tabs, pages and the view model persist across view
        // recreation.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.mutual_fund_fragment_tabs, null)
            tabLayout = (rootView?.findViewById<TabLayout>(R.id.tabs)!!)
            viewPager = rootView?.findViewById<CustomViewPager>(R.id.pagerTabs)!!
            viewPager?.setTitleChangeListner(object : StringProvider {
                override fun getStringAt(position: Int): String {
                    return tabTitles[position]
                }
            })

            viewPager!!.setPages(tabTitles.size, object : PageViewFactory {
                override fun createPageView(position: Int): View? {
                    // Each page creation sets the current section to that tab's title, and sets
                    // the parent section to the section item's GA name when one exists.
                    navigationControl?.setCurrentSection(tabTitles[position])
                    if (sectionItem != null && !TextUtils.isEmpty(sectionItem?.getGA())) {
                        navigationControl?.setParentSection(sectionItem!!.getGA())
                    } else {
                        // Without a GA name, the parent section is assigned to itself and so stays
                        // unchanged.
                        navigationControl?.let { it.setParentSection(it.parentSection) }
                    }
                    return when (position) {
                        0 -> {
                            overviewFragment = CommodityView(hostContext)
                            overviewFragment?.setNavigationControl(navigationControl, "", tabTitles[position])
                            overviewFragment?.setSectionItem(sectionItem)
                            val commodityViewModel = viewModel!!
                            overviewFragment!!.initView(commodityViewModel)
                            overviewFragment
                        }

                        1 -> {
                            // The News tab gets its own section item that points at the commodity
                            // news listing feed from RootFeedManager and is named "News" in every
                            // name field.
                            val newsSectionItem = SectionItem()
                            newsSectionItem.name = "News"
                            newsSectionItem.dn = "News"
                            var newslistUrl = ""
                            newslistUrl = RootFeedManager.getInstance().getCommodityListingNewsUrl()
                            newsSectionItem.du = newslistUrl
                            newsSectionItem.tn = "News"
                            // A local copy lets the null check smart-cast, which a mutable
                            // property does not allow.
                            val sectionItem = sectionItem;
                            // Ad slots are copied from the fragment's section item only where the
                            // news item's own slot is empty.
                            if (sectionItem != null) {
                                if (TextUtils.isEmpty(newsSectionItem!!.footerAd))
                                    newsSectionItem.setFooterAd(sectionItem.footerAd)
                                if (TextUtils.isEmpty(newsSectionItem.headerAd))
                                    newsSectionItem.setHeaderAd(sectionItem.headerAd)
                                if (TextUtils.isEmpty(newsSectionItem.interstitialAd))
                                    newsSectionItem.interstitialAd = sectionItem.interstitialAd
                            }

                            newsFragment = NewsListView(hostContext, newsSectionItem, NewsItemListModel::class.java)
                            newsFragment?.setNavigationControl(navigationControl, "", tabTitles[position])
                            if (navigationControl != null)
                                navigationControl?.setActionBarTitle(tabTitles[position])
                            newsFragment!!.initView()
                            newsFragment
                        }

                        else -> null
                    }
                }
            })

            viewPager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    // When the section item has both ai and webUrl, any pending deep link is
                    // dispatched first, then a new one is queued with title dn, path parsed from
                    // ai and fallback parsed from webUrl.
                    sectionItem?.let {
                        gAItem ->
                        val blockerAdDelay = gAItem.ai
                        val gaSkipParam = gAItem.webUrl
                        if (!TextUtils.isEmpty(blockerAdDelay) && !TextUtils.isEmpty(gaSkipParam)) {
                            dispatchPendingDeepLink()
                            deepLinkTitle = gAItem.dn
                            deepLinkPath = Uri.parse(blockerAdDelay);
                            deepLinkFallback = Uri.parse(if (TextUtils.isEmpty(gaSkipParam)) "" else gaSkipParam)
                            queueDeepLinkEvent()
                        }
                    }

                    if (navigationControl != null) {
                        navigationControl?.setCurrentSection(tabTitles[position])
                        // Overview is not tracked on selection here; it is tracked once when the
                        // view is first built.
                        if (position != 0)
                            trackSection(tabTitles[position])
                        refreshFooterAdForSection()
                        navigationControl?.let {
                            it.setPersonlisedCurrentSection(tabTitles[position])
                            UIChangeReportManager.reportUiChanges(hostContext, navigationControl)
                        }
                    }
                }
            })
            tabLayout?.setupWithViewPager(viewPager)
            attachTabLayout(tabLayout)
            // Sets up the default tab once, only when a navigation control exists: current
            // section, screen-view tracking, personalised section and a UI change report.
            navigationControl?.let {
                it.setCurrentSection(tabTitles[DEFAULT_POSITION])
                trackSection(tabTitles[DEFAULT_POSITION])
                navigationControl?.let { control ->
                    control.setPersonlisedCurrentSection(tabTitles[DEFAULT_POSITION])
                    UIChangeReportManager.reportUiChanges(hostContext, navigationControl)
                }
            }
            viewModel = CommodityViewModel()
        } else {
            // A view can have only one parent, so the cached root is detached before it is
            // returned.
            if (rootView?.parent != null) {
                (rootView?.parent as ViewGroup).removeView(rootView)
            }
        }
        return rootView
    }

    override fun ensureNavigationControl() {
        super.ensureNavigationControl()
        // Marks the navigation control as a commodity object and copies the section item's
        // personalised section as its parent; the !! requires super to have set navigationControl.
        navigationControl!!.setBusinessObjectType(BusinessObjectType.COMMODITY)
        sectionItem?.let {
            navigationControl!!.setPersonlisedParentSection(it.personlisedSection)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_refresh, menu)
    }

    override fun setActionBar() {
        super.setActionBar()
        (hostContext as BaseActivity).setToolbarBackButtonEnabled(shouldGoBack)
        // Uses the section item's name when it is non-empty, otherwise "Commodity"; once replaced,
        // title keeps that name.
        if (sectionItem != null && !TextUtils.isEmpty(sectionItem!!.name)) {
            title = sectionItem!!.name
        }
        (hostContext as BaseActivity).setToolbarTitle(title, false)
    }

    override fun onRefresh() {
        BaseFragment.trackEvent("Refresh", "Click", "Commodity")
        // Only tabs 0 and 1 are refreshed, and the page for the current tab must already have been
        // created.
        when (viewPager!!.currentItem) {
            0 -> overviewFragment!!.pullToRefresh(true, true, true)
            1 -> newsFragment!!.refreshData()
        }
    }

    override fun onDestroyView() {
        // Observers registered with this fragment as lifecycle owner are removed before super
        // tears the view down.
        if (viewModel != null) {
            viewModel!!.watchData.removeObservers(this)
            viewModel!!.headerData.removeObservers(this)
            viewModel!!.calenderData.removeObservers(this)
            viewModel!!.preciousMetalData.removeObservers(this)
        }
        super.onDestroyView()
    }

    fun trackSection(section: String) {
        // Builds the page name "parent/section" and sends one screen view. For example, GA name
        // "markets" and section "News" give "markets/News"; with no GA name the navigation
        // control's parent section is used, and with neither the result is "/News".
        val gaName = if (sectionItem != null)
            sectionItem!!.getGA()
        else
            ""
        var etSectionName = ""
        if (!TextUtils.isEmpty(gaName)) {
            etSectionName = gaName
        } else if (navigationControl != null) {
            etSectionName = navigationControl!!.getParentSection()
        }
        // Writes the chosen parent back so later tabs and reports use the same parent section.
        navigationControl?.setParentSection(etSectionName)
        val etPageName = "$etSectionName/$section"
        // navigationControl!! means this must only run when a navigation control exists; both
        // callers check for it first.
        val clickStreamData =
            Utility.createMapForClickStream(
                "commodity",
                section,
                etPageName,
                true,
                navigationControl!!.clickStreamProperties
            )
        val etDimensions = GADimensions.getCommonGADimension(true, "commodity")
        // Combines the common commodity GA dimensions, the click-stream map converted to market
        // CDP properties and the GA4 mandatory screen-view properties, then sends them with the
        // GA_SELDELIX strategy.
        val analyticsData = AnalyticsScreenViewModel(
            etPageName, etDimensions, null, AnalyticsUtil.getMarketCDPProperties(clickStreamData), null,
            FirebaseAnalyticsManager.getInstance().getGa4ScreenViewMandatoryProperties("commodity", section)
        )
        AnalyticsTracker.getInstance().trackScreenView(analyticsData, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
    }
}
