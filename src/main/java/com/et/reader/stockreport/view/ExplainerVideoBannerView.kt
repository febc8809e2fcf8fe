/*
 * A FrameLayout banner that shows a promotional disclaimer with an embedded muted video, offer
 * text with an optional countdown, and subscribe buttons, and that animates between an expanded
 * and a collapsed layout. The constructor inflates the binding, fills the views from
 * DynamicBlockerData, starts or joins the shared "generic_offer_timer" held by TimerRegistry, and
 * sets up the shared player configuration. Collapse and expand do nothing until the host calls
 * markAsInitialized, and cleanup releases the animator, the player, the timer listener and all
 * view references. Playback goes through the shared PlayerController. Player callbacks reach this
 * view through IMediaStatus and are passed on to its PlayerView, while isPlayerStarted records
 * whether playMedia has been issued since the last stopVideo.
 */
package com.et.reader.stockreport.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.bumptech.glide.request.transition.Transition
import `in`.slike.player.v3core.configs.MediaConfig
import com.et.markets.traderecos.container.PlayerContainerConfig
import `in`.slike.player.v3core.utils.Pair
import `in`.slike.player.v3core.utils.SAException
import com.et.markets.traderecos.interpolator.EaseInterpolator
import com.bumptech.glide.load.engine.DiskCacheStrategy
import `in`.slike.player.v3.SlikePlayer2 as PlayerController
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import `in`.slike.player.v3core.AdsStatus
import `in`.slike.player.v3core.Status
import `in`.slike.player.v3core.ConfigLoader
import com.et.reader.activities.R
import com.et.reader.activities.databinding.LayoutSrPlusVideoDisclaimerExpandedBinding
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData
import com.et.reader.feed.RootFeedManager
import com.et.reader.gdpr.CompliancePolicyHelper
import com.et.reader.helper.PrimeHelper
import com.et.reader.listener.OnSingleClickListener
import com.et.reader.manager.AdManager
import com.et.reader.manager.TimerRegistry
import com.et.reader.stockreport.view.listener.ExplainerVideoBannerListener
import com.et.reader.util.TimerManager
import com.et.reader.util.Utility
import com.et.reader.util.Utils
import `in`.slike.player.ui.views.PlayerView
import `in`.slike.player.v3core.IMediaStatus
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * When isFeatureAccessible is true, the sale text and the timer are switched off and collapseVideo
 * simply hides the container. listener may be null, in which case impression, subscribe and watch
 * events are dropped.
 */
