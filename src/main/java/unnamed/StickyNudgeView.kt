/*
 * Builds a sticky promotional nudge from the "stickyNudge" blocker that DynamicDiscountManager
 * returns, with title, offer text, two CTA buttons, a background, a video thumbnail and a shared
 * countdown timer. getPopulatedView must run first, because it stores binding and blockerData,
 * which resumeOrPlayVideo, playLandscapeVideo and scheduleOfferTimer read later. Landscape video
 * plays muted, through the controller that PlayerManager.get() returns. The isDismissed and
 * pendingStart flags decide whether a resume replays or reloads it. Portrait video stops that
 * controller before opening its own player. A lifecycle observer is added to the host's current
 * fragment.
 */
package unnamed
import com.et.reader.analytics.GaModel
import `in`.slike.player.v3.analytics.TrackingAttributes
import `in`.slike.player.v3.SlikePlayer2 as PlayerManager
import `in`.slike.player.v3core.configs.MediaConfig
import `in`.slike.player.v3core.utils.Pair
import `in`.slike.player.v3core.ConfigLoader

import `in`.slike.player.v3core.ui.RenderingObjects
import com.et.reader.activities.databinding.GenericStickyCollapsableItemViewBinding as VideoViewHolderState

import unnamed.ActivityBase as ActivityContext

import com.et.reader.manager.TimerRegistry
import androidx.databinding.DataBindingUtil


import android.animation.ValueAnimator
import android.content.Context
import android.content.SharedPreferences
import android.text.Html
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import com.et.fonts.MontserratBoldTextView
import com.et.reader.activities.R
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData
import com.et.reader.fragments.BaseFragment
import com.et.reader.manager.DeepLinkingManager
import com.et.reader.models.NudgeVideoOrientation
import com.et.reader.subscription.model.manager.SubscriptionTrialManager

