/*
 * Shows one stock index as tabbed pages, chosen from the "segment" argument. An NSE index gets
 * Overview, Future, Options and NEWS, and any other segment gets Overview and NEWS. onCreateView
 * builds the view once, gives the pager its pages through PageDelegate, and adds a page-change
 * listener. On each tab change that listener updates the navigation control, analytics and footer
 * ad, and refreshes the futures or options helper. The helper and refresher fields are only read
 * here, and each is skipped while null. onRefresh reloads the visible page, and request code 3001
 * in onActivityResult reloads that page and its neighbours. trackSection reports each tab under
 * the path "parent/section".
 */
package com.et.reader.fragments.market

import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.manager.AppThemeChanger
import com.et.reader.analytics.ClickStreamCustomDimension
import androidx.viewpager.widget.ViewPager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import com.et.reader.activities.R
import com.et.reader.fragments.BaseFragment
import com.et.reader.library.controls.CustomViewPager
import com.et.reader.models.GADimensions
import com.et.reader.models.NavigationControl
import com.google.android.material.tabs.TabLayout
import com.et.reader.analytics.AnalyticsScreenViewModel
import unnamed.AnalyticsSession
import unnamed.AnalyticsTarget
import unnamed.AnalyticsTracker
import unnamed.AnalyticsParams
import unnamed.AppUtils
import unnamed.AppUtilities
import unnamed.BaseActivity2
import unnamed.BaseUrlConfig
import unnamed.IndexFutureOptionsView
import unnamed.IndexView
import unnamed.NewsListView
import unnamed.PageDelegate
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import com.et.reader.manager.UIChangeReportManager.BusinessObjectType as ScreenType
import com.et.reader.util.Utility
import com.et.reader.manager.AppThemeChanger as TabLayoutStyler

class IndexFragment : MarketBaseFragment(), OnRefreshListener {

    var viewPager: CustomViewPager? = null
    var tabLayout: TabLayout? = null
    var newsRefresher: NewsListView? = null
    var futuresRefresher: NewsListView? = null
    var overviewHelper: IndexView? = null
    var futuresHelper: IndexFutureOptionsView? = null
    var optionsHelper: IndexFutureOptionsView? = null
    /**
     * Stays null when the fragment has no arguments; then no pages, page listener or initial
     * tracking are set up.
     */
    var sectionTitles: Array<String>? = null
    /**
     * Defaults to "bse"; an empty "segment" argument is turned back into "bse".
     */
    var segment = "bse"
    var indexId = ""
    private var indexType = BaseUrlConfig.BSE_INDEX_TYPE
    private var defaultTitle: String? = "Sensex"

    companion object {
        /**
         * Index 0 is "Overview" in both tab arrays.
         */
        private const val defaultPosition = 0
    }

    private val defaultTabs = arrayOf("Overview", "NEWS")
    private val nseTabs = arrayOf(
        "Overview", "Future", "Options", "NEWS"
    )

  override fun initViews() {

    }

    /**
     * Tracks the pager's current tab, or tab 0 when there is no pager; sectionTitles must already
     * be set.
     */
    fun trackCurrentSection() {
        trackSection(sectionTitles!![if (viewPager != null) viewPager!!.currentItem else 0])
    }

    /**
     * Acts only when the section item has both a non-empty ai and a non-empty webUrl. It first
     * dispatches any pending deep link, then stores the new title, path and fallback and queues
     * the event. It runs on creation and on every tab change.
     */
    private fun applyWebLinks() {
        if (sectionItem != null && !TextUtils.isEmpty(sectionItem?.ai) && !TextUtils.isEmpty(sectionItem?.webUrl)) {
            dispatchPendingDeepLink()
            deepLinkTitle = if (sectionItem != null) sectionItem?.dn else null
            deepLinkPath = Uri.parse(if (TextUtils.isEmpty(sectionItem?.ai)) "" else sectionItem?.ai)
            deepLinkFallback =
                Uri.parse(if (TextUtils.isEmpty(sectionItem?.webUrl)) "" else sectionItem?.webUrl)
            queueDeepLinkEvent()
        }
    }

