/*
 * DispatchRunnable3LibraryKinds: the kinds 0, 1, 2, 3, 4, 5, 8, 9, 10, 15, 16, 18, 19, else of DispatchRunnable3, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from DispatchRunnable3; not built (build/library-kinds.txt, README).
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed
import com.et.reader.util.AppConstants
import com.et.reader.helper.PrimeHelper

import `in`.slike.player.v3.analytics.TrackingAttributes
import `in`.slike.player.v3core.utils.Pair

import com.et.reader.util.Utility

import `in`.slike.player.v3core.ui.RenderingObjects


import android.graphics.Rect
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.models.CheckFeedItems
import com.et.reader.models.VideoDetailItem
import com.et.reader.myet.view.fragments.MyFeedFragment
import com.et.reader.quickReads.view.CustomStoryProgressView
import com.et.reader.videoShowRevamp.view.PlayerRecyclerView
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.login.nativesso.fragments.SSOLoginFragment
import com.login.nativesso.fragments.SsoKeyboardVisibilityGuard
import com.login.nativesso.fragments.SsoLoginBottomSheetDialogFragment
import `in`.slike.player.ui.views.PlayerView
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import java.util.function.IntConsumer
import androidx.media3.common.util.Util

/**
 * Holds a kind, an int argument and a target. run() casts target to the type its kind expects and
 * uses arg as that branch's index, count, state, mode or visibility. Kinds not listed, such as 6,
 * 7, 11 to 14, 17 and values above 19, fall into the else branch and must carry an
 * SsoLoginBottomSheetDialogFragment.
 */
class DispatchRunnable3LibraryKinds : Runnable {

    /**
     * JvmField exposes kind, arg and target to Java as plain final fields with no getters.
     */
    @JvmField
    val kind: Int

    @JvmField
    val arg: Int

    @JvmField
    val target: Any

    /**
     * Fixes kind 5; flag is accepted but not stored.
     */
    constructor(target: FocusEventSink, arg: Int, flag: Boolean) {
        this.kind = 5
        this.target = target
        this.arg = arg
    }

    constructor(target: Any, arg: Int, kind: Int) {
        this.kind = kind
        this.target = target
        this.arg = arg
    }

    /**
     * Sets the same fields as the constructor above, with target and arg in swapped parameter
     * order; both let the caller choose kind.
     */
    constructor(arg: Int, target: Any, kind: Int) {
        this.kind = kind
        this.arg = arg
        this.target = target
    }

