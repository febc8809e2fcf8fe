/*
 * Shows a topic as a row of section tabs over a swipeable pager. onCreateView inflates the layout
 * once and calls loadData. loadData asks FeedConfigRepository for the root feed, appends topicId
 * to its topic feed address and launches fetchTopicPage on topicScope. That coroutine fills
 * sectionList, fills in missing ad ids from the parent section, gives the pager its page factory
 * and tab titles, wires page-change tracking and queues a deep-link event. Failures and empty
 * results go through showMessage, whose retry button calls loadData again, and topicScope is
 * cancelled in onDestroy.
 */
package com.et.reader.fragments

import com.et.reader.manager.FirebaseAnalyticsManager
import kotlinx.coroutines.MainScope
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.et.reader.activities.R
import com.et.reader.library.controls.CustomViewPager
import com.et.reader.models.GADimensions
import com.et.reader.models.RootFeedItems
import com.et.reader.models.SectionFeedItems
import com.et.reader.models.SectionItem
import com.google.android.material.tabs.TabLayout
import java.util.Locale
import kotlinx.coroutines.launch
import kotlinx.coroutines.cancel
import com.et.reader.analytics.AnalyticsScreenViewModel
import unnamed.AnalyticsTracker2
import unnamed.AnalyticsParams
import unnamed.AnalyticsSession
import unnamed.AnalyticsTarget
import unnamed.AppUtilities
import com.et.reader.activities.BaseActivity
import unnamed.FeedConfigRepository
import unnamed.FeedRepository
import com.et.reader.constants.Constants.Fonts
import com.et.reader.models.NewsItemListModel
import com.et.reader.views.NewsListView
import unnamed.PageViewFactory
import unnamed.RootFeedListener
import com.et.reader.manager.UIChangeReportManager.BusinessObjectType as ScreenType
import unnamed.SingleValueState
import unnamed.ApiSuccess
import unnamed.StringProvider

class TopicPageFragment : NewsBaseFragment() {
    private var rootView: View? = null
    private lateinit var tabLayout: TabLayout
    private lateinit var viewPager: CustomViewPager
    private lateinit var noInternetText: TextView
    private lateinit var tryAgainButton: Button
    private lateinit var noInternetLayout: LinearLayout
    /**
     * Filled from the feed response in fetchTopicPage. The page factory, the tab titles and the
     * page listener all index into it by pager position, so it has to keep at least as many items
     * as the count passed to setPages.
     */
    private var sectionList: ArrayList<SectionItem>? = null
    /**
     * Read by updateToolbarState, loadData, trackPage and the deep-link fields, and set either
     * directly or through parseTopicId.
     */
    public var topicId: String? = null
    /**
     * MainScope runs on the main dispatcher, so fetchTopicPage can touch views directly after it
     * suspends. The scope is cancelled in onDestroy rather than in onDestroyView, so a fetch can
     * outlive a view that is being recreated.
     */
    private val topicScope = MainScope()
    /**
     * Only the retry button is handled. It reruns the whole load, starting again from the root
     * feed.
     */
    private val clickListener = object : View.OnClickListener {
        override fun onClick(v: View) {
            when (v.id) {
                R.id.button_try_again -> {
                    loadData()
                }
            }
        }
    }

    override fun initViews() {

    }