import `in`.slike.player.ui.views.PlayerView

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class StickyNudgeView : BaseCustomView {

    /**
     * True only when the stored extended-offer date equals today's date.
     */
    @JvmField
    var shownToday = false
    @JvmField
    var blockerData: DynamicBlockerData? = null
    @JvmField
    var sticky = false
    /**
     * The listener currently registered on the shared offer timer. It is kept so that rescheduling
     * can remove it first.
     */
    @JvmField
    var offerTimerTask: CountdownTextUpdater? = null

    @JvmField
    var binding: VideoViewHolderState? = null
    @JvmField
    val fadeDurationMs = 300L
    @JvmField
    var animator: ValueAnimator? = null

    @JvmField
    var playerController: PlayerManager? = null
    @JvmField
    var videoStarted = false
    /**
     * When true, resumeOrPlayVideo resumes the existing controller muted instead of loading the
     * video again.
     */
    @JvmField
    var pendingStart = false
    /**
     * Once set, resumeOrPlayVideo does nothing.
     */
    @JvmField
    var isDismissed = false
    @JvmField
    var parentFragment: BaseFragment? = null

    @JvmField
    var autoStartVideo = true
    fun getShouldAutoStartVideo() = autoStartVideo
    fun setShouldAutoStartVideo(value: Boolean) {
        autoStartVideo = value
    }

    @JvmField
    var fullScreenDismissListener: (() -> Unit)? = null

    constructor(context: Context?) : super(context, 0)


    /**
     * Added to the parent fragment's lifecycle in getPopulatedView.
     */
    @JvmField
    val lifecycleObserver = LifecycleDispatcher(this, 2)

    /**
     * The dark or light background URL is chosen by the night theme. An empty URL is treated like
     * a missing one and leaves the image unset.
     */
    private fun setBackgroundImage(viewBinding: VideoViewHolderState) {
        val preference: SharedPreferences = AppPreferences.prefs
        val isDarkMode = AppUtilities.isNightTheme(mContext)

        val imageUrl = if (isDarkMode) {
            blockerData?.bgImgDark
        } else {
            blockerData?.bgImg
        }?.takeIf { it.isNotEmpty() }

        imageUrl?.let {
            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.bindImageWithoutPlaceholder(viewBinding.bgImage, it)
        }
    }

    fun getPopulatedView(): View {

        val binding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.generic_sticky_collapsable_item_view,
            null,
            false,
            null
        ) as VideoViewHolderState

        val ctaButton: MontserratBoldTextView = binding.cta
        val data = DynamicDiscountManager.getBlocker("other", "stickyNudge")
        this.binding = binding
        this.blockerData = data

        // Dates are compared as yyyy-MM-dd strings. A stored date from an earlier day is cleared
        // and shownToday becomes false, while an empty stored date leaves shownToday false without
        // clearing anything.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        val preference: SharedPreferences = AppPreferences.prefs
        val shownDate = com.et.reader.util.Utils.getExtendedOfferDate(context)
        shownToday = shownDate == today

        if (shownDate.isNotEmpty() && shownDate != today) {
            com.et.reader.util.Utils.clearExtendedOfferDate(context)
            shownToday = false
        }

        data.header?.let {
            binding.tvTitle.text = Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT)
        }

        setBackgroundImage(binding)


        // Offer text is set only when showTimer is "true" in any case and the remaining timer
        // duration is positive.
        val showTimer = data.showTimer.equals("true", ignoreCase = true)
        val timeLeft = com.et.reader.util.Utility.getGenericOfferTimerDuration()
        if (showTimer && timeLeft > 0) {
            data.offerText?.let {
                binding.tvOffer.text = Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT)
            }

        }

        ctaButton.text = data.ctaText
        val collapsedCtaButton: MontserratBoldTextView = binding.ctaCollapsed
        collapsedCtaButton.text = data.ctaText
        // Both buttons share the same blocker data, and kind 0 or 1 tells the expanded button from
        // the collapsed one.
        ctaButton.setOnClickListener(BlockerClickListener3(this, data, 0))
        collapsedCtaButton.setOnClickListener(BlockerClickListener3(this, data, 1))

        data.header?.let { header ->
            binding.tvTitleCollapsed.text = Html.fromHtml(header, Html.FROM_HTML_MODE_COMPACT)
        }

        // The nudge always starts expanded, with the collapsed row hidden.
        binding.expandedContainer.visibility = View.VISIBLE
        binding.collapsedContainer.visibility = View.GONE

        val imageUrl = if (AppUtilities.isNightTheme(mContext)) {
            data.endImgDark
        } else {
            data.endImg
        }

        val imageView: AppCompatImageView = binding.ivVideoThumbnail
        // Only a null URL hides the thumbnail; an empty string still goes through bindImage. The
        // autoplay task is posted to the root, so it runs later on the UI thread rather than
        // during inflation.
        if (imageUrl == null) {
            imageView.visibility = View.GONE
        } else {
            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.bindImage(imageView, imageUrl)
            binding.flThumbnailContainer.setOnClickListener(NudgeVideoClickListener(this, binding, data, 0))
            binding.ivPlayButton.setOnClickListener(NudgeVideoClickListener(this, binding, data, 1))
            binding.getRoot().post(NudgeAutoPlayTask(this, binding, data, 20))
        }

        // The observer is attached only when the context is a HostActivity with a current
        // fragment.
        parentFragment = (context as? HostActivity)?.currentFragment
        parentFragment?.lifecycle?.addObserver(lifecycleObserver)

        this.binding?.let {
            blockerData?.let { d ->
                val showTimer = d.showTimer.equals("true", ignoreCase = true)
                val timeLeft = com.et.reader.util.Utility.getGenericOfferTimerDuration()
                // The timer is scheduled only when the generic timer is enabled, showTimer is
                // "true" and time remains.
                if (!com.et.reader.util.Utility.isGenericTimerDisabled() && showTimer && timeLeft > 0) {
                    scheduleOfferTimer()
                }
            }
        }

        return binding.getRoot()
    }

    /**
     * This does nothing when the nudge is dismissed or the live TV widget is on screen. When pendingStart is
     * set, the existing controller resumes muted instead of reloading the video.
     */
    fun resumeOrPlayVideo(){
        if (!isDismissed && !com.et.reader.ETApp.isLiveTvWidgetInViewPort()) {
            if (pendingStart) {
                playerController?.play()
                playerController?.mute(true)
            } else {
                // Nothing plays if getPopulatedView has not yet set binding and blockerData.
                binding?.let { viewBinding ->
                    blockerData?.let {
                        playLandscapeVideo(viewBinding, it)
                    }
                }
            }
        }
    }

    fun playLandscapeVideo(viewBinding: VideoViewHolderState, data: DynamicBlockerData) {

        // Any media already on the shared controller is stopped before this video is loaded.
        playerController = PlayerManager.get()
        playerController?.stop()

        val playerView: PlayerView = viewBinding.videoSurfaceView
        val container = RenderingObjects(
            playerView,
            R.id.container,
            playerView.layoutContainer
        )

        val config = MediaConfig()
        config.setSlikeID(data.landscapeVideoId)

        // The player is set up for silent, chromeless autoplay: no title, no share, no controls,
        // and muted.
        val settings = ConfigLoader.get()
        settings.playerConfig.showTitle = false
        settings.playerConfig.enableShare = false
        settings.playerConfig.setMute(true)
        settings.playerConfig
        settings.playerConfig.showControls = false
        settings.playerConfig.showControls = false
        settings.playerConfig.autoPlay = true
        settings.playerConfig.setMute(true)

        val metaData = TrackingAttributes(
            "topnews",
            "topnews",
            "",
            com.et.reader.seldelix.SeldeLixHelper.getInstance().getUuId()
        )

        val events = PlayerEventsListener(this, viewBinding)
        // The player follows the activity lifecycle only when the context is an ActivityContext;
        // otherwise it gets a null lifecycle.
        playerView.bindLifecycle((context as? ActivityContext)?.lifecycle, events)
        playerController?.mute(true)
        playerView.showPlayerBackground(true)

        playerController?.playMedia(
            config,
            container,
            Pair(0, 0L),
            metaData,
            events
        )
    }

    /**
     * Eligible users get a free-trial GA event and a trial flow on the HostActivity, if there is
     * one. Everyone else is deep-linked to ctaDeeplink.
     */
    fun startFreeTrialFlow(data: DynamicBlockerData) {
        if (SubscriptionTrialManager.eligibleForFreeTrial()) {
            val event = com.et.reader.analytics.GaModel(
                "Subscription Flow ET - Free Trial",
                "Flow Started | SYFT",
                data.ctaText + " - Top Nudge"
            )
            AnalyticsTracker.getInstance()
            AnalyticsTracker2.dispatch(event, AnalyticsTarget.GA_SELDELIX)

            val hostActivity = mContext as? HostActivity
            if (hostActivity != null) {
                hostActivity.generateUserTrial("home stickyNudge", "", data.ctaText ?: "", "")
            }
        } else {
            DeepLinkingManager.getInstance().handleInternalDeepLinkingSupport(mContext, data.ctaDeeplink)
        }
    }

    fun getOnFullScreenVideoDismissed(): (() -> Unit)? = fullScreenDismissListener
    fun setOnFullScreenVideoDismissed(value: (() -> Unit)?) {
        fullScreenDismissListener = value
    }


    /**
     * Returns early when there is no portrait id or the context is not an ActivityContext.
     * Otherwise it stops the landscape video, logs a click event and opens the portrait player
     * inside flVideoContainer.
     */
    fun playPortraitVideo(
        viewBinding: VideoViewHolderState,
        data: DynamicBlockerData
    ) {
        val videoId = data.portraitVideoId
        if (videoId.isNullOrEmpty() || mContext !is ActivityContext) return

        (mContext as? ActivityContext)?.let { activity ->
            stopVideo()

            val event = com.et.reader.analytics.GaModel(
                "Subscription Flow ET - Free Trial",
                "video_click",
                "Top Nudge"
            )
            AnalyticsTracker.getInstance()
            AnalyticsTracker2.dispatch(event, AnalyticsTarget.GA_SELDELIX)

            com.et.reader.util.Utility.launchNudgeVideoPlayer(
                activity,
                videoId,
                NudgeVideoOrientation.PORTRAIT,
                viewBinding.flVideoContainer,
                NudgeVideoCallback(this, 19)
            )
        }
    }

    fun stopVideo() {
        playerController?.stop()
    }

    /**
     * The timer named "generic_offer_timer" is shared. The old listener is removed first so one
     * view never ticks twice, and a new listener joins the timer if it is running or starts it
     * with the full remaining duration.
     */
    fun scheduleOfferTimer() {
        val centralizeTimer = TimerRegistry.getTimer("generic_offer_timer")
        offerTimerTask?.let { centralizeTimer.removeListener(it) }

        offerTimerTask = CountdownTextUpdater(this, 2)

        offerTimerTask?.let {
            if (centralizeTimer.isRunning()) {
                centralizeTimer.addListener(it)
            } else {
                centralizeTimer.startTimer(com.et.reader.util.Utility.getGenericOfferTimerDuration(), it)
            }
        }
    }
}
