/*
 * Routes RecyclerView scroll callbacks to behaviour for one screen, picking a branch from the
 * integer kind and casting the shared target to the type that branch expects. onScrollStateChanged
 * acts when a drag starts or the list settles. It can detach a fragment's scroll listener, refresh
 * a sticky header, record a resting position, choose a playable video, open a blocker sheet at the
 * list's end, or log a web view's visible area. onScrolled reports visible item ranges for
 * portfolio screens, pages in more videos and stops playback, and moves a subscription header
 * image. A kind paired with a target of another type throws at the cast, so whoever builds the
 * listener must match the two.
 */
package unnamed

import android.app.appsearch.util.BundleUtil

import android.animation.ValueAnimator
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.et.fonts.MontserratBoldTextView
import com.et.fonts.MontserratSemiBoldTextView
import com.et.markets.traderecos.TradeRecoSdk
import com.et.markets.traderecos.views.ExpandableInfoView
import com.et.markets.traderecos.views.TradeRecosListFragment as HostFragment
import com.et.markets.traderecos.views.ReadMoreAnimatorListener
import com.et.markets.traderecos.views.ReadMoreAnimatorUpdateListener
import com.et.markets.traderecos.views.TradeRecosLandingFragment
import com.et.reader.activities.BaseActivity
import com.et.reader.fragments.TabbedFragment
import com.et.reader.sharkPortfolio.views.IncreaseDecreaseFragment
import com.et.reader.sharkPortfolio.views.SPBestPicksFragment
import com.et.reader.sharkPortfolio.views.SPInvestorBulkBlockFragment
import com.et.reader.sharkPortfolio.views.SPInvestorFragment
import com.et.reader.sharkPortfolio.views.SPInvestorHoldingsFragment
import com.et.reader.sharkPortfolio.views.SPInvestorOverviewFragment
import com.et.reader.sharkPortfolio.views.SPKeyChangesFragment
import com.et.reader.sharkPortfolio.views.SPMostHeldFragment
import com.et.reader.sharkPortfolio.views.SPOvEntryExitFragment
import com.et.reader.sharkPortfolio.views.SPRecentDealsFragment
import com.et.reader.videoShowRevamp.view.VideoDetailActivity
import com.talsano.surveys.presentation.question.date.micro.MicroWheelPickerView
import `in`.til.generic.webview.view.GenericWebView
import `in`.til.ui.subscription.view.activities.SubscriptionActivity
import `in`.til.ui.subscription.view.fragments.PlanUpgradeFragment

/**
 * One scroll listener shared by many screens; [kind] selects the behaviour for [target].
 */