    override fun run() {
        when (kind) {
            0 -> (target as IntConsumer).accept(arg)

            1 -> {
                val app = (target as TtsMediaSessionManager).extra as SurfaceCallbacks
                val sdkInt = Util.SDK_INT
                val state = app.owner.handlerHolder
                val update = IntStateUpdate(arg, 2)
                // checkState throws unless run() executes on the looper of the foreground handler.
                // pendingOperations is raised and the update task posted before the new value is
                // stored with setValue.
                Checks.checkState(Looper.myLooper() == state.foregroundHandler.handler.looper)
                state.pendingOperations++
                state.post(TaskRunnable(9, state, update))
                val previous = state.value as Int?
                state.setValue(arg)
            }
            4 -> {
                val pageDescription = target as TabbedSectionView
                // getTabAt returns null for an index outside the tabs, so nothing is selected
                // then; selectOnLoad is set either way.
                val tab = pageDescription.binding.tabs.getTabAt(arg)
                tab?.select()
                pageDescription.selectOnLoad = true
            }
            8 -> {
                val view = target as android.webkit.WebView
                // The WebView is measured at exactly its current width and with unbounded height,
                // so measuredHeight reflects the full content height.
                val widthMeasuredSpec = android.view.View.MeasureSpec.makeMeasureSpec(
                    view.width, android.view.View.MeasureSpec.EXACTLY
                )
                val heightMeasuredSpec = android.view.View.MeasureSpec.makeMeasureSpec(
                    0, android.view.View.MeasureSpec.UNSPECIFIED
                )
                view.measure(widthMeasuredSpec, heightMeasuredSpec)
                val contentHeight = view.measuredHeight
                val layoutParams = view.layoutParams
                if (layoutParams != null) {
                    // Content up to the limit wraps; taller content is capped at the limit
                    var derivedHeight = arg
                    // -2 is WRAP_CONTENT. Example with arg 600: content of 450 gives -2, while
                    // content of 900 keeps 600.
                    if (contentHeight <= derivedHeight) {
                        derivedHeight = -2
                    }
                    // Params are reassigned and layout requested only when the height differs, so
                    // repeated runs with the same outcome do not trigger a relayout.
                    if (layoutParams.height != derivedHeight) {
                        layoutParams.height = derivedHeight
                        view.layoutParams = layoutParams
                        view.requestLayout()
                    }
                }
            }

            9 -> {
                val anchor = target as AdSession
                val inline = anchor.view as View?
                val existingParent = anchor.container as FrameLayout?

                if (inline != null) {
                    val empty = inline.getParent()
                    val viewGroup = if (empty is android.view.ViewGroup) empty else null
                    // arg is a View visibility value, and 8 is GONE, which detaches the view from
                    // its ViewGroup parent and drops elevation to 0. Any other value reattaches
                    // the view to the container only when it has no ViewGroup parent and the
                    // container is attached to a window. It then raises elevation to 10 and
                    // applies arg, so 0 shows it and 4 hides it in place. A null view makes the
                    // branch do nothing.
                    if (arg == 8) {
                        if (viewGroup != null) viewGroup.removeView(inline)
                        inline.elevation = 0.0f
                    } else {
                        if (viewGroup == null && existingParent != null && existingParent.isAttachedToWindow) {
                            existingParent.addView(inline)
                        }
                        inline.elevation = 10.0f
                        inline.visibility = arg
                    }
                }
            }

            10 -> {
                val holder = target as ListenerHolder2
                val pending = holder.pendingMap
                // After the entry for arg is removed, a cache-clear runnable is posted 500 ms
                // later, but only when the lifecycle state level is below 5 and nothing remains
                // pending; a null state skips it.
                pending.remove(arg)
                val viewLifecycleOwner = holder.state
                if (viewLifecycleOwner != null && viewLifecycleOwner.lifecycle.stateLevel < 5 && pending.isEmpty()) {
                    holder.handler.postDelayed(
                        CacheClearRunnable(holder, 1),
                        500L
                    )
                }
            }

            18 -> {
                val behavior = target as SideSheetBehavior<*>
                val vw = behavior.viewRef?.get()
                if (vw != null) {
                    // The sheet settles toward state arg only while its view reference still
                    // resolves; otherwise nothing happens.
                    behavior.startSettling(vw, arg, false)
                }
            }

            2 -> {
                val sheet = target as CommoditySheet
                // Only arg 2 acts. The quote URL is the configured spot price URL when present and
                // non-empty, else AppConstants.SPOT_PRICE_QUOTE_URL. Its <commodityHead>
                // placeholder is replaced by the URL-encoded query before the progress bar shows
                // and the view-model request launches.
                if (arg == 2) {
                    val items: CheckFeedItems? = FeedConfigRepository.instance.checkFeedItems
                    val quoteUrl: String? = items?.commodityData?.spotPriceUrl.takeUnless {
                        it == null || items?.commodityData == null || it.isEmpty()
                    }?.let { items!!.commodityData.spotPriceUrl } ?: AppConstants.SPOT_PRICE_QUOTE_URL

                    if (quoteUrl != null) {
                        val currentQuery = sheet.query
                        val replacedUrl = quoteUrl.replace("<commodityHead>", Uri.encode(currentQuery))
                        (sheet.mContext as BaseActivity2).showProgressBar()
                        val requestViewModel = sheet.viewModel
                        CoroutineLauncher.launch(
                            ScopeProvider.viewModelScope(requestViewModel),
                            null,
                            null,
                            ViewModelTask(requestViewModel, replacedUrl, null, 3),
                            3
                        )
                    }
                    val viewModel = sheet.viewModel
                    // Existing observers tied to this activity are removed first, so running this
                    // branch again does not stack a second status observer.
                    viewModel.statusData.removeObservers(sheet.context as BaseActivity2)
                    viewModel.statusData.observe(
                        sheet.context as BaseActivity2,
                        ObserverAdapter(3, SheetStatusHandler(sheet, 1))
                    )
                }
            }
            3 -> {
                val view = target as CommodityWatchlistView
                // arg picks the load: 3 loads calendar data, 2 loads watch items and 4 loads the
                // precious-metal feed. Any other value does nothing and leaves loading untouched.
                when (arg) {
                    3 -> {
                        view.loading = true
                        view.loadCalendarData()
                    }
                    2 -> {
                        view.loading = true
                        view.loadWatchItems()
                    }
                    4 -> {
                        view.loading = true
                        val viewModel = view.viewModel
                        val items: CheckFeedItems? = FeedConfigRepository.instance.checkFeedItems
                        // The configured preciousMetal URL is used when present and non-empty;
                        // otherwise a fixed fallback string is used.
                        val preciousMetalUrl =
                            items?.commodityData?.preciousMetal.takeUnless {
                                it == null || items?.commodityData == null || it.isEmpty()
                            }?.let { items!!.commodityData.preciousMetal }
                                ?: "https://commodity-feeds.example/MCX/CommodityHomeController?head=Precious%20Metals--SGOLDAHM--SSILVERAHM,Oil%20%26%20Energy--SCRDOILINT--SNATGASINT,Base%20Metals--SCOPPERINT--SALUMNMMUM,Spices--SCADMOMVDU,Oil%20Seeds%20%26%20Oils--SCPOKND,Plantation--SCOTTONRJK--SKAPASSNG,Others--SPOTATOAGR--SPOTATOTKR--SMTHOLSBL&type=spot&ismobile=true"
                        CoroutineLauncher.launch(
                            ScopeProvider.viewModelScope(viewModel),
                            null,
                            null,
                            ViewModelTask(viewModel, preciousMetalUrl, null, 8),
                            3
                        )
                    }
                }
            }
            5 -> {
                with(target as FocusEventSink) {
                    val player = this.player
                    // arg indexes entries, so it must be a valid position or the lookup throws
                    // before the event is sent.
                    val track = entries[arg].source
                    val index = (track as IndexedItem).index
                    player.sendEvent(
                        player.readingEventTime, 1033,
                        EventCallback(6)
                    )
                }
            }
            16 -> {
                val fragment = target as com.et.reader.screener.fragment.ScreenerParticularsFragment
                val nBadge = fragment.mQueryFilterBadgeDrawable
                // A positive arg shows the badge with that count, while zero or a negative value
                // removes it. Example: arg 3 on a badge already at 3 skips setNumber but still
                // recomputes bounds and reattaches it.
                if (arg > 0) {
                    // Updates the badge count and redraws it only when the number changes
                    val max = Math.max(0, arg)
                    if (nBadge.number != max) {
                        // BadgeDrawable.setNumber updates both badge states and redraws
                        nBadge.number = max
                    }
                    val materialButton = fragment.binding.ivQueryFilter
                    val rect = Rect()
                    materialButton.getDrawingRect(rect)
                    // Bounds come from the button's drawing rectangle, and the badge is attached
                    // either as its custom parent's foreground or to the button's overlay.
                    nBadge.setBounds(rect)
                    nBadge.updateBadgeCoordinates(materialButton, null as android.widget.FrameLayout?)
                    if (nBadge.customBadgeParent != null) {
                        nBadge.customBadgeParent!!.foreground = nBadge
                    } else {
                        materialButton.overlay.add(nBadge)
                    }
                } else {
                    val materialButton = fragment.binding.ivQueryFilter
                    val badge = nBadge
                    // The same customBadgeParent test as the show branch decides where to detach,
                    // so removal mirrors where the badge was attached.
                    if (badge.customBadgeParent != null) {
                        badge.customBadgeParent!!.foreground = null
                    } else {
                        materialButton.overlay.remove(badge)
                    }
                }
            }
            19 -> {
                // Kinds 19 and 15 and the else branch forward arg to a static helper on the
                // target's class.
                SsoKeyboardVisibilityGuard.retryFocusedVisibleNext(target as SsoKeyboardVisibilityGuard, arg)
            }

            15 -> {
                SSOLoginFragment.handleLoginResult(target as SSOLoginFragment, arg)
            }
            else -> {
                SsoLoginBottomSheetDialogFragment.onCloseRequested(
                    target as SsoLoginBottomSheetDialogFragment,
                    arg
                )
            }
        }
    }
}
