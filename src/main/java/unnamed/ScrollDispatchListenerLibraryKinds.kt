/*
 * ScrollDispatchListenerLibraryKinds: the kinds 0, 2, 3, 6, 7, 21 of ScrollDispatchListener, which no
 * code of the project creates (checked through variables and factories). Kinds 0 and 6 name no class
 * of the project (a copy of code that a served library holds); the live copies of kinds 7 and 21 run in
 * their owners (MicroWheelPickerView's own scroll listener; TradeRecosListFragment's
 * bannerCollapseOnScrollListener, which calls TradeRecosLandingFragment.collapseBanner/expandBanner);
 * kinds 2 and 3 (MarketGptHeaderView's auto-scroll) are not created by that view.
 * Moved here unchanged from ScrollDispatchListener; not built (build/library-kinds.txt, README).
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
class ScrollDispatchListenerLibraryKinds(
    val target: Any,
    val kind: Int,
) : ScrollListenerBase() {

    private fun doNothing(recyclerView: RecyclerView, dx: Int, dy: Int) {
    }

    /**
     * Only five kinds react to a state change: AUTO_SCROLL_BANNER, AUTO_SCROLL_CAROUSEL,
     * SCROLL_AWARE_VIEW, MICRO_WHEEL_PICKER and HOST_FRAGMENT. Every other kind falls through to
     * the base listener, whose callback does nothing.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (kind) {
            // Only SCROLL_STATE_DRAGGING reacts, so settling or going idle never changes the
            // banner. The drag marks the user as interacting. If an auto-scroll is in progress,
            // its pending task is removed from the banner's handler and autoScrolling is cleared,
            // so the timed advance cannot move the list under the user's finger.
            AUTO_SCROLL_BANNER -> {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // The target must be a MarketGptHeaderView for this kind, or the cast throws
                    // ClassCastException.
                    val banner = target as MarketGptHeaderView
                    banner.userInteracting = true
                    if (banner.autoScrolling) {
                        banner.handler.removeCallbacks(banner.autoScrollTask)
                        banner.autoScrolling = false
                    }
                }
            }
            // Same drag rule as the banner kind, but stopping the timer is left to the view's own
            // stopAutoScroll instead of touching its handler here.
            AUTO_SCROLL_CAROUSEL -> {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    val carousel = target as MarketGptHeaderView
                    carousel.userInteracting = true
                    carousel.stopAutoScroll()
                }
            }
            // No extra work on state changes; this kind acts in onScrolled.
            SCROLL_AWARE_VIEW -> super.onScrollStateChanged(recyclerView, newState)
            // The picker commits a value only when the list comes to rest, not on every settling
            // frame.
            MICRO_WHEEL_PICKER -> {
                val picker = target as MicroWheelPickerView
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val snapHelper = picker.snapHelper
                    val layoutManager = recyclerView.layoutManager
                    // With no layout manager there is nothing to snap to, and the position becomes
                    // -1.
                    val snapView = if (layoutManager != null) snapHelper.findSnapView(layoutManager) else null
                    val position = if (layoutManager != null && snapView != null) layoutManager.getPosition(snapView) else -1
                    // A repeated idle at the same row does nothing. For example, with
                    // selectedIndex 2 and the snapped row at 4, onValueChanged receives items[4]
                    // and selectedIndex becomes 4; a second idle at row 4 is ignored.
                    if (picker.selectedIndex != position) {
                        // A null item leaves selectedIndex unchanged, so the next idle tries the
                        // same row again.
                        val value = picker.adapter?.items?.get(position) as String?
                        if (value != null) {
                            picker.onValueChanged?.invoke(value)
                            picker.selectedIndex = position
                        }
                    }
                }
            }
            // After the base callback, the landing fragment's header is collapsed or expanded once
            // the list stops. Nothing happens while dragging or settling.
            HOST_FRAGMENT -> {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The threshold is strict. For example, an offset of 101 collapses and an
                    // offset of 100 expands.
                    val scrollOffset = recyclerView.computeVerticalScrollOffset()
                    val fragment = target as HostFragment
                    // When the fragment is not hosted by a TradeRecosLandingFragment, parent is
                    // null and both branches do nothing.
                    val parent = fragment.parentFragment as? TradeRecosLandingFragment
                    if (scrollOffset > 100) {
                        if (parent != null) {
                            // With the blocker enabled, the video banner's disclaimer is the part
                            // that collapses, and the dynamic subtitle is hidden whatever happens
                            // to the disclaimer.
                            if (parent.blockerEnabled) {
                                val disclaimer = parent.videoBannerView
                                if (disclaimer != null) {
                                    val disclaimerBinding = disclaimer.binding
                                    // Collapsing starts only from a settled, expanded state with
                                    // autoplay on. The isAnimating check keeps a second animation
                                    // from starting while one is running.
                                    if (disclaimer.isExpanded && !disclaimer.isAnimating && disclaimer.isAutoPlayEnabled) {
                                        // When the feature is accessible, the disclaimer container
                                        // is hidden at once without any animation.
                                        if (TradeRecoSdk.isFeatureAccessible()) {
                                            (disclaimerBinding.disclaimerContainer as ConstraintLayout).visibility = View.GONE
                                            disclaimer.isExpanded = false
                                        } else {
                                            // The state flags are set before the animation starts,
                                            // so scroll-stops arriving during it fail the guard
                                            // above.
                                            disclaimer.isExpanded = false
                                            disclaimer.isAnimating = true
                                            // Cancels any previous expand or collapse so two
                                            // animators never drive the same layouts.
                                            disclaimer.animator?.cancel()
                                            // Playback is paused before collapsing. A player
                                            // exception is only printed, so the collapse still
                                            // goes ahead.
                                            if (disclaimer.isVideoPlaying) {
                                                try {
                                                    `in`.slike.player.v3.SlikePlayer2.get().pause()
                                                } catch (e: Exception) {
                                                    e.printStackTrace()
                                                }
                                            }
                                            // The start height is the expanded layout's current
                                            // laid-out height.
                                            val expanded = disclaimerBinding.expandedLayout as ConstraintLayout
                                            val collapsed = disclaimerBinding.collapsedLayout as ConstraintLayout
                                            val startHeight = expanded.height
                                            // The collapsed layout takes its title and subtitle
                                            // from the expanded one before it is measured.
                                            disclaimer.collapsedTitleView?.text = (disclaimerBinding.titleText as MontserratSemiBoldTextView).text
                                            disclaimer.collapsedSubtitleView?.text = (disclaimerBinding.subtitleText as MontserratBoldTextView).text
                                            collapsed.visibility = View.INVISIBLE
                                            collapsed.alpha = 0.0f
                                            // Measures the collapsed layout at the expanded width
                                            // with an unspecified height. This gives its natural
                                            // target height even though it has not been laid out
                                            // at that size.
                                            collapsed.measure(
                                                View.MeasureSpec.makeMeasureSpec(expanded.width, View.MeasureSpec.EXACTLY),
                                                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                                            )
                                            val targetHeight = collapsed.measuredHeight
                                            // Both layouts use hardware layers for the length of
                                            // the animation.
                                            expanded.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                                            collapsed.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                                            collapsed.visibility = View.VISIBLE
                                            collapsed.alpha = 0.0f
                                            // Runs 0 to 1 over the disclaimer's animationDuration.
                                            // The expanded layout is the outgoing view and the
                                            // collapsed layout the incoming one.
                                            val animator = ValueAnimator.ofFloat(0.0f, 1.0f)
                                            animator.duration = disclaimer.animationDuration
                                            animator.interpolator = HeaderInterpolator(1)
                                            // Mode 0 marks the collapse direction. The expand path
                                            // passes the same listener types with the layouts
                                            // swapped and mode 1.
                                            animator.addUpdateListener(ReadMoreAnimatorUpdateListener(expanded, collapsed, startHeight, targetHeight, disclaimer, 0))
                                            animator.addListener(ReadMoreAnimatorListener(expanded, collapsed, disclaimer, 0))
                                            animator.start()
                                            // Kept on the disclaimer so the next call can cancel
                                            // it.
                                            disclaimer.animator = animator
                                        }
                                    }
                                }
                                (parent.binding.dynamicSubtitle as ExpandableInfoView).visibility = View.GONE
                            } else {
                                // Without the blocker, only the subtitle collapses and is hidden.
                                val subtitle = parent.binding.dynamicSubtitle as ExpandableInfoView
                                subtitle.collapse()
                                subtitle.visibility = View.GONE
                            }
                        }
                    } else {
                        // Mirror of the collapse branch for offsets of 100 or less.
                        if (parent != null) {
                            if (parent.blockerEnabled) {
                                val disclaimer = parent.videoBannerView
                                if (disclaimer != null) {
                                    val disclaimerBinding = disclaimer.binding
                                    // Expanding starts only from a settled, collapsed state with
                                    // autoplay on. Unlike the collapse path, the expand path has
                                    // no accessibility shortcut and no player pause.
                                    if (!disclaimer.isExpanded && !disclaimer.isAnimating && disclaimer.isAutoPlayEnabled) {
                                        disclaimer.isExpanded = true
                                        disclaimer.isAnimating = true
                                        (disclaimerBinding.disclaimerContainer as ConstraintLayout).visibility = View.VISIBLE
                                        disclaimer.animator?.cancel()
                                        val expanded = disclaimerBinding.expandedLayout as ConstraintLayout
                                        val collapsed = disclaimerBinding.collapsedLayout as ConstraintLayout
                                        // Here the collapsed layout is the one being replaced, so
                                        // its current height is the start, and the expanded layout
                                        // is measured at the collapsed width.
                                        val startHeight = collapsed.height
                                        expanded.visibility = View.INVISIBLE
                                        expanded.alpha = 0.0f
                                        expanded.measure(
                                            View.MeasureSpec.makeMeasureSpec(collapsed.width, View.MeasureSpec.EXACTLY),
                                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                                        )
                                        val targetHeight = expanded.measuredHeight
                                        expanded.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                                        collapsed.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                                        expanded.visibility = View.VISIBLE
                                        expanded.alpha = 0.0f
                                        // Same animator setup as the collapse, with the roles
                                        // swapped: collapsed is outgoing and expanded is incoming,
                                        // with mode 1.
                                        val animator = ValueAnimator.ofFloat(0.0f, 1.0f)
                                        animator.duration = disclaimer.animationDuration
                                        animator.interpolator = HeaderInterpolator(1)
                                        animator.addUpdateListener(ReadMoreAnimatorUpdateListener(collapsed, expanded, startHeight, targetHeight, disclaimer, 1))
                                        animator.addListener(ReadMoreAnimatorListener(collapsed, expanded, disclaimer, 1))
                                        animator.start()
                                        // Stored so a later collapse can cancel it.
                                        disclaimer.animator = animator
                                    }
                                }
                                (parent.binding.dynamicSubtitle as ExpandableInfoView).visibility = View.GONE
                            } else {
                                // Without the blocker, the subtitle is expanded and shown again.
                                val subtitle = parent.binding.dynamicSubtitle as ExpandableInfoView
                                subtitle.expand()
                                subtitle.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }
            else -> super.onScrollStateChanged(recyclerView, newState)
        }
    }

    /**
     * Only PAGINATION_RECYCLER and SCROLL_AWARE_VIEW react to scroll deltas; every other kind
     * returns at once.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (kind) {
            // Only downward scrolls (dy > 0) can ask for the next page.
            PAGINATION_RECYCLER -> {
                if (dy > 0) {
                    val helper = target as LoadMoreHelper
                    val layoutManager = helper.layoutManager
                    // Requires a layout manager, pagination switched on, and more pages left to
                    // load.
                    if (layoutManager != null && helper.isPaginationEnabled && helper.hasMorePages) {
                        val lastVisible = layoutManager.findLastVisibleItemPosition()
                        val itemCount = layoutManager.itemCount
                        // The request fires once the last visible row plus the threshold passes
                        // the item count. For example, with 20 items and a threshold of 5, row 15
                        // gives 20 > 20, which is false, while row 16 gives 21 > 20 and posts.
                        if (!helper.isLoading && lastVisible + helper.visibleThreshold > itemCount) {
                            // The load runs 200 ms later through DispatchRunnable kind 15. Each
                            // qualifying scroll event posts another one until the helper reports
                            // isLoading.
                            helper.handler.postDelayed(DispatchRunnable(helper, 15), 200L)
                        }
                    }
                }
            }
            // Every scroll event, in any direction, is forwarded to the view.
            SCROLL_AWARE_VIEW -> ScrollAwareView.onListScrolled(target as ScrollAwareView)
            else -> return
        }
    }

    /**
     * Kind codes for the target. The branches above handle kinds 0, 2, 3, 6, 7 and 21; the
     * remaining codes get the base listener's behaviour.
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
        const val VIDEO_DETAIL_ACTIVITY = 19
        const val WEALTH_ED_LIST = 20
        const val HOST_FRAGMENT = 21
        const val GENERIC_WEB = 22
        const val PLAN_UPGRADE_FRAGMENT = 23
    }
}
