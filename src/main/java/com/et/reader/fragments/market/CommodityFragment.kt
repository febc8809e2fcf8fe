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
import unnamed.AdRequestHandler
import unnamed.AnalyticsData
import unnamed.AnalyticsUtils
import unnamed.AppUtils
import com.et.reader.activities.BaseActivity
import com.et.reader.manager.UIChangeReportManager.BusinessObjectType
import unnamed.ClickStreamEvent
import com.et.reader.viewmodel.CommodityViewModel
import unnamed.ContentType
import unnamed.Defaults
import unnamed.FeedConfigManager
import com.et.reader.constants.Constants.Fonts as FontStyle
import unnamed.GAParams
import unnamed.SeldeLixHelper
import unnamed.LifecycleActivity
import unnamed.LogFlag
import unnamed.NewsSectionListView
import unnamed.OverviewListener
import unnamed.OverviewView
import unnamed.PageViewProvider
import unnamed.PersonalisationTracker
import unnamed.RefreshPresenter
import unnamed.SectionAdapter
import unnamed.SectionListViewBase
import unnamed.TitleProvider

/**
 * Two-tab pager (Overview, News). Each page is built on demand by the page view provider.
 */
class CommodityFragment : MarketBaseFragment() {
    var tabLayout: TabLayout? = null

    var viewPager: CustomViewPager? = null
    var title = "Commodity"
    var viewModel: CommodityViewModel? = null
    var rootView: View? = null
    var newsFragment: NewsSectionListView? = null
    var overviewFragment: OverviewView? = null

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * The order here must match the positions handled in getView. The array size is also the page
     * count.
     */
    val tabTitles = arrayOf("Overview", "News")