    /**
     * The title is passed through Uri.decode, so an id such as "gold%20price" shows as "gold
     * price". An empty or null id is replaced by a single space and no title is set.
     */
    override fun updateToolbarState() {
        super.updateToolbarState()
        (context as BaseActivity).setToolbarBackButtonEnabled(true)
        if (TextUtils.isEmpty(topicId)) {
            topicId =" "
        } else {
            (this.context as BaseActivity).setToolbarTitle(Uri.decode(topicId),false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        rootView = rootView
        // The inflated view is kept across view recreation, and the data is loaded only on the
        // first pass. A reused view is detached from its old parent first, because a view that
        // still has a parent cannot be added to another one.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_tabs, null)
            tabLayout = rootView!!.findViewById(R.id.tabs)
            attachTabLayout(tabLayout)
            AppUtilities.applyFontsRecursively(context, tabLayout)
            viewPager = rootView!!.findViewById(R.id.pagerTabs)
            noInternetLayout = rootView!!.findViewById(R.id.layout_no_internet)
            // The error panel starts hidden, and loadData hides it again on every retry.
            noInternetLayout.visibility = View.GONE
            noInternetText = rootView!!.findViewById(R.id.tv_no_internet)
            AppUtilities.applyFontFamily(context,
                Fonts.MONTSERRAT_REGULAR,noInternetText)
            tryAgainButton = rootView!!.findViewById(R.id.button_try_again)
            tryAgainButton.setOnClickListener(clickListener)
            loadData()
        } else if (rootView!!.parent != null) {
            (rootView!!.parent as ViewGroup).removeView(rootView)
        }
        return rootView!!

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Sends the deep-link event that fetchTopicPage queued once the sections had loaded.
        dispatchPendingDeepLink()
    }

    override fun onDestroy() {
        topicScope.cancel()
        super.onDestroy()
    }

    override fun onRefresh() {

    }

    override fun ensureNavigationControl() {
        super.ensureNavigationControl()
        // Marks navigation as a topic screen and copies the parent section into the personalised
        // parent section.
        navigationControl!!.businessObjectType = ScreenType.TOPIC
        navigationControl!!.setPersonlisedParentSection(navigationControl!!.getParentSection())
    }

    /**
     * Puts the screen back into its loading state before fetching, so a retry after showMessage
     * shows the tabs and pager again. The progress bar is hidden later, either in onRootFeedError
     * or after the section feed returns.
     */
    private fun loadData() {
        noInternetLayout!!.visibility = View.GONE
        tabLayout!!.visibility = View.VISIBLE
        viewPager!!.visibility = View.VISIBLE
        (context as BaseActivity).showProgressBar()

        FeedConfigRepository.shared.fetchRootFeedItems(object : RootFeedListener {
            override fun onRootFeedFetched(items: RootFeedItems?) {
                val topicFeed = items?.getTopicFeed()
                // A request is made only when the root feed has a non-empty topic feed. The URL is
                // that address with topicId appended directly, with no separator added.
                if (!TextUtils.isEmpty(topicFeed)) {
                    val url = topicFeed + topicId
                    topicScope.launch { fetchTopicPage(url) }}
            }

            override fun onRootFeedError(errorCode: Int) {
                (this@TopicPageFragment.getContext() as BaseActivity).hideProgressBar()
                showMessage(this@TopicPageFragment,true)
            }
        })
    }

    private suspend fun fetchTopicPage(url: String) {
        // Suspends until the section feed returns. Any result that is not ApiSuccess counts as a
        // failure.
        val fqResult = FeedRepository(0).getSectionFeed(url)
        (this@TopicPageFragment.getContext() as BaseActivity).hideProgressBar()
        val s = fqResult
        // A failed request shows the error panel with a retry button (shouldShowError is true).
        if (s !is ApiSuccess)
            showMessage(this@TopicPageFragment,true);
        else {
            val feedItems = s.data as SectionFeedItems?
            if (feedItems != null && feedItems.sectionList.also { sectionList = it } != null && sectionList!!.size > 0) {
                // Sections without their own ad ids take them from the parent section
                if (sectionItem != null) {
                    // Footer, header and interstitial ids are each checked on their own. A section
                    // that has its own header ad still inherits a missing footer ad.
                    var i = 0
                    val size = sectionList!!.size
                    while (i < size) {
                        if (TextUtils.isEmpty(sectionList!![i].footerAd)) {
                            sectionList!![i].footerAd = sectionItem!!.footerAd
                        }
                        if (TextUtils.isEmpty(sectionList!![i].headerAd)) {
                            sectionList!![i].headerAd = sectionItem!!.headerAd
                        }
                        if (TextUtils.isEmpty(sectionList!![i].interstitialAd)) {
                            sectionList!![i].interstitialAd = sectionItem!!.interstitialAd
                        }
                        i++
                    }
                }
                // Tab titles are the section names upper-cased in the default locale, so "markets"
                // becomes "MARKETS".
                viewPager!!.setTitleChangeListner(object : StringProvider {
                    override fun getStringAt(i: Int): String {
                        return sectionList!![i].name.uppercase(Locale.getDefault())
                    }
                })
                tabLayout!!.visibility = View.VISIBLE
                // Pages are built on demand, one for each position. Only sections whose tn equals
                // "News" in any letter case get a NewsListView; every other section gets an empty
                // View. Each page is tagged with its position, and building a page also resets the
                // toolbar.
                viewPager!!.setPages(sectionList!!.size,
                    object : PageViewFactory {
                        override fun createPageView(position: Int): View {
                            val activity = this@TopicPageFragment.getContext() as BaseActivity
                            activity.resetToolbar()
                            val section = sectionList!![position]
                            val view: View = if ("News".equals(section.tn, ignoreCase = true)) {
                                val newsSectionListView = NewsListView(this@TopicPageFragment.getContext()!!, section, NewsItemListModel::class.java)
                                if (navigationControl!= null)
                                    navigationControl!!.setCurrentSection(sectionList!![position].dn)
                                newsSectionListView.setNavigationControl(navigationControl, "", sectionList!![position].dn)
                                newsSectionListView.initView()
                                newsSectionListView
                            } else
                                View(this@TopicPageFragment.getContext()!!)
                            view.tag = position
                            return view
                        }
                    })

                // When navigationControl is present, selecting a page updates the current section,
                // sends a screen view, refreshes the footer ad for that section, and then updates
                // the personalised section and logs the navigation.
                viewPager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageSelected(position: Int) {
                        if (navigationControl!= null){
                            navigationControl!!.setCurrentSection(sectionList!![position].dn)
                            trackPage(position)
                            refreshFooterAd(sectionList!![position])
                            if (navigationControl!= null) {
                                navigationControl!!.setPersonlisedCurrentSection(sectionList!![position].dn)
                                AnalyticsSession.trackNavigation(this@TopicPageFragment.getContext(),navigationControl)
                            }
                        }

                    }

                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                    override fun onPageScrollStateChanged(state: Int) {}
                })

                // The deep-link fields are set only when no event is already pending. The title
                // and both paths are built from topicId as it stands.
                if (!deepLinkPending) {
                    deepLinkTitle = topicId + ":  Latest News &amp; Videos, Photos about factory production  | Daily Ledger"
                    deepLinkPath = Uri.parse("/tp/$topicId")
                    deepLinkFallback = Uri.parse("https://dailyledger.example/topic/$topicId")
                    queueDeepLinkEvent()
                }
                // Runs after the current layout pass: it selects DEFAULT_INDEX and then links the
                // tabs to the pager. Linking the pager creates tab views from the pager titles, so
                // the fonts are applied again to cover those new views.
                tabLayout!!.post(object : Runnable {
                    override fun run() {
                        if (sectionList != null) {
                            if (sectionList!!.size > 0) viewPager!!.currentItem = DEFAULT_INDEX
                        }
                        tabLayout!!.setupWithViewPager(viewPager)
                        AppUtilities.applyFontsRecursively(this@TopicPageFragment.getContext(), tabLayout!!)
                    }
                })

                // ViewPager does not call onPageSelected for the page it starts on, so the first
                // section is recorded and tracked here directly.
                if (navigationControl != null) {
                    navigationControl!!.setCurrentSection(sectionList!![DEFAULT_INDEX].dn)
                    trackPage(DEFAULT_INDEX)
                    if (navigationControl != null) {
                        navigationControl!!.setPersonlisedCurrentSection(sectionList!![DEFAULT_INDEX].dn)
                        AnalyticsSession.trackNavigation(this@TopicPageFragment.getContext(),navigationControl)
                    }
                }
            } else
                showMessage(this@TopicPageFragment,false)
        }
    }

    /**
     * path is the section's GA value when that is non-empty. Otherwise it is
     * "topic/<topicId>/<dn>", so topicId "gold" with dn "news" gives "topic/gold/news". A position
     * outside sectionList leaves path empty.
     */
    private fun trackPage(position: Int) {
        val section = ""
        var path = ""
        if (sectionList != null) {
            if (sectionList!!.size > position) {
                if (sectionList!![position] != null) {
                    val item = sectionList!![position]
                    if (!TextUtils.isEmpty(item.getGA())) path = item.getGA() else path =
                            "topic/$topicId/${sectionList!![position].dn}"
                }
            }
        }

        // The screen path is the parent section from navigationControl followed by path. Without
        // navigationControl the prefix is the empty section string.
        val sectionParent: String? = if (navigationControl != null) navigationControl!!.getParentSection() else section
        val screenPath = sectionParent + path

        // The same screenPath drives the GA dimensions, and the "topic" content type plus path
        // drive the GA4 properties. All of them go into one screen-view event sent to GA_SELDELIX.
        val analyticsDimensions = GADimensions.getCommonGADimension(false,screenPath)
        val analyticsParams = AnalyticsParams.buildContentParams<String>("topic")
        val analyticsEvent = AnalyticsScreenViewModel(screenPath,analyticsDimensions,analyticsParams,null,
            FirebaseAnalyticsManager.getInstance().getGa4ScreenViewMandatoryProperties("topic",path)
        )
        AnalyticsTracker2.dispatchEvent(analyticsEvent,
            AnalyticsTarget.GA_SELDELIX)
    }




    companion object {
        /**
         * The pager starts on the first section, and tracking for it happens in fetchTopicPage.
         */
        const val DEFAULT_INDEX = 0
        /**
         * Hides the tabs and pager and shows the message panel. Connectivity is checked first, so
         * when offline the no-internet text and retry button appear whatever shouldShowError says.
         * When online, true shows a generic error with retry and false shows "No content
         * available" with no retry.
         */
        fun showMessage(fragment: TopicPageFragment, shouldShowError: Boolean) {
            fragment.viewPager!!.visibility = View.GONE
            fragment.tabLayout!!.visibility = View.GONE
            fragment.noInternetLayout!!.visibility = View.VISIBLE
            if (!AppUtilities.isNetworkConnected(fragment.context)) {
                fragment.tryAgainButton!!.visibility = View.VISIBLE
                fragment.noInternetText!!.setText(R.string.no_internet_connection)
                fragment.noInternetText!!.setCompoundDrawablesWithIntrinsicBounds(0,
                    R.drawable.ic_alert,
                    0,
                    0)
            } else {
                if (shouldShowError) {
                    fragment.tryAgainButton!!.visibility = View.VISIBLE
                    fragment.noInternetText!!.text = "Oops, something went wrong. Please try after sometime."
                    fragment.noInternetText!!.setCompoundDrawablesWithIntrinsicBounds(0,
                        R.drawable.ic_alert,
                        0,
                        0)
                } else {
                    fragment.tryAgainButton!!.visibility = View.GONE
                    fragment.noInternetText!!.text = "No content available"
                    fragment.noInternetText!!.setCompoundDrawablesWithIntrinsicBounds(0,
                            R.drawable.ic_no_content,
                        0,
                        0)
                }

            }
        }
    }

    /**
     * Strips any query string, so "gold-price?from=home" becomes "gold-price". An input that
     * starts with "?", such as "?x", gives an empty id.
     */
    fun parseTopicId(s: String) {
        // Keep only the part before the query string
        if (s.contains("?")) {
            val ss = s.split("\\?".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            topicId = ss[0]
        } else {
            topicId = s
        }
    }
}
