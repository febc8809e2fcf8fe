/*
 * Routes a retry click from many screens to the matching reload action. The class holds only the
 * screen object and an integer code, both fixed at construction. onRetryClick is the single entry
 * point for both retry interfaces it implements. It switches on the code, casts the screen object
 * to the concrete screen class for that code and calls that screen's reload, tab-switch or login
 * step. A code whose cast does not match the object throws ClassCastException, and every code
 * without its own branch ends in the final fallback cast.
 */
package unnamed

import com.et.reader.analytics.LoginFlowGa4Model
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.analytics.GaModel
import com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy
import com.et.reader.analytics.AnalyticsTracker

import com.et.reader.util.DateUtil
import android.content.Intent
import android.view.View
import androidx.lifecycle.viewModelScope
import com.et.reader.activities.LoginActivity
import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.fragments.GenericWebViewFragment
import com.et.reader.fragments.NewUserProfileFragment
import com.et.reader.fragments.StockReportFragment
import com.et.reader.gifting.view.fragments.GiftSubscriptionFullPageFragment
import com.et.reader.models.GADimensions
import com.et.reader.myet.view.fragments.BookmarkFragment
import com.et.reader.myet.view.fragments.MyETFragment
import com.et.reader.myet.view.fragments.MyFeedFragment
import com.et.reader.myet.view.fragments.TopicsFragment
import com.et.reader.screener.ScreenerManageFilterScreen
import com.et.reader.scrip_view_component.create.CreateScripViewActivity
import com.et.reader.videoShowRevamp.view.VideoDetailActivity
import com.et.reader.watchlist.views.CorporateCategoryActivity
import com.et.reader.watchlist.views.WatchlistCorpAnnouncementFragment
import com.et.reader.watchlist.views.WatchlistCorporateActionsFragment
import com.et.reader.watchlist.views.WatchlistEditFragment
import com.et.reader.watchlist.views.WatchlistHomeFragment
import com.et.reader.watchlist.views.WatchlistMainFragment
import com.et.reader.watchlist.views.WatchlistOthersFragment
import kotlinx.coroutines.launch
import com.et.reader.primeTab.view.HomePrimeTabFragment

