/*
 * A Runnable that performs one of several UI actions, chosen by the integer kind, on a target
 * object whose type depends on that kind. The integer arg is the action's parameter: a page count,
 * a height in dp, a count of new feed items, an adapter position, a progress start point or a tab
 * index. The constructors only fill the three fields, and run() reads them once. A kind with no
 * matching branch does nothing.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed
import com.et.reader.helper.PrimeHelper

import `in`.slike.player.v3.analytics.TrackingAttributes
import `in`.slike.player.v3core.utils.Pair

import com.et.reader.util.Utility

import `in`.slike.player.v3core.ui.RenderingObjects


import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.models.VideoDetailItem
import com.et.reader.myet.view.fragments.MyFeedFragment
import com.et.reader.quickReads.view.CustomStoryProgressView
import com.et.reader.videoShowRevamp.view.PlayerRecyclerView
import com.et.reader.videoShowRevamp.view.PlayerViewHolder
import com.google.android.material.tabs.TabLayout
import com.login.nativesso.fragments.SSOLoginFragment
import `in`.slike.player.ui.views.PlayerView
import `in`.slike.player.v3core.configs.MediaConfig
import `in`.til.ui.subscription.model.common.SubscriptionUISdk

class DispatchRunnable3 : Runnable {

    /**
     * Selects the branch in run(); it is fixed at construction and never changes afterwards.
     */
    @JvmField
    val kind: Int

    /**
     * Its meaning depends on kind; each branch below reads it as that branch's single numeric
     * input.
     */
    @JvmField
    val arg: Int

    /**
     * Each branch casts this to the type it expects, so pairing a kind with the wrong target
     * throws ClassCastException when run.
     */
    @JvmField
    val target: Any

    /**
     * Always sets kind 5, whatever the other arguments are.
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
     * Sets the same fields as the constructor above; only the parameter order differs.
     */
    constructor(arg: Int, target: Any, kind: Int) {
        this.kind = kind
        this.arg = arg
        this.target = target
    }

    override fun run() {
        when (kind) {
            // arg is the total page count used in each description. For example, with 5 tabs, arg
            // 5 and tab 2 selected, tab 2 reads "Page 3 of 5" and tab 0 reads "Go to page 1 of 5".
            6 -> {
                val holder = target as HeaderTabsBinding
                val helper = Utility
                val tabLayout: TabLayout = holder.tabLayout
                val tabCount = tabLayout.tabCount
                // Accessibility description for every page tab
                for (i in 0 until tabCount) {
                    val tab = tabLayout.getTabAt(i)
                    if (tab != null) {
                        val position: Int
                        val prefix: String
                        if (i == tabLayout.selectedTabPosition) {
                            position = i + 1
                            prefix = "Page "
                        } else {
                            position = i + 1
                            prefix = "Go to page "
                        }
                        // e.g. "Page 3 of 5"; setContentDescription also refreshes the tab view.
                        tab.setContentDescription(prefix + position + " of " + arg)
                    }
                }
                // The TabLayout's first child holds the tab views. Posting ContentDescriptionTask
                // queues it on the view's message queue, so it runs after the current pass rather
                // than inline.
                val childAt = tabLayout.getChildAt(0)
                val group = if (childAt is ViewGroup) childAt else null
                if (group != null) {
                    tabLayout.post(ContentDescriptionTask(group, 0))
                }
            }
            7 -> {
                val binding = target as LoadingItemView
                // arg is in dp and is converted to pixels by the screen density, then truncated.
                // For example, 48 dp at density 2.75 gives 132 px.
                val height = (arg * binding.mContext.resources.displayMetrics.density).toInt()
                var params: ViewGroup.LayoutParams? = null
                val holder = binding.holder
                if (holder != null) {
                    val root = holder.view
                    if (root != null) {
                        params = root.layoutParams
                    }
                }
                // params stays null when the holder or its view is missing, and then no height is
                // set.
                if (params != null) {
                    params.height = height
                }
                val holder1 = binding.holder
                if (holder1 != null) {
                    val root = holder1.view
                    if (root != null) {
                        root.layoutParams = params
                    }
                }
                // Requests a layout pass so the changed height takes effect.
                val holder2 = binding.holder
                if (holder2 != null) {
                    val root = holder2.view
                    root?.requestLayout()
                }
            }

            // Shows the new-feed nudge with arg as the item count, for example "3 News feed for
            // you".
            11 -> {
                val myFeedFragment = target as MyFeedFragment
                myFeedFragment.binding.setShowNewFeedNudge(true)

                myFeedFragment.binding.setNewFeedNudgeText("$arg News feed for you")

                myFeedFragment.binding.nudgeView
                    .setOnClickListener(FeedClickListener(myFeedFragment, 1))

                // Schedules the auto-hide runnable, built from the fragment with code 14, on the
                // main thread after nudgeDismissDuration milliseconds.
                val mainLooper = Handler(Looper.getMainLooper())
                val autoHideRunnable = MultiTaskRunnable3(myFeedFragment, 14)
                val repo = FeedConfigRepository.instance
                mainLooper.postDelayed(
                    autoHideRunnable,
                    repo.nudgeDismissDuration
                )
            }

            12 -> {
                val viewHolder = target as MyTimesViewHolder
                // Uses the same dp-to-pixel conversion as kind 7, applied to the item view's
                // height.
                val heightPx = (arg * viewHolder.context.resources.displayMetrics.density).toInt()
                val root = viewHolder.itemView
                val layoutParams = root.layoutParams
                if (layoutParams != null) {
                    layoutParams.height = heightPx
                }
                // The params are reassigned and relaid out even when they are null.
                root.layoutParams = layoutParams
                root.requestLayout()
            }

            13 -> {
                val recycler = target as PlayerRecyclerView
                val defaultPos = PlayerRecyclerView.DEFAULT_POSITION

                // arg is an adapter position, but getChildAt takes an index among attached
                // children. Subtracting the first visible position converts it: for position 7
                // with the first visible at 5, the child index is 2.
                val firstVisiblePos = (recycler.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                val offsetIndex = arg - firstVisiblePos
                val child = recycler.getChildAt(offsetIndex)

                // When a child exists but its tag isn't a PlayerViewHolder, playPosition is reset
                // to -1 and holder becomes null.
                val holder = if (child != null) {
                    (child.tag as? PlayerViewHolder).also { v ->
                        if (v == null) recycler.playPosition = -1
                    }
                } else {
                    null
                }

                recycler.adHolder = holder

                if (holder != null) {
                    val playerView: PlayerView = holder.videoSurfaceView
                    val playerContainer = holder.flPlayerView
                    val videoBinding = holder.mBinding

                    recycler.overlayView = videoBinding.root
                    recycler.playerContainer = playerContainer
                    recycler.playerView = playerView

                    // Throws if hostContext is not a LifecycleOwner.
                    playerView.bindLifecycle((recycler.hostContext as androidx.lifecycle.LifecycleOwner).lifecycle, recycler)

                    videoBinding.setShowProgress(true)

                    playerContainer.id

                    // Any current playback and its controls are torn down before the new item is
                    // set up.
                    recycler.mediaController?.stop()
                    recycler.playerView?.destroyControl()

                    val companionAdHolder =
                        RenderingObjects(
                            playerView,
                            R.id.container,
                            recycler.playerView?.layoutContainer
                        )

                    val videoDetailItem = recycler.videoItems[arg] as VideoDetailItem

                    // The embedded id is preferred. When it is empty, the YouTube id is used and
                    // provider becomes "youtube". If both are empty, the method returns with the
                    // earlier steps, such as stopping playback and showing progress, already
                    // applied.
                    var playId: String? = videoDetailItem.embededId
                    var provider = ""

                    if (playId.isNullOrEmpty()) {
                        playId = videoDetailItem.youTube
                        provider = "youtube"

                        if (playId.isNullOrEmpty()) return
                    }

                    // A fresh MediaConfig is created for each play; tpid is set only for the
                    // YouTube source.
                    recycler.playerCallback = MediaConfig()

                    if (!TextUtils.isEmpty(provider) &&
                        "youtube".equals(provider, ignoreCase = true)
                    ) {
                        recycler.playerCallback.tpid = playId
                    }

                    recycler.videoTitle = playId
                    recycler.playerCallback.slikeId = playId

                    // Playback resumes from the position stored under resolvedId and starts at 0
                    // when there is none.
                    var resumePosition: Long =
                        if (recycler.currentPos.containsKey(recycler.playerCallback.resolvedId)) {
                            (recycler.currentPos[recycler.playerCallback.resolvedId] as Number).toLong()
                        } else {
                            0L
                        }

                    // The flag is true when ads are skipped for video or the user is ad-free;
                    // otherwise it is the negation of isSlikeVideoAdAllowed(). It is forced true
                    // whenever there is a resume position above zero.
                    var autoplayFlag: Boolean
                    if (!com.et.reader.feed.RootFeedManager.getInstance().adFeedItems.skipAdOnVideo && !FeedConfigRepository.isAdFreeUser) {
                        InterstitialAdManager.getInstance()
                        autoplayFlag = !InterstitialAdManager.isSlikeVideoAdAllowed()
                    } else {
                        autoplayFlag = true
                    }
                    if (resumePosition > 0L) {
                        autoplayFlag = true
                    }

                    // A non-empty newsItemId is set as the ads msid and is also passed as the
                    // third tracking attribute.
                    val eventData = videoDetailItem.newsItemId
                    if (!eventData.isNullOrEmpty()) {
                        PlayerRegistry.instance.getAdsConfig().setMsid(eventData)
                    }

                    val registry = PlayerRegistry.instance
                    registry.getPlayerSettings().pipEnabled = false
                    val adsConfig = registry.getAdsConfig()
                    PrimeHelper.getInstance()
                    // prEnabled follows the user's subscription status.
                    adsConfig.prEnabled = SubscriptionUISdk.isUserSubscribed(ETApplication.instance)
                    registry.playbackOptions.setEnabled(autoplayFlag)
                    registry.getEventLogger()
                    // Each play starts out of fullscreen, with autoplay and controls on.
                    PlayerRegistry.state.fullscreen = false
                    registry.getPlayerSettings().autoPlay = true
                    registry.getPlayerSettings().showControls = true
                    MultiRoleHolder.hasConsentPurpose5()

                    // Records the id being played in Crashlytics under "Slike_id".
                    com.et.reader.firebase.CrashlyticsReport.setCustomKeyInCrashlytics(
                        "Slike_id",
                        playId
                    )
                    val tracking = TrackingAttributes(
                        "Videoshownew",
                        "Videoshownew",
                        eventData ?: "",
                        com.et.reader.seldelix.SeldeLixHelper.getInstance().uuId
                    )
                    // The Pair carries 0 and the resume position. Nothing plays if mediaController
                    // is null.
                    recycler.mediaController?.playMedia(
                        recycler.playerCallback,
                        companionAdHolder,
                        Pair(
                            0,
                            resumePosition
                        ),
                        tracking,
                        recycler
                    )
                    // tpEnabled is false exactly when the player type equals 6. In that case a
                    // ClickActionListener4 with code 6 is attached to the player's layout
                    // container.
                    recycler.tpEnabled =
                        `in`.slike.player.v3.SlikePlayer2.get().playerType != 6
                    if (!recycler.tpEnabled) {
                        playerView.layoutContainer.setOnClickListener(
                            ClickActionListener4(
                                recycler,
                                6
                            )
                        )
                    }
                }
            }

            // arg is the point the current story's progress view starts from. The call is skipped
            // when there are no progress views, and storyIndex must be a valid index otherwise.
            14 -> {
                val adapter = target as QuickReadPagerAdapter
                if (adapter.progressViews.isNotEmpty()) {
                    (adapter.progressViews[adapter.storyIndex] as CustomStoryProgressView).startFrom(arg)
                }
            }
            // arg is the index of the tab to select; passing true to selectTab also updates the
            // tab indicator.
            17 -> {
                val view = target as View
                view.findViewById<TabLayout>(R.id.component_tabs).apply {
                    selectTab(getTabAt(arg), true)
                }

            }
        }
    }
}