    override fun initUi() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val currtPosition = viewPager!!.currentItem
        // DEFAULT_POSITION - 1 is -1, so this checks the current page and both neighbours. With
        // current item 1, it checks pages 0, 1 and 2, and refreshes whichever Overview or News
        // page is among them.
        for (i in DEFAULT_POSITION - 1..1) {
            val view = viewPager!!.getPageView(currtPosition + i)
            if (view is OverviewView) {
                overviewFragment!!.refresh(true)
            }
            if (view is SectionListViewBase) {
                newsFragment!!.refresh(true)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The root view and its pager are built once. A recreated view reuses them after detaching
        // from the old parent.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.mutual_fund_fragment_tabs, null)
            tabLayout = (rootView?.findViewById<TabLayout>(R.id.tabs)!!)
            viewPager = rootView?.findViewById<CustomViewPager>(R.id.pagerTabs)!!
            viewPager?.setTitleChangeListner(object : TitleProvider {
                override fun getTitle(position: Int): String {
                    return tabTitles[position]
                }
            })

            viewPager!!.setPageViewProvider(tabTitles.size, object : PageViewProvider {
                override fun getView(position: Int): View? {
                    // The current section is set before the page is built, so the section state
                    // matches the tab being created.
                    navigationControl?.setCurrentSection(tabTitles[position])
                    if (sectionItem != null && !TextUtils.isEmpty(sectionItem?.getGA())) {
                        navigationControl?.setParentSection(sectionItem!!.getGA())
                    } else {
                        // With no GA name from the section item, the parent section is set again
                        // to its existing value.
                        navigationControl?.let { it.setParentSection(it.parentSection) }
                    }
                    return when (position) {
                        0 -> {
                            overviewFragment = OverviewView(hostContext!!)
                            overviewFragment?.initSection(navigationControl, "", tabTitles[position])
                            overviewFragment?.setSectionItem(sectionItem)
                            val overview = overviewFragment!!
                            // viewModel is assigned only at the end of the first-creation block.
                            // This page relies on being built after that point, or the !! throws.
                            val commodityViewModel = viewModel!!
                            val overviewContext = overview.mContext
                            overview.resetViews()
                            // Inflate the overview list only once and attach the shared view model
                            if (overview.contentView == null) {
                                overview.contentView = overview.mInflater.inflate(R.layout.view_commodity, overview, true)
                                overview.listContainer = overview.contentView!!.findViewById(R.id.list_container)
                                overview.refreshPresenter = RefreshPresenter(overviewContext)
                                overview.viewModel = commodityViewModel
                            }
                            overview.noInternetLayout = overview.contentView!!.findViewById(R.id.layout_no_internet)
                            overview.noInternetLayout!!.visibility = View.GONE
                            overview.noInternetText = overview.contentView!!.findViewById(R.id.tv_no_internet)
                            AppUtils.setFonts(overviewContext, FontStyle.MONTSERRAT_REGULAR, overview.noInternetText)
                            overview.tryAgainButton = overview.contentView!!.findViewById(R.id.button_try_again)
                            overview.tryAgainButton!!.setOnClickListener(overview.tryAgainClickListener)
                            // A fresh list is used on each build. The adapter is given this same
                            // list, so later changes to items show through the adapter.
                            overview.items = ArrayList()
                            overview.adapter = SectionAdapter()
                            overview.refreshPresenter!!.onRefreshListener = OverviewListener(overview)
                            overview.refreshPresenter!!.setOnLoadMoreListener(OverviewListener(overview))
                            overview.adapter!!.setItems(overview.items)
                            overview.refreshPresenter!!.setAdapter(overview.adapter, true)
                            if (overview.listContainer != null) {
                                overview.listContainer!!.removeAllViews()
                                overview.listContainer!!.addView(overview.refreshPresenter!!.view)
                            }
                            // Observers are bound to the host activity's lifecycle, not to this
                            // fragment's view.
                            overview.viewModel.headerData.observe(overview.context as LifecycleActivity) {
                                overview.onHeaderData(it)
                            }
                            overview.viewModel.listData.observe(overview.context as LifecycleActivity) {
                                overview.onListData(it)
                            }
                            overview.viewModel.errorData.observe(overview.context as LifecycleActivity) {
                                overview.onErrorData(it)
                            }
                            overview.viewModel.statusData.observe(overview.context as LifecycleActivity) {
                                overview.onStatusData(it)
                            }
                            // Data is fetched only after all four observers are attached, so the
                            // first results reach this page.
                            overview.fetchData(true)
                            overviewFragment
                        }

                        1 -> {
                            val newsSectionItem = SectionItem()
                            newsSectionItem.name = "News"
                            newsSectionItem.dn = "News"
                            var newslistUrl = ""
                            val checkFeedItems = FeedConfigManager.instance.getCheckFeedItems()
                            // The listing URL from the feed config is used only when present and
                            // non-empty. Otherwise the built-in default is used.
                            if (checkFeedItems != null && checkFeedItems.commodityData != null && checkFeedItems.commodityData.listingNewsUrl != null && checkFeedItems.commodityData.listingNewsUrl.length > 0) {
                                newslistUrl = checkFeedItems.commodityData.listingNewsUrl
                            } else {
                                newslistUrl = Defaults.COMMODITY_NEWS_URL;
                            }
                            newsSectionItem.du = newslistUrl
                            newsSectionItem.tn = "News"
                            val sectionItem = sectionItem;
                            // Ad slots are copied from the parent section only where the news item
                            // has none of its own.
                            if (sectionItem != null) {
                                if (TextUtils.isEmpty(newsSectionItem!!.footerAd))
                                    newsSectionItem.setFooterAd(sectionItem.footerAd)
                                if (TextUtils.isEmpty(newsSectionItem.headerAd))
                                    newsSectionItem.setHeaderAd(sectionItem.headerAd)
                                if (TextUtils.isEmpty(newsSectionItem.interstitialAd))
                                    newsSectionItem.interstitialAd = sectionItem.interstitialAd
                            }

                            newsFragment = NewsSectionListView(hostContext!!, newsSectionItem)
                            newsFragment?.initSection(navigationControl, "", tabTitles[position])
                            if (navigationControl != null)
                                navigationControl?.setActionBarTitle(tabTitles[position])
                            newsFragment!!.loadData()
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
                    sectionItem?.let {
                        gAItem ->
                        val blockerAdDelay = gAItem.ai
                        val gaSkipParam = gAItem.webUrl
                        // App indexing is restarted only when both the app URI (ai) and the web
                        // URL are non-empty.
                        if (!TextUtils.isEmpty(blockerAdDelay) && !TextUtils.isEmpty(gaSkipParam)) {
                            stopAppIndexing()
                            appIndexTitle = gAItem.dn
                            appIndexUri = Uri.parse(blockerAdDelay);
                            webIndexUri = Uri.parse(if (TextUtils.isEmpty(gaSkipParam)) "" else gaSkipParam)
                            startAppIndexing()
                        }
                    }

                    if (navigationControl != null) {
                        navigationControl?.setCurrentSection(tabTitles[position])
                        // Selecting Overview is not tracked here. The default tab is tracked once
                        // at creation instead.
                        if (position != 0)
                            trackSection(tabTitles[position])
                        onSectionChanged()
                        navigationControl?.let {
                            it.setPersonlisedCurrentSection(tabTitles[position])
                            PersonalisationTracker.updateSection(hostContext, navigationControl)
                        }
                    }
                }
            })
            tabLayout?.setupWithViewPager(viewPager)
            // The ad handler is created lazily on first use and then shared.
            if (AdRequestHandler.instance == null) {
                AdRequestHandler.instance = AdRequestHandler(5, false)
            }
            AdRequestHandler.instance!!.setupTabLayout(hostContext, tabLayout!!, ContentType.NEWS, null)
            // This sets up the default tab's section and tracking at creation, since selection
            // handling covers only later page changes.
            navigationControl?.let {
                it.setCurrentSection(tabTitles[DEFAULT_POSITION])
                trackSection(tabTitles[DEFAULT_POSITION])
                navigationControl?.let { control ->
                    control.setPersonlisedCurrentSection(tabTitles[DEFAULT_POSITION])
                    PersonalisationTracker.updateSection(hostContext, navigationControl)
                }
            }
            // Assigned after the pager is configured. The Overview page reads this value when it
            // is built.
            viewModel = CommodityViewModel()
        } else {
            if (rootView?.parent != null) {
                (rootView?.parent as ViewGroup).removeView(rootView)
            }
        }
        return rootView
    }

    override fun initNavigationControl() {
        super.initNavigationControl()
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
        (hostContext as BaseActivity).setBackEnabled(isBackEnabled)
        // The section name replaces the default "Commodity" title only when non-empty.
        if (sectionItem != null && !TextUtils.isEmpty(sectionItem!!.name)) {
            title = sectionItem!!.name
        }
        (hostContext as BaseActivity).setToolbarTitle(title, false)
    }

    override fun onRefresh() {
        BaseFragment.trackEvent("Refresh", "Click", "Commodity")
        // Only the visible tab is refreshed. Any other position is ignored.
        when (viewPager!!.currentItem) {
            0 -> overviewFragment!!.refresh(true)
            1 -> newsFragment!!.refresh(true)
        }
    }

    override fun onDestroyView() {
        // Observers registered with this fragment as owner are removed before the view is torn
        // down.
        if (viewModel != null) {
            viewModel!!.listData.removeObservers(this)
            viewModel!!.headerData.removeObservers(this)
            viewModel!!.errorData.removeObservers(this)
            viewModel!!.statusData.removeObservers(this)
        }
        super.onDestroyView()
    }

    /**
     * Requires a non-null navigationControl, because the click-stream call below dereferences it.
     * Both callers check it first.
     */
    fun trackSection(section: String) {
        val gaName = if (sectionItem != null)
            sectionItem!!.getGA()
        else
            ""
        var etSectionName = ""
        // The section name prefers the section item's GA name and falls back to the navigation
        // parent section. With GA name "Markets" and section "News", the page name is
        // "Markets/News" and the custom dimension key is "commodity_News".
        if (!TextUtils.isEmpty(gaName)) {
            etSectionName = gaName
        } else if (navigationControl != null) {
            etSectionName = navigationControl!!.getParentSection()
        }
        navigationControl?.setParentSection(etSectionName)
        val etPageName = "$etSectionName/$section"
        val clickStreamData =
            ClickStreamEvent.createClickStreamEvent(
                "commodity",
                section,
                etPageName,
                true,
                navigationControl!!.clickStreamProperties
            )
        AnalyticsUtils.addDefaultParams(clickStreamData)
        AnalyticsUtils.sendClickStreamData(clickStreamData, true)
        val etDimensions = GADimensions.getCommonGADimension(true, "commodity")
        val etCustomParams = GAParams.getCustomDimensions("commodity_$section")
        // The helper and its application are filled in lazily, so tracking works even if nothing
        // set them earlier.
        if (SeldeLixHelper.instance == null) {
            SeldeLixHelper.instance = SeldeLixHelper(16)
        }
        if (SeldeLixHelper.application == null) {
            SeldeLixHelper.application = ETApplication.getInstance()
        }
        val seldeLixParams = SeldeLixHelper.instance!!.getEventProperties("commodity", section)
        val analyticsData = AnalyticsData(etPageName, etDimensions, etCustomParams, clickStreamData, seldeLixParams)
        sendAnalytics(analyticsData, LogFlag.GA_SELDELIX)
    }
}
