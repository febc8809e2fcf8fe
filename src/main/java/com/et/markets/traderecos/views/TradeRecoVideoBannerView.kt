/*
 * Shows a promotional banner that plays a muted inline video, counts down an offer in its sale
 * text, offers subscribe and watch-video actions, and animates between an expanded and a collapsed
 * layout. setData stores the data and host handles, reads entitlement from TradeRecoSdk, binds
 * text and click listeners, starts the countdown for users without access, prepares the
 * MediaConfig and loads the background. TRTimerBridge pushes ticks into onTimerTick, which writes
 * the same formatted text into both the expanded and collapsed sale views. Playback goes through
 * playVideo, pauseVideo and stopVideo, with isPlayerStarted deciding between starting new media
 * and resuming. collapseVideo and expandVideo do nothing until markAsInitialized has run, and
 * detaching from the window runs cleanup.
 */
package com.et.markets.traderecos.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.bumptech.glide.request.transition.Transition
import com.et.market.traderecos.R
import `in`.slike.player.v3core.configs.MediaConfig
import `in`.slike.player.v3core.ui.RenderingObjects
import `in`.slike.player.v3core.utils.Pair
import `in`.slike.player.v3core.utils.SAException
import com.et.markets.traderecos.TradeRecoSdk
import com.et.markets.traderecos.databinding.TradeRecoVideoBannerBinding
import com.et.markets.traderecos.interpolator.EaseInterpolator
import com.bumptech.glide.load.engine.DiskCacheStrategy
import `in`.slike.player.v3.SlikePlayer2 as PlayerController
import com.et.markets.traderecos.eventHandling.BannerImpressionData
import com.et.markets.traderecos.eventHandling.SubscribeData
import com.et.markets.traderecos.eventHandling.TradeRecoEvent
import com.et.markets.traderecos.eventHandling.WatchVideoData
import com.et.markets.traderecos.listeners.OnSingleClickListener
import com.et.markets.traderecos.models.TRBlockerData
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.et.markets.traderecos.utils.TRTimerBridge
import `in`.slike.player.v3core.AdsStatus
import `in`.slike.player.v3core.Status
import `in`.slike.player.v3core.ConfigLoader
import `in`.slike.player.ui.views.PlayerView
import `in`.slike.player.v3core.IMediaStatus
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Implements TimerListener so TRTimerBridge can deliver countdown ticks here, and IMediaStatus
 * because playVideo passes this view to playMedia as its status listener.
 */
internal class TradeRecoVideoBannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), TRTimerBridge.TimerListener, IMediaStatus {

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * FrameLayout.
     */
    private val binding: TradeRecoVideoBannerBinding =
        TradeRecoVideoBannerBinding.inflate(LayoutInflater.from(context), this, true)
    private var data: TRBlockerData? = null
    /**
     * Set only after playMedia returns without throwing, and cleared by stopVideo, resetFlags and
     * player state 16; playVideo uses it to choose between calling playMedia and resuming.
     */
    private var isPlayerStarted = false
    private var mediaConfig: MediaConfig? = null
    /**
     * The same key is used to start, restart and stop the countdown in TRTimerBridge.
     */
    private val timerKey = "generic_offer_timer"
    /**
     * Holds the last positive duration passed to TRTimerBridge; onTimerFinished restarts the
     * countdown only while this is above zero.
     */
    private var timerDuration: Long = 0

    /**
     * A snapshot of TradeRecoSdk.isFeatureAccessible taken in setData; later entitlement changes
     * reach it only through cancelTimerForSubscribedUser or refreshView.
     */
    private var isSubscribed = false

    /**
     * Flipped when an animation starts, not when it ends, so a second collapse or expand call
     * during the animation fails the guard.
     */
    private var isExpanded = true
    internal var isAnimating = false
    private val animationDuration = 300L
    private var currentAnimator: ValueAnimator? = null
    private var fragmentManager: FragmentManager? = null
    private var viewLifecycleOwner: LifecycleOwner? = null

    /**
     * Cached from the binding in setupViews and nulled in cleanup; until setupViews runs again,
     * writes through these references are skipped.
     */
    private var tvSaleTextCollapsed: TextView? = null
    private var btnSubscribeCollapsed: TextView? = null
    private var ivVideoThumb: ImageView? = null
    /**
     * collapseVideo and expandVideo return early until markAsInitialized sets this.
     */
    private var isInitialized = false