// Retry-click handler shared by many screens; [type] selects how [target] is handled.
class BackPressHandler2(val target: Any, val type: Int) : com.et.reader.interfaces.OnRetryPageRefreshListener,
    com.et.reader.company.helper.Interfaces.OnRetryClickListener {

    /**
     * Each branch trusts that target was built with the matching type. The clicked view v is read
     * only by types 9, 15 and 16; the other types ignore which view was clicked.
     */
    override fun onRetryClick(v: View) {
        when (type) {
            0 -> {
                // Type 0 reloads nothing itself. It only moves the parent MyETFragment's pager to
                // the "myFeed" tab. Nothing happens if the parent is a different fragment, the
                // section list is null or empty, or no tab matches.
                val fragment = target as BookmarkFragment
                if (fragment.parentFragment is MyETFragment) {
                    val parent = fragment.parentFragment as MyETFragment
                    val sections = parent.sectionItems
                    if (!sections.isNullOrEmpty()) {
                        // Switch the pager to the "myFeed" tab if present
                        var index = -1
                        for (item in sections) {
                            if ("myFeed".equals(item.tn, ignoreCase = true)) {
                                // The tn match ignores case. For example, sections [home, MyFeed,
                                // topics] give index 1, and setting currentItem to 1 switches to
                                // that tab.
                                index = sections.indexOf(item)
                                break
                            }
                        }
                        if (index != -1) {
                            parent.binding.container.currentItem = index
                        }
                    }
                }
            }
            2 -> (target as CorporateCategoryActivity).loadCategories()
            4 -> (target as CreateScripViewActivity).loadData()
            5 -> (target as EpaperFragment).loadEditionFeed()
            6 -> (target as GenericWebViewFragment).loadWebView()
            7 -> {
                // Retry goes to the fragment's own refresh hook.
                val fragment = target as GiftSubscriptionFullPageFragment
                fragment.onRefresh()
            }
            8 -> {
                val fragment = target as HomePrimeTabFragment
                // Same as the page's retry button: the menu and the news list are fetched again.
                fragment.reloadFeed()
            }
            9 -> {
                val fragment = target as MyFeedFragment
                // One listener serves two views in this screen: the error retry button logs an
                // event and opens the add-topics screen, refresh_text reloads the feed, and any
                // other view id does nothing.
                if (v!!.id == R.id.error_button_retry) {
                    val tracker = AnalyticsTracker.getInstance()
                    // The event action is built from the current section topic. For example, a
                    // topic of "Markets" produces "Markets-Add Topics".
                    val action = MyEtTopicStore.getCurrentSectionTopic(fragment.requireContext()) + "-Add Topics"
                    tracker.trackEvent("MyET Clicks", action, null, null, AnalyticsStrategy.GA_SELDELIX)
                    fragment.openAddTopics()
                } else if (v.id == R.id.refresh_text) {
                    fragment.refreshFeed()
                }
            }
            10 -> (target as NewUserProfileFragment).loadProfile()
            11 -> {
                val fragment = target as PrintEditionFragment
                // The edition is requested for the picked Digital View date (today without one),
                // formatted as "dd-MMM-yyyy".
                fragment.showEdition(DateUtil.convertLongDateToStringDate(fragment.editionFragment?.getStartTimeForTab("Digital View") ?: System.currentTimeMillis(), "dd-MMM-yyyy"))
            }
            13 -> (target as ScreenerCollectionFragment).refreshCollection()
            14 -> {
                val screen = target as ScreenerManageFilterScreen
                val viewModel = screen.manageFilterViewModel
                // The fetch runs in viewModelScope, so it is tied to the view model's lifetime
                // rather than to this click or the screen's view.
                viewModel.viewModelScope.launch { viewModel.getScreenerFieldList(screen) }
            }
            // Types 15 and 16 do no work here. They hand the same clicked view on to the
            // fragment's own retry listener.
            15 -> (target as com.et.reader.screener.fragment.ScreenerOverviewFragment).onRetryPageRefreshListener.onRetryClick(v)
            16 -> (target as com.et.reader.screener.fragment.ScreenerParticularsFragment).onRetryPageRefreshListener.onRetryClick(v)
            17 -> (target as ScripViewSettingsFragment).viewModel.fetchScripViews()
            18 -> (target as StockReportFragment).loadFeed()
            19 -> {
                val fragment = target as TopicsFragment
                // When no network is available the retry does nothing, and no message is shown
                // from here.
                if (AppUtilities.isNetworkAvailable(fragment.requireContext())) {
                    fragment.fetchTopics()
                }
            }
            20 -> (target as VideoDetailActivity).reloadData()
            21 -> (target as WatchlistCorpAnnouncementFragment).reloadAnnouncements()
            22 -> (target as WatchlistCorporateActionsFragment).loadCorporateActions()
            23 -> (target as WatchlistEditFragment).requestWatchlist()
            24 -> {
                val fragment = target as WatchlistHomeFragment
                // A logged-in user just reloads the watchlist with false. A logged-out user gets a
                // tracked click and is sent to the login screen instead.
                if (AppUtilities.isUserLoggedIn()) {
                    fragment.loadWatchlist(false)
                } else {
                    // Kotlin string concatenation turns a null section name into the text "null".
                    // For example, name "Stocks" gives "Tab:1-Stocks", and a missing sectionItem
                    // gives "Tab:1-null".
                    fragment.trackClick("Login Now", "Tab:1-" + fragment.sectionItem?.name)
                    FirebaseAnalyticsManager.getInstance()
                    val model = LoginFlowGa4Model(
                        "watchlist", "watchlist", "watchlist", "watchlist", "watchlist",
                        "watchlist", "watchlist_home"
                    )
                    val label = "Tab:1-" + fragment.sectionItem?.name
                    val watchlistGaDimension =
                        GADimensions.getWatchlistGaDimension("watchlist-" + fragment.sectionItem?.name)
                    // The same LoginFlowGa4Model feeds the login-journey properties for this event
                    // and is also put on the login intent below.
                    val map = FirebaseAnalyticsManager.getInstance()
                        .getLoginJourneyStartProperties(model)
                    val event = GaModel(
                        "AOS Watchlist Clicks", "Clicks-Login Now", label, watchlistGaDimension, null,
                        null, map, null
                    )
                    AnalyticsTracker.getInstance().trackEvent(event, AnalyticsStrategy.SELDELIX)
                    // The login screen opens only when the fragment's context is an
                    // AppBaseActivity. Otherwise the safe cast yields null and nothing starts. The
                    // result comes back to that activity under request code 9001.
                    val intent = Intent(fragment.context, LoginActivity::class.java)
                    intent.putExtra("is_via_watchlist_flow", true)
                    intent.putExtra("login_page_click_source", "watchlist")
                    intent.putExtra("LOGIN_MESSAGE", fragment.getString(R.string.screeners_sign_in_message))
                    intent.putExtra("LABEL_LOGIN_POSITION", "watchlist")
                    intent.putExtra("INTENT_EXTRA_LOGIN_GA4", model)
                    (fragment.requireContext() as? com.et.reader.activities.AppBaseActivity)?.startActivityForResult(intent, 9001)
                }
            }
            25 -> {
                val fragment = target as WatchlistMainFragment
                val viewModel = fragment.viewModel
                val lifecycleOwner = fragment.viewLifecycleOwner
                val defaultUrl = fragment.sectionItem?.defaultUrl
                // A null sectionItem or epochTime becomes the string "null" here, not an empty
                // value.
                val epochTime = (fragment.sectionItem?.epochTime).toString()
                viewModel.viewModelScope.launch {
                    viewModel.getWatchListData(lifecycleOwner, defaultUrl, epochTime)
                }
            }
            // Type 26 refreshes the others feed. Every type with no branch of its own, such as 1,
            // 3, 12 or anything above 26, falls to the next line and is cast to
            // WealthEditionPDFFragment.
            26 -> (target as WatchlistOthersFragment).refreshFeed()
            else -> (target as com.et.reader.edition.view.WealthEditionPDFFragment).startLoading(false)
        }
    }

}
