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
     * Routes each scroll-state change by kind. The banner, carousel, wheel-picker and web kinds
     * never forward to the base listener. The paged-list, header, tracked-list, video, wealth and
     * host-fragment kinds always forward it before running their own logic. Any kind without a
     * branch gets only the base behaviour.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (kind) {
            AUTO_SCROLL_BANNER -> {
                // Only the start of a user drag counts. Settling and idle states leave
                // auto-scrolling as it is, and userInteracting is never cleared here.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    val banner = target as MarketGptHeaderView
                    banner.userInteracting = true
                    if (banner.autoScrolling) {
                        // The pending auto-scroll callback is removed before the flag is cleared.
                        // A later drag with isAutoScrolling already false then skips the removal.
                        banner.handler.removeCallbacks(banner.autoScrollTask)
                        banner.autoScrolling = false
                    }
                }
            }
            AUTO_SCROLL_CAROUSEL -> {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    val carousel = target as MarketGptHeaderView
                    carousel.userInteracting = true
                    carousel.stopAutoScroll()
                }
            }
            PAGED_LIST -> {
                val listView = target as MarketSectionFragment
                // The base listener sees the state change before this list's own scroll listener
                // is detached.
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    listView.listener
                    val listener = listView.recyclerScrollListener
                    if (listener != null) {
                        // On the first drag, the list's own scroll listener is detached from its
                        // RecyclerView. Nothing here adds it back, so it stays silent for later
                        // scrolls.
                        listView.listHelper?.recyclerView?.removeOnScrollListener(listener)
                    }
                }
            }
            SCROLL_AWARE_VIEW -> super.onScrollStateChanged(recyclerView, newState)
            MICRO_WHEEL_PICKER -> {
                val picker = target as MicroWheelPickerView
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Only an idle list has settled, so the snapped child is read here rather than
                    // during drag or fling.
                    val snapHelper = picker.snapHelper
                    val layoutManager = recyclerView.layoutManager
                    val snapView = if (layoutManager != null) snapHelper.findSnapView(layoutManager) else null
                    // A missing layout manager or snap view gives position -1.
                    val position = if (layoutManager != null && snapView != null) layoutManager.getPosition(snapView) else -1
                    // f holds the last position reported. The callback fires only when the settled
                    // position differs from it.
                    if (picker.selectedIndex != position) {
                        val value = picker.adapter?.items?.get(position) as String?
                        if (value != null) {
                            picker.onValueChanged?.invoke(value)
                            // f moves only after a non-null value has been reported. A null item
                            // leaves f unchanged, so the next idle event tries again.
                            picker.selectedIndex = position
                        }
                    }
                }
            }
            COLLAPSING_STICKY_HEADER_LISTENER -> {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val newsList = target as NewsListView
                    val callback = newsList.stickyScrollListener
                    if (callback != null) {
                        val container = newsList.listHelper.recyclerView
                        // The list counts as at the top only when its first attached child starts
                        // exactly at the top edge. An empty list or a missing RecyclerView counts
                        // as scrolled away.
                        val atTop = container != null && container.getChildAt(0) != null && container.getChildAt(0).top == 0
                        val header = ((callback as TabbedScrollCallback).owner as TabbedFragment).headerController
                        if (header != null) {
                            val duration = header.animationDuration
                            val collapsed = header.isCollapsed
                            if (atTop) {
                                // Back at the top: cross-fade from the compact header to the expanded one.
                                if (collapsed && !header.isAnimating) {
                                    header.isCollapsed = false
                                    header.isAnimating = true
                                    val headerBinding = header.headerBinding
                                    // Without a binding there is nothing to animate, so the busy
                                    // flag is released and a later idle event can run again.
                                    if (headerBinding == null) {
                                        header.isAnimating = false
                                    } else {
                                        // Any earlier header animation is cancelled so two
                                        // animators never drive the same views.
                                        header.animator?.cancel()
                                        val expanded = headerBinding.expandedLayout
                                        val compact = headerBinding.compactLayout
                                        val startHeight = compact.height
                                        // The expanded layout is hidden and transparent while it
                                        // is measured. This lets it report its natural height at
                                        // the compact layout's width without a visible flash.
                                        expanded.visibility = View.INVISIBLE
                                        expanded.alpha = 0.0f
                                        expanded.measure(
                                            View.MeasureSpec.makeMeasureSpec(compact.width, View.MeasureSpec.EXACTLY),
                                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                                        )
                                        // The animation runs from startHeight to this measured
                                        // height. For example, a 120 px compact header and a 300
                                        // px natural expanded height animate 120 → 300.
                                        val targetHeight = expanded.measuredHeight
                                        // Both layouts get hardware layers so the alpha cross-fade
                                        // does not redraw their contents on every frame.
                                        expanded.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                                        compact.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                                        expanded.visibility = View.VISIBLE
                                        // Alpha is set to zero again after the layout becomes
                                        // visible, so the first drawn frame is still transparent.
                                        expanded.alpha = 0.0f
                                        val animator = ValueAnimator.ofFloat(0.0f, 1.0f)
                                        animator.duration = duration
                                        animator.interpolator = HeaderInterpolator(1)
                                        // The trailing 1 marks the expand direction for both
                                        // listeners. The collapse branch passes 0 and swaps the
                                        // from/to views.
                                        animator.addUpdateListener(HeightCrossfadeUpdateListener(compact, expanded, startHeight, targetHeight, headerBinding, 1))
                                        animator.addListener(HeightCrossfadeListener(header, compact, expanded, headerBinding, 1))
                                        animator.start()
                                        // The animator is kept so the next transition in either
                                        // direction can cancel it.
                                        header.animator = animator
                                    }
                                }
                            } else if (!collapsed && !header.isAnimating) {
                                // Scrolled away from the top: cross-fade from the expanded header to the compact one.
                                header.isCollapsed = true
                                header.isAnimating = true
                                val headerBinding = header.headerBinding
                                if (headerBinding == null) {
                                    header.isAnimating = false
                                } else {
                                    header.animator?.cancel()
                                    // Playback in the header pauses on collapse only when
                                    // pauseOnCollapse is set. Expanding never resumes it.
                                    if (header.pauseOnCollapse) {
                                        header.player?.pause()
                                    }
                                    val expanded = headerBinding.expandedLayout
                                    val compact = headerBinding.compactLayout
                                    val startHeight = expanded.height
                                    compact.visibility = View.INVISIBLE
                                    compact.alpha = 0.0f
                                    compact.measure(
                                        View.MeasureSpec.makeMeasureSpec(expanded.width, View.MeasureSpec.EXACTLY),
                                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                                    )
                                    val targetHeight = compact.measuredHeight
                                    expanded.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                                    compact.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                                    compact.visibility = View.VISIBLE
                                    compact.alpha = 0.0f
                                    val animator = ValueAnimator.ofFloat(0.0f, 1.0f)
                                    animator.duration = duration
                                    animator.interpolator = HeaderInterpolator(1)
                                    animator.addUpdateListener(HeightCrossfadeUpdateListener(expanded, compact, startHeight, targetHeight, headerBinding, 0))
                                    animator.addListener(HeightCrossfadeListener(header, expanded, compact, headerBinding, 0))
                                    animator.start()
                                    header.animator = animator
                                }
                            }
                        }
                    }
                }
            }
            TRACKED_LIST -> {
                val fragment = target as PrintEditionTabs
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val position = (fragment.listHelper?.recyclerView?.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
                    PrintEditionTabs.trackScrollPosition(fragment, position!!)
                }
            }
            VIDEO_DETAIL_ACTIVITY -> {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // canScrollVertically(1) is false only when the list cannot move further down,
                    // meaning it has reached the end.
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
                // Runs only when the list has settled at its very end.
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val fragment = target as EditionPdfFragment
                    val source = "page_end"
                    // The sheet appears at most once per fragment instance (isWealthEdShown), and
                    // only while the "ETWEED" preference flag is unset. The flag is set to true
                    // before the sheet is built, so a second idle event at the end cannot show it
                    // twice.
                    if (!com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible("ETWEED") && !fragment.toggled) {
                        fragment.toggled = true
                        val sheet = com.et.reader.edition.view.WealthEdBlockerFragment(fragment.hostActivity()) { fragment.loadEdition(false) }
                        fragment.dialog = sheet
                        // The sheet receives the screen that was current when the end was reached,
                        // plus the page URL derived from the fragment's section URL.
                        val bundle = androidx.core.os.bundleOf("key_from" to source)
                        bundle.putString("page_url", com.et.reader.util.Utility.getMsidFromWealthEditionUrl(fragment.editionUrl))
                        sheet.arguments = bundle
                        fragment.dialog?.show((fragment.hostActivity() as BaseActivity).supportFragmentManager, "bottom_wealth_ed_fragment")
                    }
                }
            }
            HOST_FRAGMENT -> {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val scrollOffset = recyclerView.computeVerticalScrollOffset()
                    val fragment = target as HostFragment
                    val parent = fragment.parentFragment as? TradeRecosLandingFragment
                    // More than 100 units of vertical scroll offset counts as scrolled away. At or
                    // below 100 the banner or subtitle is restored.
                    if (scrollOffset > 100) {
                        if (parent != null) {
                            if (parent.blockerEnabled) {
                                val disclaimer = parent.videoBannerView
                                if (disclaimer != null) {
                                    val disclaimerBinding = disclaimer.binding
                                    // Collapsing happens only from a settled, expanded state and
                                    // only while auto-play is enabled. This makes repeated idle
                                    // events past the threshold do nothing.
                                    if (disclaimer.isExpanded && !disclaimer.isAnimating && disclaimer.isAutoPlayEnabled) {
                                        // When the feature is accessible, the disclaimer is
                                        // removed at once without animating.
                                        if (TradeRecoSdk.isFeatureAccessible()) {
                                            (disclaimerBinding.disclaimerContainer as ConstraintLayout).visibility = View.GONE
                                            disclaimer.isExpanded = false
                                        } else {
                                            disclaimer.isExpanded = false
                                            disclaimer.isAnimating = true
                                            disclaimer.animator?.cancel()
                                            // Video playback is paused before collapsing. A
                                            // failure there is printed and the collapse still goes
                                            // ahead.
                                            if (disclaimer.isVideoPlaying) {
                                                try {
                                                    `in`.slike.player.v3.SlikePlayer2.get().pause()
                                                } catch (e: Exception) {
                                                    e.printStackTrace()
                                                }
                                            }
                                            val expanded = disclaimerBinding.expandedLayout as ConstraintLayout
                                            val collapsed = disclaimerBinding.collapsedLayout as ConstraintLayout
                                            val startHeight = expanded.height
                                            // The collapsed views take the current title and
                                            // subtitle before measuring, so the measured target
                                            // height fits that text.
                                            disclaimer.collapsedTitleView?.text = (disclaimerBinding.titleText as MontserratSemiBoldTextView).text
                                            disclaimer.collapsedSubtitleView?.text = (disclaimerBinding.subtitleText as MontserratBoldTextView).text
                                            collapsed.visibility = View.INVISIBLE
                                            collapsed.alpha = 0.0f
                                            collapsed.measure(
                                                View.MeasureSpec.makeMeasureSpec(expanded.width, View.MeasureSpec.EXACTLY),
                                                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                                            )
                                            // The collapse animates from the expanded height to
                                            // this natural collapsed height, measured at the
                                            // expanded layout's width.
                                            val targetHeight = collapsed.measuredHeight
                                            expanded.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                                            collapsed.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                                            collapsed.visibility = View.VISIBLE
                                            collapsed.alpha = 0.0f
                                            val animator = ValueAnimator.ofFloat(0.0f, 1.0f)
                                            animator.duration = disclaimer.animationDuration
                                            animator.interpolator = HeaderInterpolator(1)
                                            // The trailing 0 marks the collapse direction. The
                                            // expand branch passes 1 with the views swapped.
                                            animator.addUpdateListener(ReadMoreAnimatorUpdateListener(expanded, collapsed, startHeight, targetHeight, disclaimer, 0))
                                            animator.addListener(ReadMoreAnimatorListener(expanded, collapsed, disclaimer, 0))
                                            animator.start()
                                            disclaimer.animator = animator
                                        }
                                    }
                                }
                                (parent.binding.dynamicSubtitle as ExpandableInfoView).visibility = View.GONE
                            } else {
                                val subtitle = parent.binding.dynamicSubtitle as ExpandableInfoView
                                // Without the blocker, the subtitle is collapsed and then removed
                                // from layout.
                                subtitle.collapse()
                                subtitle.visibility = View.GONE
                            }
                        }
                    } else {
                        if (parent != null) {
                            if (parent.blockerEnabled) {
                                val disclaimer = parent.videoBannerView
                                if (disclaimer != null) {
                                    val disclaimerBinding = disclaimer.binding
                                    // Expanding mirrors collapsing: it runs only from a settled,
                                    // collapsed state with auto-play enabled.
                                    if (!disclaimer.isExpanded && !disclaimer.isAnimating && disclaimer.isAutoPlayEnabled) {
                                        disclaimer.isExpanded = true
                                        disclaimer.isAnimating = true
                                        (disclaimerBinding.disclaimerContainer as ConstraintLayout).visibility = View.VISIBLE
                                        disclaimer.animator?.cancel()
                                        val expanded = disclaimerBinding.expandedLayout as ConstraintLayout
                                        val collapsed = disclaimerBinding.collapsedLayout as ConstraintLayout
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
                                        val animator = ValueAnimator.ofFloat(0.0f, 1.0f)
                                        animator.duration = disclaimer.animationDuration
                                        animator.interpolator = HeaderInterpolator(1)
                                        animator.addUpdateListener(ReadMoreAnimatorUpdateListener(collapsed, expanded, startHeight, targetHeight, disclaimer, 1))
                                        animator.addListener(ReadMoreAnimatorListener(collapsed, expanded, disclaimer, 1))
                                        animator.start()
                                        disclaimer.animator = animator
                                    }
                                }
                                (parent.binding.dynamicSubtitle as ExpandableInfoView).visibility = View.GONE
                            } else {
                                val subtitle = parent.binding.dynamicSubtitle as ExpandableInfoView
                                // The subtitle is expanded and shown again once the list is back
                                // near the top.
                                subtitle.expand()
                                subtitle.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }
            // The visible area is logged only when scrolling settles, not on every scroll frame.
            GENERIC_WEB -> if (newState == RecyclerView.SCROLL_STATE_IDLE) (target as GenericWebView).logVisibleArea()
            else -> super.onScrollStateChanged(recyclerView, newState)
        }
    }

    /**
     * Routes per-frame scroll deltas by kind. The header kind and any unknown kind do nothing
     * here.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (kind) {
            PAGINATION_RECYCLER -> {
                // Only downward scrolls (dy > 0) can trigger loading the next page.
                if (dy > 0) {
                    val helper = target as LoadMoreHelper
                    val layoutManager = helper.layoutManager
                    if (layoutManager != null && helper.isPaginationEnabled && helper.hasMorePages) {
                        val lastVisible = layoutManager.findLastVisibleItemPosition()
                        val itemCount = layoutManager.itemCount
                        // Loading starts when the last visible position plus the threshold passes
                        // the item count. For example, with itemCount 20 and threshold 5,
                        // lastVisible 16 triggers (21 > 20) but 15 does not (20 is not > 20).
                        if (!helper.isLoading && lastVisible + helper.visibleThreshold > itemCount) {
                            helper.handler.postAtTime(DispatchRunnable(helper, 15), 200L)
                        }
                    }
                }
            }
            INCREASE_DECREASE_FRAGMENT -> {
                val fragment = target as IncreaseDecreaseFragment
                // Impressions are reported only while scrolling down, as the first-to-last visible
                // position range. Upward scrolls report nothing.
                if (dy > 0) {
                    val firstVisible = (fragment.binding.investorListview.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    val lastVisible = (fragment.binding.investorListview.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                    val range = VisibleRange(firstVisible, lastVisible)
                    AdSession.post(range)
                }
            }
            // The view handles the scroll itself. Deltas are not passed along.
            SCROLL_AWARE_VIEW -> ScrollAwareView.onListScrolled(target as ScrollAwareView)
            // The header reacts only to the idle state in onScrollStateChanged, so per-frame
            // scrolls are ignored.
            COLLAPSING_STICKY_HEADER_LISTENER -> return
            // The SP fragment kinds below follow the same rule: downward scrolls report the
            // visible range to the fragment's impression tracker.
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
            SP_RECENT_DEALS -> {
                val fragment = target as SPRecentDealsFragment
                if (dy > 0) {
                    val firstVisible = (fragment.binding.recentDealsListview.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    val lastVisible = (fragment.binding.recentDealsListview.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                    val range = VisibleRange(firstVisible, lastVisible)
                    AdSession.post(range)
                }
            }
            VIDEO_DETAIL_ACTIVITY -> {
                val manager = recyclerView.layoutManager as? LinearLayoutManager
                if (manager != null) {
                    val activity = target as VideoDetailActivity
                    activity.visibleItemCount = manager.childCount
                    activity.totalItemCount = manager.itemCount
                    val firstVisible = manager.findFirstVisibleItemPosition()
                    // dy of 0 is included, so zero-delta callbacks can also trigger loading. The
                    // end is reached when visible children plus the first visible position reach
                    // the total. For example, 4 + 16 ≥ 20.
                    if (dy >= 0 && !activity.isLoading && activity.visibleItemCount + firstVisible >= activity.totalItemCount) {
                        val page = activity.nextPage
                        // The next page is fetched only while it is within totalPages and no fetch
                        // is already in progress.
                        if (activity.getVideoDetailViewModel().totalPages >= page && !activity.getVideoDetailViewModel().isFetching) {
                            activity.getVideoDetailViewModel().fetchVideos(page, true)
                        } else {
                            activity.isLoading = false
                            activity.nextPage++
                        }
                        activity.isLoading = true
                    }
                    // Stop playback once the playing item has left the visible range (with one item of margin).
                    val playerList = activity.getBinding().recyclerViewVideos
                    var playingOutOfView = false
                    if (playerList.layoutManager != null) {
                        val first = (playerList.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                        // The playing item may sit one position outside the visible range before
                        // playback stops. The window is clamped at position 0 and at the last
                        // video index.
                        val from = if (first > 0) first - 1 else first
                        val last = (playerList.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                        val to = if (last < playerList.videoItems.size - 1) last + 1 else last
                        val playing = playerList.playPosition
                        // For example, with visible positions 3–5 among 10 videos the window is
                        // 2–6. A playing position of 7 stops playback.
                        playingOutOfView = !(from <= playing && playing <= to)
                    }
                    if (playingOutOfView) {
                        `in`.slike.player.v3.SlikePlayer2.get().stop()
                    }
                }
            }
            PLAN_UPGRADE_FRAGMENT -> {
                val fragment = target as PlanUpgradeFragment
                val hostActivity = fragment.activity as? SubscriptionActivity
                if (hostActivity != null && hostActivity.isHeaderParallaxEnabled) {
                    // scrolledDistance sums every dy, so scrolling back up reduces it. For
                    // example, +120 then −20 leaves 100, and the header image sits at translationY
                    // −100.
                    fragment.scrolledDistance += dy.toFloat()
                    val activity = fragment.activity as? SubscriptionActivity
                    if (activity != null) {
                        val translation = -fragment.scrolledDistance
                        (activity.binding.headerImage as AppCompatImageView).translationY = translation
                    }
                }
                val layoutManager = (fragment.binding.planRecycler as RecyclerView).layoutManager as? LinearLayoutManager
                val firstVisible = layoutManager?.findFirstVisibleItemPosition()
                if (firstVisible != null) {
                    // While position 0 or 1 is first visible, the activity's content is hidden.
                    // Past that, the banner holder is notified, or the offer holder if there is no
                    // banner.
                    if (firstVisible < 2) {
                        (fragment.activity as? SubscriptionActivity)?.setContentVisible(false)
                    } else {
                        val adapter = fragment.planAdapter
                        val bannerHolder = adapter.bannerViewHolder
                        if (bannerHolder != null) {
                            bannerHolder.onScrolledPast()
                        } else {
                            adapter.offerViewHolder?.onScrolledPast()
                        }
                    }
                }
            }
            else -> return
        }
    }

    /**
     * The valid values for kind. A kind with no branch falls back to the base listener for state
     * changes and ignores scroll deltas.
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