    override fun updateToolbarState() {
        super.updateToolbarState()
        (hostContext as BaseActivity2).setToolbarState(
            false
        )
        // An empty section name gives the navigation's title ("Sensex" or "Nifty" for the index
        // pages, the index name for an index summary); with neither, the previous title stays,
        // which starts as "Sensex".
        if (sectionItem != null && !TextUtils.isEmpty(sectionItem?.name)) {
            defaultTitle = if (sectionItem != null) sectionItem?.name else null
        } else if (!TextUtils.isEmpty(navigationControl?.actionBarTitle)) {
            defaultTitle = navigationControl?.actionBarTitle
        }
        (hostContext as BaseActivity2).setToolbarTitle(
            defaultTitle, false
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The view hierarchy is built only on the first call; later calls return the cached view
        // after detaching it from its old parent.
        if (fragmentView == null) {
            fragmentView = inflater.inflate(R.layout.fragment_tabs, null)
            tabLayout = fragmentView?.findViewById(R.id.tabs)
            super.attachTabLayout(tabLayout!!)
            val appPreferences = AppUtils.prefs
            AppUtilities.applyFontsRecursively(hostContext, tabLayout)
            viewPager = fragmentView!!.findViewById<View>(R.id.pagerTabs) as CustomViewPager
            val args = arguments
            if (args != null) {
                // A missing argument becomes "", so it falls to the BSE tabs. For example, "NSE"
                // matches ignoring case and gives NSE_INDEX_TYPE with four tabs, while "" gives
                // two tabs and is then reset to "bse".
                segment = args.getString("segment") ?: ""
                indexId = args.getString("index_id") ?: ""
                if ("nse".equals(segment, ignoreCase = true)) {
                    indexType = BaseUrlConfig.NSE_INDEX_TYPE
                    sectionTitles = nseTabs
                } else {
                    indexType = BaseUrlConfig.BSE_INDEX_TYPE
                    sectionTitles = defaultTabs
                }
                if (TextUtils.isEmpty(segment)) {
                    segment = "bse"
                    indexType = BaseUrlConfig.BSE_INDEX_TYPE
                }
            }
            viewPager?.setTitleChangeListner(PageDelegate(this))
            if (sectionTitles != null) {
                if (tabLayout != null) {
                    tabLayout!!.visibility = View.VISIBLE
                }
                if (viewPager != null) {
                    // The page count follows the titles: 4 for NSE, 2 otherwise.
                    viewPager!!.setPages(sectionTitles!!.size, PageDelegate(this))
                }
                viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    // Deep links, navigation state, analytics and the footer ad are updated before
                    // the page-specific refresh below, but only while a navigation control exists.
                    override fun onPageSelected(position: Int) {
                        applyWebLinks()
                        if (navigationControl != null) {
                            navigationControl!!.currentSection = sectionTitles!![position]
                            trackSection(sectionTitles!![position])
                            refreshFooterAdForSection()
                            getSectionControl(position)
                            if (navigationControl != null) navigationControl!!.personlisedCurrentSection = sectionTitles!![position]
                            if (navigationControl != null) {
                                AnalyticsSession.trackNavigation(hostContext, navigationControl)
                            }
                        }
                        when (position) {
                            0 -> {

                            }
                            // In the two-tab layout position 1 is NEWS, so the futures helper is
                            // refreshed only in the four-tab NSE layout.
                            1 -> {
                                if (sectionTitles == null || sectionTitles!!.size != 2) {
                                    if (futuresHelper != null) {
                                        futuresHelper!!.refreshIfReady()
                                    }
                                }
                            }

                            // Position 2 exists only in the NSE layout, where it is Options.
                            2 -> {
                                if (optionsHelper != null) {
                                    optionsHelper!!.refreshIfReady()
                                }
                            }

                            3 -> {
                            }
                        }
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                    }
                })
            }
            // As the other market tab screens: select the default page, link the tabs to the pager
            // and reapply the fonts that setupWithViewPager resets.
            tabLayout?.post {
                viewPager?.currentItem = defaultPosition
                tabLayout?.setupWithViewPager(viewPager)
                AppUtilities.applyFontsRecursively(hostContext, tabLayout)
            }
            // The first tab is tracked here directly because no page-change callback has happened
            // yet.
            if (sectionTitles != null) {
                trackSection(sectionTitles!![defaultPosition])
                applyWebLinks()
                val control = getSectionControl(defaultPosition)
                // getSectionControl just created the navigation control if it was missing, so this
                // check holds and the control passed to trackNavigation is that same object.
                if (navigationControl != null) {
                    navigationControl!!.personlisedCurrentSection = sectionTitles!![defaultPosition]
                    AnalyticsSession.trackNavigation(hostContext, control)
                }
            }
        } else {
            val parent = fragmentView!!.parent
            if (parent != null) (parent as ViewGroup).removeView(fragmentView)
        }
        return fragmentView
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads the current page and the pages on either side of it. For example, with NSE tab 1
        // current, the items are 0 (overview refresh), 1 (futures reload) and 2 (options reload).
        // Items such as -1 or 4 match no page, and a missing pager makes every item null, so
        // nothing reloads.
        if (requestCode == 3001) {
            val currentItem = if (viewPager != null) viewPager!!.currentItem else null
            // Reload the current page and its neighbours
            var position = -1
            // Runs for offsets -1, 0 and 1, three passes in all.
            while (position < 2) {
                val item = currentItem?.plus(position)
                if (item == null || item != 0) {
                    if (item == null || item != 1) {
                        if (item == null || item != 2) {
                            // At item 3 this path refreshes futuresRefresher, while onRefresh uses
                            // newsRefresher for the same page.
                            if (item != null && item == 3) {
                                if (futuresRefresher != null) futuresRefresher!!.refresh(true)
                            }
                        } else {
                            if (optionsHelper != null) {
                                optionsHelper!!.reset()
                                optionsHelper!!.reloadData(false)
                                optionsHelper!!.resetListener()
                            }
                        }
                    } else {
                        // Item 1 is Futures in the four-tab layout and NEWS in the two-tab layout.
                        if (sectionTitles == null || sectionTitles!!.size != 2) {
                            if (futuresHelper != null) {
                                futuresHelper!!.reset()
                                futuresHelper!!.reloadData(false)
                                futuresHelper!!.resetListener()
                            }
                        } else {
                            if (newsRefresher != null) newsRefresher!!.refresh(true)
                        }
                    }
                } else {
                    if (overviewHelper != null) {
                        overviewHelper!!.refresh()
                    }
                }
                position++
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_refresh, menu)
    }