@SuppressLint("ViewConstructor")
class ExplainerVideoBannerView(
    context: Context,
    private val disclaimerData: DynamicBlockerData,
    private val isFeatureAccessible: Boolean,
    private val childFragmentManager: FragmentManager,
    private val viewLifecycleOwner: LifecycleOwner,
    private val listener: ExplainerVideoBannerListener? = null
) : FrameLayout(context), IMediaStatus {

    /**
     * Set to null by cleanup. Every later access uses a safe call or an early return, so after
     * cleanup most methods do nothing.
     */
    var binding: LayoutSrPlusVideoDisclaimerExpandedBinding? = null
    /**
     * This and the view fields below are copied from binding in setupViews, and they stay null
     * until then and again after cleanup.
     */
    private var playerView: PlayerView? = null
    private var tvHeader: TextView? = null
    private var tvSubHeader: TextView? = null
    private var tvSaleText: TextView? = null
    private var tvSaleTextCollapsed: TextView? = null
    private var btnSubscribe: TextView? = null
    private var btnSubscribeCollapsed: TextView? = null
    private var btnWatchHowItWorks: View? = null
    private var ivVideoThumb: ImageView? = null

    /**
     * Assigned only when portraitVideoId is non-empty. playVideo needs it to be non-null before it
     * can start playback.
     */
    private var mediaConfig: MediaConfig? = null
    /**
     * The one listener this view keeps registered on the shared timer. startTimer removes the
     * previous listener before replacing it.
     */
    private var timerListener: TimerManager.TimerListener? = null
    /**
     * Becomes true once playMedia returns without throwing, and resetFlags (called by stopVideo)
     * sets it back to false. It decides whether playVideo starts new playback or resumes the
     * current one.
     */
    private var isPlayerStarted = false
    /**
     * True when the saved extended-offer date is today, or after the countdown has finished once.
     * It selects extendedOfferText over offerText.
     */
    private var isExtendedOffer = false

    /**
     * Stays false until markAsInitialized is called, and both collapseVideo and expandVideo return
     * early while it is false.
     */
    private var isViewFullyInitialized = false

    /**
     * Starts as true, so collapseVideo is the first transition that can act. Both transitions flip
     * it before animating, so a repeated call is turned away.
     */
    private var isExpanded = true
    private var isAnimating = false
    private var currentAnimator: ValueAnimator? = null
    /**
     * The length of each collapse or expand animation, in milliseconds.
     */
    private val animationDuration = 300L

    init {
        // The layout is attached directly to this FrameLayout.
        binding = LayoutSrPlusVideoDisclaimerExpandedBinding.inflate(LayoutInflater.from(context), this, true)
        binding?.isFeatureAccessible = isFeatureAccessible

        // setupViews must run first, because it assigns playerView, and initVideoPlayer then reads
        // playerView to hide its control buttons.
        setupViews()
        initVideoPlayer()
    }

    /**
     * Checks and updates the offer state based on date
     */
    private fun checkAndUpdateOfferState() {
        // Today's date in the yyyy-MM-dd form, which is the same form handleTimerComplete saves,
        // so the two can be compared as plain strings.
        val currentDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        // Treated as a non-null string, and an empty value means no date has been saved.
        val savedDate = Utils.getExtendedOfferDate(context)

        // Only set extended offer if the saved date is exactly today
        isExtendedOffer = savedDate == currentDate

        // Clean up old dates
        if (savedDate.isNotEmpty() && savedDate != currentDate) {
            // A date from an earlier day is removed, so the extended offer lasts only for the
            // calendar day on which the countdown finished.
            Utils.clearExtendedOfferDate(context)
            isExtendedOffer = false
        }
    }

    /**
     * Collapses the video disclaimer view with smooth animation
     */
    fun collapseVideo(animate: Boolean = true) {
        // The call is ignored when the banner is already collapsed, is mid-animation, or has not
        // been marked initialized.
        if (!isExpanded || isAnimating || !isViewFullyInitialized) return

        // Subscribed users get no animation: the whole container is hidden, and expandVideo later
        // makes it visible again.
        if (isFeatureAccessible) {
            binding?.videoDisclaimerContainer?.apply {
                visibility = GONE
            }
            isExpanded = false
            return
        }

        isExpanded = false
        isAnimating = true

        // A local non-null copy of the binding that the animator closures capture, while
        // onAnimationEnd still checks the field in case cleanup ran during the animation.
        val binding = binding ?: run {
            isAnimating = false
            return
        }
        
        currentAnimator?.cancel()

        // The video is paused before collapsing, because the collapsed layout does not display it.
        if(isPlayerStarted) {
            pauseVideo()
        }

        val expandedContent = binding.expandedContainer
        val collapsedContent = binding.collapsedContainer

        // The start height is the current laid-out height of the expanded content.
        val startHeight = expandedContent.height

        // The collapsed row repeats the current sale text and CTA label, including any countdown
        // text already shown.
        tvSaleTextCollapsed?.text = tvSaleText?.text
        btnSubscribeCollapsed?.text = btnSubscribe?.text

        collapsedContent.apply {
            visibility = View.INVISIBLE
            alpha = 0f
        }

        // Measure collapsed layout to get final height
        collapsedContent.measure(
            View.MeasureSpec.makeMeasureSpec(expandedContent.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // Measuring at the expanded width with an unspecified height gives the collapsed content's
        // natural height, which becomes the target height.
        val endHeight = collapsedContent.measuredHeight

        // Hardware layers make the per-frame alpha changes cheaper, and both listeners reset them
        // to LAYER_TYPE_NONE afterwards.
        expandedContent.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        collapsedContent.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        collapsedContent.apply {
            visibility = VISIBLE
            alpha = 0f
        }

        // Runs from 0 to 1 and serves as the cross-fade alpha and as the interpolation fraction
        // for the height.
        currentAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = animationDuration
            interpolator = EaseInterpolator()

            addUpdateListener { animator ->
                val fraction = animator.animatedValue as Float

                expandedContent.alpha = 1f - fraction
                collapsedContent.alpha = fraction

                // Linear interpolation between the two heights. For example, startHeight 600 and
                // endHeight 200 at fraction 0.25 give 600 + (-400 × 0.25) = 500.
                val heightValue = (startHeight + (endHeight - startHeight) * fraction).toInt()
                // The container is given a fixed height on every frame, which clips the content
                // while the two layouts cross-fade.
                binding.videoDisclaimerContainer.layoutParams =
                    binding.videoDisclaimerContainer.layoutParams.apply {
                        height = heightValue
                    }
                binding.videoDisclaimerContainer.requestLayout()
            }

            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Safety checks
                    if (this@ExplainerVideoBannerView.binding == null) {
                        isAnimating = false
                        return
                    }

                    // The end state: expanded content is removed from layout, and both alphas are
                    // restored so the next transition starts from opaque views.
                    expandedContent.visibility = View.GONE
                    expandedContent.alpha = 1f
                    collapsedContent.alpha = 1f

                    binding.videoDisclaimerContainer.layoutParams =
                        binding.videoDisclaimerContainer.layoutParams.apply {
                            // The container goes back to WRAP_CONTENT, so later text changes can
                            // resize it.
                            height = ViewGroup.LayoutParams.WRAP_CONTENT
                        }

                    expandedContent.setLayerType(View.LAYER_TYPE_NONE, null)
                    collapsedContent.setLayerType(View.LAYER_TYPE_NONE, null)

                    isAnimating = false
                    currentAnimator = null
                }

                // Only the flags and the layer types are reset here, so alpha, visibility and
                // height keep whatever values the last frame set.
                override fun onAnimationCancel(animation: Animator) {
                    isAnimating = false
                    currentAnimator = null

                    expandedContent.setLayerType(View.LAYER_TYPE_NONE, null)
                    collapsedContent.setLayerType(View.LAYER_TYPE_NONE, null)
                }
            })

            start()
        }
    }

    /**
     * Expands the video disclaimer view back to normal with smooth animation
     */
    fun expandVideo(animate: Boolean = true) {
        // Unlike collapseVideo, this method has no shortcut for subscribed users, so they go
        // through the same animation.
        if (isExpanded || isAnimating || !isViewFullyInitialized) return

        isExpanded = true
        isAnimating = true
        
        val binding = binding ?: run {
            isAnimating = false
            return
        }
        
        // This reverses the GONE that collapseVideo sets for subscribed users.
        binding.videoDisclaimerContainer.visibility = View.VISIBLE
        currentAnimator?.cancel()

        val expandedContent = binding.expandedContainer
        val collapsedContent = binding.collapsedContainer

        // Mirrors collapseVideo with the roles swapped: the animation starts from the collapsed
        // content's height and measures the expanded content for the target.
        val startHeight = collapsedContent.height

        expandedContent.apply {
            visibility = View.INVISIBLE
            alpha = 0f
        }

        expandedContent.measure(
            View.MeasureSpec.makeMeasureSpec(collapsedContent.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val endHeight = expandedContent.measuredHeight

        expandedContent.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        collapsedContent.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        expandedContent.apply {
            visibility = View.VISIBLE
            alpha = 0f
        }

        currentAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = animationDuration
            interpolator = EaseInterpolator()

            addUpdateListener { animator ->
                val fraction = animator.animatedValue as Float

                collapsedContent.alpha = 1f - fraction
                expandedContent.alpha = fraction

                // For example, going from 200 to 600 at fraction 0.5 gives 200 + 400 × 0.5 = 400.
                val heightValue = (startHeight + (endHeight - startHeight) * fraction).toInt()
                binding.videoDisclaimerContainer.layoutParams =
                    binding.videoDisclaimerContainer.layoutParams.apply {
                        height = heightValue
                    }
                binding.videoDisclaimerContainer.requestLayout()
            }

            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Safety checks
                    if (this@ExplainerVideoBannerView.binding == null) {
                        isAnimating = false
                        return
                    }

                    collapsedContent.visibility = View.GONE
                    collapsedContent.alpha = 1f
                    expandedContent.alpha = 1f

                    binding.videoDisclaimerContainer.layoutParams =
                        binding.videoDisclaimerContainer.layoutParams.apply {
                            height = ViewGroup.LayoutParams.WRAP_CONTENT
                        }

                    expandedContent.setLayerType(View.LAYER_TYPE_NONE, null)
                    collapsedContent.setLayerType(View.LAYER_TYPE_NONE, null)

                    isAnimating = false
                    currentAnimator = null

                    // playVideo runs unless there is no video id and playback never started.
                    // playVideo itself chooses between starting new playback and resuming.
                    if (isVideoAvailable() && !isPlayerStarted) {
                        playVideo()
                    } else if (isPlayerStarted) {
                        playVideo()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                    isAnimating = false
                    currentAnimator = null

                    expandedContent.setLayerType(View.LAYER_TYPE_NONE, null)
                    collapsedContent.setLayerType(View.LAYER_TYPE_NONE, null)
                }
            })

            start()
        }
    }

    /**
     * Runs when the shared countdown finishes. Today's date is saved only the first time, and the
     * countdown is then restarted with the same duration, so it repeats.
     */
    private fun handleTimerComplete(durationSeconds: Long) {
        if (!isExtendedOffer) {
            isExtendedOffer = true
            val currentDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
            Utils.saveExtendedOfferDate(context, currentDate)
        }
        startTimer(durationSeconds)
    }

    private fun hideVideoThumb() {
        ivVideoThumb?.visibility = GONE
    }

    private fun hideVideoView() {
        binding?.videoContainer?.visibility = View.GONE
    }

    /**
     * Leaves mediaConfig null and hides the video area when there is no video id, so playVideo can
     * never start playback in that case.
     */
    private fun initVideoPlayer() {
        if (!isVideoAvailable()) {
            hideVideoView()
            return
        }

        mediaConfig = MediaConfig().apply {
            this.setSlikeID(disclaimerData.portraitVideoId)
        }

        // These settings go to the object returned by ConfigLoader.get(), not to this view.
        // playVideo overrides several of them when playback starts.
        ConfigLoader.get().pageConfig.setPageTemplate("stock_report_plus_video_disclaimer")
        // Writes to the shared ConfigLoader objects, and playVideo later overwrites several of
        // these values.
        ConfigLoader.get().userConfig.setPrime(PrimeHelper.getInstance().isUserSubscribed())

        val adFeedItem = RootFeedManager.getInstance().adFeedItems
        // Ads are skipped if the ad feed asks to skip them on video, if ad-free mode is enabled,
        // or if player ads are disabled for prime users.
        val shouldSkipAd =
            (adFeedItem != null && adFeedItem.skipAdOnVideo) || (RootFeedManager.getInstance().isAdFreeEnabled || !AdManager.getInstance().slikeAdEnabledForPrimeUser())
        ConfigLoader.get().policyEnforceConfig.skipAds(shouldSkipAd)

        val playerConfig = ConfigLoader.get().playerConfig
        playerConfig.setInitialMuteAd(true)
        playerConfig.setHideMuteIcon(false)
        playerConfig.setHideYTFullscreen(true)
        playerConfig.muteAds = true

        // Has an effect only because setupViews has already assigned playerView.
        playerView?.control?.apply {
            hideFullScreenButton()
            hideCloseButton()
        }
    }

    private fun isVideoAvailable(): Boolean {
        return !disclaimerData.portraitVideoId.isNullOrEmpty()
    }

    /**
     * The background is applied only when a URL and the container both exist. A failed load falls
     * back to the color_000000 resource.
     */
    private fun loadBackgroundImage() {
        val bgUrl = disclaimerData.bgImg
        val container = binding?.videoDisclaimerContainer

        if (bgUrl != null && bgUrl.isNotEmpty() && container != null) {
            Glide.with(context)
                .load(bgUrl)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        container.background = resource
                    }

                    // Clearing the load leaves whatever background the container already has.
                    override fun onLoadCleared(placeholder: Drawable?) {}
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        container.setBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                com.et.reader.activities.R.color.color_000000
                            )
                        )
                    }
                })
        }
    }

    /**
     * The thumbnail is made visible only when a URL is present, and the player status callbacks
     * then hide it or show it again.
     */
    private fun loadVideoThumb() {
        val thumbUrl = disclaimerData.startImg
        if (thumbUrl != null && thumbUrl.isNotEmpty() && ivVideoThumb != null) {
            Glide.with(context)
                .load(thumbUrl)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(ivVideoThumb!!)
            showVideoThumb()
        }
    }

    private fun onSubscribeClick() {
        // The listener receives the CTA label as it currently reads.
        val buttonText = btnSubscribe?.text.toString()
        listener?.onSubscribeClick(buttonText)
    }

    private fun onWatchClick() {
        listener?.onWatchVideoClick()
        openVideoBottomSheet(disclaimerData.portraitVideoId)
    }

    /**
     * Opens the video in a bottom sheet dialog
     */
    private fun openVideoBottomSheet(slikeId: String?) {
        // Playback here is stopped before the sheet opens. Because stopVideo resets
        // isPlayerStarted, the playVideo call on dismissal starts fresh playback through
        // playMedia.
        stopVideo()

        childFragmentManager.setFragmentResultListener(
            "video_bottom_sheet_dismissed",
            viewLifecycleOwner
        ) { _, _ ->
            playVideo()
            // The result listener removes itself after one dismissal, so each opening of the sheet
            // registers exactly one resume.
            childFragmentManager.clearFragmentResultListener("video_bottom_sheet_dismissed")
        }

        ExplainerVideoBottomSheet.newInstance(slikeId)
            .show(childFragmentManager, "ExplainerVideoBottomSheet")
    }

    private fun restartVideo() {
        PlayerController.get().restart()
    }

    /**
     * A null or empty htmlText leaves the view's previous text in place. Legacy mode follows the
     * older HTML parsing rules.
     */
    private fun setOfferTextWithHtml(textView: TextView?, htmlText: String?) {
        if (textView != null && !htmlText.isNullOrEmpty()) {
            textView.text = Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY)
        }
    }

    private fun setupViews() {
        // The impression is reported on construction, before any views are filled.
        listener?.onBannerImpression()

        binding?.let { b ->
            playerView = b.disclaimerVideoPlayer
            tvHeader = b.tvHeader
            tvSubHeader = b.tvSubHeader
            tvSaleText = b.tvSaleText
            tvSaleTextCollapsed = b.tvSaleTextCollapsed
            btnSubscribe = b.btnSubscribe
            btnSubscribeCollapsed = b.btnSubscribeCollapsed
            btnWatchHowItWorks = b.btnWatchHowItWorks
            ivVideoThumb = b.ivVideoThumb
        }

        // Fallback copy is used when the data has no header.
        tvHeader?.text =
            disclaimerData.header ?: "Buy low, sell high. Make informed investment decisions."
        tvSubHeader?.text = disclaimerData.subHeader ?: ""

        // This must run before the offer text is chosen below, because that choice reads
        // isExtendedOffer.
        checkAndUpdateOfferState()

        // A null ctaText falls back to the default label, while an empty string keeps the label
        // from the layout.
        val ctaText = disclaimerData.ctaText ?: "Subscribe Now"
        if (ctaText.isNotEmpty()) {
            btnSubscribe?.text = ctaText
        }

        // Get timer duration
        val timerDuration = Utility.getGenericOfferTimerDuration()
        // The timer is used only when the generic timer is not disabled globally and the data's
        // showTimer flag is true.
        val shouldUseTimer = !Utility.isGenericTimerDisabled() && Utils.getBoolean(disclaimerData.showTimer)

        // Subscribers see no sale text. Users with a timer of positive length get live countdown
        // text. Everyone else gets static text, so, for example, a timer duration of 0 with the
        // timer enabled falls through to static text with {timer} removed.
        if (isFeatureAccessible) {
            tvSaleText?.visibility = View.GONE
            cancelTimerForSubscribedUser()
        } else if (shouldUseTimer && timerDuration > 0) {
            tvSaleText?.visibility = View.VISIBLE
            startTimer(timerDuration)
        } else {
            tvSaleText?.visibility = View.VISIBLE

            // Otherwise use the appropriate offer text
            val offerText = if (shouldUseTimer && isExtendedOffer) {
                // Show extended offer text
                disclaimerData.extendedOfferText ?: disclaimerData.offerText
            } else {
                // Show normal offer text
                disclaimerData.offerText
            }

            // A {timer} placeholder is stripped, because no countdown runs in this branch.
            if (offerText != null && offerText.contains("{timer}")) {
                val displayText = offerText.replace("{timer}", "")
                setOfferTextWithHtml(tvSaleText, displayText)
            } else {
                setOfferTextWithHtml(tvSaleText, offerText)
            }
        }

        // Tapping the video area opens it in the bottom sheet rather than controlling inline
        // playback.
        binding?.videoContainer?.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                onWatchClick()
            }
        })

        btnSubscribe?.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                onSubscribeClick()
            }
        })

        btnSubscribeCollapsed?.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                onSubscribeClick()
            }
        })

        loadBackgroundImage()
        loadVideoThumb()
    }

    private fun showVideoThumb() {
        ivVideoThumb?.visibility = VISIBLE
    }

    /**
     * The countdown is shared through TimerRegistry under one key. If another holder already has
     * it running, this view only attaches its listener; otherwise it starts the countdown with
     * this duration.
     */
    private fun startTimer(durationSeconds: Long) {
        val timerKey = "generic_offer_timer"
        val timerManager = TimerRegistry.getTimer(timerKey)

        // Prevents this view from having two listeners registered on the shared timer.
        timerListener?.let { timerManager.removeListener(it) }

        timerListener = object : TimerManager.TimerListener {
            override fun onTimerTick(remainingSeconds: Long) {
                updateTimerText(remainingSeconds)
            }

            override fun onTimerFinish() {
                handleTimerComplete(durationSeconds)
            }
        }

        if (timerManager.isRunning()) {
            timerManager.addListener(timerListener!!)
        } else {
            timerManager.startTimer(durationSeconds, timerListener)
        }
    }

    /**
     * Updates the timer text and replaces {timer} placeholder
     */
    private fun updateTimerText(remainingSeconds: Long) {
        if (isFeatureAccessible) return
        if (tvSaleText == null) return

        // Splits the seconds into hours, minutes and seconds. For example, 3725 becomes 1, 2 and
        // 5, which the format turns into "01:02:05".
        val hours = remainingSeconds / 3600
        val minutes = (remainingSeconds % 3600) / 60
        val seconds = remainingSeconds % 60

        // Format as HH:MM:SS
        val formattedTime = String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds)

        // Get offer text based on extended offer status
        val offerText = if (isExtendedOffer) {
            // Use extended offer text
            disclaimerData.extendedOfferText ?: disclaimerData.offerText
        } else {
            // Use normal offer text
            disclaimerData.offerText
        }

        // Replace {timer} with actual timer or append timer to text
        val timerText = if (offerText != null && offerText.contains("{timer}")) {
            offerText.replace("{timer}", formattedTime)
        } else {
            // Without a placeholder, the time is appended after a space. With no offer text at
            // all, the time is shown on its own.
            offerText?.let { "$it $formattedTime" } ?: formattedTime
        }
        
        setOfferTextWithHtml(tvSaleText, timerText)
        // The collapsed row is kept in step, so switching layouts shows the current countdown.
        setOfferTextWithHtml(tvSaleTextCollapsed, timerText)
    }

    /**
     * Cancels the offer timer when the feature is accessible
     */
    fun cancelTimerForSubscribedUser() {
        // Does nothing for non-subscribers, so it cannot stop the shared timer that they still
        // display.
        if (!isFeatureAccessible) return

        // This stops the shared timer itself, not just this view's listener.
        TimerRegistry.stopTimer("generic_offer_timer")
        tvSaleText?.visibility = View.GONE

        binding?.isFeatureAccessible = true
    }

    /**
     * Clean up all resources
     */
    fun cleanup() {
        // Cancel any running animations
        currentAnimator?.cancel()
        // The animator is cancelled first, so its callbacks run while the binding still exists.
        // playerView is also still set when stopVideo uses it.
        currentAnimator = null
        isAnimating = false

        stopVideo()
        removeTimerListener()

        binding = null
        playerView = null
        mediaConfig = null
        tvHeader = null
        tvSubHeader = null
        tvSaleText = null
        tvSaleTextCollapsed = null
        btnSubscribe = null
        btnSubscribeCollapsed = null
        btnWatchHowItWorks = null
        ivVideoThumb = null
    }

    /**
     * Mark view as fully initialized
     */
    fun markAsInitialized() {
        isViewFullyInitialized = true
    }

    //region Media Status Methods
    override fun onAdStatus(status: AdsStatus?) {
        status ?: return
        val adStatusId = status.currentState

        when (adStatusId) {
            // For these ad states the progress indicator is hidden, and every status is then
            // passed on to the PlayerView.
            30, 35, 39 -> {
                playerView?.showProgress(false)
            }
        }
        playerView?.onAdStatus(status)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    override fun onError(err: SAException?) {
        playerView?.onError(err)
    }

    override fun onMute(mute: Boolean) {
        playerView?.control?.updateMute(mute)
    }

    override fun onPromptScreenShow() {
        playerView?.apply {
            showProgress(false)
            showPlayerBackground(true)
        }
    }

    override fun onStatus(state: Int, status: Status) {
        when (state) {
            // Each listed player state is mapped to a thumbnail, progress or restart action, and
            // the status is then always passed on to the PlayerView.
            17 -> {
                showVideoThumb()
            }
            8 -> {
                playerView?.showProgress(true)
            }
            12 -> {
                restartVideo()
            }
            6 -> {
                hideVideoThumb()
            }
            5 -> {
                playerView?.showProgress(false)
            }
        }

        playerView?.onStatus(status)
    }
    //endregion

    //region Public Methods
    fun pauseVideo() {
        if (isPlayerStarted) {
            try {
                PlayerController.get().pause()
            } catch (e: Exception) {
            }
        }
        // Pausing also detaches the countdown listener, so tick updates stop. The field is kept so
        // that playVideo can attach it again.
        timerListener?.let { TimerRegistry.getTimer("generic_offer_timer").removeListener(it) }
    }

    fun playVideo() {
        // The first start needs playerView and mediaConfig. Otherwise a started player is resumed
        // and kept muted, and if it was never started nothing is played.
        if (!isPlayerStarted && playerView != null && mediaConfig != null) {
            try {
                val config = PlayerContainerConfig(
                    playerView,
                    R.id.videoDisclaimerContainer,
                    null,
                    playerView?.layoutContainer
                )

                // These settings override the ones made in initVideoPlayer: ads are always
                // skipped, the mute icon is hidden and playback speed is fixed.
                CompliancePolicyHelper.instance.updateSlikeConfig()
                PlayerController.get().mute(true)
                ConfigLoader.get().policyEnforceConfig.skipAds(true)
                ConfigLoader.get().playerConfig.setHideMuteIcon(true)
                ConfigLoader.get().playerConfig.setHideYTFullscreen(true)
                ConfigLoader.get().playerConfig.muteAds = true
                ConfigLoader.get().playerConfig.setSpeedModes("1.0")
                // Passing this view as the status receiver routes the IMediaStatus callbacks above
                // to it.
                PlayerController.get().playMedia(mediaConfig, config, Pair(0, 0L), null, this)
                isPlayerStarted = true
            } catch (e: Exception) {

            }
        } else {
            try {
                if (isPlayerStarted) {
                    PlayerController.get().play()
                    PlayerController.get().mute(true)
                }
            } catch (e: Exception) {

            }
        }

        // Restart timer when video plays if it's not running
        timerListener?.let { listener ->
            val timerManager = TimerRegistry.getTimer("generic_offer_timer")
            // A listener exists only if a countdown was started earlier. If the countdown has
            // stopped it is restarted with the generic duration, and otherwise the listener
            // removed by pauseVideo is attached again.
            if (!timerManager.isRunning()) {
                startTimer(Utility.getGenericOfferTimerDuration())
            } else {
                timerManager.addListener(listener)
            }
        }
    }

    fun removeTimerListener() {
        // Also clears the field, so later playVideo calls will not attach a timer listener again.
        timerListener?.let {
            TimerRegistry.getTimer("generic_offer_timer").removeListener(it)
            timerListener = null
        }
    }

    fun resetFlags() {
        isPlayerStarted = false
    }

    /**
     * Destroys the player controls and resets isPlayerStarted, so the next playVideo goes through
     * playMedia again, and the thumbnail is shown again.
     */
    fun stopVideo() {
        if (isPlayerStarted) {
            try {
                PlayerController.get().stop()
                playerView?.destroyControl()
                resetFlags()
                showVideoThumb()
            } catch (e: Exception) {
            }
        }
    }
    //endregion

    companion object
}