    /**
     * Call order matters: setupViews reads data and isSubscribed, and startTimer runs only for
     * users without access. Each call also re-registers the click listeners and sends another
     * banner impression event.
     */
    fun setData(data: TRBlockerData, fragmentManager: FragmentManager, viewLifecycleOwner: LifecycleOwner) {
        this.data = data
        this.fragmentManager = fragmentManager
        this.viewLifecycleOwner = viewLifecycleOwner
        this.isSubscribed = TradeRecoSdk.isFeatureAccessible()

        setupViews()
        if (!isSubscribed) {
            startTimer()
        }
        setupVideoPlayer()
        loadBackgroundImage()
    }

    private fun setupViews() {
        // Sent on every setupViews call, so refreshView produces one more impression.
        TradeRecoSdk.notifyEvent(TradeRecoEvent.BannerImpression(
            BannerImpressionData("alphatrade_video_widget")))
        tvSaleTextCollapsed = binding.tvSaleTextCollapsed
        btnSubscribeCollapsed = binding.btnSubscribeCollapsed
        ivVideoThumb = binding.ivVideoThumb

        binding.tvHeader.text = data?.header ?: ""
        binding.tvSubHeader.text = data?.subHeader ?: ""
        binding.btnSubscribe.text = data?.ctaText ?: "Subscribe Now"
        btnSubscribeCollapsed?.text = data?.ctaText ?: "Subscribe Now"
        // Users with access see the sub-header; all others see the sale text and the subscribe
        // button.
        if (isSubscribed) {
            binding.tvSubHeader.visibility = VISIBLE
            binding.tvSaleText.visibility = GONE
            binding.btnSubscribe.visibility = GONE
        } else {
            binding.tvSubHeader.visibility = GONE
            binding.tvSaleText.visibility = VISIBLE
            binding.btnSubscribe.visibility = VISIBLE
        }

        binding.btnSubscribe.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                handleSubscribeClick()
            }
        })
        btnSubscribeCollapsed?.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                handleSubscribeClick()
            }
        })
        binding.btnWatchVideo.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                openVideoBottomSheet()
            }
        })

        // Both the button and the video area open the same bottom sheet.
        binding.videoContainer.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                openVideoBottomSheet()
            }
        })

        loadVideoThumb()
    }

    /**
     * The sale text is read from the view at click time, so it includes the countdown as currently
     * shown. The source label is built with Kotlin's nullable string concatenation: a ctaText of
     * "Subscribe Now" gives "Subscribe Now_video_widget", and a null ctaText gives
     * "null_video_widget".
     */
    private fun handleSubscribeClick() {
        TradeRecoSdk.notifyEvent(TradeRecoEvent.SubscribeNow(
            SubscribeData(data?.header ?: "", data?.subHeader ?: "",
                data?.ctaText, binding.tvSaleText.text.toString(),
                data?.ctaText + "_video_widget", "alphatrade_video_widget")
        ))
    }

    /**
     * Loads the thumbnail only when startImg is non-empty and the view reference still exists.
     * DiskCacheStrategy.ALL keeps both the source and the decoded image in Glide's disk cache.
     */
    private fun loadVideoThumb() {
        val thumbUrl = data?.startImg
        if (!thumbUrl.isNullOrEmpty() && ivVideoThumb != null) {
            Glide.with(this.context)
                .load(thumbUrl)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(ivVideoThumb!!)
            showVideoThumb()
        }
    }

    private fun showVideoThumb() {
        ivVideoThumb?.visibility = VISIBLE
    }

    private fun hideVideoThumb() {
        ivVideoThumb?.visibility = GONE
    }

    /**
     * Returns without a trace if there is no video id or setData never supplied the host handles.
     * The inline player is stopped first, which clears isPlayerStarted. When a fragment result
     * under the dismissal key arrives, playVideo therefore starts the media again from position 0,
     * and the listener removes itself so it fires once.
     */
    private fun openVideoBottomSheet() {
        val videoId = data?.portraitVideoId ?: return
        val fm = fragmentManager ?: return
        val lifecycleOwner = viewLifecycleOwner ?: return

        TradeRecoSdk.notifyEvent(TradeRecoEvent.WatchVideoClick(WatchVideoData("alphatrade_video_widget")))
        stopVideo()

        fm.setFragmentResultListener(
            "tr_video_bottom_sheet_dismissed",
            lifecycleOwner
        ) { _, _ ->
            playVideo()
            fm.clearFragmentResultListener("tr_video_bottom_sheet_dismissed")
        }

        VideoBottomSheet().apply { arguments = android.os.Bundle().apply { putString("video_id", videoId) } }.show(fm, "TRVideoBottomSheet")
    }

    /**
     * Only prepares the MediaConfig and applies the player settings; playback starts in playVideo.
     * Without a video id the video area is hidden and mediaConfig stays null, which leaves
     * playVideo doing nothing.
     */
    private fun setupVideoPlayer() {
        val videoId = data?.portraitVideoId
        if (videoId.isNullOrEmpty()) {
            binding.videoContainer.visibility = GONE
            return
        }

        val media = MediaConfig()
        media.setSlikeID(videoId)
        this.mediaConfig = media

        ConfigLoader.get().pageConfig.setPageTemplate("trade_recos_video_disclaimer")
        ConfigLoader.get().userConfig.setPrime(TradeRecoSdk.isFeatureAccessible())
        ConfigLoader.get().policyEnforceConfig.skipAds(true)
    }

    /**
     * On the first call it builds RenderingObjects from the player view, the disclaimer container
     * id and the player's layout container, mutes, applies the player settings and calls playMedia
     * starting at Pair(0, 0L) with this view as status listener. If any step throws, the flag
     * stays false and the next call tries the full start again. Later calls only resume and mute
     * again.
     */
    fun playVideo() {
        if (!isPlayerStarted) {
            val mPlayer = binding.playerView
            val media = mediaConfig
            if (mPlayer != null && media != null) {
                try {
                    val containerConfig = RenderingObjects(mPlayer, binding.videoDisclaimerContainer.id, null, binding.playerView.layoutContainer)
                    PlayerController.get().mute(true)
                    ConfigLoader.get().policyEnforceConfig.skipAds(true)
                    ConfigLoader.get().playerConfig.setHideMuteIcon(true)
                    ConfigLoader.get().playerConfig.setHideYTFullscreen(true)
                    ConfigLoader.get().playerConfig.inlineMode = true
                    ConfigLoader.get().playerConfig.setSpeedModes("1.0")
                    PlayerController.get()
                        .playMedia(media, containerConfig, Pair(0, 0L), null, this)
                    isPlayerStarted = true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else if (isPlayerStarted) {
            try {
                PlayerController.get().play()
                PlayerController.get().mute(true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Keeps isPlayerStarted set, so the next playVideo resumes rather than reloading the media.
     */
    fun pauseVideo() {
        if (isPlayerStarted) {
            try {
                PlayerController.get().pause()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * After stopping, the thumbnail is shown over the player area until state 6 hides it again. If
     * stop throws, the flag is not reset.
     */
    fun stopVideo() {
        if (isPlayerStarted) {
            try {
                PlayerController.get().stop()
                resetFlags()
                showVideoThumb()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Forces the next playVideo call to go through playMedia.
     */
    fun resetFlags() {
        isPlayerStarted = false
    }

    /**
     * Uses a CustomTarget because the target is a layout's background rather than an ImageView. A
     * failed load fills the background with the color_000000 resource.
     */
    private fun loadBackgroundImage() {
        val bgUrl = data?.bgImg
        val bgView = binding.videoDisclaimerContainer
        if (bgUrl != null && bgUrl.isNotEmpty()) {
            Glide.with(context)
                .load(bgUrl)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        bgView.background = resource
                    }

                    // Left empty, so the drawable already set as background stays in place when
                    // Glide clears the request.
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        bgView.setBackgroundColor(ContextCompat.getColor(this@TradeRecoVideoBannerView.context, R.color.color_000000))
                    }
                })
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registers this instance again on every attach, so timer ticks go to the view currently
        // on screen.
        TRTimerBridge.updateListener(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // cleanup cancels the animation and stops playback; the countdown timer is left running
        // here.
        cleanup()
    }

    /**
     * With showTimer and a positive duration, the countdown is handed to TRTimerBridge and text
     * arrives through onTimerTick. Otherwise static text is shown: the extended text, falling back
     * to offerText, applies only when showTimer is true and the extended window is active. The
     * {timer} placeholder is removed, so "Ends in {timer}" becomes "Ends in ".
     */
    private fun startTimer() {
        val duration = data?.timerDuration
        val showTimer = data?.showTimer == true

        if (showTimer && duration != null && duration > 0) {
            timerDuration = duration
            TRTimerBridge.startTimer(context, timerKey, duration, this)
        } else {
            val textToShow = if (showTimer && isExtendedOffer()) {
                data?.extendedOfferText ?: data?.offerText
            } else {
                data?.offerText
            }

            if (textToShow != null && textToShow.contains("{timer}")) {
                val cleanText = textToShow.replace("{timer}", "")
                updateOfferText(cleanText)
            } else {
                updateOfferText(textToShow)
            }
        }
    }

    /**
     * Stops updating once the user has access, even if the timer keeps running. Example: 3725
     * seconds gives 1 hour, 62 % 60 = 2 minutes and 5 seconds, so "01:02:05". Hours do not wrap,
     * so 90000 seconds gives "25:00:00".
     */
    override fun onTimerTick(remainingSeconds: Long) {
        if (TradeRecoSdk.isFeatureAccessible()) return

        val hours = TimeUnit.SECONDS.toHours(remainingSeconds)
        val minutes = TimeUnit.SECONDS.toMinutes(remainingSeconds) % 60
        val seconds = remainingSeconds % 60

        val formattedTime = String.format(
            Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds
        )

        var baseText = if (isExtendedOffer()) {
            data?.extendedOfferText ?: data?.offerText
        } else {
            data?.offerText
        }

        // Without a placeholder the time is appended after a space; with no offer text at all only
        // the time is shown.
        val finalText = if (baseText != null && baseText.contains("{timer}")) {
            baseText.replace("{timer}", formattedTime)
        } else {
            baseText?.let { "$it $formattedTime" } ?: formattedTime
        }

        updateOfferText(finalText)
    }

    /**
     * The first expiry outside the extended window stores a date 7 days ahead, so later ticks use
     * extendedOfferText until that date passes. The timer then restarts with the same duration, so
     * the countdown repeats.
     */
    override fun onTimerFinished() {
        if (!isExtendedOffer()) {
            val expiryCalendar = Calendar.getInstance()
            expiryCalendar.add(Calendar.DAY_OF_YEAR, 7)
            TRTimerBridge.saveExtendedOfferDate(context, expiryCalendar)
        }
        if (timerDuration > 0) TRTimerBridge.startTimer(context, timerKey, timerDuration, this)
    }

    /**
     * Acts only when TradeRecoSdk reports access. It stops the countdown and switches to the
     * layout for users with access; the collapsed sale text and collapsed button are left as they
     * are.
     */
    fun cancelTimerForSubscribedUser() {
        if (TradeRecoSdk.isFeatureAccessible()) {
            TRTimerBridge.stopTimer(timerKey)
            isSubscribed = true
            binding.tvSubHeader.visibility = VISIBLE
            binding.tvSaleText.visibility = GONE
            binding.btnSubscribe.visibility = GONE
        }
    }

    /**
     * True from the moment a date is saved up to and including that instant, because only a time
     * strictly after it counts as expired.
     */
    private fun isExtendedOffer(): Boolean {
        val saved = TRTimerBridge.getExtendedOfferDate(context)
        val now = Calendar.getInstance()
        return saved != null && now.after(saved).not()
    }

    /**
     * The text is parsed as legacy-mode HTML so markup in offer strings renders styled, and the
     * same Spanned goes to both the expanded and collapsed views. Null or empty text hides both.
     */
    private fun updateOfferText(text: String?) {
        if (!text.isNullOrEmpty()) {
            val spanned = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
            binding.tvSaleText.visibility = VISIBLE
            binding.tvSaleText.text = spanned
            tvSaleTextCollapsed?.visibility = VISIBLE
            tvSaleTextCollapsed?.text = spanned
        } else {
            binding.tvSaleText.visibility = GONE
            tvSaleTextCollapsed?.visibility = GONE
        }
    }

    /**
     * For users with access the whole container is hidden at once and marked collapsed, without
     * animating. Otherwise the video is paused, the collapsed views copy the current texts, and
     * the container height is animated from the expanded height to the collapsed height while the
     * two layouts cross-fade.
     */
    fun collapseVideo(
        animate: Boolean = true
    ) {
        if (!isExpanded || isAnimating) return
        if (!isInitialized) return

        if (TradeRecoSdk.isFeatureAccessible()) {
            binding.videoDisclaimerContainer.visibility = View.GONE
            isExpanded = false
            return
        }

        isExpanded = false
        isAnimating = true
        
        currentAnimator?.cancel()
        
        if (isPlayerStarted) {
            pauseVideo()
        }
        
        val expandedContainer = binding.expandedContainer
        val collapsedContainer = binding.collapsedContainer
        val startHeight = expandedContainer.height
        
        tvSaleTextCollapsed?.text = binding.tvSaleText.text
        btnSubscribeCollapsed?.text = binding.btnSubscribe.text
        
        collapsedContainer.visibility = View.INVISIBLE
        collapsedContainer.alpha = 0f
        
        // Measures the collapsed layout at the expanded width with unbounded height to get its
        // natural target height.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(expandedContainer.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        collapsedContainer.measure(widthSpec, heightSpec)
        val endHeight = collapsedContainer.measuredHeight
    
        // Hardware layers make the per-frame alpha changes cheaper; they are removed again when
        // the animation ends or is cancelled.
        expandedContainer.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        collapsedContainer.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        collapsedContainer.visibility = View.VISIBLE
        collapsedContainer.alpha = 0f
        
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = animationDuration
        animator.interpolator = EaseInterpolator()

        animator.addUpdateListener { animation: ValueAnimator ->
            val progress = animation.animatedValue as Float
            expandedContainer.alpha = 1f - progress
            collapsedContainer.alpha = progress

            val params = binding.videoDisclaimerContainer.layoutParams
            // Linear interpolation on the eased progress: startHeight 600, endHeight 120 and
            // progress 0.5 give 600 + (-480 × 0.5) = 360.
            params.height = (startHeight + (endHeight - startHeight) * progress).toInt()
            binding.videoDisclaimerContainer.layoutParams = params
            binding.videoDisclaimerContainer.requestLayout()
        }

        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                expandedContainer.visibility = View.GONE
                expandedContainer.alpha = 1f
                collapsedContainer.alpha = 1f
                val params = binding.videoDisclaimerContainer.layoutParams
                // Returning to WRAP_CONTENT lets the container follow later content changes
                // instead of keeping the last animated pixel height.
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.videoDisclaimerContainer.layoutParams = params

                expandedContainer.setLayerType(View.LAYER_TYPE_NONE, null)
                collapsedContainer.setLayerType(View.LAYER_TYPE_NONE, null)

                isAnimating = false
                currentAnimator = null
            }

            // On cancel only the flags and layers are reset; height and alpha keep their
            // mid-animation values, and isExpanded keeps its new value.
            override fun onAnimationCancel(animation: Animator) {
                isAnimating = false
                currentAnimator = null

                expandedContainer.setLayerType(View.LAYER_TYPE_NONE, null)
                collapsedContainer.setLayerType(View.LAYER_TYPE_NONE, null)
            }
        })
        
        animator.start()
        currentAnimator = animator
    }
    
    /**
     * Mirrors collapseVideo. It makes the container visible first, since the collapse path for
     * users with access sets it to GONE, measures the expanded layout at the collapsed width, and
     * resumes or starts playback when the animation ends.
     */
    fun expandVideo(
        animate: Boolean = true
    ) {
        if (isExpanded || isAnimating) return
        if (!isInitialized) return

        isExpanded = true
        isAnimating = true

        binding.videoDisclaimerContainer.visibility = View.VISIBLE

        currentAnimator?.cancel()

        val expandedContainer = binding.expandedContainer
        val collapsedContainer = binding.collapsedContainer
        // Measured as laid out now; a collapsed layout that was never shown reports 0, so the
        // animation then grows from zero height.
        val startHeight = collapsedContainer.height

        expandedContainer.visibility = View.INVISIBLE
        expandedContainer.alpha = 0f

        val widthSpec = View.MeasureSpec.makeMeasureSpec(collapsedContainer.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        expandedContainer.measure(widthSpec, heightSpec)
        val endHeight = expandedContainer.measuredHeight

        expandedContainer.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        collapsedContainer.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        expandedContainer.visibility = View.VISIBLE
        expandedContainer.alpha = 0f

        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = animationDuration
        animator.interpolator = EaseInterpolator()

        animator.addUpdateListener { animation: ValueAnimator ->
            val progress = animation.animatedValue as Float
            collapsedContainer.alpha = 1f - progress
            expandedContainer.alpha = progress

            val params = binding.videoDisclaimerContainer.layoutParams
            params.height = (startHeight + (endHeight - startHeight) * progress).toInt()
            binding.videoDisclaimerContainer.layoutParams = params
            binding.videoDisclaimerContainer.requestLayout()
        }

        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                collapsedContainer.visibility = View.GONE
                collapsedContainer.alpha = 1f
                expandedContainer.alpha = 1f
                val params = binding.videoDisclaimerContainer.layoutParams
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.videoDisclaimerContainer.layoutParams = params

                expandedContainer.setLayerType(View.LAYER_TYPE_NONE, null)
                collapsedContainer.setLayerType(View.LAYER_TYPE_NONE, null)

                isAnimating = false
                currentAnimator = null

                val videoId = data?.portraitVideoId
                // Playback runs if the player was already started, or if a video id exists; with
                // neither, nothing is played.
                if (!videoId.isNullOrEmpty() && !isPlayerStarted) {
                    playVideo()
                } else if (isPlayerStarted) {
                    playVideo()
                }
            }

            override fun onAnimationCancel(animation: Animator) {
                isAnimating = false
                currentAnimator = null

                expandedContainer.setLayerType(View.LAYER_TYPE_NONE, null)
                collapsedContainer.setLayerType(View.LAYER_TYPE_NONE, null)
            }
        })

        animator.start()
        currentAnimator = animator
    }

    /**
     * Cancelling fires the animator's cancel listener before the flags are cleared here. The
     * cached view references are dropped and are fetched again only when setupViews runs.
     */
    fun cleanup() {
        currentAnimator?.cancel()
        currentAnimator = null
        isAnimating = false
        stopVideo()
        tvSaleTextCollapsed = null
        btnSubscribeCollapsed = null
        ivVideoThumb = null
    }

    /**
     * Does nothing unless setData ran earlier, because it replays the stored data and host handles
     * through setData, which reads entitlement again and restarts the countdown for users without
     * access. If the banner is collapsed and the user now has access, the container is hidden to
     * match collapseVideo's path for users with access.
     */
    fun refreshView() {
        data?.let { videoData ->
            fragmentManager?.let { fm ->
                viewLifecycleOwner?.let { lifecycleOwner ->
                    setData(videoData, fm, lifecycleOwner)
                    if (!isExpanded && TradeRecoSdk.isFeatureAccessible()) {
                        binding.videoDisclaimerContainer.visibility = GONE
                    }
                }
            }
        }
    }

    /**
     * Until this is called, collapseVideo and expandVideo return immediately.
     */
    fun markAsInitialized() {
        isInitialized = true
    }

    override fun onAdStatus(adStatus: AdsStatus?) {
        adStatus ?: return
        // For ad states 30, 35 and 39 the progress indicator is hidden before the status is
        // forwarded to the player view.
        if (adStatus.currentState == 30
            || adStatus.currentState == 35
            || adStatus.currentState == 39
        ) {
            binding.playerView?.showProgress(false)
        }
        binding.playerView?.onAdStatus(adStatus)
    }

    override fun onError(err: SAException?) {
        err?.printStackTrace()
        // The error is printed and then passed to the player view.
        binding.playerView?.onError(err)
    }

    override fun onMute(mute: Boolean) {
        // Keeps the player controls' mute indicator in line with the player's mute state.
        binding.playerView?.control?.updateMute(mute)
    }

    override fun onStatus(state: Int, status: Status) {
        // Raw player state codes reported by the media status callback
        when (state) {
            5 -> {
                binding.playerView?.showProgress(false)
            }

            6 -> {
                binding.playerView?.showProgress(false)
                // Besides hiding progress, state 6 hides the thumbnail so the video surface shows.
                hideVideoThumb()
            }

            8 -> {
                binding.playerView?.showProgress(true)
            }

            12 -> {
                // State 12 restarts playback through the player controller.
                PlayerController.get().restart()
            }

            16 -> {
                // Clearing the flag makes the next playVideo call playMedia again instead of
                // resuming; the thumbnail covers the player area meanwhile.
                isPlayerStarted = false
                showVideoThumb()
            }
        }
    }

    override fun onPromptScreenShow() {
        // The progress indicator is hidden and the player background is shown while the prompt
        // screen is up.
        binding.playerView?.showProgress(false)
        binding.playerView?.showPlayerBackground(true)
    }

}