    /**
     * Sends a refresh event labelled "Nifty" for NSE and "Sensex" otherwise, then reloads only the
     * visible page. Tab 0 refreshes the overview, tab 1 the futures or news, tab 2 the options,
     * and tab 3 the news. Helpers reload with true here and with false in onActivityResult.
     */
    override fun onRefresh() {
        BaseFragment.sendSeldeLixEvent(
            "Refresh",
            "Click",
            if ("nse".equals(segment, ignoreCase = true)) "Nifty" else "Sensex"
        )
        val currentItem = if (viewPager != null) viewPager!!.currentItem else null
        if (currentItem == null || currentItem != 0) {
            if (currentItem == null || currentItem != 1) {
                if (currentItem == null || currentItem != 2) {
                    if (currentItem != null && currentItem == 3) {
                        if (newsRefresher != null) newsRefresher!!.refresh(true)
                    }
                } else {
                    if (optionsHelper != null) {
                        optionsHelper!!.reset()
                        optionsHelper!!.reloadData(true)
                        optionsHelper!!.resetListener()
                    }
                }
            } else {
                if (sectionTitles == null || sectionTitles!!.size != 2) {
                    if (futuresHelper != null) {
                        futuresHelper!!.reset()
                        futuresHelper!!.reloadData(true)
                        futuresHelper!!.resetListener()
                    }
                } else {
                    if (newsRefresher != null) newsRefresher!!.refresh(true)
                }
            }
        } else {
            if (overviewHelper != null) {
                overviewHelper!!.refresh()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The tab theme is reapplied on every resume, once the tab layout exists.
        if (tabLayout != null) {
            val instance = AppThemeChanger.getInstance()
            instance.setTabTheme(requireContext(), tabLayout!!, AppThemeChanger.DataType.NEWS)
        }
    }

    /**
     * Creates the navigation control if it is missing, so callers get a non-null one whose current
     * section is the title at position; sectionTitles must be set.
     */
    private fun getSectionControl(position: Int): NavigationControl {
        if (navigationControl == null) {
            navigationControl = NavigationControl()
        }
        navigationControl!!.currentSection = sectionTitles!![position]
        return navigationControl!!
    }

    /**
     * Tracks nothing without a section item. The parent section is the item's ga, otherwise the
     * navigation control's parentSection, otherwise the item's dn. It is written back to the
     * control, so later tabs reuse it. For example, parent "Markets" with section "Options" gives
     * the path "Markets/Options" and the content value "index_Options".
     */
    private fun trackSection(section: String) {
        if (sectionItem == null) return
        var parentSection: String? = sectionItem!!.ga
        if (TextUtils.isEmpty(parentSection)) {
            parentSection =
                if (navigationControl != null && !TextUtils.isEmpty(navigationControl!!.parentSection)) navigationControl!!.parentSection else if (sectionItem != null) sectionItem!!.dn else null
        }
        if (navigationControl != null) {
            navigationControl!!.parentSection = parentSection
        }
        val gaPath = "$parentSection/$section"
        FirebaseAnalyticsManager.getInstance()
        val pageTitle = AnalyticsTracker.resolveSectionItemName(sectionItem)
        val dimensions = GADimensions.getCommonGADimension(true, "Markets Data")
        val contentParams = AnalyticsParams.buildContentParams<String>("index_" + section )
        val screenParams = Utility.buildAnalyticsParamsWithFlag(
            sectionItem?.dn, section, gaPath, true, navigationControl!!.clickStreamProperties
        )
        ClickStreamCustomDimension.setCommonProperties(screenParams)
        FirebaseAnalyticsManager.getInstance()
        val templateParams = AnalyticsTracker.pageTemplateParams("Markets Data", pageTitle)
        trackScreenView(
            AnalyticsScreenViewModel(
                gaPath,
                dimensions,
                contentParams,
                screenParams,
                @Suppress("UNCHECKED_CAST") (templateParams as HashMap<String, String>)
            ), AnalyticsTarget.GA_SELDELIX
        )

    }

    /**
     * After the base setup, the control is marked as an indices screen and, when a section item
     * exists, takes its personalised section as the parent.
     */
    override fun ensureNavigationControl() {
        super.ensureNavigationControl()
        navigationControl!!.businessObjectType = ScreenType.INDICES
        if (sectionItem != null) {
            navigationControl!!.personlisedParentSection = sectionItem!!.personlisedSection
        }
    }
}