class ScrollDispatchListener(
    val target: Any,
    val kind: Int,
) : ScrollListenerBase() {

    private fun doNothing(recyclerView: RecyclerView, dx: Int, dy: Int) {
    }

    /**
     * Every branch except GENERIC_WEB calls the base handler before acting on the new state. Kinds
     * without a branch here get the base handler alone.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (kind) {
            PAGED_LIST -> {
                val listView = target as MarketSectionFragment
                super.onScrollStateChanged(recyclerView, newState)
                // When the user starts dragging, the fragment's own recyclerScrollListener is
                // removed from the helper's recycler view, so later events no longer reach it. If
                // the listener, helper or recycler view is null, nothing changes.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    listView.listener
                    val listener = listView.recyclerScrollListener
                    if (listener != null) {
                        listView.listHelper?.recyclerView?.removeOnScrollListener(listener)
                    }
                }
            }
            // Waits for the list to settle before working out whether the list is at its top.
            COLLAPSING_STICKY_HEADER_LISTENER -> {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val newsList = target as NewsListView
                    val callback = newsList.stickyScrollListener
                    if (callback != null) {
                        val container = newsList.listHelper.recyclerView
                        // The list counts as at the top when its first attached child starts
                        // exactly at y 0. An empty list or a missing recycler view gives false.
                        // For example, after scrolling 1 px that child's top is -1, so atTop is
                        // false.
                        val atTop = container != null && container.getChildAt(0) != null && container.getChildAt(0).top == 0
                        // The list's sticky listener (TabbedScrollCallback: the tabbed page's trial
                        // video header) expands the header at the top and collapses it otherwise.
                        callback.onScrolled(atTop)
                    }
                }
            }
            // Each time the list goes idle, the static trackScrollPosition helper is told where
            // the list came to rest.
            TRACKED_LIST -> {
                val fragment = target as PrintEditionTabs
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The safe calls and the safe cast give null if the helper, recycler view or
                    // layout manager is missing, or if the manager is not linear.
                    val position = (fragment.listHelper?.recyclerView?.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
                    PrintEditionTabs.trackScrollPosition(fragment, position!!)
                }
            }
            // On each idle stop, decides which video position may play, based on whether the list
            // can still move down.
            VIDEO_DETAIL_ACTIVITY -> {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // canScrollVertically(1) turns false once the list cannot move further down.
                    // That end-of-list case passes true to selectPlayablePosition, and every other
                    // idle stop passes false.
                    val canScrollDown = recyclerView.canScrollVertically(1)
                    val activity = target as VideoDetailActivity
                    if (!canScrollDown) {
                        activity.getBinding().recyclerViewVideos.selectPlayablePosition(true)
                    } else {
                        activity.getBinding().recyclerViewVideos.selectPlayablePosition(false)
                    }
                }
            }
            WEALTH_ED_LIST -> {
                super.onScrollStateChanged(recyclerView, newState)
                // Acts when scrolling settles with the list unable to move further down, that is,
                // at its end.
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val fragment = target as EditionPdfFragment
                    val source = "page_end"
                    // The blocker appears when the ETWEED feature is not accessible and toggled is
                    // still false. Setting toggled first stops later end-of-list stops on the same
                    // fragment from opening it again while toggled stays true.
                    if (!com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible("ETWEED") && !fragment.toggled) {
                        fragment.toggled = true
                        // The lambda given to the sheet calls loadEdition(false) on the fragment.
                        // When it runs is up to WealthEdBlockerFragment.
                        val sheet = com.et.reader.edition.view.WealthEdBlockerFragment(fragment.hostActivity()) { fragment.loadEdition(false) }
                        // The sheet is kept in the fragment's dialog field, and the show call
                        // below goes through that field.
                        fragment.dialog = sheet
                        val bundle = androidx.core.os.bundleOf("key_from" to source)
                        // The arguments carry key_from as page_end and page_url as the msid taken
                        // from the edition URL. They are set before show, so the sheet has them
                        // when it is created.
                        bundle.putString("page_url", com.et.reader.util.Utility.getMsidFromWealthEditionUrl(fragment.editionUrl))
                        sheet.arguments = bundle
                        // hostActivity() is cast to BaseActivity to reach its
                        // supportFragmentManager. The sheet is shown under the tag
                        // bottom_wealth_ed_fragment.
                        fragment.dialog?.show((fragment.hostActivity() as BaseActivity).supportFragmentManager, "bottom_wealth_ed_fragment")
                    }
                }
            }
            // Logs the web view's visible area each time scrolling stops, without calling the base
            // handler.
            GENERIC_WEB -> if (newState == RecyclerView.SCROLL_STATE_IDLE) (target as GenericWebView).logVisibleArea()
            else -> super.onScrollStateChanged(recyclerView, newState)
        }
    }

    /**
     * No branch calls the base onScrolled. Kinds not listed, and
     * COLLAPSING_STICKY_HEADER_LISTENER, return at once. The portfolio kinds act on downward
     * scrolls (dy > 0), so upward or purely horizontal scrolls post nothing.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (kind) {
            INCREASE_DECREASE_FRAGMENT -> {
                val fragment = target as IncreaseDecreaseFragment
                if (dy > 0) {
                    // The layout manager is force-cast, so this list must use a
                    // LinearLayoutManager. Either position can be RecyclerView.NO_POSITION (-1)
                    // when no item is laid out.
                    val firstVisible = (fragment.binding.investorListview.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    val lastVisible = (fragment.binding.investorListview.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                    val range = VisibleRange(firstVisible, lastVisible)
                    // For example, a scroll that leaves rows 3 to 9 on screen posts
                    // VisibleRange(3, 9). Every further downward scroll event posts again, even
                    // when the range is the same.
                    AdSession.post(range)
                }
            }
            // Header updates for this kind happen when scrolling stops, in onScrollStateChanged,
            // so per-frame scroll events are ignored.
            COLLAPSING_STICKY_HEADER_LISTENER -> return
            // This and the SP branches below repeat the visible-range report above; only the
            // fragment type and the binding field holding the list differ.
            SP_BEST_PICKS -> {
                val fragment = target as SPBestPicksFragment
                if (dy > 0) {
                    val firstVisible = (fragment.binding.recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    val lastVisible = (fragment.binding.recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                    val range = VisibleRange(firstVisible, lastVisible)
                    AdSession.post(range)
                }
            }
            SP_INVESTOR_BULK_BLOCK -> {
                val fragment = target as SPInvestorBulkBlockFragment
                if (dy > 0) {
                    val firstVisible = (fragment.binding.recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    val lastVisible = (fragment.binding.recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                    val range = VisibleRange(firstVisible, lastVisible)
                    AdSession.post(range)
                }
            }
            SP_INVESTOR_FRAGMENT -> {
                val fragment = target as SPInvestorFragment
                if (dy > 0) {
                    val firstVisible = (fragment.binding.investorListview.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    val lastVisible = (fragment.binding.investorListview.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                    val range = VisibleRange(firstVisible, lastVisible)
                    AdSession.post(range)
                }
            }
            SP_INVESTOR_HOLDINGS_FRAGMENT -> {
                val fragment = target as SPInvestorHoldingsFragment
                if (dy > 0) {
                    val firstVisible = (fragment.binding.holdingsListview.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    val lastVisible = (fragment.binding.holdingsListview.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                    val range = VisibleRange(firstVisible, lastVisible)
                    AdSession.post(range)
                }
            }
            // Reads the range from the overview fragment's investorListview, the same binding
            // field name that the investor fragment uses.
            SP_INVESTOR_OVERVIEW -> {
                val fragment = target as SPInvestorOverviewFragment
                if (dy > 0) {
                    val firstVisible = (fragment.binding.investorListview.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    val lastVisible = (fragment.binding.investorListview.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                    val range = VisibleRange(firstVisible, lastVisible)
                    AdSession.post(range)
                }
            }
            SP_KEY_CHANGES -> {
                val fragment = target as SPKeyChangesFragment
                if (dy > 0) {
                    val firstVisible = (fragment.binding.keyChangesListview.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    val lastVisible = (fragment.binding.keyChangesListview.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                    val range = VisibleRange(firstVisible, lastVisible)
                    AdSession.post(range)
                }
            }
            SP_MOST_HELD -> {
                val fragment = target as SPMostHeldFragment
                if (dy > 0) {
                    val firstVisible = (fragment.binding.mostHeldListview.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    val lastVisible = (fragment.binding.mostHeldListview.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                    val range = VisibleRange(firstVisible, lastVisible)
                    AdSession.post(range)
                }
            }
            SP_OV_ENTRY_EXIT -> {
                val fragment = target as SPOvEntryExitFragment
                if (dy > 0) {
                    val firstVisible = (fragment.binding.entryExitListview.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    val lastVisible = (fragment.binding.entryExitListview.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                    val range = VisibleRange(firstVisible, lastVisible)
                    AdSession.post(range)
                }
            }
            // Last of the portfolio branches; it reads from recentDealsListview.
            SP_RECENT_DEALS -> {
                val fragment = target as SPRecentDealsFragment
                if (dy > 0) {
                    val firstVisible = (fragment.binding.recentDealsListview.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    val lastVisible = (fragment.binding.recentDealsListview.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                    val range = VisibleRange(firstVisible, lastVisible)
                    AdSession.post(range)
                }
            }
            // Paging and playback here use the recyclerView passed in, which must have a
            // LinearLayoutManager, or nothing happens.
            VIDEO_DETAIL_ACTIVITY -> {
                val manager = recyclerView.layoutManager as? LinearLayoutManager
                if (manager != null) {
                    val activity = target as VideoDetailActivity
                    // Both counts are written to the activity, so they reflect the latest scroll
                    // event.
                    activity.visibleItemCount = manager.childCount
                    activity.totalItemCount = manager.itemCount
                    val firstVisible = manager.findFirstVisibleItemPosition()
                    // Near-end test. With 4 children attached, first visible item 16 and 20 items
                    // in all, 4 + 16 >= 20, so the next page is considered. isLoading blocks
                    // repeats, and dy >= 0 rules out upward scrolls.
                    if (dy >= 0 && !activity.isLoading && activity.visibleItemCount + firstVisible >= activity.totalItemCount) {
                        val page = activity.nextPage
                        // Fetches nextPage when it is not above the view model's totalPages and no
                        // fetch is running. Otherwise isLoading is cleared and nextPage goes up by
                        // one.
                        if (activity.getVideoDetailViewModel().totalPages >= page && !activity.getVideoDetailViewModel().isFetching) {
                            activity.getVideoDetailViewModel().fetchVideos(page, true)
                        } else {
                            activity.isLoading = false
                            activity.nextPage++
                        }
                        // Set after both branches, so the near-end check stays off until isLoading
                        // is cleared again.
                        activity.isLoading = true
                    }
                    // Stop playback once the playing item has left the visible range (with one item of margin).
                    val playerList = activity.getBinding().recyclerViewVideos
                    // Stays false when the player list has no layout manager, so playback is left
                    // alone in that case.
                    var playingOutOfView = false
                    if (playerList.layoutManager != null) {
                        val first = (playerList.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                        // Widens the window by one item on each side, clamped at 0 and at the last
                        // index of videoItems. With first 5 and last 7 in a list of 10, the window
                        // is 4 to 8, so playPosition 8 keeps playing and 9 stops the player.
                        val from = if (first > 0) first - 1 else first
                        val last = (playerList.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                        val to = if (last < playerList.videoItems.size - 1) last + 1 else last
                        val playing = playerList.playPosition
                        playingOutOfView = !(from <= playing && playing <= to)
                    }
                    if (playingOutOfView) {
                        // Stops the player instance returned by SlikePlayer2.get().
                        `in`.slike.player.v3.SlikePlayer2.get().stop()
                    }
                }
            }
            PLAN_UPGRADE_FRAGMENT -> {
                val fragment = target as PlanUpgradeFragment
                val hostActivity = fragment.activity as? SubscriptionActivity
                if (hostActivity != null && hostActivity.isHeaderShown) {
                    // While the activity's header is shown, scale adds up every vertical delta and
                    // the sale image is moved up by the total. For example, scrolls of 30 and 20
                    // px leave it at translationY -50. Deltas during times the header is hidden
                    // are not added.
                    fragment.scale += dy.toFloat()
                    val activity = fragment.activity as? SubscriptionActivity
                    if (activity != null) {
                        val translation = -fragment.scale
                        (activity.binding.saleImageView as AppCompatImageView).translationY = translation
                    }
                }
                // secondView is cast to RecyclerView. A missing or non-linear layout manager
                // leaves firstVisible null, and the rest is skipped.
                val layoutManager = (fragment.binding.secondView as RecyclerView).layoutManager as? LinearLayoutManager
                val firstVisible = layoutManager?.findFirstVisibleItemPosition()
                if (firstVisible != null) {
                    // With the first visible item at position 0 or 1, the activity's loader is
                    // hidden. From position 2 on, planBenefitHolder updates its sticky tabs, or
                    // planClusteredBenefitsHolder updates its sticky state if the first is null.
                    // If both are null, nothing happens.
                    if (firstVisible < 2) {
                        (fragment.activity as? SubscriptionActivity)?.setLoaderVisible(false)
                    } else {
                        val adapter = fragment.planAdapter
                        val bannerHolder = adapter.planBenefitHolder
                        if (bannerHolder != null) {
                            bannerHolder.updateStickyTabs()
                        } else {
                            adapter.planClusteredBenefitsHolder?.updateStickyState()
                        }
                    }
                }
            }
            else -> return
        }
    }

    /**
     * Kind codes for kind. PAGINATION_RECYCLER, SCROLLBAR, AUTO_SCROLL_BANNER,
     * AUTO_SCROLL_CAROUSEL, SCROLL_AWARE_VIEW, MICRO_WHEEL_PICKER and HOST_FRAGMENT have no branch
     * in either method. They get the base handler on state changes and nothing on scrolls.
     */
    private companion object {
        const val PAGINATION_RECYCLER = 0
        const val SCROLLBAR = 1
        const val AUTO_SCROLL_BANNER = 2
        const val AUTO_SCROLL_CAROUSEL = 3
        const val INCREASE_DECREASE_FRAGMENT = 4
        const val PAGED_LIST = 5
        const val SCROLL_AWARE_VIEW = 6
        const val MICRO_WHEEL_PICKER = 7
        /**
         * Handled on state changes; onScrolled returns early for it.
         */
        const val COLLAPSING_STICKY_HEADER_LISTENER = 8
        const val TRACKED_LIST = 9
        const val SP_BEST_PICKS = 10
        const val SP_INVESTOR_BULK_BLOCK = 11
        const val SP_INVESTOR_FRAGMENT = 12
        const val SP_INVESTOR_HOLDINGS_FRAGMENT = 13
        const val SP_INVESTOR_OVERVIEW = 14
        const val SP_KEY_CHANGES = 15
        const val SP_MOST_HELD = 16
        const val SP_OV_ENTRY_EXIT = 17
        const val SP_RECENT_DEALS = 18
        /**
         * Used by both methods: paging and playback in onScrolled, and playable selection in
         * onScrollStateChanged.
         */
        const val VIDEO_DETAIL_ACTIVITY = 19
        const val WEALTH_ED_LIST = 20
        const val HOST_FRAGMENT = 21
        /**
         * Handled in onScrollStateChanged only, without the base call.
         */
        const val GENERIC_WEB = 22
        /**
         * Handled in onScrolled only; its state changes go to the base handler.
         */
        const val PLAN_UPGRADE_FRAGMENT = 23
    }
}
