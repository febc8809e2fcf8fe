/*
 * Shows a sticky promotional nudge that switches between an expanded card, with a muted inline
 * video and countdown text, and a compact collapsed bar. inflateData fetches the blocker data and
 * stores it with the binding in currentBinding and currentBlockerData. It then fills the text,
 * images and CTA listeners, posts the video autoplay and finally registers a lifecycle observer
 * that attaches to a shared countdown timer. collapse and expand animate the parent height while
 * cross-fading the two containers, and pause or resume the video. Fragment pause and resume detach
 * and reattach the timer listener, and ON_DESTROY or an explicit cleanup call clears all stored
 * state.
 */
package com.et.reader.views.item

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.text.Html
import android.text.Html.FROM_HTML_MODE_COMPACT
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import unnamed.ActivityBase
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.et.fonts.R
import `in`.slike.player.v3core.configs.MediaConfig
import androidx.databinding.DataBindingUtil
import com.et.markets.traderecos.container.PlayerContainerConfig
import `in`.slike.player.v3core.utils.Pair
import com.et.markets.traderecos.interpolator.EaseInterpolator
import `in`.slike.player.v3.SlikePlayer2 as PlayerController
import `in`.slike.player.v3.analytics.TrackingAttributes
import `in`.slike.player.v3core.Status
import `in`.slike.player.v3core.ConfigLoader
import com.et.reader.ETApp
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.databinding.GenericStickyCollapsableItemViewBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.GaModel
import com.et.reader.dataBindingAdapter.ImageDataBindingAdapter
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData
import com.et.reader.manager.DeepLinkingManager
import com.et.reader.manager.TimerRegistry
import com.et.reader.models.NudgeVideoOrientation
import com.et.reader.subscription.model.manager.SubscriptionTrialManager
import com.et.reader.util.TimerManager
import com.et.reader.util.Utility
import com.et.reader.util.Utils

