/*
 * Handles pager page-change events for several screens through one class, using the numeric type
 * to choose the behaviour. Types 2, 3 and 4 send tab-change analytics on a tab header. Type 5
 * opens or removes an article inside a briefs pager. Scroll-state events do nothing for any type,
 * and scroll offsets always go to the default implementation.
 */
package unnamed
import com.et.reader.analytics.AnalyticsScreenViewModel

import com.et.reader.util.Utility

import com.google.android.gms.common.util.MapUtils

import android.text.TextUtils
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.analytics.AnalyticsData
import com.et.reader.articleShow.fragments.ArticleHolderFragment
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import com.et.reader.models.SectionItem
import com.et.reader.screener.model.ScreenerCollection
import com.et.reader.stockreport.models.StockTabDataModel
import com.google.android.material.tabs.TabLayout
import java.util.ArrayList
import java.util.HashMap

/**
 * Page change callback whose behaviour depends on [type]: type 0 forwards every event to a list
 * of callbacks, the other types react for the screen object held in [callbacks].
 */
class PageChangeDispatcher : PageChangeCallback {
    /**
     * Fixed at construction and used to decide which branch in onPageSelected handles the event.
     */
    private val type: Int
    /**
     * The actual type depends on type. Every cast below throws if a caller pairs the wrong object
     * with a type.
     */
    private val callbacks: Any

    /**
     * In the shown code, nothing adds to this list, and onPageSelected has no branch for type 0.
     */
    constructor() {
        type = 0
        callbacks = ArrayList<PageChangeCallback>(3)
    }

    constructor(callbacks: Any, type: Int) {
        this.type = type
        this.callbacks = callbacks
    }

    @Suppress("UNCHECKED_CAST")
    override fun onPageScrollStateChanged(state: Int) {
        when (type) {
            else -> {
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        when (type) {
            else -> super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onPageSelected(position: Int) {
        when (type) {
            // The position indexes sectionList directly, so the list must follow the pager's page
            // order.
            2 -> {
                val homeTabsView = callbacks as StockRecosHeaderView
                val item = homeTabsView.homeNewsItemList.sectionList[position] as SectionItem
                // While the flag is false, the first selection only sets it, so a programmatic
                // page change sends no tab-click event. After that, every selection sends one.
                if (homeTabsView.canSendTabChangeAnalytics) {
                    homeTabsView.setTabClickGA(item)
                } else {
                    homeTabsView.canSendTabChangeAnalytics = true
                }
            }
            3 -> {
                val screenerTabsView = callbacks as ScreenerHeaderWidget
                val collection = screenerTabsView.itemList[position] as ScreenerCollection
                if (screenerTabsView.canSendTabChangeAnalytics) {
                    screenerTabsView.setTabClickGA(collection)
                } else {
                    screenerTabsView.canSendTabChangeAnalytics = true
                }
            }
            4 -> {
                val sectionTabsView = callbacks as com.et.reader.market.views.HomeMarketTabListView
                val item = sectionTabsView.homeNewsItemList.sectionList[position] as SectionItem
                if (sectionTabsView.canSendTabChangeAnalytics) {
                    sectionTabsView.setTabClickGA(item)
                } else {
                    sectionTabsView.canSendTabChangeAnalytics = true
                }
            }
            // Page 1 hosts the full article. Any other page returns to the brief list.
            5 -> {
                val briefsFragment = callbacks as BriefPagerFragment
                if (position == 1) {
                    briefsFragment.isChromeVisible = false
                    briefsFragment.updateChromeVisibility()
                    val adapter = briefsFragment.pagerAdapter
                    // The article is built only after the brief list is initialised, and only for
                    // the item at the adapter's current position.
                    if (adapter != null && adapter.isBriefNewsListInitialized()) {
                        val item = adapter.briefNewsList[adapter.currentPosition] as NewsItem
                        // Items with the mrec template, compared case-insensitively, are skipped,
                        // so no article opens for them.
                        if (!item.template.equals("mrec", true)) {
                            val activity = adapter.hostFragment.activity
                            if (activity is BaseActivity) {
                                val fragment = ArticleHolderFragment()
                                fragment.setClickedNewsItemId(item.id)
                                fragment.setNewsItem(item, false)
                                fragment.setClickedItemPrime(item.isPrimeArticle)
                                fragment.setClickedItemPrimePlus(item.isPrimePlusArticle)
                                adapter.articleFragment = fragment
                                val transaction = adapter.containerFragment.childFragmentManager.beginTransaction()
                                // The non-null assertion holds because articleFragment was
                                // assigned just above.
                                transaction.replace(R.id.content_frame, adapter.articleFragment!!)
                                // This commit is allowed even after state has been saved; the
                                // replacement can be lost if the activity is later restored.
                                transaction.commitAllowingStateLoss()
                            }
                        }
                    }
                } else {
                    // Leaving page 1 resets the toolbar and removes the article. A context that is
                    // not a BaseActivity makes this cast throw.
                    val context = briefsFragment.context
                    (context as BaseActivity).resetToolbar()
                    briefsFragment.pagerAdapter?.removeArticle()
                }
            }
        }
    }
}