import `in`.slike.player.v3core.IMediaStatus

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class GenericStickyCollapsableItemView(context: Context) : BaseItemView(context) {
    /**
     * Duration in milliseconds shared by the collapse and expand animations.
     */
    private val animationDuration = 300L
    /**
     * Becomes true as soon as collapse() starts and false as soon as expand() starts; resumeVideo
     * refuses to play while it is true.
     */
    private var isCollapsed = false
    private var isExtendedOffer = false
    /**
     * Blocks overlapping transitions; it is cleared on animation end, on cancel, or when no
     * binding is stored.
     */
    private var isAnimating = false
    private var currentAnimator: ValueAnimator? = null
    /**
     * Set together with currentBlockerData in inflateData and nulled in cleanup; timer ticks and
     * animation end handlers read it, so callbacks that arrive after cleanup update nothing.
     */
    private var currentBinding: GenericStickyCollapsableItemViewBinding? = null
    private var currentBlockerData: DynamicBlockerData? = null
    /**
     * Passed to the player as the start position in playVideo, and reset to zero when the player
     * reports status 14.
     */
    private var videoPlaybackTime: Long = 0L
    private var lifecycleOwner: LifecycleOwner? = null
    private var timerListener: TimerManager.TimerListener? = null
    /**
     * Set on ON_PAUSE so that ON_RESUME only resumes the video after a pause this observer
     * actually saw.
     */
    private var wasViewPaused = false
    private var videoPlayer: PlayerController? = null
    /**
     * Set by player status 4 and cleared by status 16 and stopVideo; it decides whether resuming
     * calls play() or rebuilds playback through playVideo.
     */
    private var isPlayerStarted = false
    /**
     * Invoked after the full-screen player opened by expandVideo is dismissed.
     */
    var onFullScreenVideoDismissed: (() -> Unit)? = null
    /**
     * When false, the posted autoplay in setupVideoContainer is skipped, but expand() and
     * resumeVideo() can still start playback.
     */
    var shouldAutoStartVideo = true

    /**
     * Compares the stored extended-offer date with today's date formatted as yyyy-MM-dd. A match
     * keeps the extended offer for the rest of the day; a stored non-empty date from another day
     * is cleared and the flag is reset to false.
     */
    private fun checkAndUpdateOfferState() {
        val currentDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        val extendedOfferDate = Utils.getExtendedOfferDate(context)
        
        isExtendedOffer = extendedOfferDate == currentDate
        if (extendedOfferDate!!.isNotEmpty() && extendedOfferDate != currentDate) {
            Utils.clearExtendedOfferDate(context)
            isExtendedOffer = false
        }
    }

    /**
     * Opens the portrait video full screen, returning early when there is no portrait id or the
     * context is not an ActivityBase. The inline video is paused first so two players do not run
     * at once. On dismissal, inline playback resumes only if the live TV widget is not in the
     * viewport, and then onFullScreenVideoDismissed is notified.
     */
    private fun expandVideo(binding: GenericStickyCollapsableItemViewBinding, blockerData: DynamicBlockerData) {
        val videoId = blockerData.portraitVideoId
        if (videoId.isNullOrEmpty()) return
        val activity = mContext as? ActivityBase ?: return
        pauseVideo()
        val gaModel = GaModel(
            "Subscription Flow ET - Free Trial",
            "video_click",
            "Top Nudge"
        )
        AnalyticsTracker.getInstance().trackEvent(gaModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
        Utility.launchNudgeVideoPlayer(
            activity, videoId,
            NudgeVideoOrientation.PORTRAIT,
            binding.flVideoContainer
        ) {
            if (!ETApp.isLiveTvWidgetInViewPort()) {
                resumeVideo()
            }
            onFullScreenVideoDismissed?.invoke()
        }
    }

    /**
     * Splits a second count into hours, minutes and seconds, joined by non-breaking spaces so the
     * timer text does not wrap inside the value. For example, 3725 gives 1 h, 2 min and 5 s, shown
     * as 01 : 02 : 05. Hours are not capped, so 90000 gives 25 : 00 : 00.
     */
    private fun formatTime(totalSeconds: Long): String {
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60
        return String.format(
            "%02d\u00a0:\u00a0%02d\u00a0:\u00a0%02d",
            hours,
            minutes,
            seconds
        )
    }

    /**
     * Eligible users get an analytics event and a trial request through BaseActivity. If the
     * context is not a BaseActivity, the event is still tracked but no trial is requested. Users
     * who are not eligible are sent to the CTA deep link instead.
     */
    private fun generateFreeTrial(blockerData: DynamicBlockerData) {
        if (SubscriptionTrialManager.eligibleForFreeTrial()) {
            val ga1 = GaModel(
                "Subscription Flow ET - Free Trial",
                "Flow Started | SYFT",
                "${blockerData.ctaText} - Top Nudge"
            )
            AnalyticsTracker.getInstance().trackEvent(ga1, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
            val baseActivity = mContext as? BaseActivity ?: return
            baseActivity.generateUserTrial("home stickyNudge", "", blockerData.ctaText ?: "", "")
        } else {
            DeepLinkingManager.getInstance().handleInternalDeepLinkingSupport(mContext, blockerData.ctaDeeplink)
        }
    }

    /**
     * Runs when the countdown reaches zero. The first time it runs on a given day, it switches to
     * the extended offer and persists today's date so checkAndUpdateOfferState keeps that state
     * until the date changes. It then restarts the timer, so a new countdown follows, now showing
     * extendedOfferText.
     */
    private fun handleTimerComplete() {
        if (!isExtendedOffer) {
            isExtendedOffer = true
            val currentDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
            Utils.saveExtendedOfferDate(context, currentDate)
        }
        startTimer()
    }

    private fun hideVideoThumbnail(binding: GenericStickyCollapsableItemViewBinding) {
        binding.flThumbnailContainer.visibility = View.GONE
        binding.cardVideoContainer.visibility = View.VISIBLE
    }

    /**
     * Observes the lifecycle of the activity's current fragment rather than the activity itself.
     * It must run after currentBinding and currentBlockerData are set, which is why inflateData
     * calls it last; otherwise the timer is never started. When the context is not a BaseActivity,
     * no observer is added, but the timer can still start.
     */
    private fun observeLifecycle() {
        val baseActivity = context as? BaseActivity
        lifecycleOwner = baseActivity?.currentFragment
        lifecycleOwner?.lifecycle?.addObserver(activityLifecycleEventObserver)

        // Start timer if enabled
        if (currentBinding == null) return
        val blockerData = currentBlockerData ?: return

        // A null or non-matching showTimer value counts as false, because the comparison ignores
        // case and returns false for null.
        val showTimer = blockerData.showTimer.equals("true", ignoreCase = true)
        val timerDuration = Utility.getGenericOfferTimerDuration()
        
        // Only start timer if it's enabled and we have a valid duration
        if (Utility.isGenericTimerDisabled() || !showTimer || timerDuration <= 0L) return

        // Either joins a countdown that is already running or starts a new one with the configured
        // duration.
        startTimer()
    }

    /**
     * Gets the shared player instance and stops whatever it is playing before this nudge's
     * landscape video is loaded into the surface view.
     */
    private fun playVideo(binding: GenericStickyCollapsableItemViewBinding, blockerData: DynamicBlockerData) {
        videoPlayer = PlayerController.get()?.apply { stop() }

        val container = binding.videoSurfaceView.let { view ->
            PlayerContainerConfig(
                view, R.id.container, null, view.layoutContainer
            )
        }

        val config = MediaConfig().apply {
            setSlikeID(blockerData.landscapeVideoId)
        }

        // Any non-positive stored position becomes 0, so playback starts from the beginning.
        val startTime = videoPlaybackTime.takeIf { it > 0 } ?: 0L

        // Update player config
        ConfigLoader.get().apply {
            playerConfig.showTitle = false
            playerConfig.showControls = false
            policyEnforceConfig.skipAds(true)
            pageConfig.setPageTemplate("topnews")
            playerConfig.setHideMuteIcon(false)
            playerConfig.setMute(true)
            playerConfig.setHideYTFullscreen(true)
            playerConfig.autoPlay = true
        }

        val pageInfo = TrackingAttributes("topnews", "topnews", "")

        // Status codes are handled only by their effects here. Status 4 marks the player started
        // and sets the app-wide playing flag, while 7 clears that flag. Status 16 clears the
        // started state and shows the thumbnail again, and 14 resets the start position. Statuses
        // 8 and 5 toggle the progress view, 12 restarts playback and 2 re-mutes the player. Status
        // 6 swaps the thumbnail for the video surface and shows the shadow.
        val mediaStatus = object : IMediaStatus {
            override fun onStatus(status: Int, message: Status) {
                when (status) {
                    4 -> {
                        isPlayerStarted = true
                        ETApp.setGenericStickyVideoPlaying(true)
                    }
                    16 -> {
                        isPlayerStarted = false
                        showVideoThumbnail(binding)
                    }
                    14 -> {
                        videoPlaybackTime = 0L
                    }
                    7 -> {
                        ETApp.setGenericStickyVideoPlaying(false)
                    }
                    8 -> {
                        binding.videoSurfaceView.showProgress(true)
                    }
                    12 -> {
                        restartVideo()
                    }
                    2 -> {
                        videoPlayer?.mute(true)
                    }
                    5 -> {
                        binding.videoSurfaceView.showProgress(false)
                        binding.videoSurfaceView.showHideErrorView(false)
                    }
                    6 -> {
                        binding.videoSurfaceView.showProgress(false)
                        hideVideoThumbnail(binding)
                        binding.ivVideoShadow.visibility = View.VISIBLE
                    }
                }
            }

            override fun onMute(flag: Boolean) {
                binding.videoSurfaceView.control?.updateMute(flag)
            }
        }

        // Binds to the activity lifecycle, not the fragment lifecycle used by the observer; the
        // lifecycle passed is null if the context is not an AppCompatActivity.
        binding.videoSurfaceView.bindLifecycle(
            (context as? AppCompatActivity)?.lifecycle,
            mediaStatus
        )
        videoPlayer?.mute(true)
        binding.videoSurfaceView.showPlayerBackground(true)
        // The start position goes in as the second element of the Pair.
        videoPlayer?.playMedia(
            config, container, Pair(0, startTime), pageInfo, mediaStatus)
    }

    private fun removeLifecycleObserver() {
        lifecycleOwner?.lifecycle?.removeObserver(activityLifecycleEventObserver)
        lifecycleOwner = null
    }

    /**
     * Detaches only this view's listener; the shared timer keeps counting, so a later startTimer
     * can rejoin it with the same remaining time.
     */
    private fun removeTimerListener() {
        timerListener?.let { 
            TimerRegistry.getTimer("generic_offer_timer").removeListener(it)
            timerListener = null
        }
    }

    private fun restartVideo() {
        videoPlayer?.restart()
    }

    /**
     * Chooses the dark or light background by night mode; a null or empty URL leaves whatever
     * image is already shown.
     */
    private fun setBackgroundImage(binding: GenericStickyCollapsableItemViewBinding) {
        val isDarkMode = Utils.isNightMode(mContext)
        val imageUrl = if (isDarkMode) currentBlockerData?.bgImgDark else currentBlockerData?.bgImg
        if (!imageUrl.isNullOrEmpty()) {
            ImageDataBindingAdapter.bindImageWithoutPlaceholder(binding.bgImage, imageUrl)
        }
    }

    /**
     * The expanded and collapsed CTAs show the same text and trigger the same action.
     */
    private fun setUpCTA(binding: GenericStickyCollapsableItemViewBinding, blockerData: DynamicBlockerData) {
        binding.cta.text = blockerData.ctaText
        binding.ctaCollapsed.text = blockerData.ctaText

        binding.cta.setOnClickListener { generateFreeTrial(blockerData) }
        binding.ctaCollapsed.setOnClickListener { generateFreeTrial(blockerData) }
    }

    private fun setupCollapsedContainer(binding: GenericStickyCollapsableItemViewBinding, blockerData: DynamicBlockerData) {
        blockerData.header?.let {
            binding.tvTitleCollapsed.text = Html.fromHtml(it, FROM_HTML_MODE_COMPACT)
        }
    }

    /**
     * Sets the initial offer text only when the timer is enabled with a positive duration; each
     * timer tick later overwrites it with the offer text plus the remaining time.
     */
    private fun setupOfferText(binding: GenericStickyCollapsableItemViewBinding, blockerData: DynamicBlockerData) {
        val showTimer = blockerData.showTimer.equals("true", ignoreCase = true)
        val timerDuration = Utility.getGenericOfferTimerDuration()

        if (showTimer && timerDuration > 0L) {
            blockerData.offerText?.let {
                binding.tvOffer.text = Html.fromHtml(it, FROM_HTML_MODE_COMPACT)
            }
        }
    }

    /**
     * Starts in the thumbnail state. A missing thumbnail URL hides the image and returns before
     * the click listeners and autoplay are set, so playback then only starts through expand() or
     * resumeVideo().
     */
    private fun setupVideoContainer(binding: GenericStickyCollapsableItemViewBinding, blockerData: DynamicBlockerData) {
        showVideoThumbnail(binding)
        val isDarkMode = Utils.isNightMode(mContext)
        val thumbnailUrl = if (isDarkMode) blockerData.endImgDark else blockerData.endImg
        
        if (thumbnailUrl == null) {
            binding.ivVideoThumbnail.visibility = View.GONE
            return
        }

        ImageDataBindingAdapter.bindImage(binding.ivVideoThumbnail, thumbnailUrl)

        binding.ivPlayButton.setOnClickListener { expandVideo(binding, blockerData) }
        binding.ivPlayButtonVideo.setOnClickListener { expandVideo(binding, blockerData) }
        
        // Posted so playback starts after layout. State is checked again because cleanup may have
        // run before the post executes.
        binding.root.post {
            if (currentBinding != null && currentBlockerData != null && shouldAutoStartVideo) {
                playVideo(binding, blockerData)
            }
        }
    }

    private fun showVideoThumbnail(binding: GenericStickyCollapsableItemViewBinding) {
        binding.flThumbnailContainer.visibility = View.VISIBLE
        binding.cardVideoContainer.visibility = View.GONE
    }

    /**
     * The timer is a shared registry entry keyed generic_offer_timer, and this view keeps at most
     * one listener on it. The old listener is removed before a new one is created, so ticks are
     * never delivered twice.
     */
    private fun startTimer() {
        val timer = TimerRegistry.getTimer("generic_offer_timer")
        // Remove any existing listener
        timerListener?.let { timer.removeListener(it) }
        
        timerListener = object : TimerManager.TimerListener {
            override fun onTimerTick(remainingSeconds: Long) {
                // In extended mode, the text falls back to the regular offer text when no extended
                // text is provided.
                val offerText = if (isExtendedOffer) {
                    currentBlockerData?.extendedOfferText ?: currentBlockerData?.offerText
                } else {
                    currentBlockerData?.offerText
                }
                currentBinding?.tvOffer?.text = Html.fromHtml("$offerText ${formatTime(remainingSeconds)}", FROM_HTML_MODE_COMPACT)
            }

            // Acts only while a binding and blocker data are stored, so a countdown that ends
            // after cleanup does not restart the timer.
            override fun onTimerFinish() {
                currentBinding?.let { binding ->
                    currentBlockerData?.let { blockerData ->
                        handleTimerComplete()
                    }
                }
            }
        }
        
        // A running timer, started earlier by this or another view, is joined so every listener
        // sees the same remaining seconds; otherwise a fresh countdown starts.
        if (timer.isRunning()) {
            timer.addListener(timerListener!!)
        } else {
            timer.startTimer(Utility.getGenericOfferTimerDuration(), timerListener)
        }
    }

    /**
     * Does nothing unless this view saw playback start. Exceptions from stopping the player or
     * destroying the controls are swallowed so that cleanup can continue.
     */
    private fun stopVideo() {
        if (!isPlayerStarted) return

        try {
            isPlayerStarted = false
            PlayerController.get().stop()
            currentBinding?.videoSurfaceView?.destroyControl()
        } catch (_: Exception) {
        }
    }

    /**
     * Cancels animations before clearing state, then stops the video, detaches from the timer and
     * lifecycle, and drops every reference to the binding, data and player. After this call,
     * collapse and expand return early until inflateData runs again.
     */
    fun cleanup() {
        currentAnimator?.cancel()
        currentAnimator = null
        currentBinding?.expandedContainer?.animate()?.cancel()
        currentBinding?.collapsedContainer?.animate()?.cancel()
        isAnimating = false
        ETApp.setGenericStickyVideoPlaying(false)
        stopVideo()
        removeTimerListener()
        removeLifecycleObserver()
        currentBinding = null
        currentBlockerData = null
        videoPlayer = null
    }

    /**
     * Does nothing if the card is already collapsed or mid-animation. The collapsed container is
     * measured at the expanded width with unspecified height to get the target height. The parent
     * height is then interpolated each frame: for example, going from 400 to 120 px, a fraction of
     * 0.5 gives 400 + (120 − 400) × 0.5 = 260.
     */
    fun collapse() {
        if (isCollapsed || isAnimating) return
        isCollapsed = true
        isAnimating = true

        val binding = currentBinding
        if (binding == null) {
            isAnimating = false
            return
        }

        currentAnimator?.cancel()
        
        if (isPlayerStarted) {
            videoPlayer?.pause()
        }
        
        val expandedView = binding.expandedContainer
        val collapsedView = binding.collapsedContainer

        val initialHeight = expandedView.height
        // The container is kept invisible and transparent while it is measured, so it cannot flash
        // before the fade begins.
        collapsedView.visibility = View.INVISIBLE
        collapsedView.alpha = 0f
        collapsedView.measure(
            View.MeasureSpec.makeMeasureSpec(expandedView.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val finalHeight = collapsedView.measuredHeight

        // Hardware layers make the per-frame alpha changes cheaper; they are released in both the
        // end and cancel handlers.
        expandedView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        collapsedView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        collapsedView.visibility = View.VISIBLE
        collapsedView.alpha = 0f

        val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
        valueAnimator.apply {
            duration = animationDuration
            interpolator = EaseInterpolator()

            addUpdateListener { animation ->
                val fraction = animation.animatedValue as Float
                expandedView.alpha = 1f - fraction
                collapsedView.alpha = fraction

                // A fixed height is written on every frame, followed by a layout request so the
                // parent resizes smoothly.
                binding.clParent.layoutParams = binding.clParent.layoutParams.apply {
                    height = (initialHeight + (finalHeight - initialHeight) * fraction).toInt()
                }

                binding.clParent.requestLayout()
            }

            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Re-reads the stored binding and stops early once cleanup has cleared it.
                    val currentBinding = currentBinding
                    if (currentBinding == null) {
                        isAnimating = false
                        return
                    }
                    expandedView.visibility = View.GONE
                    expandedView.alpha = 1f
                    collapsedView.alpha = 1f

                    // Restoring WRAP_CONTENT lets the parent follow later content changes instead
                    // of staying at the animated pixel height.
                    binding.clParent.layoutParams = binding.clParent.layoutParams.apply {
                        height = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                    
                    expandedView.setLayerType(View.LAYER_TYPE_NONE, null)
                    collapsedView.setLayerType(View.LAYER_TYPE_NONE, null)
                    isAnimating = false
                    currentAnimator = null
                }

                override fun onAnimationCancel(animation: Animator) {
                    isAnimating = false
                    currentAnimator = null
                    expandedView.setLayerType(View.LAYER_TYPE_NONE, null)
                    collapsedView.setLayerType(View.LAYER_TYPE_NONE, null)
                }
            })
        }

        valueAnimator.start()
        currentAnimator = valueAnimator
    }

    /**
     * Mirrors collapse(), measuring the expanded container at the collapsed width as the target
     * height. When the animation ends, the video resumes unless the live TV widget is in the
     * viewport.
     */
    fun expand() {
        if (!isCollapsed || isAnimating) return
        isCollapsed = false
        isAnimating = true

        val binding = currentBinding
        if (binding == null) {
            isAnimating = false
            return
        }

        currentAnimator?.cancel()

        val expandedView = binding.expandedContainer
        val collapsedView = binding.collapsedContainer

        val initialHeight = collapsedView.height
        expandedView.visibility = View.INVISIBLE
        expandedView.alpha = 0f
        expandedView.measure(
            View.MeasureSpec.makeMeasureSpec(collapsedView.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val finalHeight = expandedView.measuredHeight

        expandedView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        collapsedView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        expandedView.visibility = View.VISIBLE
        expandedView.alpha = 0f

        val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
        valueAnimator.apply {
            duration = animationDuration
            interpolator = EaseInterpolator()

            addUpdateListener { animation ->
                val fraction = animation.animatedValue as Float
                collapsedView.alpha = 1f - fraction
                expandedView.alpha = fraction

                binding.clParent.layoutParams = binding.clParent.layoutParams.apply {
                    height = (initialHeight + (finalHeight - initialHeight) * fraction).toInt()
                }

                binding.clParent.requestLayout()
            }

            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    val currentBinding = currentBinding
                    if (currentBinding == null) {
                        isAnimating = false
                        return
                    }

                    collapsedView.visibility = View.GONE
                    collapsedView.alpha = 1f
                    expandedView.alpha = 1f

                    binding.clParent.layoutParams = binding.clParent.layoutParams.apply {
                        height = ViewGroup.LayoutParams.WRAP_CONTENT
                    }

                    expandedView.setLayerType(View.LAYER_TYPE_NONE, null)
                    collapsedView.setLayerType(View.LAYER_TYPE_NONE, null)
                    isAnimating = false
                    currentAnimator = null
                    
                    // Resumes an already started player, or builds playback from scratch if it
                    // never started or was stopped.
                    val blockerData = currentBlockerData ?: return
                    if (ETApp.isLiveTvWidgetInViewPort()) return
                    if (isPlayerStarted) {
                        videoPlayer?.play()
                    } else {
                        playVideo(binding, blockerData)
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                    isAnimating = false
                    currentAnimator = null
                    expandedView.setLayerType(View.LAYER_TYPE_NONE, null)
                    collapsedView.setLayerType(View.LAYER_TYPE_NONE, null)
                }
            })
        }

        valueAnimator.start()
        currentAnimator = valueAnimator
    }

    /**
     * Inflates the layout with no parent attached and populates it; the caller is responsible for
     * adding the returned root to a view hierarchy.
     */
    fun getPopulatedView(): View {
        val binding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            com.et.reader.activities.R.layout.generic_sticky_collapsable_item_view,
            null,
            false
        ) as GenericStickyCollapsableItemViewBinding

        inflateData(binding)
        return binding.root
    }

    /**
     * Fetches the stickyNudge blocker each time it is called. The order matters: the state is
     * stored first, the offer state is checked before any timer text is built, and
     * observeLifecycle runs last because it reads the stored state.
     */
    fun inflateData(binding: GenericStickyCollapsableItemViewBinding) {
        val dynamicBlockerData = DynamicDiscountManager.getBlocker("other", "stickyNudge")
        currentBinding = binding
        currentBlockerData = dynamicBlockerData
        
        // Check and update offer state first
        checkAndUpdateOfferState()

        dynamicBlockerData.header?.let {
            binding.tvTitle.text = Html.fromHtml(it, FROM_HTML_MODE_COMPACT)
        }

        setBackgroundImage(binding)
        setupOfferText(binding, dynamicBlockerData)
        setUpCTA(binding, dynamicBlockerData)
        setupCollapsedContainer(binding, dynamicBlockerData)
        setupVideoContainer(binding, dynamicBlockerData)
        observeLifecycle()
    }

    fun pauseVideo() {
        videoPlayer?.pause()
    }

    /**
     * Skipped while collapsed or while the live TV widget is in the viewport. A started player is
     * played and re-muted; otherwise playback is rebuilt, provided the view is still bound.
     */
    fun resumeVideo() {
        if (isCollapsed) return
        if (ETApp.isLiveTvWidgetInViewPort()) return
        if (isPlayerStarted) {
            videoPlayer?.play()
            videoPlayer?.mute(true)
        } else {
            val binding = currentBinding ?: return
            val blockerData = currentBlockerData ?: return
            playVideo(binding, blockerData)
        }
    }

    /**
     * ON_PAUSE detaches the timer listener without stopping the timer, pauses the video and
     * records the pause. ON_RESUME reattaches the listener, or restarts the countdown if it
     * finished meanwhile, but only when a listener existed. ON_DESTROY runs cleanup.
     */
    private val activityLifecycleEventObserver = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                timerListener?.let {
                    val timer = TimerRegistry.getTimer("generic_offer_timer")
                    // If the timer stopped while paused, startTimer begins a new countdown with
                    // the full configured duration.
                    if (!timer.isRunning()) {
                        startTimer()
                    } else {
                        timer.addListener(it)
                    }
                }
                if (wasViewPaused) {
                    wasViewPaused = false
                    resumeVideo()
                }
            }
            Lifecycle.Event.ON_DESTROY -> cleanup()
            Lifecycle.Event.ON_PAUSE -> {
                timerListener?.let { TimerRegistry.getTimer("generic_offer_timer").removeListener(it) }
                pauseVideo()
                wasViewPaused = true
            }
            else -> {
            }
        }
    }
}
